/*
 * Lets the user design a custom watch face on a scaled preview by choosing a background image,
 * dragging the time block, picking top and bottom data elements and a color, and then sends the
 * result to the connected watch. loadDeviceData seeds the preview from stored device info and the
 * last-read dial bytes. Touch and click handlers then write position, color, elements and the
 * background status into the shared pushBean. Saving either sends only the settings or first
 * prepares the image through DiyDialBgViewModel and runs a transfer whose FileTransferCallback
 * events are posted to messageHandler. That handler's numbered messages drive the progress dialog,
 * the install start, failure prompts and completion, while the static installState blocks clicks
 * during a transfer.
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
import androidx.lifecycle.ViewModelProvider;


import image.ImageLoader;

import com.pelnerix.color_picker.api.OnColorSelectedListener;

import com.talrarex.droid.view.base.BaseFragment;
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
import com.talvofen.request.BaseResponse;
import com.talvofen.view.dialog.ProgressDialog;
import com.talvofen.view.looview.LoopView;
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

public class DiyDialRoundFragment extends BaseFragment<FragmentDiyDial2Binding> implements View.OnTouchListener {

    /**
     * Entry view of the preset map, kept only so loadDeviceData can iterate it when building the
     * lookup tables below.
     */
    public Set<Map.Entry<String, Integer>> entrySet;
    /**
     * Display name to element code; replaced by ImageOptions.getPresetMap in loadDeviceData, so
     * the field initializer is only used before that runs.
     */
    public LinkedHashMap<String, Integer> nameToValueMap = new LinkedHashMap<>();
    /**
     * Inverse of nameToValueMap, used to turn an element code from the dial bytes or the type
     * constants back into its label text.
     */
    public LinkedHashMap<Integer, String> valueToNameMap = new LinkedHashMap<>();
    /**
     * nameList and valueList are filled in the same iteration order as the map, so index i in
     * either list refers to the same preset entry that the loop picker shows at position i.
     */
    public List<String> nameList = new ArrayList<>();
    public List<Integer> valueList = new ArrayList<>();
    /**
     * Device-pixel position that resetToDefault restores on both the preview and pushBean.
     */
    public int defaultX = 30;
    public int defaultY = 30;
    /**
     * Current element codes for the two slots; applyWatchLayout overwrites them from the stored
     * dial, and the picker or resetToDefault changes them later.
     */
    public int topElement = 1;
    public int bottomElement = 4;
    public DiyDialBgViewModel diyDialViewModel;
    public DeviceViewModel deviceViewModel;
    public DeviceInfoBean deviceInfo;
    public ActivityResultLauncher<Intent> resultLauncher;
    public View pickerView;
    public SelectorDialog selectorDialog;
    public DiyDialBean diyDialBean;
    public LoopView loopView;
    /**
     * Element codes compared against topElement and bottomElement; typeOff hides a slot's
     * indicator, and date, sleep, heart rate and steps each choose a different icon and value text
     * in updateElementVisibility.
     */
    public final int typeOff = 0;
    public final int typeDate = 1;
    public final int typeSleep = 2;
    public final int typeHeartRate = 3;
    public final int typeSteps = 4;
    public final int typeTime = 5;
    /**
     * The single settings object that is sent to the watch: touch, click, reset and install code
     * all write into it, and installDial fills in color and elements just before sending.
     */
    public DiyDialPushBean pushBean = new DiyDialPushBean();
    /**
     * Color last passed to applyColor; installDial converts it to an unsigned value for pushBean.
     */
    public int currentColor;
    public View progressView;
    public ProgressDialog progressDialog;
    /**
     * Last transfer percentage; showProgressDialog reads it when message 0 is handled.
     */
    public int progress;
    /**
     * Device screen size in device pixels, set by applyWatchLayout; onTouch needs it to map
     * preview coordinates to device coordinates, so it stays 0 until a layout has been applied.
     */
    public int screenWidth = 0, screenHeight = 0;
    /**
     * Device-pixel snapping values used by onTouch; snapGap is replaced with a quarter of
     * screenWidth once the screen size is known.
     */
    public int snapGap = 5, snapMargin = 10, snapLimit = 100, edgeOffset = 80;
    /**
     * touchStartX and touchStartY hold the raw pointer position from the previous touch event, so
     * each MOVE applies only the change since then.
     */
    public int touchStartX, touchStartY, dragLeft, dragRight, dragTop, dragBottom;//view拖动后的位置

    /**
     * Transfer progress of an install with a new background: NONE at start, INSTALLING while data
     * is sent, then one of the two end states.
     */
    public enum InstallState {
        NONE,
        INSTALLING,
        INSTALL_FIAL,
        INSTALL_COMPLETE,
    }

    /**
     * Static, so one value is shared by every instance of this fragment and survives recreation;
     * initViews resets it to NONE each time the views are set up.
     */
    public static InstallState installState = InstallState.NONE;

    /**
     * Bound to the main looper so that transfer callbacks, which may arrive on other threads, only
     * change views here. Codes: 0 refreshes progress, 1 is a generic install failure, 2 is a
     * failure with a text, 3 resets progress and installs, 4 installs and 5 completes.
     */
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    // The dialog is shown or updated only while installing; in any other state a
                    // late progress update closes the dialog instead of reopening it.
                    if (installState == InstallState.INSTALLING) {
                        showProgressDialog();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    break;
                case 1:
                    // A generic failure reloads the remote background and reverts the layout to
                    // defaults before telling the user, so the preview no longer shows unsent
                    // changes.
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    requestDialBg();
                    resetToDefault();
                    String msg1 = getString(R.string.install_diy_dial_fail);
                    showErrorPrompt(msg1);
                    break;
                case 2:
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The text comes from the Bundle built in deviceCurrentState or disconnect;
                    // for a device state that neither branch names it is an empty string.
                    String errMsg = msg.getData().getString("errMsg");
                    showErrorPrompt(errMsg);
                    break;
                case 3:
                    // Both calls post to this handler, so the install (message 4) is handled
                    // before the progress refresh (message 0) queued by setProgress.
                    messageHandler.sendEmptyMessage(4);
                    setProgress(0);
                    break;
                case 4:
                    installDial();
                    break;
                case 5:
                    installState = InstallState.INSTALL_COMPLETE;
                    progressDialog.dismiss();
                    getBinding().buttonOne.setEnabled(true);
                    getBinding().buttonThree.setEnabled(true);
                    // Marks the background as already sent, so a later save without a new image
                    // sends only the settings.
                    pushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(R.string.save_success));
                    //将预设图片存放到安装后图片地址
                    String diyChoosePhotoPath = (String) SpStore.getPrefs("imegoo_data").getString("sp_diy_dial_presets_image", "");
                    Bitmap diyChoose = BitmapFactory.decodeFile(diyChoosePhotoPath);
                    File file = FileUtils.saveBitmap(requireContext(), "diyChoosePhoto", diyChoose);
                    SpStore.getPrefs("imegoo_data").putString("sp_diy_dial_image", file.getPath());
                    break;
            }
        }
    };

    /**
     * Passed to BigFileUtils.getDeviceStatus in installDial; each method posts work to
     * messageHandler instead of changing views directly.
     */
    public final FileTransferCallback transferCallback = new FileTransferCallback() {

        @Override
        public void OTAUpgradeNegotiation(int type) {
        }

        @Override
        public void onFinish() {
            messageHandler.sendEmptyMessage(5);
        }

        @Override
        public void transferProgress(double total) {
            // The fractional percentage is truncated, for example 42.9 becomes 42, and setProgress
            // posts the dialog refresh.
            setProgress((int) total);
        }

        @Override
        public void deviceCurrentState(int type) {
            Logger.debug("自定义DIY", "deviceStatus: type = " + type);
            // Only the NONE, LOW_BATTERY and PLAY device states allow sending; the transfer then
            // starts with the same pushBean that installDial filled.
            if (type == DeviceState.NONE.getCode() || type == DeviceState.LOW_BATTERY.getCode() || type == DeviceState.PLAY.getCode()) {
                Logger.debug("自定义DIY", "deviceStatus: 开始发送数据");
                BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
            } else {
                // Charging and an active call each get a specific message; any other blocking
                // state shows the prompt with an empty message.
                String errMsg = "";
                if (type == DeviceState.STATE_CHARGE.getCode()) {
                    errMsg = getString(R.string.current_device_charge);
                } else if (type == DeviceState.CALL.getCode()) {
                    errMsg = getString(R.string.current_device_call);
                }
                Message message = new Message();
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", errMsg);
                message.setData(bundle);
                // Removing any pending message 2 before the delayed send means repeated reports
                // within one second produce a single prompt.
                messageHandler.removeMessages(2);
                messageHandler.sendMessageDelayed(message, 1000);
            }
        }

        @Override
        public void onOtaRestartDevice(int sendProgress) {

        }

        @Override
        public void transferTimeOut() {
            // Same one-second debounce as for message 2, applied to the generic failure.
            messageHandler.removeMessages(1);
            messageHandler.sendEmptyMessageDelayed(1, 1000);
        }

        @Override
        public void disconnect() {
            Message message = new Message();
            message.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", getString(R.string.connect_device_fail_so_try_again));
            message.setData(bundle);
            messageHandler.removeMessages(2);
            messageHandler.sendMessageDelayed(message, 1000);
        }
    };
    /**
     * Creates and shows a new dialog only when none is showing; otherwise it reuses the existing
     * progressView and only refreshes the title, text, bar and percentage. Any exception, for
     * example when the fragment is no longer attached, releases BigFileUtils.
     */
    private void showProgressDialog() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressView = getLayoutInflater().inflate(R.layout.dialog_ota_upgrade, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }
            TextView title = progressView.findViewById(R.id.tvTitle);
            TextView contentTv = progressView.findViewById(R.id.tv_content);
            TextView progressTv = progressView.findViewById(R.id.progress_tv);
            title.setText(getString(R.string.confirm_installation));
            contentTv.setText(getString(R.string.prompt_installation));
            ProgressBar progressBar = progressView.findViewById(R.id.progress_ota);
            progressBar.setProgress(progress);
            progressTv.setText(progress + "%");
        } catch (Exception e) {
            BigFileUtils.getInstance(getContext()).release();
        }

    }

    /**
     * Hands the cropped image path and the device's platform, shape and size to the view model;
     * its result comes back through resultLiveData to onPushResult.
     */
    private void pushDiyDial() {
        DeviceDialBean deviceDialBean = KernelSpUtils.getDeviceDialBean();
        String path = (String) SpStore.getPrefs("imegoo_data").getString("sp_diy_dial_presets_image", "");
        diyDialViewModel.prepareDialImage(getContext(), deviceInfo.getDevicePlatform(), path, deviceInfo.getScreenShape(), screenWidth, screenHeight, deviceDialBean, pushBean);
    }

    /**
     * applyWatchLayout first reloads the elements from the stored dial, and the lines below then
     * overwrite them: bottom becomes date, and top is chosen from the support flags with the later
     * checks winning. For example, a device that supports sleep and heart rate but not steps ends
     * with heart rate on top.
     */
    private void resetToDefault() {
        applyWatchLayout(defaultX, defaultY);
        pushBean.setX(defaultX);
        pushBean.setY(defaultY);
        pushBean.setBgImageUpdateStatus(2);
        bottomElement = typeDate;
        topElement = typeOff;

        String bottomText = valueToNameMap.get(typeDate);
        String topText = valueToNameMap.get(typeOff);

        DeviceSupportFunBean deviceSupportFun = KernelSpUtils.getDeviceSupportFunBean();
        // With no support info the top slot falls back to the date code, while topText keeps the
        // label for typeOff.
        if (deviceSupportFun == null) {
            topElement = typeDate;
        } else {
            if (deviceSupportFun.isSleep()) {
                topElement = typeSleep;
                topText = valueToNameMap.get(typeSleep);
            }
            if (deviceSupportFun.isHr()) {
                topElement = typeHeartRate;
                topText = valueToNameMap.get(typeHeartRate);
            }
            if (deviceSupportFun.isStep()) {
                topElement = typeSteps;
                topText = valueToNameMap.get(typeSteps);
            }
        }

        pushBean.setTimeTopElement(topElement);
        pushBean.setTimeBottomElement(bottomElement);

        getBinding().textThree.setText(topText);
        getBinding().textOne.setText(bottomText);
        getBinding().radioButtonNine.setChecked(true);
        // applyColor also refreshes both slots from the new element values, so this line updates
        // the element views as well as repainting them white.
        applyColor(ContextCompat.getColor(requireContext(), android.R.color.white));
    }

    /**
     * Does nothing until dial info has been read; the dial code is converted to display form with
     * spaces stripped, and the downloaded file path arrives through diyDialBgLiveData in
     * showPresetImage.
     */
    public void requestDialBg() {
        if (diyDialBean == null) {
            return;
        }
        String diyDialCode = CodeUtils.toDisplayCode(diyDialBean.getDiyDialCode()).replace(" ", "");
        deviceViewModel.getDiyDialBg(FileUtils.getCacheDir(getActivity()), diyDialCode);
    }

    /**
     * Keeps the view's layout width and sets its height from the device resolution's
     * height-to-width ratio. Example: 240x280 gives a ratio of about 1.167, so a width of 300
     * becomes a height of 350. A failed resolution lookup or non-constraint layout params are
     * printed, and the view keeps its size.
     */
    private void adjustAspect(View view) {
        try {
            int[] screenSize = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            double ratio = (double) screenSize[1] / (double) screenSize[0];
            int originalWidth = view.getLayoutParams().width;
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            lp.width = originalWidth;
            lp.height = (int) (ratio * originalWidth);
            view.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the start index by searching valueList for the current code, falling back to 0 when it
     * is absent, and inflates a new picker into the shared pickerView each time.
     */
    private void showLoopPicker(LinkedHashMap<String, Integer> optionMap, int selectedValue) {
        int initPosition = 0; // 默认选择第一个选项
        for (int i = 0; i < valueList.size(); i++) {
            if (valueList.get(i).equals(selectedValue)) {
                initPosition = i;
                break;
            }
        }

        pickerView = getLayoutInflater().inflate(R.layout.layout_loop_view, null);
        loopView = pickerView.findViewById(R.id.loopView);
        loopView.setItems(optionMap);
        // 设置初始位置
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(initPosition);

        loopView.setDividerColor(Color.TRANSPARENT);

        // 配置完成
        loopView.refresh();
    }

    /**
     * Called from initData and again on the connection-sync event. It falls back to an empty
     * DeviceInfoBean, shows the reset button only when diyType is 0, and builds the name and code
     * lookup tables before touching any dial data.
     */
    private void loadDeviceData() {
        deviceInfo = KernelSpUtils.getDeviceInfoBean();
        if (deviceInfo == null) {
            deviceInfo = new DeviceInfoBean();
        }
        DeviceSupportFunBean deviceSupportFun = KernelSpUtils.getDeviceSupportFunBean();
        if (deviceSupportFun != null) {
            getBinding().buttonThree.setVisibility(deviceSupportFun.getDiyType() == 0 ? View.VISIBLE : View.GONE);
        }
        nameToValueMap = ImageOptions.getPresetMap(requireActivity());
        entrySet = nameToValueMap.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            valueToNameMap.put(entry.getValue(), entry.getKey());
            nameList.add(entry.getKey());
            valueList.add(entry.getValue());
        }
        diyDialBean = KernelSpUtils.getDiyDialBean();
        // Without dial info the preview keeps its default state; the later sync event calls this
        // method again.
        if (diyDialBean == null) {
            Logger.warn("还未读取到Diy信息");
            return;
        }
        byte[] diyElement = diyDialBean.getDiyElement();

        // The first four bytes of diyElement are the stored position, read two bytes at a time by
        // ByteCodec.toInt as x and then y.
        applyWatchLayout(ByteCodec.toInt(diyElement[0], diyElement[1]), ByteCodec.toInt(diyElement[2], diyElement[3]));

        // An image saved after the last successful install takes priority; without one, the
        // background is requested instead.
        String diyImagePath = (String) SpStore.getPrefs("imegoo_data").getString("sp_diy_dial_image", "");
        if (!TextUtils.isEmpty(diyImagePath)) {
            ImageLoader.getInstance().loadImage(requireActivity(), diyImagePath, getBinding().imageView, R.drawable.shape_loading, deviceInfo.getScreenShape());
        } else {
            requestDialBg();
        }
    }

    /**
     * Maps a device-pixel position to preview margins: px = x / screenWidth * groupWidth - 60, and
     * the same for y. Example: x=120, screenWidth=240, groupWidth=300 gives 120/240*300-60 = 90;
     * any value under 49 becomes 0. Any exception, such as having no dial info, is logged and the
     * remaining steps are skipped.
     */
    private void applyWatchLayout(int x, int y) {
        try {
            topElement = diyDialBean.getNumTopElement();
            bottomElement = diyDialBean.getNumBottomElement();
            getBinding().textThree.setText(valueToNameMap.get(diyDialBean.getNumTopElement()));
            getBinding().textOne.setText(valueToNameMap.get(diyDialBean.getNumBottomElement()));
            int[] screenSize = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            // Without a resolution the method stops early, so screenWidth, screenHeight and
            // snapGap keep their previous values.
            if (screenSize == null) {
                showToast(getString(R.string.screen_size_error));
                return;
            }
            screenWidth = screenSize[0];
            screenHeight = screenSize[1];
            // Size of the corner zones that onTouch snaps to; for a 240-pixel-wide screen this is
            // 60.
            snapGap = screenWidth / 4;
            ViewGroup.LayoutParams layoutParams = getBinding().relativeLayoutTwo.getLayoutParams();
            int groupWidth = layoutParams.width;
            int groupHeight = layoutParams.height;
            float px = x / (float) screenWidth * groupWidth - 60;
            float py = y / (float) screenHeight * groupHeight - 60;

            pushBean.setX(x);
            pushBean.setY(y);
            applyRoundBackground();
            // The stored color bytes are combined into one int, converted to RGB by
            // RepeatFormatter, and split into channels by applyColorValue; syncColorChecked then
            // selects the matching swatch.
            int elementColors = ByteCodec.toInt(diyDialBean.getElementColors());
            applyColorValue(RepeatFormatter.toRgb(elementColors));
            syncColorChecked(elementColors);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getBinding().diyElementBinding.elementContainer.getLayoutParams();
            // In right-to-left layouts the horizontal offset goes into the right margin, so the
            // block stays at the same distance from the leading edge.
            if (RepeatFormatter.isRtlLayout(requireContext())) {
                lp.setMargins(0, (int) (py < 49 ? 0 : py), (int) (px < 49 ? 0 : px), 0);
            } else {
                lp.setMargins((int) (px < 49 ? 0 : px), (int) (py < 49 ? 0 : py), 0, 0);
            }
            getBinding().diyElementBinding.elementContainer.setLayoutParams(lp);
            getBinding().diyElementBinding.elementContainer.requestLayout();
        } catch (Exception e) {
            Logger.warn(e.getMessage());
        }
    }

    @Override
    public FragmentDiyDial2Binding inflateBinding() {
        return FragmentDiyDial2Binding.inflate(getLayoutInflater());
    }

    /**
     * registerForActivityResult must be called during setup, before the fragment is started, so
     * the launcher is created here and not when the crop button is clicked.
     */
    @Override
    public void initViews() {
        installState = InstallState.NONE;
        diyDialViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);
        // Scoped to the activity with its own factory, so this view model lives as long as the
        // activity, not just this fragment.
        deviceViewModel = new ViewModelProvider(requireActivity(), new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult);
        bindClickListeners();
    }

    private void bindClickListeners() {
        getBinding().diyElementBinding.elementContainer.setOnTouchListener(this::onTouch);
        getBinding().buttonThree.setOnClickListener(this::onClick);
        getBinding().buttonTwo.setOnClickListener(this::onClick);
        getBinding().layoutFour.setOnClickListener(this::onClick);
        getBinding().layoutThree.setOnClickListener(this::onClick);
        getBinding().radioButtonNine.setOnClickListener(this::onClick);
        getBinding().radioButtonOne.setOnClickListener(this::onClick);
        getBinding().radioButtonEight.setOnClickListener(this::onClick);
        getBinding().radioButtonSix.setOnClickListener(this::onClick);
        getBinding().radioButtonFive.setOnClickListener(this::onClick);
        getBinding().radioButtonSeven.setOnClickListener(this::onClick);
        getBinding().radioButtonTwo.setOnClickListener(this::onClick);
        getBinding().radioButtonThree.setOnClickListener(this::onClick);
        getBinding().radioButtonTen.setOnClickListener(this::onClick);
        getBinding().radioButtonFour.setOnClickListener(this::onClick);
        getBinding().buttonOne.setOnClickListener(this::onClick);
    }

    /**
     * Both observers are tied to the fragment's lifecycle, so they stop delivering results after
     * it is destroyed.
     */
    @Override
    public void initListeners() {
        deviceViewModel.diyDialBgLiveData.observe(this, this::showPresetImage);
        diyDialViewModel.resultLiveData.observe(this, this::onPushResult);
    }

    /**
     * Compares the stored color, masked to its low 16 bits, with each preset's unsigned color in a
     * fixed order; the first match wins, and no match selects radioButtonFour, the custom-color
     * swatch.
     */
    private void syncColorChecked(int checkedColor) {
        long colorInt = RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        long color = checkedColor & 0xFFFF;
        if (colorInt == color) {
            getBinding().radioButtonNine.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.red)) == color) {
            getBinding().radioButtonOne.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.green)) == color) {
            getBinding().radioButtonEight.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.blue)) == color) {
            getBinding().radioButtonSix.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.orange)) == color) {
            getBinding().radioButtonFive.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.sky_color)) == color) {
            getBinding().radioButtonSeven.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.gray)) == color) {
            getBinding().radioButtonTwo.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.pink)) == color) {
            getBinding().radioButtonThree.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(requireContext(), R.color.purple)) == color) {
            getBinding().radioButtonTen.setChecked(true);
        } else {
            getBinding().radioButtonFour.setChecked(true);
        }
    }

    /**
     * Draws a black rounded rectangle whose corner radius comes from the screen shape, as the
     * preview background when no image is loaded.
     */
    private void applyRoundBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.BLACK);
        gradientDrawable.setCornerRadius(DeviceUtils.getScreenShape(deviceInfo.getScreenShape()));
        ImageLoader.getInstance().showDrawable(requireContext(), getBinding().imageView, gradientDrawable);
    }

    /**
     * The crop screen writes its output path under sp_diy_dial_presets_image; on success the
     * preview shows that image and the status code is set to 1. The save button compares this
     * status with UPDATE_DIAL_BG to decide whether the image must be prepared first.
     */
    private void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            String diyImagePath = (String) SpStore.getPrefs("imegoo_data").getString("sp_diy_dial_presets_image", "");
            ImageLoader.getInstance().loadImage(requireActivity(), diyImagePath, getBinding().imageView, R.drawable.shape_loading, deviceInfo.getScreenShape());
            pushBean.setBgImageUpdateStatus(1);
        }
    }

    /**
     * The result data is the downloaded background path from requestDialBg, shown with the
     * device's screen shape.
     */
    private void showPresetImage(BaseResponse<String> result) {
        String path = result.getData();
        ImageLoader.getInstance().loadImage(requireActivity(), path, getBinding().imageView, R.drawable.shape_loading, deviceInfo.getScreenShape());
    }

    /**
     * Image data present means preparation succeeded, so the saved install image is dropped and
     * the install is queued; no data triggers the debounced generic failure. The view model is
     * released in both cases.
     */
    private void onPushResult(DiyDialPushBean diyDialPushBean) {
        if (diyDialPushBean.getImgData() != null) {
            SpStore.getPrefs("imegoo_data").remove("sp_diy_dial_image");
            messageHandler.sendEmptyMessage(4);
        } else {
            messageHandler.removeMessages(1);
            messageHandler.sendEmptyMessageDelayed(1, 1000);
        }
        diyDialViewModel.release();
    }

    /**
     * Maps each swatch id to its color resource; radioButtonFour opens the color wheel instead,
     * and an unknown id does nothing.
     */
    private void onColorClick(View v) {
        int id = v.getId();
        int color;
        if (id == R.id.radio_button_seven) {
            color = ContextCompat.getColor(requireContext(), R.color.sky_color);
        } else if (id == R.id.radio_button_eight) {
            color = ContextCompat.getColor(requireContext(), R.color.green);
        } else if (id == R.id.radio_button_five) {
            color = ContextCompat.getColor(requireContext(), R.color.orange);
        } else if (id == R.id.radio_button_ten) {
            color = ContextCompat.getColor(requireContext(), R.color.purple);
        } else if (id == R.id.radio_button_two) {
            color = ContextCompat.getColor(requireContext(), R.color.gray);
        } else if (id == R.id.radio_button_three) {
            color = ContextCompat.getColor(requireContext(), R.color.pink);
        } else if (id == R.id.radio_button_nine) {
            color = ContextCompat.getColor(requireContext(), android.R.color.white);
        } else if (id == R.id.radio_button_six) {
            color = ContextCompat.getColor(requireContext(), R.color.blue);
        } else if (id == R.id.radio_button_one) {
            color = ContextCompat.getColor(requireContext(), R.color.red);
        } else if (id == R.id.radio_button_four) {
            showColorPicker();
            return;
        } else {
            return;
        }
        applyColor(color);
    }

    /**
     * selectedColor holds the wheel's latest selection, or the default color if the user confirms
     * without picking.
     */
    private void onColorPicked(int[] selectedColor, Dialog dialog) {
        int color = selectedColor[0];
        applyColor(color);
    }

    /**
     * Uses the loop picker's selected index for both valueList and nameList, which relies on those
     * lists and the map given to setItems sharing one order.
     */
    private void onElementPicked(boolean isTop, Dialog dialog) {
        int position = loopView.getSelectedItem();
        int value = valueList.get(position);
        String selectedName = nameList.get(position);

        if (isTop) {
            getBinding().textThree.setText(selectedName);
            topElement = valueList.get(position);
        } else {
            getBinding().textOne.setText(selectedName);
            bottomElement = valueList.get(position);
        }
        updateElementVisibility(value, isTop);
    }

    /**
     * Splits a 0xRRGGBB value into channels; for example 0xFF8800 gives red 255, green 136 and
     * blue 0.
     */
    private void applyColorValue(int colorValue) {
        int red = (colorValue >> 16) & 0xFF;
        int green = (colorValue >> 8) & 0xFF;
        int blue = colorValue & 0xFF;
        applyColor(Color.rgb(red, green, blue));
    }

    /**
     * Stores the color for installDial, refreshes both slots, tints the icons and text, and writes
     * the current time so the preview reads like a live face.
     */
    private void applyColor(int color) {
        currentColor = color;
        updateElementVisibility(topElement, true);
        updateElementVisibility(bottomElement, false);
        getBinding().diyElementBinding.topIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getBinding().diyElementBinding.bottomIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        getBinding().diyElementBinding.timeText.setTextColor(color);
        getBinding().diyElementBinding.topTime.setTextColor(color);
        getBinding().diyElementBinding.bottomTime.setTextColor(color);
        getBinding().diyElementBinding.topValue.setTextColor(color);
        getBinding().diyElementBinding.bottomValue.setTextColor(color);

        getBinding().diyElementBinding.timeText.setText(DateUtils.format(new Date(), "HH:mm"));
        getBinding().diyElementBinding.topTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
        getBinding().diyElementBinding.bottomTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
    }

    /**
     * Steps run in order: the indicator is hidden only for typeOff, the icon is made visible and
     * then hidden again for sleep and date, and the small time text shows only for date. Off and
     * any unlisted code leave the value text unchanged.
     */
    private void updateElementVisibility(int elementType, boolean isTop) {
        if (isTop) {
            getBinding().diyElementBinding.topIndicator.setVisibility(elementType == typeOff ? View.INVISIBLE : View.VISIBLE);
        } else {
            getBinding().diyElementBinding.bottomIndicator.setVisibility(elementType == typeOff ? View.INVISIBLE : View.VISIBLE);
        }

        if (isTop) {
            getBinding().diyElementBinding.topIcon.setVisibility(View.VISIBLE);
        } else {
            getBinding().diyElementBinding.bottomIcon.setVisibility(View.VISIBLE);
        }

        if (elementType == typeSleep) {
            if (isTop) {
                getBinding().diyElementBinding.topIcon.setVisibility(View.INVISIBLE);
            } else {
                getBinding().diyElementBinding.bottomIcon.setVisibility(View.INVISIBLE);
            }
        }

        if (elementType == typeDate) {
            if (isTop) {
                getBinding().diyElementBinding.topIcon.setVisibility(View.INVISIBLE);
                getBinding().diyElementBinding.topTime.setVisibility(View.VISIBLE);
            } else {
                getBinding().diyElementBinding.bottomIcon.setVisibility(View.INVISIBLE);
                getBinding().diyElementBinding.bottomTime.setVisibility(View.VISIBLE);
            }
        } else {
            if (isTop) {
                getBinding().diyElementBinding.topTime.setVisibility(View.INVISIBLE);
            } else {
                getBinding().diyElementBinding.bottomTime.setVisibility(View.INVISIBLE);
            }
        }

        // Steps and heart rate swap the icon image and set placeholder text, sleep and date change
        // only the text, since their icons were hidden above.
        if (elementType == typeSteps) {
            if (isTop) {
                getBinding().diyElementBinding.topIcon.setImageResource(R.mipmap.icon_steps);
                getBinding().diyElementBinding.topValue.setText("00");
            } else {
                getBinding().diyElementBinding.bottomIcon.setImageResource(R.mipmap.icon_steps);
                getBinding().diyElementBinding.bottomValue.setText("00");
            }

        } else if (elementType == typeHeartRate) {
            if (isTop) {
                getBinding().diyElementBinding.topIcon.setImageResource(R.mipmap.icon_avd);
                getBinding().diyElementBinding.topValue.setText("BPM");
            } else {
                getBinding().diyElementBinding.bottomIcon.setImageResource(R.mipmap.icon_avd);
                getBinding().diyElementBinding.bottomValue.setText("BPM");
            }
        } else if (elementType == typeSleep) {
            if (isTop) {
                getBinding().diyElementBinding.topValue.setText("zzZ00H00M");
            } else {
                getBinding().diyElementBinding.bottomValue.setText("zzZ00H00M");
            }

        } else if (elementType == typeDate) {
            String date = DateUtils.format(new Date(), "MMdd");
            if (isTop) {
                getBinding().diyElementBinding.topValue.setText(date);
                getBinding().diyElementBinding.topTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            } else {
                getBinding().diyElementBinding.bottomValue.setText(date);
                getBinding().diyElementBinding.bottomTime.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) motionEvent.getRawX();
                touchStartY = (int) motionEvent.getRawY();
                getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) motionEvent.getRawX() - touchStartX;
                int dy = (int) motionEvent.getRawY() - touchStartY;
                dragLeft = view.getLeft() + dx;
                dragTop = view.getTop() + dy;
                dragRight = view.getRight() + dx;
                dragBottom = view.getBottom() + dy;
                // Each clamp shifts both opposite edges, so the block keeps its width and height
                // when pushed against a side.
                if (dragLeft < 0) {
                    dragLeft = 0;
                    dragRight = view.getWidth();
                }
                if (dragRight > getBinding().relativeLayoutTwo.getWidth()) {
                    dragRight = getBinding().relativeLayoutTwo.getWidth();
                    dragLeft = dragRight - view.getWidth();
                }
                if (dragTop < 0) {
                    dragTop = 0;
                    dragBottom = view.getHeight();
                }
                if (dragBottom > getBinding().relativeLayoutTwo.getHeight()) {
                    dragBottom = getBinding().relativeLayoutTwo.getHeight();
                    dragTop = dragBottom - view.getHeight();
                }

                // Preview position as a fraction of the container, scaled to device pixels, plus a
                // tenth of the screen (integer division). Example: screen 240x280 with dragLeft 0
                // and dragTop 0 gives left 24 and top 28.
                double persent = (double) dragLeft / getBinding().relativeLayoutTwo.getWidth();
                double left = screenWidth * persent + screenWidth / 10;
                double persentTop = (double) dragTop / getBinding().relativeLayoutTwo.getHeight();
                double top = screenHeight * persentTop + screenHeight / 10;
                // Continuing the example: 24+28=52 is at most snapGap 60 and the values differ, so
                // snapMargin is added, giving 34 and 38.
                if ((left + top) <= snapGap) {
                    // 靠近左上方
                    if (left == top) {
                        // 正中间
                        left = snapGap / 2 + snapMargin;
                        top = snapGap / 2 + snapMargin;
                    } else {
                        top += snapMargin;
                        left += snapMargin;
                    }
                } else if (left <= snapGap && (top > screenHeight - edgeOffset - snapGap)) {
                    // 靠近左下方
                    left += snapMargin;
                    top = screenHeight - edgeOffset - snapGap / 2 - snapMargin;
                } else if (top <= snapGap && (left > screenWidth - snapLimit - snapGap)) {
                    // 靠近右上方
                    top += snapMargin;
                    left = screenWidth - snapLimit - snapGap / 2 - snapMargin;
                } else if (top > screenHeight - edgeOffset - snapGap && (left > screenWidth - snapLimit - snapGap)) {
                    // 靠近右下方
                    left = screenWidth - snapLimit - snapGap / 2 - snapMargin;
                    top = screenHeight - edgeOffset - snapGap / 2 - snapMargin;
                }


                // Hard limits after snapping: these keep the position at least edgeOffset or
                // snapLimit plus snapMargin away from the bottom and right edges.
                if (top > screenHeight - edgeOffset) {
                    top = screenHeight - edgeOffset - snapMargin;
                }

                if (left > screenWidth - snapLimit) {
                    left = screenWidth - snapLimit - snapMargin;
                }

                // Anything within snapGap of the left or top is forced to snapGap/2+snapMargin; in
                // the example both 34 and 38 become 40, so the watch receives (40, 40).
                if (left <= snapGap) {
                    left = snapGap / 2 + snapMargin;
                }

                if (top <= snapGap) {
                    top = snapGap / 2 + snapMargin;
                }
                // Only the device-pixel position goes to pushBean; the preview uses the clamped
                // drag bounds below, so the two can differ near corners.
                pushBean.setX((int) left);
                pushBean.setY((int) top);

                view.layout(dragLeft, dragTop, dragRight, dragBottom);
                // Resetting the start point makes the next MOVE apply only the change since this
                // event.
                touchStartX = (int) motionEvent.getRawX();
                touchStartY = (int) motionEvent.getRawY();
                int leftLength = Math.abs(dragLeft);
                int rightLength = Math.abs(dragRight);
                if (leftLength > rightLength) {
                    getBinding().scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    getBinding().scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Copying the view's current position into its margins keeps the block where it
                // was dragged when the next layout pass runs.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBinding().diyElementBinding.elementContainer.getLayoutParams();
                layoutParams.setMargins((int) view.getX(), (int) view.getY(), 0, 0);
                getBinding().diyElementBinding.elementContainer.setLayoutParams(layoutParams);
                getBinding().diyElementBinding.elementContainer.requestLayout();
                break;

        }
        return true;
    }

    /**
     * Every click is ignored while installing or when repeated too fast. Save (buttonOne) rejects
     * two equal non-off elements and needs a connection. With a new image it goes through
     * pushDiyDial and onPushResult to message 4; otherwise it posts message 4 directly.
     */
    private void onClick(View v) {
        if (installState == InstallState.INSTALLING) {
            return;
        }
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (v.equals(getBinding().buttonThree)) {
            // Reset only runs while connected, because requestDialBg fetches the background again.
            if (ConnectionChecker.isConnected()) {
                requestDialBg();
                resetToDefault();
            }
            return;
        }
        if (v.equals(getBinding().buttonTwo)) {
            Intent intent = new Intent(requireActivity(), CroppingActivity.class);
            intent.putExtra("typeName", "type_diy_dial");
            resultLauncher.launch(intent);
        } else if (v.equals(getBinding().layoutFour)) {
            boolean isTop = true;
            showElementPicker(topElement, isTop);
        } else if (v.equals(getBinding().layoutThree)) {
            boolean isTop = false;
            showElementPicker(bottomElement, isTop);
        } else if (v.equals(getBinding().buttonOne)) {
            if (topElement != 0 && topElement == bottomElement) {
                showToast(getString(R.string.bottom_top_element_same));
                return;
            }
            if (!ConnectionChecker.isConnected()) {
                return;
            }
            // With the default background selected, the saved install image is removed so
            // loadDeviceData requests the background again next time.
            if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
                SpStore.getPrefs("imegoo_data").remove("sp_diy_dial_image");
            }
            if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
                pushDiyDial();
            } else {
                messageHandler.sendEmptyMessage(4);
            }
        } else if (v.equals(getBinding().radioButtonNine) || v.equals(getBinding().radioButtonOne) || v.equals(getBinding().radioButtonEight) || v.equals(getBinding().radioButtonSix) || v.equals(getBinding().radioButtonFive) || v.equals(getBinding().radioButtonSeven) || v.equals(getBinding().radioButtonTwo) || v.equals(getBinding().radioButtonThree) || v.equals(getBinding().radioButtonTen) || v.equals(getBinding().radioButtonFour)) {
            onColorClick(v);
        }
    }

    /**
     * Dismissing the prompt sets the failed state and re-enables save and reset, which installDial
     * disabled for the transfer.
     */
    private void showErrorPrompt(String message) {
        PromptDialogHelper.getInstance().showConfirmPrompt(getContext(),
                getString(R.string.confirm_installation),
                message,
                getString(R.string.know),
                PromptDialog.NOT_DISPLAY,
                () -> {
                    installState = InstallState.INSTALL_FIAL;
                    getBinding().buttonOne.setEnabled(true);
                    getBinding().buttonThree.setEnabled(true);
                });
    }


    /**
     * Copies color and elements into pushBean. With a new background it disables both buttons,
     * marks INSTALLING and asks for the device state, and deviceCurrentState starts the transfer.
     * Otherwise it sends the settings at once and shows the sent message without a progress
     * dialog.
     */
    private void installDial() {
        pushBean.setRgbColor((int) RepeatFormatter.toUnsignedColor(currentColor));
        pushBean.setTimeTopElement(topElement);
        pushBean.setTimeBottomElement(bottomElement);
        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            getBinding().buttonOne.setEnabled(false);
            getBinding().buttonThree.setEnabled(false);
            installState = InstallState.INSTALLING;
            BigFileUtils.getInstance(getContext()).getDeviceStatus(transferCallback);
            setProgress(0);
        } else {
            showToast(getString(R.string.installation_sent_successfully));
            BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
        }
    }

    /**
     * Posting message 0 means the dialog is updated on the main thread even when progress is
     * reported from a transfer thread.
     */
    private void setProgress(int i) {
        progress = i;
        messageHandler.sendEmptyMessage(0);
    }

    /**
     * The picker view is rebuilt before the check, but when a selector dialog is already showing
     * no second dialog is opened.
     */
    private void showElementPicker(int selectedValue, boolean isTop) {
        showLoopPicker(nameToValueMap, selectedValue);

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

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

    /**
     * The wheel writes each selection into the shared array and the preview swatch, and confirming
     * hands the array to onColorPicked; the guard below likewise stops a second dialog from
     * opening.
     */
    private void showColorPicker() {
        final int[] selectedColor = new int[]{ContextCompat.getColor(requireContext(), R.color.diy_default_color)};
        pickerView = getLayoutInflater().inflate(R.layout.layout_color_picker, null);
        View colorView = pickerView.findViewById(R.id.currentColorBtn);
        ColorWheelPickerView colorWheelPickerView = pickerView.findViewById(R.id.colorWheelPickerView);
        // 打开或关闭半径指示器
        colorWheelPickerView.setHasScaleMirror(true);
        // 设置半径指示器大小
        colorWheelPickerView.setMirrorRadius(20);
        colorView.setBackgroundColor(selectedColor[0]);
        colorWheelPickerView.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                selectedColor[0] = color;
                colorView.setBackgroundColor(color);
            }

            @Override
            public void onColorChanged(int color) {

            }
        });
        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

        selectorDialog = new SelectorDialog.Builder(requireActivity())
                .setView(pickerView)
                .setConfirmListener(dialog -> onColorPicked(selectedColor, dialog))
                .build();

        selectorDialog.show();
    }

    /**
     * The EventBus subscription is registered before loading, so a connection-sync event during
     * loading reaches receiveEvent. The three preview views are then resized to the device's
     * aspect ratio.
     */
    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        loadDeviceData();
        adjustAspect(getBinding().layoutTwo);
        adjustAspect(getBinding().imageView);
        adjustAspect(getBinding().relativeLayoutTwo);
    }

    /**
     * Clears pending and delayed messages, such as the one-second failure prompts, so none runs
     * after the fragment is destroyed; unregistering matches the registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        messageHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; only the connection-sync event is handled, and it reloads the
     * device data and preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        switch (event) {
            case "sync_connect_ble_state":
                loadDeviceData();
                break;
        }
    }
}
