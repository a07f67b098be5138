/*
 * Shows the currently bound device's name, address, version, battery level and connection state,
 * and offers renaming and unbinding. initViews wires the three click targets and registers
 * editNameLauncher, and initData draws the screen through updateDeviceUi. Both rename paths open
 * EditHeadPhoneNameActivity with a "nameType" extra, and an OK result from it reloads the device
 * from DeviceManager and redraws. Unbinding only asks for confirmation and then finishes with
 * RESULT_OK for the activity that opened this one.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import graphics.BatteryIcons;
import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import graphics.LoginChecker;
import app.graphics.PromptDialogHelper;

import image.ImageLoader;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.imegoo.databinding.ActivityDeviceDetailsBinding;
import com.talvofen.imegoo.ui.device.other.EditHeadPhoneNameActivity;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.protocol.model.DeviceSupportFunBean;

import app.io.ClickUtils;

public class DeviceDetailsActivity extends BaseActivity2<ActivityDeviceDetailsBinding> {

    /**
     * Shared by both rename clicks, so every rename result arrives in onEditNameResult; it is
     * assigned in initViews and stays null until then.
     */
    public ActivityResultLauncher<Intent> editNameLauncher;

    @Override
    public ActivityDeviceDetailsBinding inflateBinding() {
        return ActivityDeviceDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        updateDeviceUi();
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().contentLayout);
        getBinding().leftLayout.setOnClickListener(this::onEditBoxNameClick);
        getBinding().rightLayout.setOnClickListener(this::onEditHeadPhoneNameClick);
        // Left layout sends nameType 0 and right layout sends nameType 1; both clicks go through
        // the launcher registered just below.
        getBinding().button.setOnClickListener(this::onUnbindClick);

        // 初始化 ActivityResultLauncher
        editNameLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onEditNameResult
        );
    }

    /**
     * Silently does nothing when not connected; unlike the headphone-name path, it does not
     * require a login.
     */
    private void onEditBoxNameClick(View v) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }

        final Intent intent = new Intent(DeviceDetailsActivity.this, EditHeadPhoneNameActivity.class);
        intent.putExtra("nameType", 0);
        editNameLauncher.launch(intent);
    }

    public final void onEditHeadPhoneNameClick(View v) {
        if (!ConnectionChecker.isConnected()){
            return;
        }

        // Login is checked after connectivity, so a disconnected user gets no toast at all.
        if (!ensureLoggedIn()) {
            return;
        }

        final Intent intent = new Intent(DeviceDetailsActivity.this, EditHeadPhoneNameActivity.class);
        intent.putExtra("nameType", 1);
        editNameLauncher.launch(intent);
    }

    /**
     * Returns true at once when logged in; otherwise it shows a toast and returns false so the
     * caller stops.
     */
    public final boolean ensureLoggedIn() {
        if (LoginChecker.isLoggedIn()) {
            return true;
        }

        showToast(getString(2131886481));
        return false;
    }

    public final void onUnbindClick(View v) {
        // Drops rapid repeat taps so two confirm dialogs cannot stack.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // Both a stored device and a bound state are needed; otherwise the tap is ignored without
        // feedback.
        if (DeviceManager.getInstance().getDeviceInfo() == null || !DeviceManager.getInstance().isBind()) {
            return;
        }

        PromptDialogHelper.getInstance().showConfirmPromptMinimal(
                this,
                getString(2131887224),
                getString(2131887225),
                this::finishWithResult
        );
    }

    /**
     * Any result other than RESULT_OK, such as the user backing out, leaves the screen unchanged.
     */
    public final void onEditNameResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            refreshDeviceAndUi();
        }
    }

    /**
     * The refresh must come first so that updateDeviceUi reads the newly saved name rather than
     * the cached one.
     */
    public final void refreshDeviceAndUi() {
        DeviceManager.getInstance().refreshDeviceInfo();
        updateDeviceUi();
    }

    public final void updateDeviceUi() {
        // A missing bean is replaced with a default instance, so both rename rows follow its
        // default flags instead of failing on null.
        DeviceSupportFunBean support = KernelSpUtils.getDeviceSupportFunBean();
        if (support == null) {
            support = new DeviceSupportFunBean();
        }

        getBinding().leftLayout.setVisibility(support.isEditHeadPhoneBoxName() ? View.VISIBLE : View.GONE);
        getBinding().rightLayout.setVisibility(support.isEditHeadPhoneName() ? View.VISIBLE : View.GONE);

        // The background URL comes from the launching intent, not from the device record, and is
        // passed to the loader even when the extra is absent.
        String bgUrl = getIntent().getStringExtra("DEVICE_BG_URL");
        ImageLoader.getInstance().loadImage(this, bgUrl, getBinding().thirdIcon, ImageOptions.getDefaults());

        DeviceEntity deviceInfo = DeviceManager.getInstance().getDeviceInfo();
        // Row visibility and the background image are already applied by this point; with no
        // device or a bind state of 0, the text and battery views keep whatever they showed
        // before.
        if (deviceInfo == null || deviceInfo.getBindState() == 0) {
            return;
        }

        getBinding().secondText.setText(deviceInfo.getDeviceName());
        getBinding().firstText.setText(deviceInfo.getAddress());
        getBinding().thirdText.setText(deviceInfo.getVersion());
        getBinding().firstIcon.setImageResource(BatteryIcons.getIconRes(
                KernelSpUtils.getDeviceBattery()
        ));

        // Disconnected dims the bottom block to 0.6 alpha and swaps the status text, colour and
        // icon; connected restores full alpha and the other set.
        if (!BleUtils.isConnect()) {
            getBinding().bottomLayout.setAlpha(0.6f);
            getBinding().fourthText.setText(getString(2131886784));
            getBinding().fourthText.setTextColor(ContextCompat.getColor(this, 2131099741));
            getBinding().secondIcon.setImageResource(2131689497);
        } else {
            getBinding().bottomLayout.setAlpha(1.0f);
            getBinding().fourthText.setText(getString(2131886283));
            getBinding().fourthText.setTextColor(ContextCompat.getColor(this, 2131099712));
            getBinding().secondIcon.setImageResource(2131689496);
        }
    }

    public final void finishWithResult() {
        // The result is set before finish so the caller receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
