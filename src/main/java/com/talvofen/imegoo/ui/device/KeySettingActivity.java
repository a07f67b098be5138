/*
 * Lets the user assign one of eight functions to the single click, double click, triple click and
 * long press of the left or right headphone, then writes the choice out through ProtocolUtils.
 * initData loads the stored box data, or fresh beans if none is stored, and shows the side chosen
 * by the radio group. Tapping a row records which gesture is being edited and opens
 * KeySettingChooseActivity with that gesture's current function index. The returned index updates
 * the row text and the selected headphone bean, which is then stored back into currentData. Saving
 * writes one command with the side, the sync flag and the four indices, then closes the screen.
 */
package com.talvofen.imegoo.ui.device;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.databinding.ActivityKeySettingBinding;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;

import app.graphics.ConnectionChecker;

/**
 * 说明：按键设置
 */

public class KeySettingActivity extends CustomBaseActivity<ActivityKeySettingBinding> {

    /**
     * Gesture codes kept in selectedButton, so that a chooser result reaches the matching setter
     * of the selected headphone bean.
     */
    private static final int BTN_SINGLE_CLICK = 0;
    private static final int BTN_DOUBLE_CLICK = 1;
    private static final int BTN_TRIPLE_CLICK = 2;
    private static final int BTN_LONG_PRESS = 3;

    /**
     * Loaded in initData; applySelectedFunc stores the edited bean back into it as its left or
     * right entry.
     */
    public HeadPhoneBoxCurrentDataBean currentData;
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean leftHeadPhone;
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean rightHeadPhone;
    /**
     * Refers to the same object as leftHeadPhone or rightHeadPhone, so edits made through it
     * change that bean directly.
     */
    public HeadPhoneBoxCurrentDataBean.HeadPhoneBean selectedHeadPhone;
    public ActivityResultLauncher chooseLauncher;
    /**
     * Set by launchKeyChooser and read by applySelectedFunc, so it must be set before a chooser
     * result arrives.
     */
    public TextView selectedKeyView;
    /**
     * Set by each row click before the chooser opens and read again when its result comes back.
     */
    public int selectedButton = BTN_SINGLE_CLICK;

    /**
     * String resource ids indexed by function index 0 to 7, one for each option in
     * KeySettingChooseActivity; indices read from the beans must lie in that range for
     * showHeadPhoneKeys to look them up.
     */
    public final int[] funcNameResIds = {
            2131886679,
            2131886478,
            2131886773,
            2131886665,
            2131887114,
            2131887113,
            2131886759,
            2131886500
    };

    @Override
    public void initView() {
        KeySettingActivity activity = this;
        // Switching side redraws the four rows from the other headphone's bean.
        binding.radioGroupSide.setOnCheckedChangeListener((group, checkedId) -> {
            activity.onSideChanged(group, checkedId);
        });
        // Registered in initView, before the activity starts, as the Activity Result API requires;
        // every chooser result goes to onChooseResult.
        chooseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activity::onChooseResult);

        // 按钮事件 start
        binding.layoutSingleClick.setOnClickListener(view -> {
            activity.chooseSingleClickKey(view);
        });

        binding.layoutDoubleClick.setOnClickListener(view -> {
            activity.chooseDoubleClickKey(view);
        });

        binding.layoutTripleClick.setOnClickListener(view -> {
            activity.chooseTripleClickKey(view);
        });

        binding.layoutLongPress.setOnClickListener(view -> {
            activity.chooseLongPressKey(view);
        });

