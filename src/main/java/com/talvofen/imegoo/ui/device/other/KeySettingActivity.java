/*
 * Lets the user set what each of four presses (single, double and triple click, long press) does
 * on one earbud, then sends the settings to the connected device. initData loads the stored box
 * state, using empty beans where nothing is stored. The left/right radio group picks which earbud
 * bean is shown and edited. Tapping a press row records pressType and the row's label, then opens
 * KeySettingActivity's chooser. The returned index is written into the current bean, and saving
 * sends that bean's four values with the side and sync flags.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityKeySettingBinding;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

public class KeySettingActivity extends BaseActivity2<ActivityKeySettingBinding> {

    public HeadPhoneBoxCurrentDataBean headPhoneBox;
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean leftHeadPhone;
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean rightHeadPhone;
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean currentHeadPhone;
    /**
     * Set by each row's click before the chooser opens and read in applySelectedFunc, so the
     * returned index lands on the press that was tapped.
     */
    public int pressType = 0; // 0 单击, 1 双击, 2 三击, 3 长按
    /**
     * The position in this array is the function code: stored press values and chooser indexes
     * both index it, so they must lie in 0 to 8. Its order matches the chooser's row order.
     */
    public final @StringRes
    int[] funcNameResIds = new int[]{
            R.string.keySetting_true_answer,
            R.string.keySetting_mode_select,
            R.string.keySetting_volume_down,
            R.string.keySetting_true_hangup,
            R.string.keySetting_volume_up,
            R.string.keySetting_voice,
            R.string.keySetting_calls_call_refusal,
            R.string.keySetting_noise,
            R.string.keySetting_none
    };
    public TextView selectedKeyView;

    public ActivityResultLauncher chooseLauncher;

    @NonNull
    @Override
    public ActivityKeySettingBinding inflateBinding() {
        return ActivityKeySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // When nothing is stored, an empty bean is used here and for each missing side, so later
        // reads need no null checks.
        headPhoneBox = KernelSpUtils.getHeadPhoneBoxCurrentDataBean() != null ? KernelSpUtils.getHeadPhoneBoxCurrentDataBean() : new HeadPhoneBoxCurrentDataBean();
        leftHeadPhone = headPhoneBox.getLeftHeadPhone() != null ? headPhoneBox.getLeftHeadPhone() : new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean();
        rightHeadPhone = headPhoneBox.getRightHeadPhone() != null ? headPhoneBox.getRightHeadPhone() : new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean();
        getBinding().enableCheckBox.setChecked(headPhoneBox.isSyncHeadPhone());
        updateHeadPhone(getBinding().optionRadio1.isChecked());
    }

    public final void updateHeadPhone(boolean isLeft) {
        if (isLeft) {
            currentHeadPhone = leftHeadPhone;
        } else {
            currentHeadPhone = rightHeadPhone;
        }
        // Each stored value is used directly as an index into funcNameResIds, so it must be 0 to
        // 8; e.g. a single-click value of 2 shows keySetting_volume_down.
        getBinding().labelText1.setText(getString(funcNameResIds[currentHeadPhone.getSingleClick()]));
        getBinding().labelText3.setText(getString(funcNameResIds[currentHeadPhone.getDoubleClick()]));
        getBinding().labelText8.setText(getString(funcNameResIds[currentHeadPhone.getTripleClick()]));
        getBinding().labelText5.setText(getString(funcNameResIds[currentHeadPhone.getLongPress()]));
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().cardLayout6);
        getBinding().optionGroup.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Reads the checked id from the group rather than checkId. Radio 1 selects the left
            // bean and image, and radio 2 the right.
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.optionRadio1:
                    updateHeadPhone(true);
                    getBinding().iconImage.setImageResource(R.drawable.key_setting_left);
                    break;
                case R.id.optionRadio2:
                    updateHeadPhone(false);
                    getBinding().iconImage.setImageResource(R.drawable.key_setting_right);
                    break;
            }
        });
        // The callback ignores cancelled results and missing data, and a missing extra falls back
        // to index 0.
        chooseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
            if (activityResult.getResultCode() == RESULT_OK) {
                Intent intent = activityResult.getData();
                if (intent != null) {
                    applySelectedFunc(intent.getIntExtra("return_select_func_index", 0));
                }
            }
        });
        // Each row pairs a press type with its label and current value: row 1 is single click, row
        // 2 double, row 5 triple and row 3 long press.
        getBinding().cardLayout1.setOnClickListener(v -> {
            pressType = 0;
            launchChooser(getBinding().labelText1, currentHeadPhone.getSingleClick());
        });
        getBinding().cardLayout2.setOnClickListener(v -> {
            pressType = 1;
            launchChooser(getBinding().labelText3, currentHeadPhone.getDoubleClick());
        });
        getBinding().cardLayout5.setOnClickListener(v -> {
            pressType = 2;
            launchChooser(getBinding().labelText8, currentHeadPhone.getTripleClick());
        });
        getBinding().cardLayout3.setOnClickListener(v -> {
            pressType = 3;
            launchChooser(getBinding().labelText5, currentHeadPhone.getLongPress());
        });
        getBinding().saveButton.setOnClickListener(v -> {
            // With no connection the tap does nothing: nothing is written and the screen stays
            // open with the edits still shown.
            if (!ConnectionChecker.isConnected()) {
                return;
            }
            // Sends only the side now shown (optionRadio1 checked means left), together with the
            // checkbox's sync flag.
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setKeyButton(getBinding().optionRadio1.isChecked(), getBinding().enableCheckBox.isChecked()
                    , currentHeadPhone.getSingleClick(), currentHeadPhone.getDoubleClick()
                    , currentHeadPhone.getTripleClick(), currentHeadPhone.getLongPress()));
            finish();
        });
    }

    /**
     * Remembers the label before launching so the result callback knows which text to change; the
     * current value preselects a radio in the chooser.
     */
    public final void launchChooser(TextView keyTextView, int keyFuncIndex) {
        selectedKeyView = keyTextView;
        Intent intent = new Intent(this, KeySettingChooseActivity.class);
        intent.putExtra("key_index", keyFuncIndex);
        chooseLauncher.launch(intent);
    }

    public final void applySelectedFunc(int selectedIndex) {
        // An out-of-range index leaves the label unchanged, but the setter below still stores it.
        if (0 <= selectedIndex && selectedIndex < funcNameResIds.length) {
            selectedKeyView.setText(getString(funcNameResIds[selectedIndex]));
        }
        // Example: after tapping the triple-click row (pressType 2) and choosing index 4,
        // labelText8 shows keySetting_volume_up and tripleClick becomes 4.
        switch (pressType) {
            case 0 -> currentHeadPhone.setSingleClick(selectedIndex);
            case 1 -> currentHeadPhone.setDoubleClick(selectedIndex);
            case 2 -> currentHeadPhone.setTripleClick(selectedIndex);
            case 3 -> currentHeadPhone.setLongPress(selectedIndex);
        }
        // Puts the edited bean back into the box on whichever side is checked.
        if (getBinding().optionRadio1.isChecked()) {
            headPhoneBox.setLeftHeadPhone(currentHeadPhone);
        } else {
            headPhoneBox.setRightHeadPhone(currentHeadPhone);
        }
    }
}
