/*
 * Lets the user lay out a custom watch face for a landscape device screen and push it to the
 * watch. The user picks a background photo, chooses which elements sit above and below the clock,
 * picks their color and drags the element block into place. loadDeviceData reads the stored device
 * info, support flags and last custom dial, fills the element lookup tables and maps device
 * coordinates onto the preview. Drags turn preview pixels back into device pixels through scaleX
 * and scaleY and store them in pushBean, the object handed to the transfer layer. Transfer
 * callbacks and view-model results are posted to the main-thread handler, whose message codes
 * drive progress, errors and completion. installState is static, so every instance shares it, and
 * while it reads INSTALLING onClick ignores all clicks.
 */
package com.talvofen.imegoo.ui.device.dial;

import android.annotation.SuppressLint;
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
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;
import app.graphics.RepeatFormatter;


import image.ImageLoader;

import com.pelnerix.color_picker.api.OnColorSelectedListener;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.FragmentDiyDial3Binding;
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
import app.io.CodeUtils;
import app.io.DateUtils;
import app.io.FileUtils;
import util.Logger;
import com.talvofen.kernel.ble.utils.DeviceUtils;
import app.io.SpStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiyDialLandscapeFragment extends BaseFragment<FragmentDiyDial3Binding>
        implements View.OnTouchListener {

    /**
     * Used as the log tag when pushDial reports the pushed coordinates.
     */
    public final String tag = "DiyDialLandscapeFragment";
    /**
     * Maps element display names to element codes in insertion order; it also supplies the items
     * shown by the wheel picker.
     */
    public LinkedHashMap<String, Integer> presetMap = new LinkedHashMap<>();
    /**
     * Reverse lookup from element code to display name, filled in loadDeviceData and used to label
     * the top and bottom slots.
     */
    public LinkedHashMap<Integer, String> valueToNameMap = new LinkedHashMap<>();
    /**
     * Parallel to elementValues: index i of both lists describes the same element, so a wheel
     * position can be turned into a name and a code.
     */
    public List<String> elementNames = new ArrayList<>();
    public List<Integer> elementValues = new ArrayList<>();
    public Set<Map.Entry<String, Integer>> presetEntries;
    /**
     * 设备信息
     */
    public DeviceInfoBean deviceInfo;

    public View pickerView;
    public LoopView loopView;
    /**
     * Default element position in device pixels, applied by applyDefaultElements.
     */
    public int defaultX = 30;
    public int defaultY = 30;
    /**
     * Codes of the elements currently shown above and below the time; the starting values 1 and 4
     * equal elementDate and elementSteps.
     */
    public int timeTopElement = 1;
    public int timeBottomElement = 4;
    /**
     * Element codes compared against timeTopElement and timeBottomElement; applyDefaultElements
     * uses the literals 2, 3 and 4, which equal elementSleep, elementHeartRate and elementSteps.
     */
    public final int elementNone = 0;
    public final int elementDate = 1;
    public final int elementSleep = 2;
    public final int elementHeartRate = 3;
    public final int elementSteps = 4;
    public final int elementTime = 5;
    public final int elementWeather = 6;
    /**
     * Current element color as an Android color int; pushDial converts it before storing it in
     * pushBean.
     */
    public int color;
    public DiyDialBean diyDialBean;
    /**
     * Collects x, y, the two element codes, the color and the background update status that are
     * sent to the device.
     */
    public DiyDialPushBean pushBean = new DiyDialPushBean();
    public View progressView;
    /**
     * Last reported transfer percentage, read by showProgressDialog when message 0 is handled.
     */
    public int progress;
    /**
     * Device screen size in pixels, set in applyResolution; while it stays 0, updateScaleRatio
     * yields ratios of 0 and dragging stores 0 coordinates.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * 屏幕宽高比例
     */
    public float scaleX = 0;
    /**
     * Device pixels per preview pixel vertically, the counterpart of scaleX.
     */
    public float scaleY = 0;

    /**
     * 开始按压的X轴坐标
     */
    public float touchStartX;
    /**
     * 开始按压的Y轴坐标
     */
    public float touchStartY;

    /**
     * 按压View左边距，相对于父布局
     */
    public float viewLeft;
    /**
     * 按压View右边距相对于父布局
     */
    public float viewRight;
    /**
     * Top and bottom edges of the dragged view during a move, relative to its parent, after
     * clamping.
     */
    public float viewTop;
    public float viewBottom;
    /**
     * Shared by the element picker and the color picker; each builds a new dialog only when none
     * is showing.
     */
    public SelectorDialog selectorDialog;
    public ProgressDialog progressDialog;


    /**
     * Builds the background image data for a push; its result arrives through resultLiveData in
     * onPushResult.
     */
    public DiyDialBgViewModel diyBgViewModel;
    /**
     * Registered in initViews; the crop screen's result is delivered to onCropResult.
     */
    public ActivityResultLauncher<Intent> cropLauncher;
    /**
     * Scoped to the activity, so the instance is shared with other fragments of the same activity.
     */
    public DeviceViewModel deviceViewModel;

    /**
     * Asks diyBgViewModel to prepare the background from the cropped photo path stored under
     * sp_diy_dial_presets_image, passing platform, shape, screen size, stored dial data and
     * pushBean; the outcome comes back in onPushResult.
     */
    private void requestDiyBackground() {
        // This local is a DeviceDialBean and shadows the DeviceInfoBean field of the same name,
        // which is why the field is reached through this below.
        DeviceDialBean deviceInfo = KernelSpUtils.getDeviceDialBean();
        String imageUrl = (String) SpStore.open("imegoo_data").get("sp_diy_dial_presets_image", "");
        diyBgViewModel.prepareDialImage(getContext(), this.deviceInfo.getDevicePlatform(), imageUrl,
                this.deviceInfo.getScreenShape(), screenWidth, screenHeight, deviceInfo, pushBean);
    }

    /**
     * 安装状态
     */
    public enum InstallState {
        // 未开始
        NONE,
        // 正在安装
        INSTALLING,
        // 安装失败
        INSTALL_FIAL,
        // 安装完成
        INSTALL_COMPLETE
    }

    /**
     * 收信息处理
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so transfer callbacks post here before touching views. Codes: 0
        // refreshes or closes the progress dialog, 1 is a failure that also resets the layout, 2
        // is a failure with a message in errMsg, 3 resets progress and pushes, 4 pushes, 5 marks
        // success and 6 reloads after a reconnect.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The dialog is shown only while installing; a progress update in any other
                    // state closes it instead.
                    if (installState == InstallState.INSTALLING) {
                        showProgressDialog();
                    } else {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                    break;
                case 1:
                    // 安装失败
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    //安装表盘失败，告知用户
                    loadDiyBackground();
                    applyDefaultElements();
                    showErrorPrompt(getString(R.string.install_error));
                    break;
                case 2:
                    // 蓝牙状态错误
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    // errMsg is empty when deviceCurrentState saw a blocking state other than
                    // charging or a call.
                    String message = msg.getData().getString("errMsg");
                    //安装表盘失败，告知用户
                    showErrorPrompt(message);
                    break;
                case 3:
                    // Message 4 is queued before the message 0 posted by setProgress4, so pushDial
                    // runs first and the dialog refresh follows with progress 0.
                    handler.sendEmptyMessage(4);
                    setProgress4(0);
                    break;
                case 4:
                    pushDial();
                    break;
                case 5:
                    // 安装完成
                    installState = InstallState.INSTALL_COMPLETE;
                    progressDialog.dismiss();
                    getBinding().actionButton1.setEnabled(true);
                    getBinding().actionButton3.setEnabled(true);

                    // Resetting the status means the next save pushes without rebuilding the
                    // background unless a new photo is cropped.
                    pushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    //弹出安装成功提示
                    showToast(getString(R.string.install_success));
                    //保存最后一次安装自定义表盘的背景
                    Bitmap b = BitmapFactory.decodeFile((String) SpStore.open("imegoo_data").get("sp_diy_dial_presets_image", ""));
                    File pic = FileUtils.saveBitmap(requireContext(), "diyChoosePhoto", b);
                    SpStore.open("imegoo_data").put("sp_diy_dial_image", pic.getPath());
                    break;
                case 6:
                    // Sent after a reconnect event: device data is read again and the elements
                    // return to their defaults.
                    loadDeviceData();
                    applyDefaultElements();
                    break;
            }
        }
    };

    /**
     * 当前安装状态
     */
    public static InstallState installState = InstallState.NONE;

    @Override
    public FragmentDiyDial3Binding inflateBinding() {
        return FragmentDiyDial3Binding.inflate(getLayoutInflater());
    }

    /**
     * 传输服务回调
     */
    public final FileTransferCallback transferCallback = new FileTransferCallback() {

        @Override
        public void onOtaRestartDevice(int code) {

        }

        // Called after pushDial asks for the device status. The states NONE, LOW_BATTERY and PLAY
        // let the transfer start. Charging or a call gives a specific message, and any other state
        // gives an empty one. The error is posted with a one-second delay.
        @Override
        public void deviceCurrentState(int type) {
            Logger.debug("自定义DIY", "deviceStatus: type = " + type);
            String errMsg = "";
            if (type == DeviceState.NONE.getCode() || type == DeviceState.LOW_BATTERY.getCode() || type == DeviceState.PLAY.getCode()) {
                // 开始发送数据包
                Logger.debug("自定义DIY", "deviceStatus: 开始发送数据");
                // The transfer sends whatever pushDial stored in pushBean.
                BigFileUtils.getInstance(getContext())
                        .installDiyDial(pushBean);
            } else {
                if (type == DeviceState.STATE_CHARGE.getCode()) {
                    errMsg = getString(R.string.install_fail_charge);
                } else if (type == DeviceState.CALL.getCode()) {
                    errMsg = getString(R.string.install_fail_call);
                }
                Message message = new Message();
                message.what = 2;
                Bundle data = new Bundle();
                data.putString("errMsg", errMsg);
                message.setData(data);
                // Removing pending code-2 messages first means several errors within the delay
                // produce one prompt, showing the latest message.
                handler.removeMessages(2);
                handler.sendMessageDelayed(message, 1000);
            }
        }

        // The percentage is truncated, for example 42.9 becomes 42. setProgress4 posts message 0,
        // so the dialog is updated on the main looper.
        @Override
        public void transferProgress(double v) {
            // 渲染进度
            setProgress4((int) v);
        }

        // Completion is handed to message 5, which saves the background and re-enables the
        // buttons.
        @Override
        public void onFinish() {
            // 安装完成
            handler.sendEmptyMessage(5);
        }

        // Uses the same delayed, de-duplicated code-2 path as deviceCurrentState, with the
        // disconnect text as the message.
        @Override
        public void disconnect() {
            Message message = new Message();
            message.what = 2;
            Bundle data = new Bundle();
            data.putString("errMsg", getString(R.string.device_disconnect));
            message.setData(data);
            handler.removeMessages(2);
            handler.sendMessageDelayed(message, 1000);
        }

        // A timeout goes through message 1, which, unlike code 2, also reloads the background and
        // resets the elements.
        @Override
        public void transferTimeOut() {
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }

        @Override
        public void OTAUpgradeNegotiation(int i) {

        }
    };

    /**
     * loadDeviceData may call loadDiyBackground, which uses deviceViewModel from initViews, so
     * initViews has to have run first. The EventBus registration is undone in onDestroy.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        loadDeviceData();
    }

    /**
     * Both observers use the fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    @Override
    public void initListeners() {
        // 观察请求到预览图片结果
        deviceViewModel.diyDialBgLiveData.observe(this, this::onBgResponse);
        diyBgViewModel.resultLiveData.observe(this, this::onPushResult);
    }

    /**
     * Resetting the shared static state lets a new view accept clicks even if a previous instance
     * left it at INSTALLING. registerForActivityResult has to be called before the fragment is
     * started, which is why it is called here.
     */
    @Override
    public void initViews() {
        installState = InstallState.NONE;
        diyBgViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        deviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCropResult
        );
        // 绑定点击事件
        bindClickListeners();
    }

    /**
     * The element container gets the drag handler; every button and color option is routed through
     * onClick.
     */
    private void bindClickListeners() {
        getBinding().includedElement.elementContainer.setOnTouchListener(this::onTouch);
        getBinding().actionButton3.setOnClickListener(this::onClick);
        getBinding().actionButton2.setOnClickListener(this::onClick);
        getBinding().layoutFooter.setOnClickListener(this::onClick);
        getBinding().layoutMiddle.setOnClickListener(this::onClick);
        getBinding().radioOption9.setOnClickListener(this::onClick);
        getBinding().radioOption1.setOnClickListener(this::onClick);
        getBinding().radioOption8.setOnClickListener(this::onClick);
        getBinding().radioOption6.setOnClickListener(this::onClick);
        getBinding().radioOption5.setOnClickListener(this::onClick);
        getBinding().radioOption7.setOnClickListener(this::onClick);
        getBinding().radioOption2.setOnClickListener(this::onClick);
        getBinding().radioOption3.setOnClickListener(this::onClick);
        getBinding().radioOption10.setOnClickListener(this::onClick);
        getBinding().radioOption4.setOnClickListener(this::onClick);
        getBinding().actionButton1.setOnClickListener(this::onClick);
    }

    /**
     * Needs diyDialBean from loadDeviceData. Formats the dial code for display, strips the spaces
     * and asks deviceViewModel to fetch that dial's background into the cache directory; the
     * result reaches onBgResponse through diyDialBgLiveData.
     */
    public void loadDiyBackground() {
        if (diyDialBean == null) {
            Logger.error("还未读取到Diy信息");
            return;
        }
        // eg:ff00 0064 0020 00aa
        String diyDialCode = CodeUtils.toDisplayCode(diyDialBean.getDiyDialCode());
        // Removing the spaces leaves the code as one contiguous string for the request.
        diyDialCode = diyDialCode.replace(" ", "");
        deviceViewModel.getDiyDialBg(FileUtils.getCacheDir(getActivity()), diyDialCode);
    }


    /**
     * Rebuilds the wheel with the current code preselected; on confirm, onElementPicked writes to
     * the top or the bottom slot according to isTop.
     */
    private void showElementPicker(int currentValue, boolean isTop) {
        // 创建元素选择弹窗
        showLoopPicker(presetMap, currentValue);
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(requireActivity())
                    .setView(pickerView)
                    .setConfirmListener(dialog -> onElementPicked(isTop, dialog))
                    .setCancelListener(dialog -> {
                    })
                    .build();
            if (isTop) {
                selectorDialog.setTitle(getString(R.string.top_element));
            } else {
                selectorDialog.setTitle(getString(R.string.bottom_element));
            }
            selectorDialog.show();
        }
    }

    /**
     * The single confirm button runs onInstallCancelled, which makes the save and reset buttons
     * usable again.
     */
    private void showErrorPrompt(String message) {
        PromptDialogHelper.getInstance().showConfirmPrompt(
                getContext(),
                getString(R.string.installing_diy),
                message,
                getString(R.string.confirm),
                PromptDialog.NOT_DISPLAY, this::onInstallCancelled);
    }

    /**
     * Leaving the state at the failure value rather than INSTALLING lets onClick accept clicks
     * again.
     */
    private void onInstallCancelled() {
        installState = InstallState.INSTALL_FIAL;
        getBinding().actionButton1.setEnabled(true);
        getBinding().actionButton3.setEnabled(true);
    }

    /**
     * The indicator is hidden only for elementNone. The icon shows except for sleep and date, and
     * the time field shows only for date. Steps and heart rate set an icon and placeholder text,
     * and sleep sets placeholder text. Other codes, such as elementTime and elementWeather, keep
     * whatever icon and value text were there before.
     */
    private void updateElementDisplay(int element, boolean isTop) {
        if (isTop)
            getBinding().includedElement.topIndicator.setVisibility(element == elementNone ? View.INVISIBLE : View.VISIBLE);
        else
            getBinding().includedElement.bottomIndicator.setVisibility(element == elementNone ? View.INVISIBLE : View.VISIBLE);
        if (isTop)
            getBinding().includedElement.topIcon.setVisibility(View.VISIBLE);
        else
            getBinding().includedElement.bottomIcon.setVisibility(View.VISIBLE);
        // Sleep shows only its text, so the icon made visible above is hidden again.
        if (element == elementSleep) {
            if (isTop)
                getBinding().includedElement.topIcon.setVisibility(View.INVISIBLE);
            else
                getBinding().includedElement.bottomIcon.setVisibility(View.INVISIBLE);
        }
        if (element == elementDate) {
            if (isTop) {
                getBinding().includedElement.topIcon.setVisibility(View.INVISIBLE);
                getBinding().includedElement.topTime.setVisibility(View.VISIBLE);
            } else {
                getBinding().includedElement.bottomIcon.setVisibility(View.INVISIBLE);
                getBinding().includedElement.bottomTime.setVisibility(View.VISIBLE);
            }
        } else {
            if (isTop)
                getBinding().includedElement.topTime.setVisibility(View.INVISIBLE);
            else
                getBinding().includedElement.bottomTime.setVisibility(View.INVISIBLE);
        }
        if (element == elementSteps) {
            if (isTop) {
                getBinding().includedElement.topIcon.setImageResource(R.drawable.ic_walk);
                getBinding().includedElement.topValue.setText("00");
            } else {
                getBinding().includedElement.bottomIcon.setImageResource(R.drawable.ic_walk);
                getBinding().includedElement.bottomValue.setText("00");
            }
        } else if (element == elementHeartRate) {
            if (isTop) {
                getBinding().includedElement.topIcon.setImageResource(R.drawable.ic_heart_rate);
                getBinding().includedElement.topValue.setText("BPM");
            } else {
                getBinding().includedElement.bottomIcon.setImageResource(R.drawable.ic_heart_rate);
                getBinding().includedElement.bottomValue.setText("BPM");
            }
        } else if (element == elementSleep) {
            if (isTop)
                getBinding().includedElement.topValue.setText("zzZ00H00M");
            else
                getBinding().includedElement.bottomValue.setText("zzZ00H00M");
        } else if (element == elementDate) {
            // Month and day as four digits; the slot's time field also shows the current time.
            String date = DateUtils.format(new Date(), "MMdd");
            if (isTop) {
                getBinding().includedElement.topValue.setText(date);
                getBinding().includedElement.topTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            } else {
                getBinding().includedElement.bottomValue.setText(date);
                getBinding().includedElement.bottomTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            }
        }
    }

    /**
     * 照片裁剪回调
     */
    private void onCropResult(ActivityResult result) {
        // A cancelled crop changes nothing. On success the cropped image path is read from
        // sp_diy_dial_presets_image and shown in the preview, and the background status is set to
        // 1.
        if (result.getResultCode() == Activity.RESULT_OK) {
            String imagePath = (String) SpStore.open("imegoo_data").get("sp_diy_dial_presets_image", "");
            //加载自定义表盘的背景图
            ImageLoader.getInstance().loadImage(requireActivity(), imagePath,
                    getBinding().imagePreview,
                    R.drawable.diy_dial_bg, deviceInfo.getScreenShape());
            pushBean.setBgImageUpdateStatus(1);
        }
    }

    /**
     * The wheel position indexes both parallel lists, for example position 2 gives
     * elementNames.get(2) and elementValues.get(2). The top slot's label is footerText and the
     * bottom slot's label is titleText.
     */
    private void onElementPicked(boolean isTop, Dialog dialog) {
        int currentPosition = loopView.getSelectedItem();
        int selectedValue = elementValues.get(currentPosition);
        String selectItem = elementNames.get(currentPosition);

        if (isTop) {
            getBinding().footerText.setText(selectItem);
            timeTopElement = elementValues.get(currentPosition);
        } else {
            getBinding().titleText.setText(selectItem);
            timeBottomElement = elementValues.get(currentPosition);
        }
        updateElementDisplay(selectedValue, isTop);
    }

    /**
     * 保存自定义表盘
     */
    private void onSaveClick() {
        // Both slots may not show the same element unless both are none: top 4 and bottom 4 shows
        // a toast, while top 0 and bottom 0 passes.
        if (timeTopElement != elementNone && (timeTopElement == timeBottomElement)) {
            showToast(getString(R.string.element_same));
            return;
        }
        // Without a connection the save ends here without a message.
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        // With the default background chosen, the saved background path is dropped, so a later
        // load fetches the dial background instead.
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
            SpStore.open("imegoo_data").remove("sp_diy_dial_image");
        }
        // A new background has to be built before the push; onPushResult posts message 4 once the
        // image data exists.
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            requestDiyBackground();
        } else {
            //仅仅推送
            handler.sendEmptyMessage(4);
        }
    }

    /**
     * Keeps the width from the layout params and sets the height to width times device height over
     * device width. For example, a 160x80 device and a width of 600 give a ratio of 0.5 and a
     * height of 300. Any exception, such as params that are not ConstraintLayout params, is
     * printed and the view is left unchanged.
     */
    private void adjustViewHeight(View view) {
        try {
            // 按设备分辨率的宽高比计算高度
            int[] size = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            double ratio = (double) size[1] / (double) size[0];
            int width = view.getLayoutParams().width;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = (int) (width * ratio);
            view.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化滚轮选择器
     *
     * @param map map
     * @param currentSelectedValue int
     */
    private void showLoopPicker(LinkedHashMap<String, Integer> map, int currentSelectedValue) {

        // 定位索引位置
        int currentSelectedIndex = 0;
        // Finds the list position of the current code; if it is not found, the wheel starts at the
        // first item.
        for (int i = 0; i < elementValues.size(); i++) {
            if (elementValues.get(i) == currentSelectedValue) {
                currentSelectedIndex = i;
                break;
            }
        }

        // 获取选择器的布局
        pickerView = getLayoutInflater().inflate(R.layout.dialog_number_picker, null);
        // A new picker view is inflated on every call, and loopView points to that newest copy,
        // which onElementPicked reads.
        loopView = pickerView.findViewById(R.id.loopView);
        loopView.setItems(map);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(currentSelectedIndex);
        // 分隔线颜色设为透明
        loopView.setDividerColor(Color.TRANSPARENT);
        loopView.refresh();
    }

    /**
     * 加载设备信息
     */
    private void loadDeviceData() {
        // An empty bean is used when nothing is stored, so the getters below work on an object
        // instead of null.
        deviceInfo = KernelSpUtils.getDeviceInfoBean();
        if (deviceInfo == null)
            deviceInfo = new DeviceInfoBean();

        // 判断设备硬件是否支持表盘
        DeviceSupportFunBean supportFunBean = KernelSpUtils.getDeviceSupportFunBean();
        // The reset button is shown only when diyType is 0; when no support info is stored, its
        // visibility is left unchanged.
        if (supportFunBean != null) {
            int diyType = supportFunBean.getDiyType();
            // 当DIYTYPE=0时才显示。 否则不显示
            getBinding().actionButton3.setVisibility(diyType == 0 ? View.VISIBLE : View.GONE);
        }
        // 初始化元素数据
        presetMap = ImageOptions.getPresetMap(requireActivity());
        // 初始化列表渲染
        presetEntries = presetMap.entrySet();
        // Builds the reverse map and the two parallel lists in presetMap's order, so the wheel
        // order and the list indexes agree.
        for (Map.Entry entry : presetEntries) {
            valueToNameMap.put(((Integer) entry.getValue()), ((String) entry.getKey()));
            elementNames.add(((String) entry.getKey()));
            elementValues.add(((Integer) entry.getValue()));
        }
        diyDialBean = KernelSpUtils.getDiyDialBean();
        if (diyDialBean != null) {
            // The first four bytes of the element structure hold two 2-byte values, x and then y,
            // each combined by ByteCodec.toInt.
            byte[] structure = diyDialBean.getDiyElement();
            applyResolution(ByteCodec.toInt(structure[0], structure[1]),
                    ByteCodec.toInt(structure[2], structure[3]));
            // Prefers the background saved after the last successful install; without one, the
            // dial's background is requested through deviceViewModel.
            String diyBgImagePath = (String) SpStore.open("imegoo_data").get("sp_diy_dial_image", "");
            if (!TextUtils.isEmpty(diyBgImagePath)) {
                // 加载自定义表盘的背景图
                ImageLoader.getInstance().loadImage(requireActivity(), diyBgImagePath,
                        getBinding().imagePreview,
                        R.drawable.diy_dial_bg, deviceInfo.getScreenShape());
            } else {
                loadDiyBackground();
            }
            //按设备宽高比调整view高度
            adjustViewHeight(getBinding().layoutBottom);
            adjustViewHeight(getBinding().imagePreview);
            adjustViewHeight(getBinding().relativeLayout2);
            //调整x,y轴坐标比例
            updateScaleRatio();
        } else {
            Logger.error("还未读取到Diy信息");
        }
    }

    /**
     * Copies the color and both element codes into pushBean before sending. On a 160x80 screen x
     * is capped at 85, so an x of 120 becomes 85. A new background takes the status-check path
     * with a progress dialog; otherwise the dial is installed directly with only a toast.
     */
    private void pushDial() {
        pushBean.setRgbColor((int) RepeatFormatter.toUnsignedColor(color));
        pushBean.setTimeTopElement(timeTopElement);
        pushBean.setTimeBottomElement(timeBottomElement);
        if (screenWidth == 160 && screenHeight == 80) {
            if (pushBean.getX() > 85) {
                pushBean.setX(85);
            }
        }
        // 是否选用新的背景图
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            getBinding().actionButton1.setEnabled(false);
            getBinding().actionButton3.setEnabled(false);
            installState = InstallState.INSTALLING;
            // 先查询设备状态，状态正常时开始传输
            BigFileUtils.getInstance(getContext()).getDeviceStatus(transferCallback);
            setProgress4(0);
        } else {
            showToast(getString(R.string.installing_please_wait));
            BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
        }

        Logger.debug(tag, "推送表盘" + ",x:" + pushBean.getX() + ",y:" + pushBean.getY());
    }

    /**
     * 按元素坐标更新界面
     *
     * @param x int
     * @param y int
     */
    private void applyResolution(int x, int y) {
        // Takes the element codes and color from diyDialBean and sets screenWidth and screenHeight
        // from the device resolution. It then turns device coordinates into margins on the preview
        // container and stores the raw coordinates in pushBean. Exceptions, for example when
        // diyDialBean is null, are only logged, and fields set before the failure keep their new
        // values.
        try {
            // 顶部和底部显示的元素
            timeTopElement = diyDialBean.getNumTopElement();
            timeBottomElement = diyDialBean.getNumBottomElement();
            getBinding().footerText.setText(valueToNameMap.get(diyDialBean.getNumTopElement()));
            getBinding().titleText.setText(valueToNameMap.get(diyDialBean.getNumBottomElement()));
            int[] size = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            // With an unsupported resolution it stops here: the labels are already set, but
            // screenWidth, screenHeight and pushBean keep their previous values.
            if (size == null) {
                showToast(getString(R.string.no_support_resolution));
                return;
            }
            // 记录屏幕宽高
            this.screenWidth = size[0];
            this.screenHeight = size[1];
            // 获取整个容器
            ViewGroup.LayoutParams layoutParams = getBinding().relativeLayout2.getLayoutParams();
            // 根据当前界面的大小，计算比例
            int width = layoutParams.width;
            int height = layoutParams.height;
            // 把真实坐标按表盘效果图的尺寸转换为UI上的偏移
            float marginLeft = x / (screenWidth * 0.9F) * width;
            float marginTop = (float) y / screenHeight * height * 0.8F;
            // pushBean keeps device coordinates, not preview offsets.
            pushBean.setX(x);
            pushBean.setY(y);
            // Paints a black rounded placeholder into the preview; in loadDeviceData the
            // background image is loaded after this call, so it replaces the placeholder.
            applyShapeBackground();

            // Converts the stored element color to RGB for display and checks the matching color
            // option.
            int elementColor = ByteCodec.toInt(diyDialBean.getElementColors());
            applyColor(RepeatFormatter.toRgb(elementColor));
            selectColorRadio(elementColor);
            ViewGroup.MarginLayoutParams elementPosition = ((ViewGroup.MarginLayoutParams) getBinding().includedElement.elementContainer.getLayoutParams());
            boolean rtlLayout = RepeatFormatter.isRtlLayout(requireContext());
            // In a right-to-left layout the horizontal offset goes into the end margin instead of
            // the start margin.
            if (rtlLayout) {
                //从右到左的布局，边距设在右侧
                elementPosition.setMargins(0, (int) marginTop < 49 ? 0 : (int) marginTop, (int) marginLeft < 49 ? 0 : (int) marginLeft, 0);
            } else {
                // Offsets below 49 snap to 0; in the example above, 83 and 60 are both kept.
                elementPosition.setMargins(
                        (int) marginLeft < 49 ? 0 : (int) marginLeft,
                        (int) marginTop < 49 ? 0 : (int) marginTop, 0, 0);
            }
            getBinding().includedElement.elementContainer.setLayoutParams(elementPosition);
            getBinding().includedElement.elementContainer.requestLayout();
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }

    /**
     * 表盘背景图请求结果
     */
    private void onBgResponse(BaseResponse responseBody) {
        //再次刷新预览图片
        ImageLoader.getInstance().loadImage(requireActivity(), (String) responseBody.getData(),
                getBinding().imagePreview,
                R.drawable.diy_dial_bg, deviceInfo.getScreenShape());
    }

    /**
     * If image data was produced, the saved background path is cleared and message 4 starts the
     * push; message 5 saves a new path on success. Without image data a delayed message 1 reports
     * failure. The view model is released in both cases.
     */
    private void onPushResult(DiyDialPushBean push) {
        //背景图数据已生成，开始推送
        if (push.getImgData() != null) {
            SpStore.open("imegoo_data").remove("sp_diy_dial_image");
            handler.sendEmptyMessage(4);
        } else {
            //安装失败，提示用户
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        diyBgViewModel.release();
    }

    /**
     * Takes the three 8-bit channels and drops any alpha, so 0x12FF8800 becomes the opaque color
     * 0xFFFF8800.
     */
    private void applyColor(int rgb) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        applyTextColor(Color.rgb(r, g, b));
    }

    /**
     * The corner radius comes from DeviceUtils.getScreenShape for the device's screen shape code.
     */
    private void applyShapeBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.BLACK);
        drawable.setCornerRadius(DeviceUtils.getScreenShape(deviceInfo.getScreenShape()));
        ImageLoader.getInstance().showDrawable(requireContext(), getBinding().imagePreview, drawable);
    }

    /**
     * Resets the layout to the default position, bottom element date and white elements. The top
     * element comes from the support flags, and later flags win: step over heart rate over sleep.
     * With sleep and heart rate but no step the top is 3, and without support info the top code is
     * 1.
     */
    private void applyDefaultElements() {

        // applyResolution also loads the element codes and color from diyDialBean; the lines below
        // overwrite both.
        applyResolution(defaultX, defaultY);
        pushBean.setX(defaultX);
        pushBean.setY(defaultY);
        pushBean.setBgImageUpdateStatus(2);

        timeBottomElement = elementDate;
        String bottomItem = valueToNameMap.get(timeBottomElement);

        timeTopElement = elementNone;
        String topItem = valueToNameMap.get(timeTopElement);

        DeviceSupportFunBean supportFunBean = KernelSpUtils.getDeviceSupportFunBean();
        if (supportFunBean != null) {
            if (supportFunBean.isSleep()) {
                timeTopElement = 2;
                topItem = valueToNameMap.get(timeTopElement);
            }
            if (supportFunBean.isHr()) {
                timeTopElement = 3;
                topItem = valueToNameMap.get(timeTopElement);
            }
            if (supportFunBean.isStep()) {
                timeTopElement = 4;
                topItem = valueToNameMap.get(timeTopElement);
            }
        } else {
            timeTopElement = 1;
        }
        pushBean.setTimeTopElement(timeTopElement);
        pushBean.setTimeBottomElement(timeBottomElement);
        getBinding().footerText.setText(topItem);
        getBinding().titleText.setText(bottomItem);
        // Checks the white option and applies white, replacing the color applyResolution took from
        // the dial data.
        getBinding().radioOption9.setChecked(true);
        applyTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
    }

    /**
     * 设置元素颜色并刷新显示
     *
     * @param color color
     */
    @SuppressLint("SetTextI18n")
    private void applyTextColor(int color) {
        // Stores the color for pushDial, refreshes both slots so newly shown views pick up the
        // tint, and writes the current time into the time fields.
        this.color = color;
        updateElementDisplay(timeTopElement, true);
        updateElementDisplay(timeBottomElement, false);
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
     * Checks the first palette option whose color matches and falls back to radioOption4, the
     * option that opens the color picker. Only the low 16 bits of the given color take part in the
     * comparison.
     */
    private void selectColorRadio(int color) {
        long previewWhite = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        long colour = color & 0xFFFF;
        if (previewWhite == colour) {
            getBinding().radioOption9.setChecked(true);
            return;
        }
        long orange = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.primary));
        if (orange == colour) {
            getBinding().radioOption1.setChecked(true);
            return;
        }
        long yellowGreen = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.nav_color));
        if (yellowGreen == colour) {
            getBinding().radioOption8.setChecked(true);
            return;
        }
        long progressPink = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.skin));
        if (progressPink == colour) {
            getBinding().radioOption6.setChecked(true);
            return;
        }
        long red = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.red));
        if (red == colour) {
            getBinding().radioOption5.setChecked(true);
            return;
        }
        long purple = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.purple));
        if (purple == colour) {
            getBinding().radioOption7.setChecked(true);
            return;
        }
        long lightWhite = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.color1));
        if (lightWhite == colour) {
            getBinding().radioOption2.setChecked(true);
            return;
        }
        long lightGreen = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.color2));
        if (lightGreen == colour) {
            getBinding().radioOption3.setChecked(true);
            return;
        }
        long skin = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.diy_skin));
        if (skin == colour) {
            getBinding().radioOption10.setChecked(true);
            return;
        }
        getBinding().radioOption4.setChecked(true);
    }

    /**
     * 点击事件
     *
     * @param view View
     */
    private void onClick(View view) {
        // Clicks are dropped during an install and when ClickUtils reports a fast repeat; each
        // view is then matched in turn and handled once.
        if (installState == InstallState.INSTALLING)
            return;
        if (ClickUtils.isFastClick(view))
            return;

        // Reset: reloads the dial's stored background and the default elements, and only while
        // connected.
        if (view.equals(getBinding().actionButton3)) {
            if (ConnectionChecker.isConnected()) {
                loadDiyBackground();
                applyDefaultElements();
            }
            return;
        }

        if (view.equals(getBinding().actionButton2)) {
            // Passes typeName "type_diy_dial" to the cropping screen; its result returns through
            // cropLauncher to onCropResult.
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            intent.putExtra("typeName", "type_diy_dial");
            cropLauncher.launch(intent);
            return;
        }

        if (view.equals(getBinding().layoutFooter)) {
            showElementPicker(timeTopElement, true);
            return;
        }

        if (view.equals(getBinding().layoutMiddle)) {
            showElementPicker(timeBottomElement, false);
            return;
        }

        // 保存
        if (view.equals(getBinding().actionButton1)) {
            onSaveClick();
            return;
        }

        // 颜色选择
        if (view.equals(getBinding().radioOption9)
                || view.equals(getBinding().radioOption1)
                || view.equals(getBinding().radioOption8)
                || view.equals(getBinding().radioOption6)
                || view.equals(getBinding().radioOption5)
                || view.equals(getBinding().radioOption7)
                || view.equals(getBinding().radioOption2)
                || view.equals(getBinding().radioOption3)
                || view.equals(getBinding().radioOption10)
                || view.equals(getBinding().radioOption4)) {
            onColorButtonClick(view);
        }
    }

    /**
     * radioOption4 opens the free color picker; every other option applies a fixed color through
     * resolveButton.
     */
    private void onColorButtonClick(View view) {
        int id = view.getId();

        {
            if (id == R.id.radioOption4) {
                showColorPicker();
            } else {
                resolveButton(id);
            }
        }
        
    }

    /**
     * Maps each fixed-color option id to one color; radioOption4 never reaches here because
     * onColorButtonClick sends it to the picker.
     */
    private void resolveButton(int id) {

        if (id == R.id.radioOption9) {
            applyTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        } else if (id == R.id.radioOption8) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.nav_color));
        } else if (id == R.id.radioOption6) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.skin));
        } else if (id == R.id.radioOption5) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.red));
        } else if (id == R.id.radioOption7) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.purple));
        } else if (id == R.id.radioOption2) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.color1));
        } else if (id == R.id.radioOption3) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.color2));
        } else if (id == R.id.radioOption1) {
            applyTextColor(Color.parseColor("#080808"));
        } else if (id == R.id.radioOption10) {
            applyTextColor(ContextCompat.getColor(requireContext(), R.color.diy_skin));
        }
    }

    /**
     * 显示选择颜色界面
     */
    private void showColorPicker() {
        // A one-element array lets the listener and the confirm lambda share a value they can
        // change. The start value is color_picker_default, not the current element color.
        pickerView = getLayoutInflater().inflate(R.layout.dialog_color_picker, null);

        //得到初始化默认显示的颜色
        final int[] selectedColor = {ContextCompat.getColor(requireContext(), R.color.color_picker_default)};
        //显示当前所选颜色的View
        final View selectedView = pickerView.findViewById(R.id.color_area);
        //色盘
        BaseColorPickerView colorPickerView = (ColorWheelPickerView) pickerView.findViewById(R.id.color_picker_view);
        // Turns on the magnifier mirror with a radius of 20.
        colorPickerView.setHasScaleMirror(true);
        colorPickerView.setMirrorRadius(20);
        selectedView.setBackgroundColor(selectedColor[0]);


        colorPickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {

            }

            // Each change updates the shared value and the swatch right away, so confirm applies
            // the last color shown.
            @Override
            public void onColorChanged(int color) {
                selectedColor[0] = color;
                selectedView.setBackgroundColor(color);
            }
        });
        // The dialog is built only when none is showing; confirm applies the chosen color to the
        // elements.
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            // 创建颜色选择的Dialog
            selectorDialog = new SelectorDialog.Builder(requireActivity())
                    .setView(pickerView)
                    .setConfirmListener(dialog -> onColorPicked(selectedColor, dialog))
                    .build();
            selectorDialog.show();
        }
    }

    private void onColorPicked(int[] selectedColor, Dialog dialog) {
        applyTextColor(selectedColor[0]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Drags the element block within relativeLayout2. Raw screen coordinates are used so the
        // delta does not depend on the view's own movement. Each move clamps the view to the
        // container, stores device coordinates in pushBean and resets the start point. Returning
        // true consumes every event so the MOVE events keep arriving.
        switch (event.getAction()) {
            // 当按压开始
            case MotionEvent.ACTION_DOWN:
                // 开始按压的X轴=按压开始的X
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                // 拖动时禁止父布局拦截事件
                getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                // Ratios are refreshed on each press because the preview may only have been
                // measured after loadDeviceData ran.
                updateScaleRatio();
                break;
            // 当按压移动时
            case MotionEvent.ACTION_MOVE:
                // 移动距离：(int) event.getRawX() 按压位置-开始的X轴的位置
                float moveX = (int) event.getRawX() - touchStartX;
                float moveY = (int) event.getRawY() - touchStartY;
                // 拿到view的左边距，拿到移动距离。等于view左边距+移动距离
                viewLeft = view.getLeft() + moveX;
                viewTop = view.getTop() + moveY;
                // 同理
                viewRight = view.getRight() + moveX;
                viewBottom = view.getBottom() + moveY;
                // Clamping example: container width 400, view width 100, left 280 and moveX 50
                // give left 330 and right 430; right is over 400, so left becomes 300 and right
                // 400.
                if (viewLeft < 0) {
                    viewLeft = 0;
                    viewRight = 0 + view.getWidth();
                }
                if (viewRight > getBinding().relativeLayout2.getWidth()) {
                    viewLeft = getBinding().relativeLayout2.getWidth() - view.getWidth();
                    viewRight = getBinding().relativeLayout2.getWidth();
                }
                if (viewTop < 0) {
                    viewTop = 0;
                    viewBottom = 0 + view.getHeight();
                }
                if (viewBottom > getBinding().relativeLayout2.getHeight()) {
                    viewTop = getBinding().relativeLayout2.getHeight() - view.getHeight();
                    viewBottom = getBinding().relativeLayout2.getHeight();
                }
                //记录当前修改后的坐标
                pushBean.setX((int) (viewLeft * scaleX));
                // Preview pixels become device pixels, for example left 300 with scaleX 0.4 stores
                // x 120.
                pushBean.setY((int) (viewTop * scaleY));
                view.layout((int) viewLeft, (int) viewTop, (int) viewRight, (int) viewBottom);
                // 重新设置初始的X
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                if (Math.abs(viewLeft) > Math.abs(viewRight)) {
                    getBinding().scrollContent.requestDisallowInterceptTouchEvent(false);
                } else {
                    getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                }
                // 调整该元素所在布局的Margin
                ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) getBinding().includedElement.elementContainer.getLayoutParams());
                // Moving the margins to the laid-out position keeps the element in place;
                // otherwise the next layout pass would put it back at its old margins.
                layoutParams.setMargins((int) view.getX(), (int) view.getY(), 0, 0);
                getBinding().includedElement.elementContainer.setLayoutParams(layoutParams);
                getBinding().includedElement.elementContainer.requestLayout();
                break;
            // 当按压结束
            case MotionEvent.ACTION_UP:
                getBinding().scrollContent.requestDisallowInterceptTouchEvent(true);
                break;
        }
        return true;
    }

    /**
     * 调整x,y轴坐标比例
     */
    public final void updateScaleRatio() {
        // Does nothing until the preview has a width. For example, a 160-pixel-wide screen and a
        // 400-pixel preview give scaleX 0.4.
        if (getBinding().imagePreview.getWidth() <= 0) return;
        Logger.info("设备屏幕尺寸，宽：" + screenWidth + ",高：" + screenHeight);
        scaleX = (float) screenWidth / getBinding().imagePreview.getWidth();
        scaleY = (float) screenHeight / getBinding().imagePreview.getHeight();
        Logger.info("表盘效果图比例X:" + scaleX + " Y:" + scaleY);
    }

    /**
     * 更新进度
     */
    private void setProgress4(int p) {
        // Only stores the value and posts message 0; the dialog itself is changed in the handler
        // on the main looper.
        this.progress = p;
        handler.sendEmptyMessage(0);
    }

    /**
     * Creates the dialog once and then rewrites its title, message, bar and percent text on each
     * update.
     */
    private void showProgressDialog() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                // 创建加载进度条的Dialog
                progressView = getLayoutInflater().inflate(R.layout.dialog_progress, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }
            TextView title = (TextView) progressView.findViewById(R.id.tvTitle);
            TextView message = (TextView) progressView.findViewById(R.id.tvMessage);
            TextView progressView4 = (TextView) progressView.findViewById(R.id.tvProgress);
            title.setText(getString(R.string.installing_diy));
            message.setText(getString(R.string.installing_diy_message));
            ProgressBar progressBar = (ProgressBar) progressView.findViewById(R.id.progressBar);
            progressBar.setProgress(progress);
            progressView4.setText(progress + "%");
        } catch (Exception e) {
            // If showing progress fails, the transfer helper is released.
            BigFileUtils.getInstance(getContext()).release();
        }
    }

    /**
     * 蓝牙连接状态变化
     *
     * @param result String
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String result) {

        // Delivered on the main thread; the reconnect event posts message 6 so the reload goes
        // through the same handler.
        switch (result) {
            case "sync_connect_ble_state":
                Logger.debug("DiyDialLandscapeFragment", "EVENT_SYNC_CONNECT_BLE_STATE");
                handler.sendEmptyMessage(6);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing all pending messages keeps delayed failure or progress handling from running
        // after the fragment is gone; the unregister matches the registration in initData.
        super.onDestroy();
        //关闭所有延时消息
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

}
