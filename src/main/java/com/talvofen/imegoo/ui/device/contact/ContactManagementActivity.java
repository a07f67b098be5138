/*
 * Lists the phone's address-book contacts so the user can tick some and send them to the watch.
 * Rows are filtered by a search term and an index side bar. Loading needs the contacts permission;
 * ContactLoader rebuilds the IndexedName rows for the adapter whenever permission, search text or
 * the select-all box changes. The sync button asks the watch for its state, and transferCallback
 * then merges the ticked rows with the stored contacts, enforces the 100-contact cap and sends the
 * merged list. When "event_sync_contacts" arrives, receiveEvent stores the ticked rows and closes
 * the screen.
 */
package com.talvofen.imegoo.ui.device.contact;

import app.graphics.ConnectionChecker;
import app.graphics.ContactLoader;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;
import app.graphics.PinyinUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrarex.droid.util.EmojiExcludeFilter;
import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.db.entity.ContactEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.ContactManagementAdapter;
import com.talvofen.imegoo.databinding.ActivityContactManagementBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.imegoo.ui.device.other.SedentaryReminderActivity;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.ota.BigFileUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.io.PermissionChecker;
import app.io.ClickUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.chart.IndexedName;
import app.callback2.Cancellable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactManagementActivity extends BaseActivity<ActivityContactManagementBinding> {
    public SqDataViewModel viewModel;
    public ContactManagementAdapter adapter;
    /**
     * Replaced by a new list on each load, so any holder of the old reference does not see later
     * results.
     */
    public List<IndexedName> displayedContacts = new ArrayList<>();
    /**
     * Snapshot of the stored contacts, read once in initData. It is used both for the cap check
     * and as the head of the list sent to the watch.
     */
    public List<ContactEntity> allContacts;
    public FileTransferCallback transferCallback;

    @Override
    public ActivityContactManagementBinding inflateBinding() {
        return ActivityContactManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog shown by onSyncClick is closed in case the watch never replied.
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the request with code 1006 returns, the permission is checked again. If it is still
        // missing, a dialog offers the app settings or leaves the screen.
        if (requestCode == 1006) {
            if (!loadContactsIfPermitted()) {
                showPermissionDialog(getString(R.string.no_contacts_permission), getString(R.string.app_requires_contacts_permission), getString(R.string.cancel), getString(R.string._cancel));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if ("event_sync_contacts".equals(event)) {
            // Inserts the same ticked rows that were sent to the watch, built the same way as in
            // the callback, then finishes so ContactActivity reloads in onResume.
            for (IndexedName contact : filterContacts(adapter.getContacts())) {
                viewModel.getContactViewModel().insert(new ContactEntity(contact.getName(), contact.getTag(), contact.getIndexLetter(), false));
            }
            LoadingHelper.getInstance().dismiss();
            showToast(getString(R.string.sync_success));
            finish();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Initial load; on success it fills the list, otherwise the list stays invisible until the
        // permission result arrives.
        loadContactsIfPermitted();
        allContacts = viewModel.getContactViewModel().findAll();
        transferCallback = new FileTransferCallback() {

            @Override
            public void deviceCurrentState(int deviceStatus) {
                // Contacts are only synced while the watch is idle, low on battery or playing
                if (deviceStatus == DeviceState.NONE.getCode() || deviceStatus == DeviceState.LOW_BATTERY.getCode() || deviceStatus == DeviceState.PLAY.getCode()) {
                    List<IndexedName> selectedContacts = filterContacts(adapter.getContacts());
                    // With nothing ticked, the user is asked to select a contact and nothing is
                    // sent.
                    if (selectedContacts.size() == 0) {
                        runOnUiThread(this::onNoContacts);
                        LoadingHelper.getInstance().dismiss();
                    } else if (allContacts.size() + selectedContacts.size() > 100) {
                        runOnUiThread(this::onLimitReached);
                        LoadingHelper.getInstance().dismiss();
                    } else {
                        // Copies allContacts so the snapshot is unchanged; the ticked rows are
                        // appended after the stored ones, in list order.
                        List<ContactEntity> newContacts = new ArrayList<>(allContacts);
                        for (IndexedName contact : selectedContacts) {
                            newContacts.add(new ContactEntity(contact.getName(), contact.getTag(), contact.getIndexLetter(), false));
                        }
                        // The sync event that follows triggers the local insert in receiveEvent.
                        BigFileUtils.getInstance(ContactManagementActivity.this).updateContact(newContacts);
                    }
                } else {
                    // Refused states are reported on the main thread.
                    runOnUiThread(() -> handleDeviceState(deviceStatus));
                }
            }

            public final void onNoContacts() {
                showToast(getString(R.string.please_select_contact));
            }

            public final void onLimitReached() {
                showToast(getString(R.string.quantity_full));
            }

            public final void handleDeviceState(int deviceStatus) {
                // The loading dialog is always closed; only charging and an active call show a
                // message.
                LoadingHelper.getInstance().dismiss();
                if (deviceStatus == DeviceState.STATE_CHARGE.getCode()) {
                    showToast(getString(R.string.device_is_charging_sync_stopped));
                } else if (deviceStatus == DeviceState.CALL.getCode()) {
                    showToast(getString(R.string.device_in_call_sync_stopped));
                }
            }

            // None of these callbacks closes the loading dialog; only receiveEvent, the refusal
            // paths above and onDestroy do.
            @Override
            public void OTAUpgradeNegotiation(int Status) {

            }

            @Override
            public void onOtaRestartDevice(int timeRemaining) {

            }

            @Override
            public void transferProgress(double progress) {

            }

            @Override
            public void transferTimeOut() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void disconnect() {

            }
        };
        // Side-bar letter selections scroll the list to the first row with that index letter.
        getBinding().sideBar.setOnStrSelectCallBack(this::scrollToMatch);
    }

    @Override
    public void initViews() {
        getBinding().titleView.setTitle(getString(R.string.address_book));
        // Created here because initData and the loads below need it.
        viewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        PinyinUtils.loadPhoneticMap(this, "duoyinzi_dic.txt");
        // Only checks the permission; without it the adapter starts with an empty list.
        if (PermissionChecker.getInstance().hasContactsPermission(this)) {
            displayedContacts = ContactLoader.load(this, viewModel, "", false);
        }
        adapter = new ContactManagementAdapter(this, displayedContacts);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().addButton.setOnClickListener(this::onSyncClick);
        getBinding().checkBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onSelectionChanged);
        // Set input filter
        getBinding().searchEdit.setFilters(new InputFilter[]{new EmojiExcludeFilter()});
        getBinding().searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        getBinding().searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change reloads from the address book with the full current text as the
                // term.
                String searchTerm = s.toString();

                if (PermissionChecker.getInstance().hasContactsPermission(ContactManagementActivity.this)) {
                    displayedContacts.clear();
                    displayedContacts = ContactLoader.load(ContactManagementActivity.this, viewModel, searchTerm, false);
                    // No match shows the footer and hides the list; any match does the reverse.
                    getBinding().footerLayout.setVisibility(displayedContacts.isEmpty() ? View.VISIBLE : View.GONE);
                    getBinding().listLayout.setVisibility(displayedContacts.isEmpty() ? View.GONE : View.VISIBLE);
                    adapter.updateContacts(displayedContacts);
                }
            }
        });
        // Leaving the search field closes the soft keyboard.
        getBinding().searchEdit.setOnFocusChangeListener(this::hideKeyboard);
    }

    private void onSyncClick(View v) {
        if (ConnectionChecker.isConnected() && !ClickUtils.isFastClick(v)) {
            // The loading dialog stays up until the callback refuses, rejects the selection, or
            // receiveEvent runs.
            LoadingHelper.getInstance().show(this, getString(R.string.data_processing_please_wait));
            BigFileUtils.getInstance(this).getDeviceStatus(transferCallback);
        }
    }

    private void onSelectionChanged(CompoundButton buttonView, boolean isChecked) {
        // The box label toggles between cancel and select all.
        if (isChecked) {
            getBinding().checkBox.setText(getString(R.string._cancel));
        } else {
            getBinding().checkBox.setText(getString(R.string.select_all));
        }
        displayedContacts.clear();
        // Reloads with the current search text, passing isChecked where the other loads pass
        // false.
        displayedContacts = ContactLoader.load(ContactManagementActivity.this, viewModel, getBinding().searchEdit.getText() + "", isChecked);
        getBinding().footerLayout.setVisibility(displayedContacts.isEmpty() ? View.VISIBLE : View.GONE);
        getBinding().listLayout.setVisibility(displayedContacts.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.updateContacts(displayedContacts);
    }

    public final boolean loadContactsIfPermitted() {
        // Returns true when the permission is granted and the list is loaded; false hides the
        // list, which tells onRequestPermissionsResult to show the dialog.
        if (PermissionChecker.getInstance().checkContactsPermission(this)) {
            displayedContacts.clear();
            displayedContacts = ContactLoader.load(ContactManagementActivity.this, viewModel, "", false);
            getBinding().footerLayout.setVisibility(displayedContacts.isEmpty() ? View.VISIBLE : View.GONE);
            getBinding().listLayout.setVisibility(displayedContacts.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            adapter.updateContacts(displayedContacts);
            return true;
        } else {
            getBinding().listLayout.setVisibility(View.INVISIBLE);
            return false;
        }
    }

    private void showPermissionDialog(String title, String message, String leftButton, String rightButton) {
        PromptDialogHelper.getInstance().showPromptWithCallbacks(this, title, message, leftButton, rightButton, new Cancellable() {
            @Override
            public void start() {
                // Opens this app's details page in system settings so the user can grant the
                // permission there.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void cancel() {
                // Cancelling leaves the screen, since it has nothing to show without the
                // permission.
                finish();
            }
        });
    }

    public final List<IndexedName> filterContacts(List<IndexedName> contacts) {
        // Keeps only ticked rows, in order. Example: three rows with only the second ticked yields
        // a one-element list. Streams are used from API 24 and a loop below it, with the same
        // result.
        List<IndexedName> filteredContacts = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            filteredContacts = contacts.stream().filter(IndexedName::isChecked).collect(Collectors.toList());
        } else {
            for (IndexedName contact : contacts) {
                if (contact.isChecked()) {
                    filteredContacts.add(contact);
                }
            }
        }
        return filteredContacts;
    }

    public final void scrollToMatch(int position, String matchString) {
        // Scrolls to the first row whose index letter matches, ignoring case; with no match the
        // list does not move.
        for (int i = 0; i < displayedContacts.size(); i++) {
            if (matchString.equalsIgnoreCase(displayedContacts.get(i).getIndexLetter())) {
                getBinding().recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    public final void hideKeyboard(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
