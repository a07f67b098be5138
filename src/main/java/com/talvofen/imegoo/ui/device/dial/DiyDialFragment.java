/*
 * Lets the user design a custom watch face and push it to the connected watch. The user picks a
 * background image, drags one element block over a scaled preview, chooses the element types for a
 * top and a bottom slot, and picks a tint. Every edit accumulates in pushBean, while the slot
 * types, colour and preview views mirror it. Saving either prepares a new background through
 * DiyDialBgViewModel, whose result comes back in onPushResult, or goes straight on; both paths
 * meet in installDiyDial2 through message 4 on the main-looper handler. Device state and transfer
 * progress return through transferCallback as handler messages, and the static installState blocks
 * clicks while a transfer runs.
 */
package com.talvofen.imegoo.ui.device.dial;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;
import app.graphics.RepeatFormatter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;


import image.ImageLoader;

import com.pelnerix.color_picker.api.OnColorSelectedListener;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.FragmentDiyDialBinding;
import com.talvofen.imegoo.ui.device.dial.viewmodel.DiyDialBgViewModel;
import com.talvofen.imegoo.ui.tool.CroppingActivity;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ble.bean.DiyDialPushBean;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.ble.filetransfers.enums.DiyDialBgUpdateStatus;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.ota.BigFileUtils;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DiyDialBean;
import com.talvofen.request.BaseResponse;
import com.talvofen.view.dialog.ProgressDialog;
import com.talvofen.view.looview.LoopView;
import com.pelnerix.color_picker.base.BaseColorPickerView;
import com.pelnerix.color_picker.ui.ColorWheelPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.ByteCodec;
import app.io.ClickUtils;
import app.io.DateUtils;
import app.io.CodeUtils;
import app.io.FileUtils;
import util.Logger;
import com.talvofen.kernel.ble.utils.DeviceUtils;
import app.io.SpStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiyDialFragment extends BaseFragment<FragmentDiyDialBinding> implements View.OnTouchListener {
    /**
     * Static, so every instance shares the value and it outlives the fragment; initViews resets it
     * to NONE, and onClick ignores every click while it is INSTALLING.
     */
    public static InstallState installState = InstallState.NONE;

    public enum InstallState{
        NONE,//未安装耐无操作
        INSTALLING,//文件安装中
        INSTALL_FIAL,//安装失败
        INSTALL_COMPLETE;//安装完成

        /**
         * Returns a new array of the four constants in declaration order, the same content as
         * values().
         */
        public static InstallState[] getValues() {
            return new InstallState[]{
                    NONE,
                    INSTALLING,
                    INSTALL_FIAL,
                    INSTALL_COMPLETE
            };
        }
    }

    /**
     * Maps each element's display name to its integer type, in the order ImageOptions.getPresetMap
     * returns them; loadDiyDialData fills it and the loop picker shows it as its items.
     */
    public LinkedHashMap presetMap = new LinkedHashMap<>();
    /**
     * Reverse of presetMap, from integer type to display name, used to label footerText and
     * titleText from a type.
     */
    public LinkedHashMap elementNameMap = new LinkedHashMap<>();
    /**
     * Raw screen coordinates of the previous touch event; onTouch moves the element by the
     * difference from this point.
     */
    public int touchDownX, touchDownY;

    public SelectorDialog selectorDialog;
    public View dialogView;

    //元素控件移动的区域范围；
    public int viewLeft, viewTop, viewRight, viewBottom;
    //元素控件最小X,Y坐标
    public int minX = 20;
    /**
     * minX and minY are the lowest watch coordinates written into pushBean; onTouch clamps to them
     * and resetDefaults uses them as the default position.
     */
    public int minY = 20;
    //DIY 表盘
    public DiyDialBean diyDialBean;
    /**
     * elementNames and elementValues are parallel lists built from presetMap, so one picker index
     * gives both the label and the type.
     */
    public List elementNames = new ArrayList<>();
    public List elementValues = new ArrayList<>();
    //元素控件设置值逻辑
    public LoopView loopView;
    /**
     * Current types of the top slot, labelled in footerText, and the bottom slot, labelled in
     * titleText; installDiyDial2 copies them into pushBean just before a push.
     */
    public int topElementType = 1;
    public int bottomElementType = 4;
    public Set presetEntrySet;
    //diy背景加载
    public DiyDialBgViewModel diyDialBgViewModel;
    /**
     * Registered in initViews; its result is handled by onCropResult.
     */
    public ActivityResultLauncher cropLauncher;
    //设备管理
    public DeviceViewModel deviceViewModel;
    //设备信息
    public DeviceInfoBean deviceInfo;

    //进度管理
    public View progressView;
    public ProgressDialog progressDialog;
    /**
     * Last percent reported by the transfer; showProgressDialog reads it when message 0 is
     * handled.
     */
    public int progress;

    //点击选中的颜色
    public int color;
    //元素控件的类型
    public final int typeNone = 0;
    /**
     * Element type codes; updateElementVisibility compares the same numbers as literals: 0 hides
     * the indicator, 1 is date and time, 2 sleep, 3 heart rate and 4 steps.
     */
    public final int typeDate = 1;
    public final int typeSleep = 2;
    public final int typeHeartRate = 3;
    public final int typeStep = 4;
    public final int typeCustom = 5;

    /**
     * Collects every setting sent to the watch: position, colour, both slot types and the
     * background update status, which decides the save path.
     */
    public DiyDialPushBean pushBean = new DiyDialPushBean();
    //手表的分辨率长宽
    public int screenWidth = 0;
    /**
     * screenWidth and screenHeight hold the watch resolution in pixels, set by applyElementLayout.
     * While they are 0, onTouch computes position 0 and clamps it to minX and minY.
     */
    public int screenHeight = 0;

    /**
     * Single dispatcher for the clickable views bound in bindClickListeners; nothing runs while an
     * install is in progress or when ClickUtils reports a fast repeated click.
     */
    private void onClick(View view) {
        if (installState != InstallState.INSTALLING) {
            if (!ClickUtils.isFastClick(view)) {
                if (view.equals(getBinding().actionButton3)) {
                    // actionButton3 runs only when a device is connected; it fetches the stored
                    // background for the dial code and resets position, slots and colour.
                    if (ConnectionChecker.isConnected()) {
                        requestDiyDialBg();
                        resetDefaults();
                    }
                } else if (view.equals(getBinding().actionButton2)) {
                    //选择照片
                    Intent intent = new Intent(requireActivity(), CroppingActivity.class);
                    // On success, onCropResult reads the cropped image path back from the store
                    // key sp_diy_dial_presets_image.
                    intent.putExtra("typeName", "type_diy_dial");
                    cropLauncher.launch(intent);
                } else if (view.equals(getBinding().layoutFooter)) {
                    //页脚元素与时间的编辑
                    showElementSelector(topElementType, true);
                } else if (view.equals(getBinding().layoutMiddle)) {
                    //时间与时间下方的元素的编辑
                    showElementSelector(bottomElementType, false);
                } else if (view.equals(getBinding().actionButton1)) {
                    //点击确认修改按钮
                    saveDiyDial();
                } else if (view.equals(getBinding().radioOption9)
                        || view.equals(getBinding().radioOption1)
                        || view.equals(getBinding().radioOption8)
                        || view.equals(getBinding().radioOption6)
                        || view.equals(getBinding().radioOption5)
                        || view.equals(getBinding().radioOption7)
                        || view.equals(getBinding().radioOption2)
                        || view.equals(getBinding().radioOption3)
                        || view.equals(getBinding().radioOption10)
                        || view.equals(getBinding().radioOption4)) {
                    //选择常用的颜色
                    onColorPresetClick(view);
                }
            }
        }
    }


    /**
     * Starts background preparation for the cropped image, passing the watch platform, shape and
     * resolution together with the dial bean and pushBean. The result comes back through
     * resultLiveData into onPushResult. screenWidth and screenHeight must already have been set by
     * applyElementLayout.
     */
    public final void updateDiyDialBackground() {
        DeviceDialBean dialBean = KernelSpUtils.getDeviceDialBean();
        String imagePath = (String) SpStore.getStore("imegoo_data").getString("sp_diy_dial_presets_image", "");
        diyDialBgViewModel.prepareDialImage(getContext(), deviceInfo.getDevicePlatform(), imagePath, deviceInfo.getScreenShape(), screenWidth, screenHeight, dialBean, pushBean);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy; receiveEvent reloads the data on a
        // connection-state event.
        EventBus.getDefault().register(this);
        //加载diy表盘数据，恢复上次的diy表盘数据
        loadDiyDialData();

        //适配界面View的高度
        adjustViewAspectRatio(getBinding().layoutBottom);
        // These resizes run after loadDiyDialData because the resolution comes from deviceInfo,
        // which that call loads.
        adjustViewAspectRatio(getBinding().imagePreview);
        adjustViewAspectRatio(getBinding().relativeLayout2);
    }

    @Override
    public FragmentDiyDialBinding inflateBinding() {
        return FragmentDiyDialBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        //获取diy表盘的数据
        deviceViewModel.diyDialBgLiveData.observe(this, response -> onBgDataReceived(response));

        // Both observers are tied to this fragment's lifecycle, so results stop arriving once it
        // is destroyed.
        diyDialBgViewModel.resultLiveData.observe(this, (Observer<DiyDialPushBean>) data -> onPushResult(data));
    }


    /**
     * On a successful crop, shows the stored image in the preview and sets the background status
     * to 1, which saveDiyDial compares against DiyDialBgUpdateStatus codes to choose its path.
     */
    private void onCropResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            String imagePath = (String) SpStore.getStore("imegoo_data").getString("sp_diy_dial_presets_image", "");
            ImageLoader.getInstance().loadImage(requireActivity(), imagePath, getBinding().imagePreview, R.drawable.img_watch_bg, deviceInfo.getScreenShape());
            pushBean.setBgImageUpdateStatus(1);
        }
    }



    /**
     * Shows a confirm prompt with the given message and only a cancel action; its callback
     * resetInstallFailed re-enables the save and reset buttons.
     */
    private void showPromptDialog(String msg) {
        PromptDialogHelper.getInstance().showConfirmPrompt(getContext(), getString(R.string.diy_dial), msg,
                getString(R.string.cancel), PromptDialog.NOT_DISPLAY, this::resetInstallFailed);
    }

    /**
     * Maps each preset radio button to a fixed colour and applies it; radioOption4 instead opens
     * the free colour picker, which applies a colour only on confirm.
     */
    public final void onColorPresetClick(View view) {
        int id = view.getId();
        if (id == R.id.radioOption1) {
            applyColor(Color.parseColor("#080808"));
        } else if (id == R.id.radioOption2) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_fe9100));
        } else if (id == R.id.radioOption3) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_ffca64));
        } else if (id == R.id.radioOption4) {
            showColorPickerDialog();
        } else if (id == R.id.radioOption5) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_c600db));
        } else if (id == R.id.radioOption6) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_9600EA));
        } else if (id == R.id.radioOption7) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_460AE3));
        } else if (id == R.id.radioOption8) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_0c3abf));
        } else if (id == R.id.radioOption9) {
            applyColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        } else if (id == R.id.radioOption10) {
            applyColor(ContextCompat.getColor(requireContext(), R.color.col_00AC01));
        }
    }

    /**
     * Restores the default dial: element at (minX, minY), bottom slot showing the date, top slot
     * chosen from the device's features, white colour, and background status 2.
     */
    public final void resetDefaults() {
        // applyElementLayout copies the types stored in diyDialBean into the slots, so the default
        // types must be assigned after this call or they would be overwritten.
        applyElementLayout(minX, minY);
        pushBean.setX(minX);
        pushBean.setY(minY);
        pushBean.setBgImageUpdateStatus(2);
        String headerType;
        bottomElementType = typeDate;
        String footerType = (String) elementNameMap.get(typeDate);
        topElementType = typeNone;
        headerType = (String) elementNameMap.get(typeNone);
        DeviceSupportFunBean support = KernelSpUtils.getDeviceSupportFunBean();
        // Without feature data the top slot becomes typeDate.
        if (support == null) {
            topElementType = typeDate;
        } else {
            // Each supported feature overrides the previous one, so steps win over heart rate,
            // which wins over sleep. For example, with sleep and heart rate supported but not
            // steps, the top slot gets typeHeartRate. With none supported it stays typeNone.
            if (support.isSleep()) {
                topElementType = typeSleep;
                headerType = (String) elementNameMap.get(typeSleep);
            }
            if (support.isHr()) {
                topElementType = typeHeartRate;
                headerType = (String) elementNameMap.get(typeHeartRate);
            }
            if (support.isStep()) {
                topElementType = typeStep;
                headerType = (String) elementNameMap.get(typeStep);
            }
        }
        pushBean.setTimeTopElement(topElementType);
        pushBean.setTimeBottomElement(bottomElementType);
        getBinding().footerText.setText(headerType);
        getBinding().titleText.setText(footerType);
        // Checking radioOption9 keeps the radio group in step with the white colour applied next.
        getBinding().radioOption9.setChecked(true);
        applyColor(ContextCompat.getColor(requireContext(), android.R.color.white));
    }

    /**
     * Tests the presets in turn and checks the first matching radio button, falling back to the
     * custom option radioOption4. Only the low 16 bits of argbColor are compared with each preset
     * value from RepeatFormatter.toUnsignedColor.
     */
    public final void checkColorPreset(int argbColor) {
        long value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        int colorMask = 0xFFFF;
        int newColor = argbColor & colorMask;
        if (value == (long) newColor) {
            getBinding().radioOption9.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_e4261d));
        if (value == (long) newColor) {
            getBinding().radioOption1.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_0c3abf));
        if (value == (long) newColor) {
            getBinding().radioOption8.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_9600EA));
        if (value == (long) newColor) {
            getBinding().radioOption6.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_c600db));
        if (value == (long) newColor) {
            getBinding().radioOption5.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_460AE3));
        if (value == (long) newColor) {
            getBinding().radioOption7.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_fe9100));
        if (value == (long) newColor) {
            getBinding().radioOption2.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_ffca64));
        if (value == (long) newColor) {
            getBinding().radioOption3.setChecked(true);
            return;
        }

        value = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.col_00AC01));
        if (value == (long) newColor) {
            getBinding().radioOption10.setChecked(true);
            return;
        }
        getBinding().radioOption4.setChecked(true);
    }

    /**
     * Sets up one slot's preview for an element type. Example: type 3 on the top slot makes
     * topIndicator and topIcon visible with the heart-rate drawable, hides topTime and sets
     * topValue to BPM. Type 0 makes the indicator invisible, types 1 and 2 hide the icon, and only
     * type 1 shows the time view. Types outside 1 to 4 leave the icon drawable and value text as
     * they were.
     */
    public final void updateElementVisibility(int type, boolean isTop) {
        if (isTop) {//顶部控件
            getBinding().includedElement.topIndicator.setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            getBinding().includedElement.bottomIndicator.setVisibility(type == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        // The icon is made visible first so a slot leaving type 1 or 2 shows it again; the checks
        // below hide it where needed.
        if (isTop) {//顶部控件
            getBinding().includedElement.topIcon.setVisibility(View.VISIBLE);
        } else {
            getBinding().includedElement.bottomIcon.setVisibility(View.VISIBLE);
        }

        if (type == 2) {//type为2时，隐藏ICON
            if (isTop) {//顶部控件
                getBinding().includedElement.topIcon.setVisibility(View.GONE);
            } else {
                getBinding().includedElement.bottomIcon.setVisibility(View.GONE);
            }
        }

        if (type == 1) {//type为1时，显示日期与时间控件
            if (isTop) {//顶部控件
                getBinding().includedElement.topIcon.setVisibility(View.GONE);
                getBinding().includedElement.topTime.setVisibility(View.VISIBLE);
            } else {
                getBinding().includedElement.bottomIcon.setVisibility(View.GONE);
                getBinding().includedElement.bottomTime.setVisibility(View.VISIBLE);

            }
        } else {//非1则隐藏
            if (isTop) {//顶部控件
                getBinding().includedElement.topTime.setVisibility(View.GONE);
            } else {
                getBinding().includedElement.bottomTime.setVisibility(View.GONE);
            }
        }

        if (type == 4) {//type为4时,显示步数相关数据
            if (isTop) {//顶部控件
                getBinding().includedElement.topIcon.setImageResource(R.drawable.ic_step_element);
                getBinding().includedElement.topValue.setText("00");
            } else {
                getBinding().includedElement.bottomIcon.setImageResource(R.drawable.ic_step_element);
                getBinding().includedElement.bottomValue.setText("00");
            }
        } else if (type == 3) {//type为3时,显示BPM相关数据
            if (isTop) {//顶部控件
                getBinding().includedElement.topIcon.setImageResource(R.drawable.ic_bpm_element);
                getBinding().includedElement.topValue.setText("BPM");
            } else {
                getBinding().includedElement.bottomIcon.setImageResource(R.drawable.ic_bpm_element);
                getBinding().includedElement.bottomValue.setText("BPM");
            }
        } else if (type == 2) {//type为2时,显示睡眠相关数据
            if (isTop) {//顶部控件
                getBinding().includedElement.topValue.setText("zzZ00H00M");
            } else {
                getBinding().includedElement.bottomValue.setText("zzZ00H00M");
            }
        } else if (type == 1) {//type为1时,显示日期与时间
            // The value shows four digits, month then day, and the time view shows
            // RepeatFormatter.formatTime of the current time.
            String time = DateUtils.format(new Date(), "MMdd");
            if (isTop) {//顶部控件
                getBinding().includedElement.topValue.setText(time);
                getBinding().includedElement.topTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            } else {
                getBinding().includedElement.bottomValue.setText(time);
                getBinding().includedElement.bottomTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            }
        }
    }

    /**
     * 设置位置index
     */
    public final void applyElementLayout(int x, int y) {
        // Maps watch coordinates onto the preview by scaling with the ratio of preview size to
        // watch resolution, and restores slot types and colour from diyDialBean. Any exception,
        // such as one from a null diyDialBean, is logged and the remaining steps are skipped.
        try {
            topElementType = diyDialBean.getNumTopElement();
            bottomElementType = diyDialBean.getNumBottomElement();
            getBinding().footerText.setText((CharSequence) elementNameMap.get(diyDialBean.getNumTopElement()));
            getBinding().titleText.setText((CharSequence) elementNameMap.get(diyDialBean.getNumBottomElement()));

            // Without a known resolution the not_support_dial toast is shown and the position is
            // left unchanged.
            int[] res = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            if (res == null) {
                showToast(getString(R.string.not_support_dial));
                return;
            }
            screenWidth = res[0];
            screenHeight = res[1];
            ViewGroup.LayoutParams params = getBinding().relativeLayout2.getLayoutParams();
            int viewWidth = params.width;
            int viewHeight = params.height;
            // Example: x = 20 on a 240-pixel-wide watch with a 600-pixel-wide preview gives 600 *
            // 20 / 240 = 50 preview pixels.
            float xWidth = viewWidth * ((float) x / screenWidth);
            float yHeight = viewHeight * ((float) y / screenHeight);
            //控件坐标
            pushBean.setX(x);
            pushBean.setY(y);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().includedElement.elementContainer.getLayoutParams();
            if (RepeatFormatter.isRtlLayout(requireContext())) {
                // Offsets under 49 preview pixels become a 0 margin, so in the example above 50 is
                // kept but 48 would become 0. In right-to-left layouts the horizontal offset goes
                // into the right margin, so the element is mirrored.
                layoutParams.setMargins(0, (int) (yHeight < 49 ? 0 : yHeight), (int) (xWidth < 49 ? 0 : xWidth), 0);
            } else {
                layoutParams.setMargins((int) (xWidth < 49 ? 0 : xWidth), (int) (yHeight < 49 ? 0 : yHeight), 0, 0);
            }
            getBinding().includedElement.elementContainer.setLayoutParams(layoutParams);
            getBinding().includedElement.elementContainer.requestLayout();
            applyBackgroundDrawable();
            // The stored colour bytes become an int, which is converted by RepeatFormatter.toRgb,
            // applied to the preview and matched to a preset radio button.
            int rgb = ByteCodec.toInt(diyDialBean.getElementColors());
            applyColorRgb(RepeatFormatter.toRgb(rgb));
            checkColorPreset(rgb);
            Logger.info("读取颜色：" + rgb);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Opens the picker for one slot with its current type preselected; topElement decides the
     * title and which slot onSelectorConfirm writes. While a selector dialog is already showing,
     * no second one is built.
     */
    public final void showElementSelector(int type, boolean topElement) {
        showLoopPicker(presetMap, type);

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(requireActivity())
                .setView(dialogView)
                .setConfirmListener(dialog -> onSelectorConfirm(topElement, dialog))
                .setCancelListener(dialog -> {
                })
                .build();
        if (topElement) {
            selectorDialog.setTitle(getString(R.string.diy_utilitys));
        } else {
            selectorDialog.setTitle(getString(R.string.diy_display_time));
        }
        selectorDialog.show();
    }

    /**
     * Finds the index of checked in elementValues, using 0 when it is absent. It inflates a fresh
     * picker view on each call and stores it in dialogView and loopView for the dialog and for
     * onSelectorConfirm.
     */
    public final void showLoopPicker(LinkedHashMap linkedHashMap, int checked) {
        int selectedIndex = 0;
        for (int i = 0; i < elementValues.size(); i++) {
            if ((int) elementValues.get(i) == checked) {
                selectedIndex = i;
                break;
            }
        }
        dialogView = getLayoutInflater().inflate(R.layout.layout_pop_select, null);
        loopView = (LoopView) dialogView.findViewById(R.id.id_looperValue);

        loopView.setItems(linkedHashMap);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(selectedIndex);
        loopView.setDividerColor(0);
        loopView.refresh();
    }

    /**
     * Asks DeviceViewModel for the stored background of the current dial, keyed by its display
     * code with spaces removed. The image arrives through diyDialBgLiveData and onBgDataReceived
     * shows it. Does nothing until diyDialBean is loaded.
     */
    public void requestDiyDialBg() {
        if (diyDialBean == null) {
            return;
        }
        String diyCode = CodeUtils.toDisplayCode(diyDialBean.getDiyDialCode());
        diyCode = diyCode.replace(" ", "");
        deviceViewModel.getDiyDialBg(FileUtils.getCacheDir(getActivity()), diyCode);
    }

    /**
     * Restores the editor from device info, feature support and saved DIY data read through
     * KernelSpUtils. An empty DeviceInfoBean replaces a missing one so later getters are not
     * called on null.
     */
    public final void loadDiyDialData() {
        deviceInfo = KernelSpUtils.getDeviceInfoBean();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoBean();
        }
        DeviceSupportFunBean support = KernelSpUtils.getDeviceSupportFunBean();
        if (support != null) {
            // The reset button shows only for diyType 0; without feature data its visibility stays
            // as laid out.
            getBinding().actionButton3.setVisibility(support.getDiyType() == 0 ? View.VISIBLE : View.GONE);
        }
        presetMap = ImageOptions.getPresetMap(requireActivity());
        presetEntrySet = presetMap.entrySet();
        // Builds the reverse map and the parallel name and value lists in presetMap's iteration
        // order, which LinkedHashMap keeps as insertion order.
        for (Object obj : presetEntrySet) {
            Map.Entry entry = (Map.Entry) obj;
            elementNameMap.put(entry.getValue(), entry.getKey());
            elementNames.add((String) entry.getKey());
            elementValues.add((int) entry.getValue());
        }

        diyDialBean = KernelSpUtils.getDiyDialBean();
        if (diyDialBean == null) {
            Logger.error("还未读取到Diy信息");
            return;
        }

        byte[] diyElement = diyDialBean.getDiyElement();
        // Bytes 0 and 1 of diyElement form x and bytes 2 and 3 form y, each pair combined by
        // ByteCodec.toInt.
        applyElementLayout(ByteCodec.toInt(diyElement[0], diyElement[1]), ByteCodec.toInt(diyElement[2], diyElement[3]));

        //照片显示
        String url = (String) SpStore.getStore("imegoo_data").getString("sp_diy_dial_image", "");
        // A saved local copy of the last installed background is used when present; otherwise the
        // background is requested from the device view model.
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().loadImage(requireActivity(), url, getBinding().imagePreview, R.drawable.img_watch_bg, deviceInfo.getScreenShape());
        } else {
            requestDiyDialBg();
        }
    }

    /**
     * Bound to the main looper, so work posted from transfer callbacks runs on the main thread.
     * Message codes: 0 refreshes or closes the progress dialog, 1 is a push failure, 2 an install
     * failure with an errMsg extra, 4 runs installDiyDial2, and 5 is a successful install.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: {
                    // While installing, this shows or updates the progress dialog; in any other
                    // state it only closes it.
                    if (installState == InstallState.INSTALLING) {
                        showProgressDialog();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    break;
                }
                case 1: {//推送失败时
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // After a push failure the preview goes back to the stored background and
                    // default layout before the prompt appears.
                    requestDiyDialBg();
                    resetDefaults();
                    showPromptDialog(getString(R.string.push_fail));
                    break;
                }
                case 2: {//安装失败

                        installState = InstallState.INSTALL_FIAL;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // errMsg is empty when the device state was neither charging nor in a
                        // call.
                        String errMsg = msg.getData().getString("errMsg");
                        showPromptDialog(errMsg);

                    break;
                }
                case 3: {
                    handler.sendEmptyMessage(4);
                    setProgress3(0);
                    break;
                }
                case 4: {
                    installDiyDial2();
                    break;
                }
                case 5: {
                    //安装成功
                    installState = InstallState.INSTALL_COMPLETE;
                    progressDialog.dismiss();
                    getBinding().actionButton1.setEnabled(true);
                    getBinding().actionButton3.setEnabled(true);
                    pushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(R.string.device_install_success));
                    // The pushed image is copied to a file named diyChoosePhoto, and its path is
                    // stored under sp_diy_dial_image, which loadDiyDialData shows next time
                    // instead of asking the device.
                    Bitmap bitmap = BitmapFactory.decodeFile((String) SpStore.getStore("imegoo_data").getString("sp_diy_dial_presets_image", ""));
                    File diyImageFile = FileUtils.saveBitmap(requireContext(), "diyChoosePhoto", bitmap);
                        SpStore.getStore("imegoo_data").putString("sp_diy_dial_image", diyImageFile.getPath());
                    break;
                }
            }
        }
    };

    /**
     * Rejects a layout where both slots hold the same non-zero type; for example 3 and 3 is
     * refused, while 0 and 0 passes. If connected, it then either prepares a new background first
     * or goes straight to installDiyDial2 through message 4.
     */
    public final void saveDiyDial() {

        if (topElementType != 0 && topElementType == bottomElementType) {
            showToast(getString(R.string.diy_config_error));
            return;
        }
        if (!ConnectionChecker.isConnected()) return;

        //清除上一次存储图片的Key
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
            // The DEFAULT_DIAL_BG status drops the saved local background so the next load fetches
            // it again.
            SpStore.getStore("imegoo_data").remove("sp_diy_dial_image");
        }
        //背景更新
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            // A new background has to be processed first; onPushResult continues with message 4
            // once the view model reports back.
            updateDiyDialBackground();
        } else {
            handler.sendEmptyMessage(4);
        }

    }

    public final void onBgDataReceived(BaseResponse response) {
        ImageLoader.getInstance().loadImage(requireActivity(), (String) response.getData(), getBinding().imagePreview, R.drawable.img_watch_bg, deviceInfo.getScreenShape());
    }

    /**
     * The element container gets a touch listener rather than a click listener because it is
     * dragged; every other control goes through onClick.
     */
    public final void bindClickListeners() {
        getBinding().includedElement.elementContainer.setOnTouchListener(this::onTouch);
        getBinding().actionButton3.setOnClickListener(v -> onClick(v));
        getBinding().actionButton2.setOnClickListener(v -> onClick(v));
        getBinding().layoutFooter.setOnClickListener(v -> onClick(v));
        getBinding().layoutMiddle.setOnClickListener(v -> onClick(v));

        getBinding().radioOption9.setOnClickListener(v -> onClick(v));
        getBinding().radioOption1.setOnClickListener(v -> onClick(v));
        getBinding().radioOption8.setOnClickListener(v -> onClick(v));
        getBinding().radioOption6.setOnClickListener(v -> onClick(v));
        getBinding().radioOption5.setOnClickListener(v -> onClick(v));
        getBinding().radioOption7.setOnClickListener(v -> onClick(v));
        getBinding().radioOption2.setOnClickListener(v -> onClick(v));
        getBinding().radioOption3.setOnClickListener(v -> onClick(v));
        getBinding().radioOption10.setOnClickListener(v -> onClick(v));
        getBinding().radioOption4.setOnClickListener(v -> onClick(v));
        getBinding().actionButton1.setOnClickListener(v -> onClick(v));
    }

    /**
     * Shows a black rounded rectangle in the preview, with the corner radius taken from
     * DeviceUtils for the watch's screen shape.
     */
    public final void applyBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.BLACK);
        drawable.setCornerRadius(DeviceUtils.getScreenShape(deviceInfo.getScreenShape()));
        ImageLoader.getInstance().showDrawable(requireContext(), getBinding().imagePreview, drawable);
    }

    /**
     * Sets the view height from its fixed layout width and the watch's height-to-width ratio.
     * Example: a 240 by 480 resolution gives ratio 2, so a width of 300 becomes a height of 600. A
     * missing resolution, or layout params that are not ConstraintLayout params, throws; the error
     * is printed and the size stays unchanged.
     */
    public final void adjustViewAspectRatio(View view) {
        try {
            int[] res = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            //调整比例
            double ratioHeightToWidth = (double) res[1] / res[0];
            int initialWidth = view.getLayoutParams().width;
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = initialWidth;
            layoutParams.height = (int) (initialWidth * ratioHeightToWidth);
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the colour wheel at col_ffbb18. The choice lives in a one-element array so the
     * listener can change it and the confirm lambda can read it, and nothing is applied until
     * confirm.
     */
    public final void showColorPickerDialog() {
        dialogView = getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
        // 初始颜色
        final int[] selectedColor = {ContextCompat.getColor(requireContext(), R.color.col_ffbb18)};

        View colorArea = dialogView.findViewById(R.id.color_area);
        BaseColorPickerView pickerView = (ColorWheelPickerView) dialogView.findViewById(R.id.color_picker_view);

        pickerView.setHasScaleMirror(true);
        pickerView.setMirrorRadius(20);
        colorArea.setBackgroundColor(selectedColor[0]);
        pickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                selectedColor[0] = color;
                colorArea.setBackgroundColor(color);
            }

            @Override
            public void onColorChanged(int color) {
            }
        });

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(requireActivity()).setView(dialogView).setConfirmListener(dialog -> onColorDialogConfirm(selectedColor, dialog)).build();
        selectorDialog.show();
    }

    public final void onColorDialogConfirm(int[] selectedColor, Dialog dialog) {
        applyColor(selectedColor[0]);
    }

    /**
     * Stores the colour for the next push, redraws both slots for their current types, then tints
     * icons and texts and refreshes the shown times. Presets, the picker, applyColorRgb and
     * resetDefaults all end here, which is also how the preview picks up changed slot types.
     */
    public final void applyColor(int color) {
        this.color = color;
        updateElementVisibility(topElementType, true);
        updateElementVisibility(bottomElementType, false);

        getBinding().includedElement.topIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getBinding().includedElement.bottomIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getBinding().includedElement.timeText.setTextColor(color);
        getBinding().includedElement.topTime.setTextColor(color);
        getBinding().includedElement.bottomTime.setTextColor(color);
        getBinding().includedElement.topValue.setTextColor(color);
        getBinding().includedElement.bottomValue.setTextColor(color);

        getBinding().includedElement.timeText.setText(DateUtils.format(new Date(), "HH:mm"));
        getBinding().includedElement.topTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
        getBinding().includedElement.bottomTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
    }

    /**
     * Drops the alpha byte and forces full opacity. Example: 0x12345678 gives r 0x34, g 0x56, b
     * 0x78, so the colour becomes 0xFF345678.
     */
    public final void applyColorRgb(int rgb) {
        int r = (rgb >> 16) & 0xFF; // 提取 R
        int g = (rgb >> 8) & 0xFF;  // 提取 G
        int b = rgb & 0xFF;         // 提取 B
        applyColor(Color.rgb(r, g, b));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages, including the one-second delayed failures, are dropped so they cannot
        // reach this fragment's views after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();
                // Stops scrollContent from taking over the gesture as a scroll while the element
                // is being dragged.
                getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - touchDownX;
                int dy = (int) event.getRawY() - touchDownY;
                viewLeft = v.getLeft() + dx;
                viewTop = v.getTop() + dy;
                viewRight = v.getRight() + dx;
                viewBottom = v.getBottom() + dy;

                // Clamping keeps the box size: when one edge crosses the parent's bounds, the
                // opposite edge is placed one width or height away.
                if (viewLeft < 0) {
                    viewLeft = 0;
                    viewRight = v.getWidth();
                }
                if (viewRight > getBinding().relativeLayout2.getWidth()) {
                    viewRight = getBinding().relativeLayout2.getWidth();
                    viewLeft = viewRight - v.getWidth();
                }
                if (viewTop < 0) {
                    viewTop = 0;
                    viewBottom = v.getHeight();
                }
                if (viewBottom > getBinding().relativeLayout2.getHeight()) {
                    viewBottom = getBinding().relativeLayout2.getHeight();
                    viewTop = viewBottom - v.getHeight();
                }
                //记录简单的整数坐标
                double leftPosition = ((double) viewLeft / getBinding().relativeLayout2.getWidth()) * (screenWidth * 0.8f);
                double topPosition = ((double) viewTop / getBinding().relativeLayout2.getHeight()) * (screenHeight * 0.8f);
                if (leftPosition <= minX) {
                    leftPosition = minX;
                }
                if (topPosition <= minY) {
                    topPosition = minY;
                }
                pushBean.setX((int) leftPosition);
                pushBean.setY((int) topPosition);
                v.layout(viewLeft, viewTop, viewRight, viewBottom);
                // Resetting the reference point after every move makes dx and dy the change since
                // the previous event, not since the first touch.
                touchDownX = (int) event.getRawX();
                touchDownY = (int) event.getRawY();

                if (Math.abs(viewLeft) > Math.abs(viewRight)) {
                    //允许父控件拦截事件
                    getBinding().scrollContent.requestDisallowInterceptTouchEvent(false);
                } else {
                    //不允许父控件拦截事件
                    getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                }

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().includedElement.elementContainer.getLayoutParams();
                // Copying the position into the margins keeps the element where it was dropped,
                // because a later layout pass would otherwise undo v.layout.
                layoutParams.setMargins((int) v.getX(), (int) v.getY(), 0, 0);
                getBinding().includedElement.elementContainer.setLayoutParams(layoutParams);
                getBinding().includedElement.elementContainer.requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                //事件分发到子控件滑动时不要拦截事件
                getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                break;
        }
        return true;
    }

    /**
     * Builds the progress dialog only when none is showing, then writes the current progress into
     * it, so repeated message 0 only updates the bar and the percent text. On any exception the
     * BigFileUtils instance is released.
     */
    public final void showProgressDialog() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressView = getLayoutInflater().inflate(R.layout.view_progress, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }
            TextView titleView = progressView.findViewById(R.id.title_view);
            TextView messageView = progressView.findViewById(R.id.message_view);
            TextView progressText = progressView.findViewById(R.id.progress_text);
            titleView.setText(getString(R.string.diy_dial));
            messageView.setText(getString(R.string.diy_device_status_install));
            ProgressBar progressBar = progressView.findViewById(R.id.progress_bar);
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        } catch (Exception e) {
            BigFileUtils.getInstance(getContext()).release();
        }
    }

    /**
     * Stores the percent and posts message 0, which refreshes or closes the progress dialog
     * depending on installState.
     */
    public final void setProgress3(int progress) {
        this.progress = progress;
        handler.sendEmptyMessage(0);
    }

    /**
     * Copies the colour and slot types into pushBean and starts the push. With a new background it
     * locks both buttons, marks INSTALLING and first queries the device state, continuing in
     * transferCallback; otherwise it calls installDiyDial with pushBean right away, without the
     * progress dialog.
     */
    public final void installDiyDial2() {
        // 获取颜色并赋值
        pushBean.setRgbColor((int) RepeatFormatter.toUnsignedColor(color));
        pushBean.setTimeTopElement(topElementType);
        pushBean.setTimeBottomElement(bottomElementType);
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            getBinding().actionButton1.setEnabled(false);
            getBinding().actionButton3.setEnabled(false);
            installState = InstallState.INSTALLING;
            BigFileUtils.getInstance(getContext()).getDeviceStatus(transferCallback);
            // Progress 0 with INSTALLING set makes message 0 open the progress dialog.
            setProgress3(0);
        } else {
            showToast(getString(R.string.current_device_not_support));
            BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
        }
    }

    /**
     * Uses the picked loopView index on both parallel lists. isFooterElement true writes the top
     * slot and footerText, and false writes the bottom slot and titleText; only that slot's
     * preview is refreshed.
     */
    public final void onSelectorConfirm(boolean isFooterElement, Dialog dialog) {
        int positionIndex = loopView.getSelectedItem();
        int position = (int) elementValues.get(positionIndex);
        String elementName = (String) elementNames.get(positionIndex);

        if (isFooterElement) {
            getBinding().footerText.setText(elementName);
            topElementType = (int) elementValues.get(positionIndex);
        } else {
            getBinding().titleText.setText(elementName);
            bottomElementType = (int) elementValues.get(positionIndex);
        }
        updateElementVisibility(position, isFooterElement);
    }
    /**
     * Callback of the failure prompt: records the failure and unlocks the save and reset buttons
     * that installDiyDial2 disabled.
     */
    public final void resetInstallFailed() {
        installState = InstallState.INSTALL_FIAL;
        getBinding().actionButton1.setEnabled(true);
        getBinding().actionButton3.setEnabled(true);
    }

    /**
     * Handles the result of background preparation. With image data, the saved background key is
     * cleared and the push continues with message 4. Without it, message 1 follows after one
     * second, replacing any pending one. The view model is released in both cases.
     */
    public final void onPushResult(DiyDialPushBean response) {
        if (response.getImgData() != null) {
            SpStore.getStore("imegoo_data").remove("sp_diy_dial_image");
            handler.sendEmptyMessage(4);
        } else {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        diyDialBgViewModel.release();
    }

    @Override
    public void initViews() {
        // Reset here because the static field may still hold the state left by an earlier
        // instance.
        installState = InstallState.NONE;
        diyDialBgViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        // The device view model is scoped to the activity, while the background view model above
        // belongs to this fragment.
        deviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        // 初始化 ActivityResultLauncher
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCropResult(result));
        //控件移动的触摸监听与点击监听
        bindClickListeners();
    }

    /**
     * Turns BigFileUtils transfer events into handler messages: progress goes to 0, finish to 5, a
     * refused device state or a disconnect to 2, and a timeout to 1.
     */
    public final FileTransferCallback transferCallback = new FileTransferCallback() {
        @Override
        public void transferProgress(double v) {
            setProgress3((int) v);
        }

        @Override
        public void onFinish() {
            handler.sendEmptyMessage(5);
        }

        @Override
        public void deviceCurrentState(int deviceStatus) {
            Logger.debug("自定义DIY", "deviceStatus: type = " + deviceStatus);
            // Idle, low-battery and playback states let the push start; charging and calls produce
            // their own message, and any other state an empty one.
            if (deviceStatus == DeviceState.NONE.getCode() || deviceStatus == DeviceState.LOW_BATTERY.getCode() || deviceStatus == DeviceState.PLAY.getCode()) {
                Logger.debug("自定义DIY", "deviceStatus: 开始发送数据");
                BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
            } else {
                String errMsg = "";
                if (deviceStatus == DeviceState.STATE_CHARGE.getCode()) {
                    errMsg = getString(R.string.device_ota_in_charge);
                } else if (deviceStatus == DeviceState.CALL.getCode()) {
                    errMsg = getString(R.string.device_ota_in_call);
                }
                Message message = new Message();
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", errMsg);
                message.setData(bundle);
                // Removing pending code-2 messages before the delayed send means that only the
                // latest failure is shown.
                handler.removeMessages(2);
                handler.sendMessageDelayed(message, 1000);
            }
        }

        @Override
        public void OTAUpgradeNegotiation(int i) {

        }

        @Override
        public void disconnect() {
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", getString(R.string.device_connect_disconnected));
            message.setData(bundle);
            handler.removeMessages(2);
            handler.sendMessageDelayed(message, 1000);
        }

        @Override
        public void transferTimeOut() {
            // A timeout is reported as a push failure one second later, replacing any pending one.
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        @Override
        public void onOtaRestartDevice(int i) {

        }
    };

    /**
     * Delivered on the main thread; a connection-state event reloads device and DIY data so the
     * editor follows the newly connected watch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        switch (msg) {
            case "sync_connect_ble_state":
                loadDiyDialData();
                break;
        }
    }
}
