/*
 * Runs a watch-dial editing screen. It previews a background image scaled to the device screen's
 * aspect ratio, lets the user drag a group of dial elements, choose what the top and bottom slots
 * show and pick their color, and then sends the result to the device. Settings build up in
 * pushBean as the user acts. Saving either has viewModel prepare a preset background first, whose
 * result on statusLiveData posts msgStart, or posts msgStart directly. uiHandler handles the rest
 * on the main thread: msgStart calls installDial, and transfer callbacks post progress, error,
 * retry or done messages that update the progress dialog and buttons.
 */
package com.talvofen.imegoo.ui.device.dial;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvofen.base.BaseFragment;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.FragmentDiyDial2Binding;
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
import com.talvofen.view.dialog.ProgressDialog;
import com.talvofen.view.looview.LoopView;
import com.pelnerix.color_picker.ui.ColorWheelPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.io.ClickUtils;
import app.io.DateUtils;
import app.io.CodeUtils;
import util.ByteCodec;
import app.io.FileUtils;
import l6.ElementColorParser;
import util.Logger;
import com.talvofen.kernel.ble.utils.DeviceUtils;
import app.io.SpStore;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.RepeatFormatter;
import app.graphics.PromptDialogHelper;

import image.ImageLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toast.ToastManager;

import q6.OnColorSelectedListener;

//自定义表盘界面2（预设图片）
public class DiyDial2Fragment extends BaseFragment<FragmentDiyDial2Binding> implements View.OnTouchListener {

    /**
     * Shared with the activity through DeviceDialViewModelByFactory. Its diyDialBgLiveData
     * delivers the background path that requestDiyBg asks for.
     */
    public DeviceViewModel deviceViewModel;
    /**
     * Element display name to element code, in the order ImageOptions supplies. loadDialData
     * derives the other three collections from its entries.
     */
    public LinkedHashMap<String, Integer> dataMap = new LinkedHashMap<>();
    /**
     * Reverse lookup from element code to display name, used to label the top and bottom selectors
     * from stored or reset codes.
     */
    public LinkedHashMap<Integer, String> dataMap2 = new LinkedHashMap<>();
    /**
     * Names and codes are kept as parallel lists in dataMap's iteration order, so one picker index
     * reads both the label and the code.
     */
    public List<String> dataList = new ArrayList<>();
    public List<Integer> dataValue = new ArrayList<>();

    public DiyDialBgViewModel viewModel;

    /**
     * Default element position in device pixels, applied by resetViews.
     */
    public int defaultX = 30;
    public int defaultY = 30;
    /**
     * Element codes for the two slots. Code 0 hides a slot, and resetViews pairs 2, 3 and 4 with
     * sleep, heart-rate and step support.
     */
    public int timeTopElement = 1, timeBottomElement = 4;
    public Set<Map.Entry<String, Integer>> set;

    public DeviceInfoBean deviceInfo;
    public DiyDialBean diyDial;

    public View dialogView;
    public LoopView looView;
    public SelectorDialog builder;

    /**
     * What values for uiHandler; the switch in handleMessage gives each one its action.
     */
    public final int msgCheck = 0;
    public final int msgRetry = 1;
    public final int msgError = 2;
    public final int msgProgress = 3;
    public final int msgStart = 4;
    public final int msgDone = 5;
    public ProgressDialog progressDialog;
    public View progressView;
    /**
     * Last transfer percentage, stored by setProgress2 and drawn by refreshProgressView.
     */
    public int progressValue;
    public ActivityResultLauncher<Intent> photoResolver;

    /**
     * Static, so the value is shared by every instance of this fragment. onClick ignores all
     * clicks while it is INSTALLING.
     */
    public static InstallState installState = InstallState.NONE;
    /**
     * Collects position, color, element codes and background update status, and is handed whole to
     * the device install call.
     */
    public DiyDialPushBean pushBean = new DiyDialPushBean();

    /**
     * Device screen resolution from setDiyAndPosition. It stays 0 until a resolution has been
     * parsed.
     */
    public int bgW = 0;
    public int bgH = 0;
    /**
     * Replaced by a quarter of bgW once the resolution is known, for example 240 / 4 = 60. onTouch
     * uses it as the corner and edge snap distance.
     */
    public int moveStep = 5;
    public int edgeOffset = 10; //边缘偏移offset
    public int elementWidth = 100; //屏幕中元素的宽度
    public int elementHeight = 80; //屏幕中元素的高度

    public enum InstallState {
        NONE, INSTALLING, INSTALL_FIAL, INSTALL_COMPLETE
    }

    @Override
    public FragmentDiyDial2Binding createBinding() {
        return FragmentDiyDial2Binding.inflate(getLayoutInflater());
    }

    /**
     * loadDialData runs first because it guarantees deviceInfo is non-null, which adjustImageSize
     * reads. The three views then get heights matching the device screen ratio.
     */
    @Override
    public void initData() {
        loadDialData();
        adjustImageSize(binding.dialFrame);
        adjustImageSize(binding.ivDialBg);
        adjustImageSize(binding.dialContainer);
    }

