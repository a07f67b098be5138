/*
 * Lets the user pick male or female and saves the choice into the stored user record. initData
 * reads the stored UserInfo, or a fresh one, and checks one radio from its sex value. The check
 * listeners keep exactly one radio checked. The next button writes the value back, posts an event
 * and closes with RESULT_OK.
 */
package com.talvofen.imegoo.ui.user;

import android.view.View;
import android.widget.CompoundButton;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.databinding.ActivityChooseSexBinding;

import org.greenrobot.eventbus.EventBus;

import model.UserInfo;

import app.io.SpStore;

/**
 * 选择性别
 */
public class ChooseSexActivity extends CustomBaseActivity<ActivityChooseSexBinding> {
    public UserInfo userInfo;

    @Override
    public ActivityChooseSexBinding createBinding() {
        return ActivityChooseSexBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Falls back to an empty UserInfo when nothing is stored, so the save handler still has a
        // record to update.
        userInfo = (UserInfo) SpStore.getInstance("imegoo_data").getObject("key_app_user_info", UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        // Only sex 1 selects female; 0 or any other value, such as 2, shows male.
        binding.maleRadio.setChecked(userInfo.getSex() != 1);
        binding.femaleRadio.setChecked(userInfo.getSex() == 1);
    }

    @Override
    public void initView() {
        binding.maleRadio.setOnCheckedChangeListener(this::onFirstCheckChanged);
        binding.femaleRadio.setOnCheckedChangeListener(this::onSecondCheckChanged);
        binding.nextButton.setOnClickListener(this::onSaveClicked);
    }

    /**
     * Each listener mirrors its radio onto the other; setChecked notifies only on a real change,
     * so the bounce stops after one round.
     */
    private void onFirstCheckChanged(CompoundButton btn, boolean state) {
        binding.femaleRadio.setChecked(!binding.maleRadio.isChecked());
    }

    private void onSecondCheckChanged(CompoundButton btn, boolean state) {
        binding.maleRadio.setChecked(!binding.femaleRadio.isChecked());
    }

    private void onSaveClicked(View v) {
        userInfo.setSex(binding.femaleRadio.isChecked() ? 1 : 0);
        SpStore.getInstance("imegoo_data").putObject("key_app_user_info", userInfo);
        EventBus.getDefault().post("user_image_event");
        setResult(RESULT_OK);
        finish();
    }
}
