/*
 * Edits one of two headphone names and writes it to the device through the headphone box service.
 * The "nameType" intent extra chooses which one: 0, or any other value. initViews picks the title
 * and prompt once. onSaveClicked checks for empty text, the UTF-8 byte length and the connection
 * before writing. For type 0 it also updates the stored device name and posts
 * "event_update_device_battery" on EventBus, then it returns RESULT_OK and finishes.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;
import app.io.StringUtils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talrarex.droid.util.EmojiExcludeFilter;
import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.databinding.ActivityEditHeadPhoneNameBinding;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;

public class EditHeadPhoneNameActivity extends BaseActivity2<ActivityEditHeadPhoneNameBinding> {

    public int maxCharCount = 31;  // 0x1f
    /**
     * The limit counts UTF-8 bytes, not characters: 15 ASCII letters pass, but six 3-byte
     * characters, 18 bytes in all, are refused.
     */
    public final int maxNameBytes = 15;
    public int nameType;

    @Override
    public ActivityEditHeadPhoneNameBinding inflateBinding() {
        return ActivityEditHeadPhoneNameBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().bodyLayout);
        // A missing extra defaults to 0.
        nameType = getIntent().getIntExtra("nameType", 0);
        if (nameType == 0) {
            getBinding().textView.setText(getString(2131886377));
            getBinding().titleView.setTitle(getString(2131886377));
        } else {
            getBinding().textView.setText(getString(2131886378));
            getBinding().titleView.setTitle(getString(2131886378));
        }
        getBinding().textView.requestFocus();
        // setFilters replaces any filters the view already had instead of adding to them.
        getBinding().textView.setFilters(new InputFilter[] { new EmojiExcludeFilter() });
        getBinding().textView.addTextChangedListener(new MyTextWatcher());
        // When the field loses focus, the soft keyboard is hidden using that view's window token.
        getBinding().textView.setOnFocusChangeListener(this::hideKeyboardOnFocusLost);
        getBinding().actionButton.setOnClickListener(this::onSaveClicked);
    }

    public final void hideKeyboardOnFocusLost(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void initData() {
    }

    private void onSaveClicked(View view) {
        // The text is trimmed, so input made only of spaces counts as empty.
        String name = getBinding().editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast(getString(2131886884));
            return;
        }
        if (StringUtils.getByteLength(name, StandardCharsets.UTF_8) > maxNameBytes) {
            // The message is formatted with the limit, so its text contains "15".
            showToast(String.format(getString(2131886646), String.valueOf(maxNameBytes)));
            return;
        }
        // The validation toasts come first; when disconnected, the method returns without writing,
        // and the screen stays open.
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        if (nameType == 0) {
            // Type 0 also updates the local device record and posts an event; any other type only
            // writes the command.
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setHeadPhoneBoxName(name));
            DeviceDBService deviceDBService = new DeviceDBService();
            deviceDBService.updateDeviceName(name);
            EventBus.getDefault().post("event_update_device_battery");
        } else {
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setHeadPhoneName(name));
        }
        showToast(getString(2131887083));
        setResult(RESULT_OK);
        finish();
    }

    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
