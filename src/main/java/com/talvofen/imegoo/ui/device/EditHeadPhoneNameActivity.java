/*
 * Edits the name of the headphone box when the "nameType" extra is 0 (the default) and the
 * headphones otherwise. Input excludes emoji and is capped by a limit that shrinks as multi-byte
 * characters are typed. saveName checks the trimmed name and writes it to the device through
 * ProtocolUtils. For the box it also updates the device database and posts an EventBus event, then
 * it finishes with RESULT_OK.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.databinding.ActivityEditHeadPhoneNameBinding;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.util.EmojiExcludeFilter;

import app.graphics.ConnectionChecker;

import org.greenrobot.eventbus.EventBus;

public class EditHeadPhoneNameActivity extends CustomBaseActivity<ActivityEditHeadPhoneNameBinding> {
    public int nameType;
    /**
     * Starts at 31 and is recomputed on each text change; the length filter, the cut in
     * afterTextChanged and the byte check in saveName all read it.
     */
    public int maxByteLength = 31;

    @Override
    public ActivityEditHeadPhoneNameBinding createBinding() {
        return ActivityEditHeadPhoneNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        nameType = getIntent().getIntExtra("nameType", 0);

        if(nameType == 0) {
            // The field is prefilled with the same string used as the title.
            binding.etName.setText(getString(2131886335));
            binding.titleBar.setTitle(getString(2131886335));
        }else {
            binding.etName.setText(getString(2131886336));
            binding.titleBar.setTitle(getString(2131886336));
        }

        // 自动聚焦到输入框
        binding.etName.requestFocus();
        // This filter only blocks emoji; onTextChanged replaces the array with one that also caps
        // length.
        binding.etName.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String currentInput = binding.etName.getText().toString();
                int doubleBytechars = countDoubleByteChars(currentInput);

                // Each multi-byte character costs two from 31, floored at 8, e.g. one such
                // character gives 29, while twelve give 7, which is raised to 8.
                maxByteLength = 31 - doubleBytechars *2;
                if(maxByteLength < 8) {
                    maxByteLength = 8;
                }
                // LengthFilter counts chars, not bytes, so the byte limit is checked again in
                // saveName.
                binding.etName.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(maxByteLength)});
            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                if (length >= maxByteLength) {
                    // Cuts any text past the limit, which can be left over when the limit shrinks
                    // below the text already entered.
                    editable.delete(maxByteLength, length);
                    showToast(String.format(getString(2131886553),maxByteLength + ""));
                }
            }
        });

        binding.etName.setOnFocusChangeListener((v, hasFocus) -> {
            hideKeyboardOnFocusLost(v, hasFocus);
        });

        binding.btnSave.setOnClickListener(v -> saveName(v));
    }

    private void hideKeyboardOnFocusLost(View view, boolean hasFocus) {
        if (!hasFocus) {
            //失去焦点后隐藏键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void saveName(View v){
        String name = binding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(2131886765));
            return;
        }

        // getBytes uses the default charset, so a name within the char limit can still fail, e.g.
        // ten three-byte characters are 30 bytes against a limit of 31 - 20 = 11.
        if(name.getBytes().length > maxByteLength) {
            showToast(getString(2131887050));
            return;
        }

        // With no connection it returns silently: nothing is written and the screen stays open.
        if (!ConnectionChecker.isConnected()) {
            return;
        }

        // Only the box name is also stored locally and announced; the headphone name is only
        // written to the device.
        if(nameType == 0){
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setHeadPhoneBoxName(name));

            DeviceDBService dbService = new DeviceDBService();
            dbService.updateDeviceName(name);

            //更新设备列表的设备电量
            EventBus.getDefault().post("event_update_device_battery");
        } else {
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setHeadPhoneName(name));
        }

        showToast(getString(2131886957));
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Tests one char at a time and counts those whose default-charset encoding is longer than one
     * byte; an empty or null string gives 0.
     */
    public int countDoubleByteChars(String input) {
        StringBuilder doubleByteChars = new StringBuilder();
        if (!TextUtils.isEmpty(input)) {

            for(int i = 0; i < input.length(); ++i) {
                String s = String.valueOf(input.charAt(i));
                byte[] bytes = s.getBytes();
                if (bytes.length > 1) {
                    doubleByteChars.append(input.charAt(i));
                }
            }
        }

        return doubleByteChars.length();
    }
}