    /**
     * Can run again on a connection-sync event. The stored device info and supported-function
     * flags decide whether reset is shown and where the element starts.
     */
    public final void loadDialData() {
        deviceInfo = KernelSpUtils.getDeviceInfoBean();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoBean();
        }
        DeviceSupportFunBean deviceSupportFunBean = KernelSpUtils.getDeviceSupportFunBean();
        if (deviceSupportFunBean != null) {
            // The reset button is shown only when the device reports DIY type 0. It keeps its
            // layout visibility when no function info is stored.
            binding.btnReset.setVisibility(deviceSupportFunBean.getDiyType() == 0 ? View.VISIBLE : View.GONE);
        }
        dataMap = ImageOptions.getDialPositionMap(requireActivity());
        set = dataMap.entrySet();
        // Fills the reverse map and both parallel lists in a single pass, so index i in dataList
        // and dataValue refers to the same entry.
        for (Map.Entry<String, Integer> entry : set) {
            dataMap2.put(entry.getValue(), entry.getKey());
            dataList.add(entry.getKey());
            dataValue.add(entry.getValue());
        }

        // Without a stored DIY bean the method logs and returns before any background is loaded.
        // The element keeps its layout position.
        diyDial = KernelSpUtils.getDiyDialBean();
        if (diyDial != null) {
            byte[] diyElement = diyDial.getDiyElement();
            // The first four bytes of diyElement hold the stored X (bytes 0–1) and Y (bytes 2–3)
            // in device pixels, combined by ByteCodec.
            int x = ByteCodec.toInt(diyElement[0], diyElement[1]);
            int y = ByteCodec.toInt(diyElement[2], diyElement[3]);
            setDiyAndPosition(x, y);
        } else {
            Logger.error("还未读取到Diy信息");
            return;
        }
        // A previously installed custom image is cached under sp_diy_dial_image by msgDone. If one
        // exists it is shown locally; otherwise the background is requested through requestDiyBg.
        String saveImgPath = (String) SpStore.getInstance("imegoo_data").getString("sp_diy_dial_image", "");

