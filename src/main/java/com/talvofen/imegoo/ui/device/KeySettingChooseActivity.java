/*
 * Shows eight function options with the current one checked and returns the tapped option's index
 * to the caller. The caller passes the current index in KEY_INDEX. initView checks that option and
 * wires both the item view and the check view of every option to finishWithResult.
 * finishWithResult puts the index in RETURN_SELECT_FUNC_INDEX, sets RESULT_OK and closes the
 * screen.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.view.View;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.databinding.ActivityKeySettingChooseBinding;

/**
 * 说明：按键设置-选择
 */

public class KeySettingChooseActivity extends CustomBaseActivity<ActivityKeySettingChooseBinding> {

    /**
     * Extra keys shared with KeySettingActivity, which sends KEY_INDEX and reads
     * RETURN_SELECT_FUNC_INDEX.
     */
    public static final String KEY_INDEX = "key_index";
    public static final String RETURN_SELECT_FUNC_INDEX = "return_select_func_index";

    @Override
    public void initView() {
        // Defaults to 0, so option 0 is checked when the caller sent no index.
        int keyIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        checkOption(keyIndex);

        // Each row pairs an option's item view with its check view; a row's position is the
        // function index returned for it.
        View[][] optionRows = {
                {binding.itemFunc0, binding.checkFunc0},
                {binding.itemFunc1, binding.checkFunc1},
                {binding.itemFunc2, binding.checkFunc2},
                {binding.itemFunc3, binding.checkFunc3},
                {binding.itemFunc4, binding.checkFunc4},
                {binding.itemFunc5, binding.checkFunc5},
                {binding.itemFunc6, binding.checkFunc6},
                {binding.itemFunc7, binding.checkFunc7}
        };

        for (int index = 0; index < optionRows.length; index++) {
            View primaryOption = optionRows[index][0];
            View secondaryOption = optionRows[index][1];
            // An effectively final copy, so each lambda keeps its own row's index rather than the
            // changing loop variable.
            int optionIndex = index;
            primaryOption.setOnClickListener(view -> onOptionPrimaryClick(optionIndex, view));
            secondaryOption.setOnClickListener(view -> onOptionSecondaryClick(optionIndex, view));
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public ActivityKeySettingChooseBinding createBinding() {
        return ActivityKeySettingChooseBinding.inflate(getLayoutInflater());
    }

    private void onOptionPrimaryClick(int optionIndex, View view) {
        finishWithResult(optionIndex);
    }

    private void onOptionSecondaryClick(int optionIndex, View view) {
        finishWithResult(optionIndex);
    }

    public final void finishWithResult(int funcIndex) {
        // Updates the checks just before finishing, so the tapped option shows as checked.
        checkOption(funcIndex);
        Intent intent = new Intent();
        intent.putExtra(RETURN_SELECT_FUNC_INDEX, funcIndex);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Exactly one check is set for an index from 0 to 7; any other value clears all eight.
     */
    public final void checkOption(int keyIndex) {
        binding.checkFunc0.setChecked(keyIndex == 0);
        binding.checkFunc1.setChecked(keyIndex == 1);
        binding.checkFunc2.setChecked(keyIndex == 2);
        binding.checkFunc3.setChecked(keyIndex == 3);
        binding.checkFunc4.setChecked(keyIndex == 4);
        binding.checkFunc5.setChecked(keyIndex == 5);
        binding.checkFunc6.setChecked(keyIndex == 6);
        binding.checkFunc7.setChecked(keyIndex == 7);
    }
}