        binding.btnSave.setOnClickListener(view -> {
            activity.saveKeySettings(view);
        });
        // 按钮事件 end
    }

    private void onSideChanged(RadioGroup group, int checkedId) {
        int id = group.getCheckedRadioButtonId();
        // One radio id shows the left bean with one image, the other shows the right bean with
        // another; any other id leaves the screen unchanged.
        if (id == 2131297075) {
            showHeadPhoneKeys(true);
            binding.imageKeySetting.setImageResource(2131689549);
        } else if (id == 2131297088) {
            showHeadPhoneKeys(false);
            binding.imageKeySetting.setImageResource(2131689550);
        }
    }

    private void onChooseResult(ActivityResult result) {
        // Leaving the chooser without a pick gives a result other than RESULT_OK, so nothing is
        // changed.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        Intent data = result.getData();
        if (data == null) {
            return;
        }
        // Falls back to index 0 when the extra is absent.
        int selectedFuncIndex = data.getIntExtra(KeySettingChooseActivity.RETURN_SELECT_FUNC_INDEX, 0);
        applySelectedFunc(selectedFuncIndex);
    }

    private void chooseSingleClickKey(View view) {
        selectedButton = BTN_SINGLE_CLICK;
        // Passes the bean's current value so the chooser opens with that option checked.
        launchKeyChooser(binding.tvSingleClick, selectedHeadPhone.getSingleClick());
    }

    private void chooseDoubleClickKey(View view) {
        selectedButton = BTN_DOUBLE_CLICK;
        launchKeyChooser(binding.tvDoubleClick, selectedHeadPhone.getDoubleClick());
    }

    private void chooseTripleClickKey(View view) {
        selectedButton = BTN_TRIPLE_CLICK;
        launchKeyChooser(binding.tvTripleClick, selectedHeadPhone.getTripleClick());
    }

    private void chooseLongPressKey(View view) {
        selectedButton = BTN_LONG_PRESS;
        launchKeyChooser(binding.tvLongPress, selectedHeadPhone.getLongPress());
    }

    private void saveKeySettings(View view) {
        // With no connection the tap does nothing: nothing is written and the screen stays open.
        if (!ConnectionChecker.isConnected()) {
            return;
        }

        // The first argument is true when the left radio is checked; the four indices come from
        // selectedHeadPhone, so only the side on display is sent.
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setKeyButton(binding.radioLeft.isChecked(),
                binding.checkSync.isChecked(),
                selectedHeadPhone.getSingleClick(),
                selectedHeadPhone.getDoubleClick(),
                selectedHeadPhone.getTripleClick(),
                selectedHeadPhone.getLongPress()));
        finish();
    }

    public final void launchKeyChooser(View selectedKeyView, int selectedKeyIndex) {
        // Kept so that applySelectedFunc can update this row's text when the result returns.
        this.selectedKeyView = (TextView) selectedKeyView;
        Intent intent = new Intent(this, KeySettingChooseActivity.class);
        intent.putExtra(KeySettingChooseActivity.KEY_INDEX, selectedKeyIndex);
        chooseLauncher.launch(intent);
    }

    /**
     * true selects the left bean and false the right; each row then shows the name for its index,
     * e.g. a single-click value of 2 shows the text of funcNameResIds[2].
     */
    public final void showHeadPhoneKeys(boolean tws) {
        if (tws) {
            selectedHeadPhone = leftHeadPhone;
        } else {
            selectedHeadPhone = rightHeadPhone;
        }
        binding.tvSingleClick.setText(getString(funcNameResIds[selectedHeadPhone.getSingleClick()]));
        binding.tvDoubleClick.setText(getString(funcNameResIds[selectedHeadPhone.getDoubleClick()]));
        binding.tvTripleClick.setText(getString(funcNameResIds[selectedHeadPhone.getTripleClick()]));
        binding.tvLongPress.setText(getString(funcNameResIds[selectedHeadPhone.getLongPress()]));
    }

    public final void applySelectedFunc(int selectedFuncIndex) {
        // Only an in-range index changes the label; the bean below is given the returned index in
        // either case.
        if (selectedFuncIndex >= 0 && selectedFuncIndex < funcNameResIds.length) {
            selectedKeyView.setText(getString(funcNameResIds[selectedFuncIndex]));
        }

        switch (selectedButton) {
            case BTN_SINGLE_CLICK:
                selectedHeadPhone.setSingleClick(selectedFuncIndex);
                break;
            case BTN_DOUBLE_CLICK:
                selectedHeadPhone.setDoubleClick(selectedFuncIndex);
                break;
            case BTN_TRIPLE_CLICK:
                selectedHeadPhone.setTripleClick(selectedFuncIndex);
                break;
            case BTN_LONG_PRESS:
                selectedHeadPhone.setLongPress(selectedFuncIndex);
                break;
        }

        // Stores the bean under the side that is checked now, the same side showHeadPhoneKeys used
        // to pick selectedHeadPhone.
        if (binding.radioLeft.isChecked()) {
            currentData.setLeftHeadPhone(selectedHeadPhone);
        } else {
            currentData.setRightHeadPhone(selectedHeadPhone);
        }
    }

    @Override
    public void initData() {
        // With nothing stored, an empty bean is used, so the screen can still open.
        currentData = KernelSpUtils.getHeadPhoneBoxCurrentDataBean() != null ?
                KernelSpUtils.getHeadPhoneBoxCurrentDataBean() : new HeadPhoneBoxCurrentDataBean();
        // A missing side gets a new default bean, which is not part of currentData until
        // applySelectedFunc stores it.
        leftHeadPhone = currentData.getLeftHeadPhone() != null ? currentData.getLeftHeadPhone() : new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean();
        rightHeadPhone = currentData.getRightHeadPhone() != null ? currentData.getRightHeadPhone() : new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean();

        binding.checkSync.setChecked(currentData.isSyncHeadPhone());
        // Renders whichever side starts checked; this also sets selectedHeadPhone, which the row
        // clicks and saving depend on.
        showHeadPhoneKeys(binding.radioLeft.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public ActivityKeySettingBinding createBinding() {
        return ActivityKeySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