        if (!TextUtils.isEmpty(saveImgPath)) {
            ImageLoader.getInstance().loadImage(requireActivity(), saveImgPath, binding.ivDialBg, 2131689539, deviceInfo.getScreenShape());
        } else {
            requestDiyBg();
        }
    }

    /**
     * Takes an element position in device pixels (isFirst is X, isSecond is Y), restores the slot
     * and color state from diyDial, and places the element on the preview. Any exception is only
     * logged, which can leave the view partly updated.
     */
    public final void setDiyAndPosition(int isFirst, int isSecond) {
        try {
            timeTopElement = diyDial.getNumTopElement();
            timeBottomElement = diyDial.getNumBottomElement();
            binding.tvTopElement.setText(dataMap2.get(diyDial.getNumTopElement()));
            binding.tvBottomElement.setText(dataMap2.get(diyDial.getNumBottomElement()));
            //根据设备宽和高设置图片的宽高
            int[] res = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            // Without a parseable resolution, bgW and bgH keep their previous values and the
            // element is not positioned.
            if (res == null) {
                ToastManager.getInstance().show(getString(2131886310));
                return;
            }
            bgW = res[0];
            bgH = res[1];
            moveStep = bgW / 4;

            ViewGroup.LayoutParams layoutParams = binding.dialContainer.getLayoutParams();
            int containerWidth = layoutParams.width;
            int containerHeight = layoutParams.height;

            // Scales device coordinates into the container's layout size, then shifts up and left
            // by 60. For example, bgW = 240, a container width of 600 and X = 120 give 120 / 240 ×
            // 600 = 300, minus 60 = 240. Results below 49 become a margin of 0 further down.
            float eachActualX = (float) isFirst / bgW * containerWidth;
            float eachActualY = (float) isSecond / bgH * containerHeight;
            eachActualX = eachActualX - 60;
            eachActualY = eachActualY - 60;
            //保存元素在表盘上的实际坐标
            pushBean.setX(isFirst);
            // The unscaled device coordinates go to pushBean, so an install without dragging sends
            // the position as stored.
            pushBean.setY(isSecond);

            // The default background resource is scaled to the exact device resolution, replacing
            // any earlier preview image.
            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), 2131689539);
            Bitmap bg = Bitmap.createScaledBitmap(mBitmap, bgW, bgH, true);
            binding.ivDialBg.setImageBitmap(bg);

            // The stored element color is parsed, drawn opaque through applyElementColor, and
            // matched to a swatch by checkColor.
            int elementColors = ElementColorParser.parse(diyDial.getElementColors());
            applyElementColor(RepeatFormatter.toRgb(elementColors));
            checkColor(elementColors);

            // 获取可移动组件的LayoutParams
            ViewGroup.MarginLayoutParams elementRl = (ViewGroup.MarginLayoutParams) binding.layoutElement.rlElement.getLayoutParams();
            // 设置元素Rl的新位置
            if (RepeatFormatter.isRtlLayout(requireContext())) {
                //rtl视角
                elementRl.setMargins(0, (int) (eachActualY < 49 ? 0 : eachActualY), (int) (eachActualX < 49 ? 0 : eachActualX), 0);
            } else {
                //ltr视角
                elementRl.setMargins((int) (eachActualX < 49 ? 0 : eachActualX), (int) (eachActualY < 49 ? 0 : eachActualY), 0, 0);
            }
            binding.layoutElement.rlElement.setLayoutParams(elementRl);
            binding.layoutElement.rlElement.requestLayout();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public final void checkColor(int elementColors) {
        // Compares RepeatFormatter.toUnsignedColor of each palette color with the low 16 bits of
        // the stored color and checks the first swatch that matches. If none match, the
        // custom-picker swatch is checked.
        if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131100639)) == (elementColors & 0xffff)) {
            binding.ivWhiteBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099705)) == (elementColors & 0xffff)) {
            binding.ivBlackBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099760)) == (elementColors & 0xffff)) {
            binding.ivRedBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099761)) == (elementColors & 0xffff)) {
            binding.ivPickBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099771)) == (elementColors & 0xffff)) {
            binding.ivPurpleBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099736)) == (elementColors & 0xffff)) {
            binding.ivBlueBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099702)) == (elementColors & 0xffff)) {
            binding.ivGreenBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099706)) == (elementColors & 0xffff)) {
            binding.ivCyanBg.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), 2131099755)) == (elementColors & 0xffff)) {
            binding.ivOrangeBg.setChecked(true);
        } else {
            binding.ivPickerColor.setChecked(true);
        }
    }

    /**
     * Makes the view's height follow the device screen ratio at its current layout width. For
     * example, resolution 240×280 and width 300 give 300 × 280 / 240 = 350. Any exception, such as
     * a missing resolution or non-LinearLayout parameters, leaves the size unchanged.
     */
    public final void adjustImageSize(View view) {
        try {
            //获取设备屏幕的宽和高
            //动态调整ImageView的高度
            int[] res = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            double aspectRatio = (double) res[1] / res[0];

            // 获取ImageView的当前宽度
            int currentWidth = view.getLayoutParams().width;

            // 计算ImageView的新高度
            int newHeight = (int) (currentWidth * aspectRatio);

            // 调整ImageView的大小
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = currentWidth;
            layoutParams.height = newHeight;
            view.setLayoutParams(layoutParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * Last color drawn on the preview. installDial converts it into the RGB value sent to the
     * device.
     */
    public int selectedColor;
    // 定义一个变量来保存上次触摸的坐标
    public int lastRawX, lastRawY, l, t, r, b;

    // 以不透明的RGB颜色绘制元素
    public final void applyElementColor(int color) {
        // Only the RGB bytes are kept and the alpha byte is dropped. For example, 0x80FF8000
        // becomes Color.rgb(255, 128, 0), fully opaque.
        int red = (color >> 16) & 0xFF;
        int green = (color >> 8) & 0xFF;
        int blue = (color) & 0xFF;
        drawTextColor(Color.rgb(red, green, blue));
    }

    /**
     * Every color change comes through here: a swatch, the color picker, reset and restore all
     * call it. It also refreshes both slots' visibility and content before tinting.
     */
    public final void drawTextColor(int color) {
        selectedColor = color;
        //判断时间元素位置
        updateElementPosition(timeTopElement, true);
        updateElementPosition(timeBottomElement, false);
        // 设置元素颜色
        binding.layoutElement.ivTopIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.layoutElement.ivBottomIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.layoutElement.tvTime.setTextColor(color);
        binding.layoutElement.tvTopSubText.setTextColor(color);
        binding.layoutElement.tvBottomSubText.setTextColor(color);
        binding.layoutElement.tvTopValue.setTextColor(color);
        binding.layoutElement.tvBottomValue.setTextColor(color);

        //更新数据时间
        binding.layoutElement.tvTime.setText(DateUtils.format(System.currentTimeMillis(), "HH:mm"));
        // Both sub-text lines show the current time, but updateElementPosition decides whether
        // each one is visible.
        binding.layoutElement.tvTopSubText.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
        binding.layoutElement.tvBottomSubText.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
    }

    @Override
    public void initView() {
        // Clears an install state left over from an earlier instance, because the field is static.
        installState = InstallState.NONE;
        viewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        deviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        // Registered in initView, while the fragment is being created, as activity-result
        // registration requires. On RESULT_OK the cropped image path that CroppingActivity stored
        // is shown, and the background is marked as updated so that saving pushes it.
        photoResolver = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // 处理裁剪页面返回的结果
            if (result.getResultCode() == Activity.RESULT_OK) {
                String path = (String) SpStore.getInstance("imegoo_data").getString("sp_diy_dial_presets_image", "");
                ImageLoader.getInstance().loadImage(requireActivity(), path, binding.ivDialBg, 2131689539, deviceInfo.getScreenShape());
                pushBean.setBgImageUpdateStatus(1);
            }
        });
        // Dragging the element is handled by onTouch below, which clamps the move to dialContainer
        // and records device coordinates.
        binding.layoutElement.rlElement.setOnTouchListener(this::onTouch);
        binding.btnReset.setOnClickListener(this::onClick);
        binding.btnChoosePhoto.setOnClickListener(this::onClick);
        binding.topElementSelector.setOnClickListener(this::onClick);
        binding.bottomElementSelector.setOnClickListener(this::onClick);
        binding.ivWhiteBg.setOnClickListener(this::onClick);
        binding.ivBlackBg.setOnClickListener(this::onClick);
        binding.ivRedBg.setOnClickListener(this::onClick);
        binding.ivPickBg.setOnClickListener(this::onClick);
        binding.ivPurpleBg.setOnClickListener(this::onClick);
        binding.ivBlueBg.setOnClickListener(this::onClick);
        binding.ivGreenBg.setOnClickListener(this::onClick);
        binding.ivCyanBg.setOnClickListener(this::onClick);
        binding.ivOrangeBg.setOnClickListener(this::onClick);
        binding.ivPickerColor.setOnClickListener(this::onClick);
        binding.btnSave.setOnClickListener(this::onClick);
    }

    @Override
    public void initListener() {
        // Shows the background file path that requestDiyBg obtained through the device view model.
        deviceViewModel.diyDialBgLiveData.observe(this, baseResponse -> ImageLoader.getInstance().loadImage(requireActivity(), (String) baseResponse.getData(), binding.ivDialBg, 2131689539, deviceInfo.getScreenShape()));
        // Result of pushPresetBg through viewModel. With image data the stale cached image key is
        // dropped and installation starts. A null image causes a retry one second later, which
        // resets the screen.
        viewModel.statusLiveData.observe(this, (Observer<DiyDialPushBean>) diyDialPushBean -> {
            //图片数据为空时按传输失败处理
            if (diyDialPushBean.getImgData() != null) {
                SpStore.getInstance("imegoo_data").remove("sp_diy_dial_image");
                uiHandler.sendEmptyMessage(msgStart);
            } else {
                // Removing any pending retry first means several failures within one second
                // produce one retry.
                uiHandler.removeMessages(msgRetry);
                uiHandler.sendEmptyMessageDelayed(msgRetry, 1000);
            }
            // Called after either branch, so the view model's resources are freed on success and
            // on failure.
            viewModel.release();
        });
    }

    /**
     * Clicks are ignored while installing and when ClickUtils reports a fast repeat click. Each
     * button is then matched by identity.
     */
    public final void onClick(View view) {
        if (installState == InstallState.INSTALLING) {
            return;
        }
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.equals(binding.btnReset)) {
            //判断用户是否连接
            if (!ConnectionChecker.isConnected()) {
                return;
            }
            // Reset requires a connection, then asks for the device background again and restores
            // default position, elements and white color.
            requestDiyBg();
            //重置数据到初始状态
            resetViews();
        } else if (view.equals(binding.btnChoosePhoto)) {
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            // The typeName extra selects the preset-photo flow in CroppingActivity. The result
            // comes back to photoResolver.
            intent.putExtra("typeName", "diyChoosePresetsPhoto");
            // 使用registerForActivityResult启动活动并传递Intent
            photoResolver.launch(intent);
        } else if (view.equals(binding.topElementSelector)) {
            showElementPicker(timeTopElement, true);
        } else if (view.equals(binding.bottomElementSelector)) {
            showElementPicker(timeBottomElement, false);
        } else if (view.equals(binding.btnSave)) {
            saveDiyDial();
        } else if (view.equals(binding.ivWhiteBg) || view.equals(binding.ivBlackBg) || view.equals(binding.ivRedBg) || view.equals(binding.ivPickBg) || view.equals(binding.ivPurpleBg) || view.equals(binding.ivBlueBg)
                || view.equals(binding.ivGreenBg) || view.equals(binding.ivCyanBg) || view.equals(binding.ivOrangeBg) || view.equals(binding.ivPickerColor)) {
            //色彩选择器
            switch (view.getId()) {
                case R.id.iv_black_bg:
                    // Black is a fixed literal here, unlike the other swatches, which read color
                    // resources.
                    drawTextColor(Color.parseColor("#080808"));
                    break;
                case R.id.iv_blue_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099736));
                    break;
                case R.id.iv_cyan_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099706));
                    break;
                case R.id.iv_green_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099702));
                    break;
                case R.id.iv_orange_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099755));
                    break;
                case R.id.iv_pick_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099761));
                    break;
                case R.id.iv_picker_color:
                    showColorPicker();
                    break;
                case R.id.iv_purple_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099771));
                    break;
                case R.id.iv_red_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131099760));
                    break;
                case R.id.iv_white_bg:
                    drawTextColor(ContextCompat.getColor(requireContext(), 2131100639));
                    break;
            }
        }
    }

    /**
     * Inflates a fresh wheel picker each call. A dialog is built and shown only when none is
     * already showing.
     */
    public final void showColorPicker() {
        dialogView = getLayoutInflater().inflate(2131492944, null);

        // A one-element array lets the listener lambdas change the chosen color, because a
        // captured local must be effectively final.
        int[] pickColor = {ContextCompat.getColor(requireContext(), 2131100306)};
        // 设置初始颜色

        View flColorShow = dialogView.findViewById(R.id.fl_color_show);
        ColorWheelPickerView colorWheelPickerView = dialogView.findViewById(R.id.color_wheel_picker_view);
        colorWheelPickerView.setHasScaleMirror(true);
        colorWheelPickerView.setMirrorRadius(20);

        flColorShow.setBackgroundColor(pickColor[0]);
        // Only onColorSelected updates the preview swatch. Changes reported during dragging are
        // ignored.
        colorWheelPickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                pickColor[0] = selectedColor;
                flColorShow.setBackgroundColor(pickColor[0]);
            }

            @Override
            public void onColorChanged(int selectedColor) {
            }
        });
        // Shares the builder field with showElementPicker, so while either dialog is visible no
        // new one opens.
        if (builder == null || !builder.isShowing()) {
            builder = new SelectorDialog.Builder(requireActivity()).setView(dialogView).setConfirmListener(dialog -> {
                drawTextColor(pickColor[0]);
            }).build();
            builder.show();
        }
    }

    /**
     * Opens a wheel list of elements positioned at the slot's current code. On confirm, the chosen
     * index reads both the name and the code from the parallel lists and updates that slot.
     */
    public final void showElementPicker(int element, boolean isTop) {
        showPickView(dataMap, element);
        if (builder == null || !builder.isShowing()) {
            builder = new SelectorDialog.Builder(requireActivity()).setView(dialogView).setConfirmListener(dialog -> {
                // The selected index is used directly on dataValue and dataList. That relies on
                // the loop view listing dataMap in the same order those lists were built.
                int i = looView.getSelectedItem();
                int result = dataValue.get(i);
                String name = dataList.get(i);
                if (isTop) {
                    binding.tvTopElement.setText(name);
                    timeTopElement = dataValue.get(i);
                } else {
                    binding.tvBottomElement.setText(name);
                    timeBottomElement = dataValue.get(i);
                }
                updateElementPosition(result, isTop);
            }).setOnCancel(dialog -> {
            }).build();
            if (isTop) {
                builder.setTitle(getString(2131887060));
            } else {
                builder.setTitle(getString(2131887055));
            }
            builder.show();
        }
    }

    /**
     * Rebuilds dialogView and looView on every call and scrolls to the entry whose code equals
     * isTime. For example, codes [0, 1, 2, 3, 4] with isTime 3 start at index 3.
     */
    public final void showPickView(LinkedHashMap<String, Integer> dataMap, int isTime) {
        //选择器
        int i;
        for (i = 0; i < dataValue.size(); i++) {
            if (dataValue.get(i) == isTime) {
                break;
            }
        }
        //未找到时默认第一项
        if (i >= dataValue.size()) {
            // A code that is not in the list starts the wheel at the first item rather than out of
            // range.
            i = 0;
        }
        dialogView = getLayoutInflater().inflate(2131493122, null);
        looView = dialogView.findViewById(R.id.loop_view);
        //设置原始数据
        looView.setItems(dataMap);
        //初始化显示数据，偏移几位
        looView.setInitPosition(0);
        //设置当前位置，当滚动页面的时候可以调用getCurrentPosition();获取当前位置
        looView.setCurrentPosition(i);
        //设置分割线的颜色
        looView.setDividerColor(0x00000000);
        //重新刷新数据。
        looView.refresh();
    }

    /**
     * Does nothing until the DIY bean is loaded. The device dial code is formatted for display
     * with spaces removed and used, with the download directory, to fetch the background.
     */
    public void requestDiyBg() {
        if (diyDial == null) {
            Logger.error("还未读取到Diy信息");
            return;
        }
        String code = CodeUtils.toDisplayCode(diyDial.getDiyDialCode()).replace(" ", "");
        deviceViewModel.getDiyDialBg(FileUtils.getDownloadDir(getActivity()), code);
    }

    /**
     * A nonzero code chosen for both slots is refused with a toast, though two empty slots are
     * allowed. An unconnected device stops the save silently.
     */
    public final void saveDiyDial() {
        if (timeTopElement != 0 && timeTopElement == timeBottomElement) {
            showToast(getString(2131886950));
            return;
        }
        //判断用户是否连接
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        // With the default background chosen, for example after reset, the cached custom image
        // path is cleared so it is not restored on the next load.
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
            //清理上次自定义的图片资源
            SpStore.getInstance("imegoo_data").remove("sp_diy_dial_image");
        }
        // Only an updated background needs the image prepared and sent first. Otherwise
        // installation starts at once through the handler.
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            //需要向设备发送背景图片
            pushPresetBg();
        } else {
            //不需要发送背景图
            uiHandler.sendEmptyMessage(msgStart);
        }
    }

    /**
     * Restores the default position, the default background flag (status 2) and white elements.
     * The top slot gets the highest-numbered supported feature and the bottom slot always gets
     * code 1.
     */
    public final void resetViews() {
        // 恢复元素默认位置
        setDiyAndPosition(defaultX, defaultY);
        pushBean.setX(defaultX);
        pushBean.setY(defaultY);
        pushBean.setBgImageUpdateStatus(2);

        // The bottom slot always resets to code 1, labelled from dataMap2.
        int lastElement = 1;
        timeBottomElement = 1;
        String lastElementName = dataMap2.get(lastElement);

        timeTopElement = 0;
        String firstElementName = dataMap2.get(timeTopElement);
        DeviceSupportFunBean deviceSupportFunBean = KernelSpUtils.getDeviceSupportFunBean();
        // With no stored function info the top code becomes 1, but the top label keeps the name
        // looked up for code 0.
        if (deviceSupportFunBean == null) {
            timeTopElement = 1;
        } else {
            // These checks run in order and each overrides the last. For example, a device with
            // sleep and heart-rate but no step support ends with top code 3.
            if (deviceSupportFunBean.isSleep()) {
                timeTopElement = 2;
                firstElementName = dataMap2.get(timeTopElement);
            }
            if (deviceSupportFunBean.isHr()) {
                timeTopElement = 3;
                firstElementName = dataMap2.get(timeTopElement);
            }
            if (deviceSupportFunBean.isStep()) {
                timeTopElement = 4;
                firstElementName = dataMap2.get(timeTopElement);
            }
        }
        pushBean.setTimeTopElement(timeTopElement);
        pushBean.setTimeBottomElement(timeBottomElement);
        binding.tvTopElement.setText(firstElementName);
        binding.tvBottomElement.setText(lastElementName);
        binding.ivWhiteBg.setChecked(true);
        // Drawing white also refreshes both slots for the new codes set above.
        drawTextColor(ContextCompat.getColor(requireContext(), 2131100639));
    }

    /**
     * Despite its name, it sets the slot's visibility, icon and sample text for an element code,
     * not its position. Code 0 hides the whole slot, and codes outside 0–4 leave the icon and
     * value as they were.
     */
    public final void updateElementPosition(int result, boolean isTimeTopElement) {
        //元素为0时隐藏
        if (isTimeTopElement) {
            binding.layoutElement.topElementLayout.setVisibility(result == 0 ? View.INVISIBLE : View.VISIBLE);
        } else {
            binding.layoutElement.bottomElementLayout.setVisibility(result == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        if (isTimeTopElement) {
            // The icon is made visible first so that codes other than 1 and 2 show it. The checks
            // below hide it again for 1 and 2.
            binding.layoutElement.ivTopIcon.setVisibility(View.VISIBLE);
        } else {
            binding.layoutElement.ivBottomIcon.setVisibility(View.VISIBLE);
        }
        if (result == 2) {
            if (isTimeTopElement) {
                binding.layoutElement.ivTopIcon.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutElement.ivBottomIcon.setVisibility(View.INVISIBLE);
            }
        }
        // Only code 1 shows the sub-text line, and it puts the current time there.
        if (result == 1) {
            if (isTimeTopElement) {
                binding.layoutElement.ivTopIcon.setVisibility(View.INVISIBLE);
                binding.layoutElement.tvTopSubText.setVisibility(View.VISIBLE);
            } else {
                binding.layoutElement.ivBottomIcon.setVisibility(View.INVISIBLE);
                binding.layoutElement.tvBottomSubText.setVisibility(View.VISIBLE);
            }
        } else {
            if (isTimeTopElement) {
                binding.layoutElement.tvTopSubText.setVisibility(View.INVISIBLE);
            } else {
                binding.layoutElement.tvBottomSubText.setVisibility(View.INVISIBLE);
            }
        }


        //数据选择
        if (result == 4) {
            // Code 4 shows a zero count with its icon, code 3 a BPM label with its icon, code 2 a
            // fixed placeholder and code 1 today's month and day.
            if (isTimeTopElement) {
                binding.layoutElement.ivTopIcon.setImageResource(2131689540);
                binding.layoutElement.tvTopValue.setText("00");
            } else {
                binding.layoutElement.ivBottomIcon.setImageResource(2131689540);
                binding.layoutElement.tvBottomValue.setText("00");
            }
        } else if (result == 3) {
            if (isTimeTopElement) {
                binding.layoutElement.ivTopIcon.setImageResource(2131689541);
                binding.layoutElement.tvTopValue.setText("BPM");
            } else {
                binding.layoutElement.ivBottomIcon.setImageResource(2131689541);
                binding.layoutElement.tvBottomValue.setText("BPM");
            }
        } else if (result == 2) {
            if (isTimeTopElement) {
                binding.layoutElement.tvTopValue.setText("zzZ00H00M");
            } else {
                binding.layoutElement.tvBottomValue.setText("zzZ00H00M");
            }
        } else if (result == 1) {
            String formatted = DateUtils.format(System.currentTimeMillis(), "MMdd");
            if (isTimeTopElement) {
                binding.layoutElement.tvTopValue.setText(formatted);
                binding.layoutElement.tvTopSubText.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            } else {
                binding.layoutElement.tvBottomValue.setText(formatted);
                binding.layoutElement.tvBottomSubText.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            }
        }
    }

    /**
     * Bound to the main looper, so callbacks from the transfer layer are turned into UI changes on
     * the main thread. Every install step passes through the message codes handled here.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A progress tick either draws the dialog while installing or closes it once the
                // install has ended.
                case msgCheck:
                    //显示进度view
                    if (installState == InstallState.INSTALLING) {
                        refreshProgressView();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    break;
                case msgProgress:
                    sendEmptyMessage(msgStart);
                    setProgress2(0);
                    break;
                // A timeout or a missing image ends the install as failed, reloads the device
                // background, resets the edits and shows the error prompt.
                case msgRetry:
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    requestDiyBg();
                    resetViews();
                    showErrorPrompt(getString(2131886460));
                    break;
                // The error text travels in the message bundle under errMsg, set by disconnect or
                // deviceCurrentState.
                case msgError:
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Bundle data = msg.getData();
                    String errMsg = data.getString("errMsg");
                    showErrorPrompt(errMsg);
                    break;
                // On success the buttons are re-enabled and the background is marked as not
                // needing an update. The cropped preset image is then copied into app storage and
                // its path stored under sp_diy_dial_image, so loadDialData shows it next time.
                case msgDone:
                    installState = InstallState.INSTALL_COMPLETE;
                    progressDialog.dismiss();
                    binding.btnSave.setEnabled(true);
                    binding.btnReset.setEnabled(true);
                    pushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(2131886319));
                    //保存到本地
                    String saveImgPath = (String) SpStore.getInstance("imegoo_data").getString("sp_diy_dial_presets_image", "");
                    Bitmap bitmap = BitmapFactory.decodeFile(saveImgPath);
                    File photoFile = FileUtils.saveBitmap(requireContext(), "diyChoosePhoto", bitmap);
                    SpStore.getInstance("imegoo_data").putString("sp_diy_dial_image", photoFile.getPath());
                    break;
                // Reached from saveDiyDial, from the viewModel result, or from msgProgress.
                case msgStart:
                    installDial();
                    break;
            }
        }
    };

    /**
     * Shows the error with one confirm button. Confirming marks the install failed and re-enables
     * save and reset.
     */
    public final void showErrorPrompt(String errMsg) {
        //提示错误弹窗
        PromptDialogHelper.getInstance().showConfirmPrompt(getContext(),
                getString(2131886856),
                errMsg,
                getString(2131886751), PromptDialog.NOT_DISPLAY, () -> {
                    installState = InstallState.INSTALL_FIAL;
                    binding.btnSave.setEnabled(true);
                    binding.btnReset.setEnabled(true);
                });
    }

    /**
     * Copies the current color and both slot codes into pushBean, then branches. With a new
     * background the device state is queried first and installation continues in
     * deviceCurrentState with progress shown. Otherwise the settings are installed at once and
     * installState is left unchanged.
     */
    public final void installDial() {
        pushBean.setRgbColor((int) RepeatFormatter.toUnsignedColor(selectedColor));
        pushBean.setTimeTopElement(timeTopElement);
        pushBean.setTimeBottomElement(timeBottomElement);
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            binding.btnSave.setEnabled(false);
            binding.btnReset.setEnabled(false);
            installState = InstallState.INSTALLING;
            // The reply arrives at transferCallback.deviceCurrentState. The progress dialog opens
            // through setProgress2(0) because installState is already INSTALLING.
            BigFileUtils.getInstance(getContext()).getDeviceStatus(transferCallback);
            setProgress2(0);
        } else {
            showToast(getString(2131886957));
            BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending messages, including the delayed retry and error messages, so they do not
        // reach the views after the fragment is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // The touch start is recorded and the parent is stopped from intercepting, so
            // horizontal drags move the element instead of the page.
            case MotionEvent.ACTION_DOWN:
                // 用户触摸按下时记录初始位置
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                //阻止父布局parentLayout拦截左右滑动
                binding.parentLayout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 获取触摸点相对于屏幕的新位置
                int rawX = (int) event.getRawX();
                int rawY = (int) event.getRawY();
                // 计算移动的偏移量
                int dx = rawX - lastRawX;
                // Offsets are measured from the previous event's raw screen position, so each move
                // adds only the change since the last event.
                int dy = rawY - lastRawY;
                // 计算View的新位置
                l = v.getLeft() + dx;
                t = v.getTop() + dy;
                r = v.getRight() + dx;
                b = v.getBottom() + dy;
                //避免越界
                if (l < 0) {
                    // Each clamp keeps the view's size while holding it inside dialContainer. For
                    // example, a container width of 600, a view width of 200 and r = 650 give r =
                    // 600 and l = 400.
                    l = 0;
                    r = 0 + v.getWidth();
                }
                if (r > binding.dialContainer.getWidth()) {
                    r = binding.dialContainer.getWidth();
                    l = r - v.getWidth();
                }
                if (t < 0) {
                    t = 0;
                    b = 0 + v.getHeight();
                }
                if (b > binding.dialContainer.getHeight()) {
                    b = binding.dialContainer.getHeight();
                    t = b - v.getHeight();
                }
                // Maps the preview position back to device pixels and adds a tenth of the
                // resolution, using integer division. For example, l = 300 with a container width
                // of 600 and bgW = 240 gives 120 + 24 = 144.
                double eachActualX = (double) l / binding.dialContainer.getWidth() * bgW + bgW / 10;
                double eachActualY = (double) t / binding.dialContainer.getHeight() * bgH + bgH / 10;

                //靠近四角时修正坐标
                if (eachActualX + eachActualY <= moveStep) {
                    // The chain below snaps positions near the corners, testing top-left,
                    // bottom-left, top-right and bottom-right in that order. For example, with
                    // moveStep 60, X = Y = 30 gives 30 / 2 + 10 = 40 for both.
                    if (eachActualX == eachActualY) {
                        eachActualY = moveStep / 2 + edgeOffset;
                        eachActualX = moveStep / 2 + edgeOffset;
                    } else {
                        eachActualX += edgeOffset;
                        eachActualY += edgeOffset;
                    }
                } else if (eachActualX <= moveStep && eachActualY > bgH - elementHeight - moveStep) {
                    //屏幕左下角
                    eachActualX += edgeOffset;
                    // Bottom-left: Y is pinned at bgH − elementHeight − moveStep / 2 − edgeOffset,
                    // for example 280 − 80 − 30 − 10 = 160.
                    eachActualY = bgH - elementHeight - moveStep / 2 - edgeOffset;
                } else if (eachActualY <= moveStep && eachActualX > bgW - elementWidth - moveStep) {
                    //屏幕右上角
                    eachActualY += edgeOffset;
                    // Top-right: X is pinned in the same way from the width, for example 240 − 100
                    // − 30 − 10 = 100.
                    eachActualX = bgW - elementWidth - moveStep / 2 - edgeOffset;
                } else if (eachActualY > bgH - elementHeight - moveStep && eachActualX > bgW - elementWidth - moveStep) {
                    //屏幕右下角
                    eachActualX = bgW - elementWidth - moveStep / 2 - edgeOffset;
                    eachActualY = bgH - elementHeight - moveStep / 2 - edgeOffset;
                }
                //提前元素的高度
                if (eachActualY > bgH - elementHeight) {
                    // Keeps the element's full height on screen. For example, bgH 280 gives a
                    // largest Y of 280 − 80 − 10 = 190 once Y exceeds 200.
                    eachActualY = bgH - elementHeight - edgeOffset;
                }
                //提前元素的宽度
                if (eachActualX > bgW - elementWidth) {
                    // For example, X = 144 with bgW 240 is above 140, so X becomes 240 − 100 − 10
                    // = 130.
                    eachActualX = bgW - elementWidth - edgeOffset;
                }
                //小于moveStep时修正位置
                if (eachActualX <= moveStep) {
                    // Positions within moveStep of the left or top edge end at moveStep / 2 +
                    // edgeOffset, for example 30 + 10 = 40.
                    eachActualX = edgeOffset + moveStep / 2;
                }
                if (eachActualY <= moveStep) {
                    eachActualY = moveStep / 2 + edgeOffset;
                }
                //保存元素在表盘上的实际坐标
                pushBean.setX((int) eachActualX);
                // Only the corrected device coordinates are stored. The preview view itself is
                // placed at the clamped l, t, r, b.
                pushBean.setY((int) eachActualY);
                // 更新View的位置
                v.layout(l, t, r, b);
                // 更新上次触摸的坐标
                lastRawX = rawX;
                lastRawY = rawY;
                // The parent may take the gesture back only when the left edge's magnitude exceeds
                // the right edge's. Otherwise interception stays blocked.
                boolean b = Math.abs(l) > Math.abs(r);
                if (b) {
                    binding.parentLayout.requestDisallowInterceptTouchEvent(false);
                } else {
                    binding.parentLayout.requestDisallowInterceptTouchEvent(true);
                }
                // 更新整个元素Rl的内容View的位置
                ViewGroup.MarginLayoutParams elementRl = (ViewGroup.MarginLayoutParams) binding.layoutElement.rlElement.getLayoutParams();
                // 设置元素Rl的新位置
                elementRl.setMargins((int) v.getX(), (int) v.getY(), 0, 0);
                // Copying the new position into the margins keeps it through the next layout pass,
                // which would otherwise reset the earlier layout call. These margins are always
                // left and top, whatever the layout direction.
                binding.layoutElement.rlElement.setLayoutParams(elementRl);
                // 刷新元素Rl的布局
                binding.layoutElement.rlElement.requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                //阻止父布局parentLayout拦截事件
                binding.parentLayout.requestDisallowInterceptTouchEvent(true);
                break;
        }
        // Returning true claims the whole gesture, so the element also receives move and up
        // events.
        return true; // 表示事件已被处理
    }

    /**
     * Every progress update goes through msgCheck, so drawing happens on the main thread whatever
     * thread the transfer reports from.
     */
    public final void setProgress2(int progress) {
        progressValue = progress;
        uiHandler.sendEmptyMessage(msgCheck);
    }

    public final void refreshProgressView() {
        try {
            // The dialog and its view are inflated only when none is showing. Later ticks reuse
            // progressView and only update the title, hint, bar and percentage.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressView = getLayoutInflater().inflate(2131492966, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }
            TextView tv = progressView.findViewById(R.id.tv_title2);
            TextView tvTransmitHint = progressView.findViewById(R.id.tv_transmit_hint);
            TextView tvProgress = progressView.findViewById(R.id.tv_progress);
            tv.setText(getString(2131886856));
            tvTransmitHint.setText(getString(2131886857));
            ProgressBar progressBar = progressView.findViewById(R.id.progress);
            progressBar.setProgress(progressValue);
            tvProgress.setText(progressValue + "%");
        } catch (Exception exception) {
            // A failure while drawing, such as a detached fragment, releases the file-transfer
            // helper.
            BigFileUtils.getInstance(getContext()).release();
        }
    }

    /**
     * Receives events from the transfer helper and turns each into a uiHandler message or a direct
     * install call. The upgrade-negotiation and restart callbacks are empty for this flow.
     */
    public final FileTransferCallback transferCallback = new FileTransferCallback() {
        @Override
        public void transferTimeOut() {
            // Like the statusLiveData failure path, pending retries are removed first so that
            // repeated timeouts within a second lead to one retry.
            uiHandler.removeMessages(msgRetry);
            uiHandler.sendEmptyMessageDelayed(msgRetry, 1000);
        }

        @Override
        public void onFinish() {
            uiHandler.sendEmptyMessage(msgDone);
        }

        @Override
        public void disconnect() {
            Message message = new Message();
            message.what = msgError;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", getString(2131886461));
            message.setData(bundle);
            uiHandler.removeMessages(msgError);
            uiHandler.sendMessageDelayed(message, 1000);
        }

        @Override
        public void OTAUpgradeNegotiation(int status) {
        }

        // Answers installDial's device state query. NONE, LOW_BATTERY and PLAY start sending
        // pushBean at once. Charging and in-call get their own messages, and any other code
        // reaches the error path with errMsg as initialized.
        @Override
        public void deviceCurrentState(int type) {
            Logger.debug("自定义DIY", "deviceStatus: type = " + type);
            String errMsg = "";
            if (type == DeviceState.NONE.getCode() || type == DeviceState.LOW_BATTERY.getCode() || type == DeviceState.PLAY.getCode()) {
                Logger.debug("自定义DIY", "deviceStatus: 开始发送数据");
                //开始发送数据
                BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
                return;
            } else if (type == DeviceState.STATE_CHARGE.getCode()) {
                errMsg = getString(2131886288);
            } else if (type == DeviceState.CALL.getCode()) {
                errMsg = getString(2131886287);
            }
            Message message = new Message();
            message.what = msgError;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", errMsg);
            message.setData(bundle);
            uiHandler.removeMessages(msgError);
            uiHandler.sendMessageDelayed(message, 1000);
        }

        @Override
        public void transferProgress(double progress) {
            // The fractional percentage is truncated, for example 42.9 becomes 42.
            setProgress2((int) progress);
        }

        @Override
        public void onOtaRestartDevice(int restartStatus) {

        }
    };

    /**
     * Delivered on the main thread by EventBus. A sync_connect_ble_state event reloads device info
     * and the dial state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        switch (msg) {
            case "sync_connect_ble_state":
                loadDialData();
                break;
        }
    }

    /**
     * Passes the cropped preset path together with the screen platform, shape, resolution, dial
     * info and pushBean to the view model. The outcome comes back through statusLiveData in
     * initListener.
     */
    public final void pushPresetBg() {
        DeviceDialBean deviceDialBean = KernelSpUtils.getDeviceDialBean();
        String saveImgPath = (String) SpStore.getInstance("imegoo_data").getString("sp_diy_dial_presets_image", "");
        viewModel.loadPresetBg(getContext(), deviceInfo.getDevicePlatform(), saveImgPath, deviceInfo.getScreenShape(), bgW, bgH, deviceDialBean, pushBean);
    }
}
