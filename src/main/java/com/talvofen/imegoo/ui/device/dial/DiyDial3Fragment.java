/*
 * Lets the user design a custom dial for a connected device and send it over a BLE file transfer.
 * Loading reads the stored device info, an element name/id map and the saved dial settings into an
 * on-screen preview. Dragging, the colour buttons and the element pickers then update both the
 * preview and the shared pushBean. Installing either sends pushBean as it is, or first has
 * DiyDialBgViewModel process a cropped background and then asks the device for its state before
 * the big-file transfer starts. Transfer callbacks are funnelled into uiHandler messages, and the
 * static installState blocks clicks while a transfer runs.
 */
package com.talvofen.imegoo.ui.device.dial;

import android.app.Dialog;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talvofen.base.BaseFragment;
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
import com.pelnerix.color_picker.ui.ColorWheelPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.io.ByteUtils;
import util.ByteCodec;
import app.io.ClickUtils;
import util.ColorConvert;
import app.io.DateUtils;
import app.io.FileUtils;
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

import picker.OnColorSelectedListener;

public class DiyDial3Fragment extends BaseFragment<FragmentDiyDial3Binding> implements View.OnTouchListener {
    /**
     * Install lifecycle. INSTALLING makes onClick ignore input and makes the msgCheck message
     * redraw the progress dialog; every other state makes that message dismiss the dialog instead.
     */
    public enum InstallState {
        NONE, INSTALLING, INSTALL_FIAL, INSTALL_COMPLETE
    }

    /**
     * Static, so the value is shared by all instances of this fragment and outlives a view;
     * initView resets it to NONE each time a view is built.
     */
    public static InstallState installState = InstallState.NONE;

    /**
     * Replaced in loadDeviceData by ImageOptions.getPresetMap, which maps element name to element
     * id; elementNames below is the reverse id-to-name map used to label the top and bottom slots.
     */
    public LinkedHashMap elementIds = new LinkedHashMap();
    public LinkedHashMap elementNames = new LinkedHashMap();
    /**
     * Parallel lists filled in the map's iteration order, so a LoopView position indexes the same
     * element in both lists.
     */
    public List elementNameList = new ArrayList();
    public List elementIdList = new ArrayList();
    /**
     * Device-coordinate position that applyDefaultDial writes into pushBean and the preview.
     */
    public int defaultX = 30;
    public int defaultY = 30;
    public Set colorEntries;
    /**
     * Element ids currently shown in the top and bottom slots; installDial copies them into
     * pushBean, and an id of 0 hides the slot in updateElementViews.
     */
    public int topElement = 1;
    public int bottomElement = 4;

    /**
     * Confirm handler of the element picker: the selected wheel index is turned into an id and a
     * name through the parallel lists, stored in the top or bottom field, and that slot is then
     * redrawn.
     */
    private void onElementSelected(boolean isTop, Dialog dialog) {
        int position = loopView.getSelectedItem();
        int id = (int) elementIdList.get(position);
        String elementName = (String) elementNameList.get(position);

        if (isTop) {
            binding.tvTopElement.setText(elementName);
            topElement = (int) elementIdList.get(position);
        } else {
            binding.tvBottomElement.setText(elementName);
            bottomElement = (int) elementIdList.get(position);
        }

        updateElementViews(id, isTop);
    }

    /**
     * selectedColor is a one-element array so that the wheel listener inside the anonymous class
     * can overwrite it; on confirm the latest picked colour is applied.
     */
    private void onColorPicked(int[] selectedColor, Dialog dialog) {
        applyColor(selectedColor[0]);
    }

    public SelectorDialog selectorDialog;

    /**
     * Cancel handler with no action, so cancelling just closes the selector without changing any
     * selection.
     */
    public static void onDialogCancel(Dialog dialog) {
    }

    public DeviceInfoBean deviceInfo;
    public ActivityResultLauncher<Intent> cropLauncher;
    public ProgressDialog progressDialog;
    // Handler message codes
    public final int msgCheck = 0;
    /**
     * The codes run from 0 to 5 and match the literal cases in uiHandler: check 0, timeout 1, fail
     * 2, retry 3, start 4, complete 5.
     */
    public final int msgTimeout = msgCheck + 1;
    public final int msgFail = msgTimeout + 1;
    public final int msgRetry = msgFail + 1;
    public final int msgStart = msgRetry + 1;
    public final int msgComplete = msgStart + 1;
    /**
     * Last transfer percentage stored by setProgress3 and read by showProgressDialog when the
     * msgCheck message is handled.
     */
    public int progress;
    public DeviceViewModel deviceViewModel;
    /**
     * Collects position, colour, element ids and the background update status; this same object is
     * handed to processBgImage and sent by installDiyDial.
     */
    public DiyDialPushBean pushBean = new DiyDialPushBean();
    /**
     * Device pixel resolution, set in applyElementPosition; while the resolution has not been
     * parsed both stay 0, and onTouch then maps every drag to 0.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;
    public DiyDialBgViewModel bgViewModel;
    /**
     * Set to a quarter of screenWidth in applyElementPosition.
     */
    public int gapSmall = 5;
    public DiyDialBean diyDial;
    public int gapLarge = 10;
    public int maxValue = 100;
    public int defaultValue = 80;

