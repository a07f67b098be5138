/*
 * Lists nine key functions and marks the one passed as "key_index", or index 0 if that extra is
 * absent. On a tap it returns that row's index as "return_select_func_index" with RESULT_OK and
 * closes. Leaving without a tap sets no result here, so the caller's RESULT_OK check skips it.
 */
package com.talvofen.imegoo.ui.device.other;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.databinding.ActivityKeySettingChooseBinding;

public class KeySettingChooseActivity extends BaseActivity2<ActivityKeySettingChooseBinding> {

    @NonNull
    @Override
    public ActivityKeySettingChooseBinding inflateBinding() {
        return ActivityKeySettingChooseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().contentLayout);
        checkFuncRadio(getIntent().getIntExtra("key_index", 0));
        // Row i stands for function index i, matching funcNameResIds and checkFuncRadio; the
        // numbers in the view names do not follow index order.
        View[][] chooseItemViews = new View[][]{
                {getBinding().optionLayout4, getBinding().radioButton4},
                {getBinding().optionLayout7, getBinding().radioButton7},
                {getBinding().optionLayout6, getBinding().radioButton6},
                {getBinding().optionLayout3, getBinding().radioButton3},
                {getBinding().optionLayout9, getBinding().radioButton9},
                {getBinding().optionLayout8, getBinding().radioButton8},
                {getBinding().optionLayout5, getBinding().radioButton5},
                {getBinding().optionLayout2, getBinding().radioButton2},
                {getBinding().optionLayout1, getBinding().radioButton1}
        };
        for (int i = 0; i < chooseItemViews.length; i++) {
            // Copied into an effectively final local so each lambda captures its own row index.
            int finalI = i;
            // Tapping the row layout or its radio button returns the same index.
            chooseItemViews[i][0].setOnClickListener(v -> onFirstColumnClick(finalI, v));
            chooseItemViews[i][1].setOnClickListener(v -> onSecondColumnClick(finalI, v));
        }
    }

    public final void onFirstColumnClick(int index, View v) {
        finishWithSelection(index);
    }

    public final void onSecondColumnClick(int index, View v) {
        finishWithSelection(index);
    }

    public final void finishWithSelection(int index) {
        checkFuncRadio(index);
        Intent intent = new Intent();
        intent.putExtra("return_select_func_index", index);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks exactly one radio for 0 to 8 and clears all of them for any other value; e.g. 4
     * checks radioButton9.
     */
    public final void checkFuncRadio(int index) {
        getBinding().radioButton4.setChecked(index == 0);
        getBinding().radioButton7.setChecked(index == 1);
        getBinding().radioButton6.setChecked(index == 2);
        getBinding().radioButton3.setChecked(index == 3);
        getBinding().radioButton9.setChecked(index == 4);
        getBinding().radioButton8.setChecked(index == 5);
        getBinding().radioButton5.setChecked(index == 6);
        getBinding().radioButton2.setChecked(index == 7);
        getBinding().radioButton1.setChecked(index == 8);
    }
}
