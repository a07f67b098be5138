/*
 * Lets the user tick the days an alarm repeats on and returns them as a bit mask. initViews makes
 * each row toggle its checkbox, and ticks the boxes from the "extra_repeat" mask it receives.
 * saveRepeat builds a new mask from the boxes and returns it as the activity result under the same
 * key.
 */
package com.talvofen.imegoo.ui.device.alarm;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.io.ByteUtils;
import app.io.ClickUtils;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityAlarmWorkSelectorBinding;

public class AlarmWorkSelectorActivity extends BaseActivity<ActivityAlarmWorkSelectorBinding> {


    @Override
    public ActivityAlarmWorkSelectorBinding inflateBinding() {
        return ActivityAlarmWorkSelectorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    /**
     * Each row flips the checkbox with the same number, e.g. layout4 flips checkBox4.
     */
    private void toggleDay0(View v) {
        getBinding().checkBox4.setChecked(!getBinding().checkBox4.isChecked());
    }

    private void toggleDay1(View v) {
        getBinding().checkBox2.setChecked(!getBinding().checkBox2.isChecked());
    }

    private void toggleDay2(View v) {
        getBinding().checkBox6.setChecked(!getBinding().checkBox6.isChecked());
    }

    private void toggleDay3(View v) {
        getBinding().checkBox7.setChecked(!getBinding().checkBox7.isChecked());
    }

    private void toggleDay4(View v) {
        getBinding().checkBox5.setChecked(!getBinding().checkBox5.isChecked());
    }

    private void toggleDay5(View v) {
        getBinding().checkBox1.setChecked(!getBinding().checkBox1.isChecked());
    }

    private void toggleDay6(View v) {
        getBinding().checkBox3.setChecked(!getBinding().checkBox3.isChecked());
    }


    @Override
    public void initViews() {

        getBinding().layout4.setOnClickListener(this::toggleDay0);
        getBinding().layout2.setOnClickListener(this::toggleDay1);
        getBinding().layout6.setOnClickListener(this::toggleDay2);
        getBinding().layout7.setOnClickListener(this::toggleDay3);
        getBinding().layout5.setOnClickListener(this::toggleDay4);
        getBinding().layout1.setOnClickListener(this::toggleDay5);
        getBinding().layout3.setOnClickListener(this::toggleDay6);

        Intent intent = getIntent();
        // Get the value by key, default to 0 if not found
        int repeat = intent.getIntExtra("extra_repeat", 0);
        // Bits 0 to 6 map, in that order, to checkBox2, 6, 7, 5, 1, 3 and 4. saveRepeat uses the
        // same mapping, so a mask read here is written back unchanged; bit 7 is not read.
        getBinding().checkBox2.setChecked(ByteUtils.getBit((byte) repeat, 0));
        getBinding().checkBox6.setChecked(ByteUtils.getBit((byte) repeat, 1));
        getBinding().checkBox7.setChecked(ByteUtils.getBit((byte) repeat, 2));
        getBinding().checkBox5.setChecked(ByteUtils.getBit((byte) repeat, 3));
        getBinding().checkBox1.setChecked(ByteUtils.getBit((byte) repeat, 4));
        getBinding().checkBox3.setChecked(ByteUtils.getBit((byte) repeat, 5));
        getBinding().checkBox4.setChecked(ByteUtils.getBit((byte) repeat, 6));
        getBinding().button.setOnClickListener(this::onSaveClick);
    }


    public final void onSaveClick(View v) {
        if (ClickUtils.isFastClick(v))
            return;
        saveRepeat();
    }

    public final void saveRepeat() {
        // Starts at 1, but the checkBox2 step then sets or clears bit 0, so only checked boxes end
        // up set and bit 7 stays 0. Example: checkBox2 and checkBox4 checked give bits 0 and 6, a
        // value of 65.
        byte repeat = 1;
        repeat = updateRepeatBit(getBinding().checkBox2, repeat, 0);
        repeat = updateRepeatBit(getBinding().checkBox6, repeat, 1);
        repeat = updateRepeatBit(getBinding().checkBox7, repeat, 2);
        repeat = updateRepeatBit(getBinding().checkBox5, repeat, 3);
        repeat = updateRepeatBit(getBinding().checkBox1, repeat, 4);
        repeat = updateRepeatBit(getBinding().checkBox3, repeat, 5);
        repeat = updateRepeatBit(getBinding().checkBox4, repeat, 6);

        Intent intent = new Intent();
        // Widened back to int for the extra; with bit 7 clear the value stays within 0 to 127.
        intent.putExtra("extra_repeat", (int) repeat);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sets the bit at index when the box is checked and clears it otherwise, returning the new
     * mask.
     */
    public final byte updateRepeatBit(CheckBox checkBox, byte repeat, int index) {
        return checkBox.isChecked()
                ? ByteUtils.setBit(repeat, index)
                : ByteUtils.clearBit(repeat, index);
    }
}