    /**
     * Bound to the main looper so that transfer callbacks and delayed messages can safely change
     * views and dialogs on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msgCheck, posted by every setProgress3: it redraws the progress dialog while
                // installing and otherwise dismisses any dialog left open.
                case 0:
                    if (installState == InstallState.INSTALLING) {
                        showProgressDialog();
                    } else {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    break;

                // msgTimeout: marks the install as failed, closes the dialog, refetches the dial
                // background and restores the default layout before showing the error.
                case 1:
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    fetchDialBackground();
                    applyDefaultDial();
                    showErrorDialog(getString(2131886460));
                    break;

                // msgFail: the error text comes from the "errMsg" bundle entry and is an empty
                // string for device states that have no mapped message.
                case 2:
                    installState = InstallState.INSTALL_FIAL;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    String errMsg = msg.getData().getString("errMsg");
                    showErrorDialog(errMsg);
                    break;

                // msgRetry: queues msgStart and resets the shown progress to 0.
                case 3:
                    uiHandler.sendEmptyMessage(4);
                    setProgress3(0);
                    break;

                // msgStart, posted by startInstall or onBgPushed.
                case 4:
                    installDial();
                    break;

                // msgComplete: re-enables the buttons and marks the background as not needing an
                // update, so the next install goes straight to installDiyDial without another
                // image transfer.
                case 5:
                    installState = InstallState.INSTALL_COMPLETE;
                    progressDialog.dismiss();
                    binding.btnInstall.setEnabled(true);
                    binding.btnRestoreDefault.setEnabled(true);
                    pushBean.setBgImageUpdateStatus(DiyDialBgUpdateStatus.DIAL_BG_NO_UPDATE.getCode());
                    showToast(getString(2131886319));

                    // The cropped preset image is copied into a saved file and its path is stored
                    // under "sp_diy_dial_image", so that loadDeviceData shows this image next time
                    // instead of fetching a background.
                    Bitmap bitmap = BitmapFactory.decodeFile((String) SpStore.getInstance("imegoo_data").get("sp_diy_dial_presets_image", ""));
                    File file = FileUtils.saveBitmap(DiyDial3Fragment.this.requireContext(), "diyChoosePhoto", bitmap);
                    SpStore.getInstance("imegoo_data").put("sp_diy_dial_image", file.getPath());
                    break;
            }
        }
    };
    public View progressView;
    public int currentColor;
    /**
     * Events from BigFileUtils during a dial transfer; any callback that changes the UI posts to
     * uiHandler rather than touching views directly.
     */
    public final FileTransferCallback transferCallback = new FileTransferCallback() {
        @Override
        public void transferProgress(double percent) {
            // The percentage is truncated, not rounded: 57.9 becomes 57.
            setProgress3((int) percent);
        }

        @Override
        public void OTAUpgradeNegotiation(int type) {
        }

        @Override
        public void onFinish() {
            // msgComplete.
            uiHandler.sendEmptyMessage(5);
        }

        @Override
        public void onOtaRestartDevice(int type) {
        }

        @Override
        public void deviceCurrentState(int type) {
            Logger.d("自定义DIY", "deviceStatus: type = " + type);
            // Answer to the getDeviceStatus call made in installDial. The NONE, LOW_BATTERY and
            // PLAY states allow sending, and this is where the actual dial transfer begins.
            if (type == DeviceState.NONE.getCode() || type == DeviceState.LOW_BATTERY.getCode() || type == DeviceState.PLAY.getCode()) {
                Logger.d("自定义DIY", "deviceStatus: 开始发送数据");
                BigFileUtils.getInstance(DiyDial3Fragment.this.getContext()).installDiyDial(pushBean);
            } else {
                // Charging and call states each have their own message; any other state gives an
                // empty message.
                String errMsg;
                if (type == DeviceState.STATE_CHARGE.getCode()) {
                    errMsg = getString(2131886288);
                } else if (type == DeviceState.CALL.getCode()) {
                    errMsg = getString(2131886287);
                } else {
                    errMsg = "";
                }

                Message msg = new Message();
                msg.what = msgFail;
                Bundle bundle = new Bundle();
                bundle.putString("errMsg", errMsg);
                msg.setData(bundle);
                // Removing any pending message before the delayed send makes repeated failures
                // within one second produce a single error dialog.
                uiHandler.removeMessages(msgFail);
                uiHandler.sendMessageDelayed(msg, 1000L);
            }

        }

        @Override
        public void disconnect() {
            // Uses code 2, the same as msgFail, carrying a disconnect message and debounced by one
            // second in the same way.
            Message msg = new Message();
            msg.what = 2;
            Bundle bundle = new Bundle();
            bundle.putString("errMsg", DiyDial3Fragment.this.getString(2131886461));
            msg.setData(bundle);
            uiHandler.removeMessages(2);
            uiHandler.sendMessageDelayed(msg, 1000L);
        }

        @Override
        public void transferTimeOut() {
            // Debounced like the failures, so a burst of timeouts triggers the timeout handling
            // only once.
            uiHandler.removeMessages(1);
            uiHandler.sendEmptyMessageDelayed(1, 1000L);
        }
    };

    /**
     * Every button routes through onClick, so the installing and fast-click guard there covers all
     * of them; the element container gets the drag handler.
     */
    public final void bindClickListeners() {
        binding.dialElements.elementContainer.setOnTouchListener(this::onTouch);
        binding.btnRestoreDefault.setOnClickListener(view -> onClick(view));
        binding.btnChoosePhoto.setOnClickListener(view -> onClick(view));
        binding.layoutTopElement.setOnClickListener(view -> onClick(view));
        binding.layoutBottomElement.setOnClickListener(view -> onClick(view));
        binding.rbColor1.setOnClickListener(view -> onClick(view));
        binding.rbColor2.setOnClickListener(view -> onClick(view));
        binding.rbColor3.setOnClickListener(view -> onClick(view));
        binding.rbColor4.setOnClickListener(view -> onClick(view));
        binding.rbColor5.setOnClickListener(view -> onClick(view));
        binding.rbColor6.setOnClickListener(view -> onClick(view));
        binding.rbColor7.setOnClickListener(view -> onClick(view));
        binding.rbColor8.setOnClickListener(view -> onClick(view));
        binding.rbColor9.setOnClickListener(view -> onClick(view));
        binding.rbColorCustom.setOnClickListener(view -> onClick(view));
        binding.btnInstall.setOnClickListener(view -> onClick(view));
    }

    public LoopView loopView;
    public View contentView;

    /**
     * Inflates a new picker layout on each call and starts its preview swatch at a resource
     * colour. contentView is shared with showLoopPicker, so this call replaces whatever that
     * method inflated.
     */
    public final void showColorPickerDialog() {
        contentView = getLayoutInflater().inflate(2131492944, null);

        int[] selectedColor = {ContextCompat.getColor(requireContext(), 2131100306)};
        View colorPreview = contentView.findViewById(2131296511);
        ColorWheelPickerView colorWheel = contentView.findViewById(2131296509);

        colorWheel.setHasScaleMirror(true);
        colorWheel.setMirrorRadius(20);
        colorPreview.setBackgroundColor(selectedColor[0]);
        colorWheel.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                selectedColor[0] = color;
                colorPreview.setBackgroundColor(color);
            }

            @Override
            public void onColorPicking(int color) {
            }
        });

        // A new dialog is built only when none is showing, so a second tap while a selector is
        // open does nothing.
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(requireActivity())
                    .setView(contentView)
                    .setConfirmListener(dialog -> onColorPicked(selectedColor, dialog))
                    .build();
            selectorDialog.show();
        }
    }

    // Compares the low 16 bits of the stored color with each preset in device format
    public final void checkColorButton(int color) {
        // The first match wins and any colour without a match checks the custom button. Example: a
        // colour 0x0001F800 is masked to 0xF800 and matches only a preset whose converted value is
        // 0xF800.
        if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131100639)) == (long) (color & '\uffff')) {
            binding.rbColor1.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099705)) == (long) (color & '\uffff')) {
            binding.rbColor2.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099760)) == (long) (color & '\uffff')) {
            binding.rbColor3.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099761)) == (long) (color & '\uffff')) {
            binding.rbColor4.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099771)) == (long) (color & '\uffff')) {
            binding.rbColor5.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099736)) == (long) (color & '\uffff')) {
            binding.rbColor6.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099702)) == (long) (color & '\uffff')) {
            binding.rbColor7.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099706)) == (long) (color & '\uffff')) {
            binding.rbColor8.setChecked(true);
        } else if (RepeatFormatter.toUnsignedColor(ContextCompat.getColor(this.requireContext(), 2131099755)) == (long) (color & '\uffff')) {
            binding.rbColor9.setChecked(true);
        } else {
            binding.rbColorCustom.setChecked(true);
        }

    }

    /**
     * Does nothing until diyDial is loaded. The dial code bytes are turned into hex, any spaces
     * bytesToHex puts between bytes are stripped, and the result is used as the lookup key; the
     * answer arrives through diyDialBgLiveData in showDialBackground.
     */
    public void fetchDialBackground() {
        if (diyDial == null) {
            return;
        }
        String dialKey = ByteUtils.bytesToHex(diyDial.getDiyDialCode());
        dialKey = dialKey.replace(" ", "");

        deviceViewModel.getDiyDialBg(FileUtils.getDownloadDir(getActivity()), dialKey);

    }

    @Override
    public FragmentDiyDial3Binding createBinding() {
        return FragmentDiyDial3Binding.inflate(getLayoutInflater());
    }

    /**
     * loadDeviceData must run first because it sets deviceInfo, which adjustAspectRatio reads to
     * size the three preview views.
     */
    @Override
    public void initData() {
        this.loadDeviceData();
        this.adjustAspectRatio(this.binding.dialFrame);
        this.adjustAspectRatio(this.binding.ivDialBg);
        this.adjustAspectRatio(this.binding.dialPreview);
    }

    public final void loadDeviceData() {
        this.deviceInfo = KernelSpUtils.getDeviceInfoBean();
        // An empty DeviceInfoBean keeps later getter calls from failing on a null object; its
        // resolution may then not parse, which applyElementPosition and adjustAspectRatio handle.
        if (this.deviceInfo == null) {
            this.deviceInfo = new DeviceInfoBean();
        }

        DeviceSupportFunBean funBean = KernelSpUtils.getDeviceSupportFunBean();
        if (funBean != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the restore button shows only when diyType
            // is 0; without a function bean its visibility is left unchanged.
            this.binding.btnRestoreDefault.setVisibility(funBean.getDiyType() == 0 ? 0 : 8);
        }

        // Builds the reverse id-to-name map and the two parallel lists from the preset map in a
        // single pass.
        this.elementIds = ImageOptions.getPresetMap(this.requireActivity());
        this.colorEntries = this.elementIds.entrySet();
        Iterator it = this.colorEntries.iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            this.elementNames.put(entry.getValue(), entry.getKey());
            this.elementNameList.add(entry.getKey());
            this.elementIdList.add(entry.getValue());
        }

        this.diyDial = KernelSpUtils.getDiyDialBean();
        if (this.diyDial == null) {
            Logger.e("还未读取到Diy信息");
        } else {
            // The first four bytes of diyElement hold X and then Y, each built from two bytes by
            // ByteCodec.toInt.
            byte[] diyElement = this.diyDial.getDiyElement();
            int posX = ByteCodec.toInt(diyElement[0], diyElement[1]);
            int posY = ByteCodec.toInt(diyElement[2], diyElement[3]);
            this.applyElementPosition(posX, posY);
            // A locally saved background takes priority; the server background is fetched only
            // when no saved path exists.
            String localPath = (String) SpStore.getInstance("imegoo_data").get("sp_diy_dial_image", "");
            if (!TextUtils.isEmpty(localPath)) {
                ImageLoader.getInstance().loadImage(this.requireActivity(), localPath, this.binding.ivDialBg, 2131689539, this.deviceInfo.getScreenShape());
            } else {
                this.fetchDialBackground();
            }

        }
    }

    /**
     * Copies the element ids and labels from diyDial, parses the device resolution, scales the
     * device position into preview margins, and sets the default background and saved colour. Any
     * exception, for example diyDial being null, is logged and the remaining steps are skipped.
     */
    public final void applyElementPosition(int x, int y) {
        try {
            topElement = diyDial.getNumTopElement();
            bottomElement = diyDial.getNumBottomElement();

            binding.tvTopElement.setText((String) elementNames.get(diyDial.getNumTopElement()));
            binding.tvBottomElement.setText((String) elementNames.get(diyDial.getNumBottomElement()));

            int[] resolution = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            if (resolution == null) {
                ToastManager.getInstance().show(getString(2131886310));
                return;
            }

            screenWidth = resolution[0];
            screenHeight = resolution[1];
            gapSmall = screenWidth / 4;

            ViewGroup.LayoutParams params = binding.dialPreview.getLayoutParams();
            int width = params.width;
            int height = params.height;
            // Example: screen 240x280, preview 200x233, x=30, y=30. adjustedX = 30/216*200 ≈ 27.8
            // and adjustedY = 30/280*233*0.8 ≈ 20.0; both are below 49, so the margins become 0.
            float adjustedX = x / (screenWidth * 0.9f) * width;
            float adjustedY = (float) y / (float) screenHeight * (float) height * 0.8f;

            pushBean.setX(x);
            pushBean.setY(y);

            // The default background is scaled to the exact device resolution; it is replaced if
            // loadDeviceData then loads a saved or fetched image.
            Bitmap background = BitmapFactory.decodeResource(getResources(), ImageOptions.getDefaultDialBg());
            Bitmap scaledBg = Bitmap.createScaledBitmap(background, screenWidth, screenHeight, true);
            binding.ivDialBg.setImageBitmap(scaledBg);

            // The raw colour code goes to checkColorButton, while the preview gets the 24-bit RGB
            // value from toRgb.
            int colorCode = ColorConvert.toColorInt(diyDial.getElementColors());
            applyRgbColor(RepeatFormatter.toRgb(colorCode));
            checkColorButton(colorCode);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.dialElements.elementContainer.getLayoutParams();
            // In a right-to-left layout the horizontal offset goes into the right margin instead
            // of the left.
            if (RepeatFormatter.isRtlLayout(requireContext())) {
                // Offsets below 49 snap to 0 on each axis independently.
                layoutParams.setMargins(0, (int) (adjustedY < 49 ? 0 : adjustedY), (int) (adjustedX < 49 ? 0 : adjustedX), 0);
            } else {
                layoutParams.setMargins((int) (adjustedX < 49 ? 0 : adjustedX), (int) (adjustedY < 49 ? 0 : adjustedY), 0, 0);
            }

            binding.dialElements.elementContainer.setLayoutParams(layoutParams);
            binding.dialElements.elementContainer.requestLayout();
        } catch (Exception ex) {
            Logger.e(ex.getMessage());
        }
    }

    /**
     * Example: 0x3366CC gives red 51, green 102 and blue 204; Color.rgb adds full alpha.
     */
    public final void applyRgbColor(int rgb) {
        int red = rgb >> 16 & 255;
        int green = rgb >> 8 & 255;
        int blue = rgb & 255;
        applyColor(Color.rgb(red, green, blue));
    }

    /**
     * Rejects the same non-zero element in both slots and does nothing when disconnected. A new
     * background goes through image processing first, whose result posts msgStart from onBgPushed;
     * otherwise msgStart is posted at once.
     */
    public final void startInstall() {
        if (topElement != 0 && topElement == bottomElement) {
            showToast(getString(2131886950));
        } else if (ConnectionChecker.isConnected()) {
            if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.DEFAULT_DIAL_BG.getCode()) {
                // With the default background selected, the saved custom image path is dropped so
                // loadDeviceData fetches the background instead.
                SpStore.getInstance("imegoo_data").remove("sp_diy_dial_image");
            }

            if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
                generateDialBg();
            } else {
                uiHandler.sendEmptyMessage(msgStart);
            }
        }
    }


    /**
     * Maps each colour button id to a colour; one id opens the wheel picker instead, and one
     * colour comes from a hex string rather than a resource.
     */
    public final void onColorButtonClick(View view) {
        switch (view.getId()) {
            case 2131296371:
                applyColor(Color.parseColor("#080808"));
                break;

            case 2131296375:
                applyColor(ContextCompat.getColor(requireContext(), 2131099702));
                break;

            case 2131296693:
                applyColor(ContextCompat.getColor(requireContext(), 2131099706));
                break;

            case 2131296704:
                showColorPickerDialog();
                break;

            case 2131297002:
                applyColor(ContextCompat.getColor(requireContext(), 2131099771));
                break;

            case 2131297028:
                applyColor(ContextCompat.getColor(requireContext(), 2131099761));
                break;

            case 2131297061:
                applyColor(ContextCompat.getColor(requireContext(), 2131099736));
                break;

            case 2131297099:
                applyColor(ContextCompat.getColor(requireContext(), 2131099760));
                break;

            case 2131297581:
                applyColor(ContextCompat.getColor(requireContext(), 2131100639));
                break;

            case 2131297600:
                applyColor(ContextCompat.getColor(requireContext(), 2131099755));
                break;
        }
    }

    /**
     * Moves the elements back to the default position and sets background status 2. The top
     * element starts at 0 and becomes 1 without a function bean; otherwise the last true flag
     * among sleep, hr and step wins. Example: sleep and hr true, step false gives 3. The bottom
     * element is always 1.
     */
    public final void applyDefaultDial() {
        applyElementPosition(defaultX, defaultY);
        pushBean.setX(defaultX);
        pushBean.setY(defaultY);
        pushBean.setBgImageUpdateStatus(2);

        // The top name is looked up for id 0 first and is replaced only when one of the flags
        // changes the id.
        topElement = 0;
        String topElementName = (String) elementNames.get(topElement);
        bottomElement = 1;

        String bottomElementName = (String) elementNames.get(bottomElement);
        DeviceSupportFunBean funBean = KernelSpUtils.getDeviceSupportFunBean();
        if (funBean == null) {
            topElement = 1;
        } else {
            if (funBean.isSleep()) {
                topElement = 2;
                topElementName = (String) elementNames.get(topElement);
            }

            if (funBean.isHr()) {
                topElement = 3;

                topElementName = (String) elementNames.get(topElement);
            }

            if (funBean.isStep()) {
                topElement = 4;

                topElementName = (String) elementNames.get(topElement);
            }
        }

        pushBean.setTimeTopElement(topElement);
        pushBean.setTimeBottomElement(bottomElement);
        binding.tvTopElement.setText(topElementName);
        binding.tvBottomElement.setText(bottomElementName);
        binding.rbColor1.setChecked(true);
        applyColor(ContextCompat.getColor(requireContext(), 2131100639));
    }

    /**
     * Keeps the view's width and sets its height to width times height/width of the device.
     * Example: resolution 240x280 and width 600 gives height 700. A resolution that does not
     * parse, or non-LinearLayout params, leaves the view unchanged.
     */
    public final void adjustAspectRatio(View view) {
        try {
            int[] resolution = DeviceUtils.getScreenResolution(deviceInfo.getResolution());
            double aspectRatio = (double) resolution[1] / (double) resolution[0];

            int parentWidth = view.getLayoutParams().width;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();

            params.width = parentWidth;
            params.height = (int) (aspectRatio * (double) parentWidth);
            view.setLayoutParams(params);
        } catch (Exception ignored) {
        }
    }

    /**
     * Finds the picker index of currentId and uses 0 when it is absent. The inflated contentView
     * is picked up by showElementPicker, so this call must run before that dialog is built.
     */
    public final void showLoopPicker(LinkedHashMap items, int currentId) {
        int selectedIndex = 0;
        for (int index = 0; index < elementIdList.size(); index++) {
            if ((int) elementIdList.get(index) == currentId) {
                selectedIndex = index;
                break;
            }
        }

        contentView = getLayoutInflater().inflate(2131493122, null);
        loopView = contentView.findViewById(2131297211);
        loopView.setItems(items);
        loopView.setInitPosition(0);
        loopView.setCurrentPosition(selectedIndex);
        // A divider colour of 0 is fully transparent.
        loopView.setDividerColor(0);
        loopView.refresh();
    }

    /**
     * An id of 0 hides the slot with INVISIBLE (4), which keeps its space. 1 shows the date with a
     * weekday line, 2 shows a text value with no icon, 3 shows an icon with "BPM" and 4 an icon
     * with "00"; ids 2, 3 and 4 match the sleep, hr and step flags in applyDefaultDial.
     */
    public final void updateElementViews(int type, boolean isTop) {
        if (isTop) {
            binding.dialElements.layoutTop.setVisibility(type == 0 ? 4 : 0);
        } else {
            binding.dialElements.layoutBottom.setVisibility(type == 0 ? 4 : 0);
        }

        // The icon is made visible first and then hidden again for ids 1 and 2, so this order has
        // to stay ahead of those checks.
        if (isTop) {
            binding.dialElements.ivTopIcon.setVisibility(0);
        } else {
            binding.dialElements.ivBottomIcon.setVisibility(0);
        }

        if (type == 2) {
            if (isTop) {
                binding.dialElements.ivTopIcon.setVisibility(4);
            } else {
                binding.dialElements.ivBottomIcon.setVisibility(4);
            }
        }

        if (type == 1) {
            if (isTop) {
                binding.dialElements.ivTopIcon.setVisibility(4);
                binding.dialElements.tvTopWeek.setVisibility(0);
            } else {
                binding.dialElements.ivBottomIcon.setVisibility(4);
                binding.dialElements.tvBottomWeek.setVisibility(0);
            }
        } else {
            if (isTop) {
                binding.dialElements.tvTopWeek.setVisibility(4);
            } else {
                binding.dialElements.tvBottomWeek.setVisibility(4);
            }
        }

        if (type == 4) {
            if (isTop) {
                binding.dialElements.ivTopIcon.setImageResource(2131689540);
                binding.dialElements.tvTopValue.setText("00");
            } else {
                binding.dialElements.ivBottomIcon.setImageResource(2131689540);
                binding.dialElements.tvBottomValue.setText("00");
            }
        } else if (type == 3) {
            if (isTop) {
                binding.dialElements.ivTopIcon.setImageResource(2131689541);
                binding.dialElements.tvTopValue.setText("BPM");
            } else {
                binding.dialElements.ivBottomIcon.setImageResource(2131689541);
                binding.dialElements.tvBottomValue.setText("BPM");
            }
        } else if (type == 2) {
            if (isTop) {
                binding.dialElements.tvTopValue.setText("zzZ00H00M");
            } else {
                binding.dialElements.tvBottomValue.setText("zzZ00H00M");
            }
        } else if (type == 1) {
            // The "MMdd" pattern gives a date such as 0315 for the 15th of March.
            String currentDate = DateUtils.format(System.currentTimeMillis(), "MMdd");
            if (isTop) {
                binding.dialElements.tvTopValue.setText(currentDate);
                binding.dialElements.tvTopWeek.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            } else {
                binding.dialElements.tvBottomValue.setText(currentDate);
                binding.dialElements.tvBottomWeek.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
            }
        }
    }

    /**
     * A confirm-only prompt whose button resets the install state and re-enables the install and
     * restore buttons.
     */
    public final void showErrorDialog(String error) {
        PromptDialogHelper.getInstance().showConfirmPrompt(
                getContext(),
                getString(2131886856),
                error,
                getString(2131886751),
                PromptDialog.NOT_DISPLAY,
                () -> resetInstallState());
    }

    private void resetInstallState() {
        installState = InstallState.INSTALL_FIAL;
        binding.btnInstall.setEnabled(true);
        binding.btnRestoreDefault.setEnabled(true);
    }

    /**
     * Builds the loop picker first because the dialog uses the contentView it inflates; if a
     * selector is already showing, nothing new is opened.
     */
    public final void showElementPicker(int currentId, boolean isTop) {
        showLoopPicker(elementIds, currentId);
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog
                    .Builder(requireActivity())
                    .setView(contentView)
                    .setConfirmListener((dialog) -> DiyDial3Fragment.this.onElementSelected(isTop, dialog))
                    .setCancelListener(DiyDial3Fragment::onDialogCancel)
                    .build();
            if (isTop) {
                selectorDialog.setTitleText(getString(2131887060));
            } else {
                selectorDialog.setTitleText(getString(2131887055));
            }

            selectorDialog.show();
        }
    }

    /**
     * Copies the colour and element ids into pushBean. With a new background it disables the
     * buttons, sets INSTALLING and asks for the device state, and the transfer itself starts in
     * deviceCurrentState. Otherwise it sends the settings directly with a toast, no progress
     * dialog and no change to installState.
     */
    public final void installDial() {
        // Converted with the same toUnsignedColor that checkColorButton compares against.
        pushBean.setRgbColor((int) RepeatFormatter.toUnsignedColor(currentColor));
        pushBean.setTimeTopElement(topElement);
        pushBean.setTimeBottomElement(bottomElement);

        if (pushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
            binding.btnInstall.setEnabled(false);
            binding.btnRestoreDefault.setEnabled(false);
            installState = InstallState.INSTALLING;
            BigFileUtils.getInstance(getContext()).getDeviceStatus(transferCallback);
            setProgress3(0);
        } else {
            showToast(getString(2131886957));
            BigFileUtils.getInstance(getContext()).installDiyDial(pushBean);
        }
    }

    /**
     * Stores the colour for installDial, redraws both slots, tints the icons and texts, and
     * refreshes the time and weekday lines to the current moment.
     */
    public final void applyColor(int color) {
        currentColor = color;
        updateElementViews(topElement, true);
        updateElementViews(bottomElement, false);

        binding.dialElements.ivTopIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.dialElements.ivBottomIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        binding.dialElements.tvTime.setTextColor(color);
        binding.dialElements.tvTopWeek.setTextColor(color);
        binding.dialElements.tvBottomWeek.setTextColor(color);
        binding.dialElements.tvTopValue.setTextColor(color);
        binding.dialElements.tvBottomValue.setTextColor(color);
        binding.dialElements.tvTime.setText(DateUtils.format(System.currentTimeMillis(), "HH:mm"));
        binding.dialElements.tvTopWeek.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
        binding.dialElements.tvBottomWeek.setText(RepeatFormatter.formatTime(System.currentTimeMillis()));
    }

    /**
     * Posts msgCheck instead of touching the dialog, so calls made from transfer callbacks are
     * drawn on the main thread.
     */
    public final void setProgress3(int value) {
        progress = value;
        uiHandler.sendEmptyMessage(0);
    }

    /**
     * Creates and shows the dialog only when none is showing, then updates its texts and progress
     * on every call. Any exception makes it call release on BigFileUtils.
     */
    public final void showProgressDialog() {
        try {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressView = getLayoutInflater().inflate(2131492966, null);
                progressDialog = new ProgressDialog(requireActivity());
                progressDialog.setView(progressView);
                progressDialog.show();
            }

            TextView title = progressView.findViewById(2131297329);
            TextView message = progressView.findViewById(2131296527);
            TextView progressText = progressView.findViewById(2131297456);
            title.setText(getString(2131886856));
            message.setText(getString(2131886857));
            ProgressBar progressBar = progressView.findViewById(2131296735);
            progressBar.setProgress(progress);
            progressText.setText(progress + "%");
        } catch (Exception e) {
            BigFileUtils.getInstance(getContext()).release();
        }

    }

    /**
     * The background view model is scoped to this fragment, and the device view model is scoped to
     * the activity through its factory. The crop launcher is registered here, during setup, so
     * that onClick can launch it later.
     */
    @Override
    public void initView() {
        installState = InstallState.NONE;
        bgViewModel = new ViewModelProvider(this).get(DiyDialBgViewModel.class);

        deviceViewModel = new ViewModelProvider(this.requireActivity(),
                new DeviceDialViewModelByFactory())
                .get(DeviceViewModel.class);

        cropLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onCropResult);

        bindClickListeners();
    }

    /**
     * Both observers use the fragment as lifecycle owner, so they stop delivering once it is
     * destroyed.
     */
    @Override
    public void initListener() {
        deviceViewModel.diyDialBgLiveData.observe(this, (response) -> {
            DiyDial3Fragment.this.showDialBackground(response);
        });
        bgViewModel.pushBeanLiveData.observe(this, (Observer<DiyDialPushBean>) (pushBean) -> {
            DiyDial3Fragment.this.onBgPushed(pushBean);
        });
    }

    /**
     * The response data is cast to a String path or address and loaded with a placeholder and the
     * device screen shape.
     */
    private void showDialBackground(BaseResponse response) {
        ImageLoader.getInstance().loadImage(
                this.requireActivity(),
                (String) response.getData(),
                this.binding.ivDialBg,
                2131689539,
                this.deviceInfo.getScreenShape());

    }

    /**
     * Image data means processing succeeded, so the saved path is cleared and msgStart is posted.
     * Otherwise msgTimeout is posted after one second. The view model is released in both cases.
     */
    private void onBgPushed(DiyDialPushBean bean) {
        if (bean.getImgData() != null) {
            SpStore.getInstance("imegoo_data").remove("sp_diy_dial_image");
            uiHandler.sendEmptyMessage(msgStart);
        } else {
            uiHandler.removeMessages(msgTimeout);
            uiHandler.sendEmptyMessageDelayed(msgTimeout, 1000L);
        }

        bgViewModel.release();
    }

    /**
     * -1 is Activity.RESULT_OK. The cropping activity leaves the image path under
     * "sp_diy_dial_presets_image", which is shown here and marked with status code 1 on pushBean.
     */
    private void onCropResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            String filePath = (String) SpStore.getInstance("imegoo_data").get("sp_diy_dial_presets_image", "");
            ImageLoader.getInstance().loadImage(
                    this.requireActivity(),
                    filePath,
                    this.binding.ivDialBg,
                    2131689539,
                    this.deviceInfo.getScreenShape());

            pushBean.setBgImageUpdateStatus(1);
        }

    }

    /**
     * Ignores every click while INSTALLING and any click that ClickUtils treats as a fast repeat.
     */
    public final void onClick(View view) {
        if (installState != InstallState.INSTALLING && !ClickUtils.isFastClick(view)) {
            if (view.equals(binding.btnRestoreDefault)) {
                // Restoring needs a connection because it refetches the server background.
                if (ConnectionChecker.isConnected()) {
                    this.fetchDialBackground();
                    applyDefaultDial();
                }
            } else if (view.equals(binding.btnChoosePhoto)) {
                Intent intent = new Intent(requireActivity(), CroppingActivity.class);
                intent.putExtra("typeName", "diyChoosePresetsPhoto");
                cropLauncher.launch(intent);
            } else if (view.equals(binding.layoutTopElement)) {
                showElementPicker(topElement, true);
            } else if (view.equals(binding.layoutBottomElement)) {
                showElementPicker(bottomElement, false);
            } else if (view.equals(binding.btnInstall)) {
                startInstall();
            } else if (view.equals(binding.rbColor1) || view.equals(binding.rbColor2) || view.equals(binding.rbColor3) || view.equals(binding.rbColor4) || view.equals(binding.rbColor5) || view.equals(binding.rbColor6) || view.equals(binding.rbColor7) || view.equals(binding.rbColor8) || view.equals(binding.rbColor9) || view.equals(binding.rbColorCustom)) {
                onColorButtonClick(view);
            }

        }
    }

    /**
     * Clears pending messages so that delayed failure, timeout or progress messages do not reach
     * views after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Drag state: the last raw touch point and the clamped bounds computed for the element
     * container.
     */
    public int touchStartX;
    public int touchStartY;
    public int viewLeft;
    public int viewTop;
    public int viewRight;
    public int viewBottom;

    /**
     * Drags the element container inside the preview and writes the matching device coordinates
     * into pushBean; returning true consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();
                // Stops the scroll view from taking over the gesture as soon as a drag starts.
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX() - touchStartX;
                int moveY = (int) event.getRawY() - touchStartY;
                viewLeft = view.getLeft() + moveX;
                viewTop = view.getTop() + moveY;
                viewRight = view.getRight() + moveX;
                viewBottom = view.getBottom() + moveY;

                // Bounds are clamped to the preview. Example: preview 300 wide, view 100 wide,
                // left moved to 250, so right would be 350 > 300; right becomes 300 and left
                // becomes 200.
                if (viewLeft < 0) {
                    viewLeft = 0;
                    viewRight = 0 + view.getWidth();
                }

                if (viewRight > binding.dialPreview.getWidth()) {
                    viewRight = binding.dialPreview.getWidth();
                    viewLeft = viewRight - view.getWidth();
                }

                if (viewTop < 0) {
                    viewTop = 0;
                    viewBottom = 0 + view.getHeight();
                }

                if (viewBottom > binding.dialPreview.getHeight()) {
                    viewBottom = binding.dialPreview.getHeight();
                    viewTop = viewBottom - view.getHeight();
                }

                // Map the position inside the preview to device screen coordinates
                double actualX = screenWidth / 10 + (double) viewLeft / (double) binding.dialPreview.getWidth() * (double) screenWidth * 0.7f;
                // screenWidth / 10 and screenHeight / 9 are integer divisions. Example: screen
                // 240x280, preview 300 wide, viewLeft 150 gives X = 24 + 0.5*240*0.7 = 108;
                // viewTop 0 gives Y = 31.
                double actualY = screenHeight / 9 + (double) viewTop / (double) binding.dialPreview.getHeight() * (double) screenHeight * 0.8f;
                pushBean.setX((int) actualX);
                pushBean.setY((int) actualY);
                view.layout(viewLeft, viewTop, viewRight, viewBottom);
                // The start point is reset after each move so that the next move event applies
                // only the new delta.
                touchStartX = (int) event.getRawX();
                touchStartY = (int) event.getRawY();

                // Gives the gesture back to the scroll view when |left| exceeds |right|, and
                // otherwise keeps blocking it.
                if (Math.abs(viewLeft) > Math.abs(viewRight)) {
                    binding.scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    binding.scrollView.requestDisallowInterceptTouchEvent(true);
                }

                // The new position is copied into the margins so that the next layout pass keeps
                // it rather than moving the view back.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.dialElements.elementContainer.getLayoutParams();
                params.setMargins((int) view.getX(), (int) view.getY(), 0, 0);
                binding.dialElements.elementContainer.setLayoutParams(params);
                binding.dialElements.elementContainer.requestLayout();
                break;

            case MotionEvent.ACTION_UP:
                binding.scrollView.requestDisallowInterceptTouchEvent(true);
                break;
        }

        return true;
    }

    /**
     * EventBus delivers this on the main thread; the connection sync event reloads all device data
     * into the preview.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void receiveEvent(String eventType) {
        if (eventType.equals("sync_connect_ble_state")) {
            this.loadDeviceData();
        }
    }

    /**
     * Passes the device platform, screen shape, resolution, stored dial bean and pushBean to the
     * view model; the result comes back through pushBeanLiveData to onBgPushed.
     */
    public final void generateDialBg() {
        DeviceDialBean deviceDial = KernelSpUtils.getDeviceDialBean();
        String imagePath = (String) SpStore.getInstance("imegoo_data").get("sp_diy_dial_presets_image", "");

        bgViewModel.processBgImage(getContext(),
                deviceInfo.getDevicePlatform(),
                imagePath,
                deviceInfo.getScreenShape(),
                screenWidth,
                screenHeight,
                deviceDial,
                pushBean);
    }
}
