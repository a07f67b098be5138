/*
 * Lets the user pick phone contacts and send them, together with the contacts already stored
 * locally, to a connected device. initView loads the phone's contacts into a list backed by an
 * adapter, with a search box, a selected-only filter and a side letter bar for jumping. initData
 * registers for EventBus events, reads the stored contacts and builds the transfer callback.
 * Tapping sync asks the device for its state, and deviceCurrentState checks the selection and the
 * 100-contact cap before handing the combined list to BigFileUtils. A later "event_sync_contacts"
 * event saves the checked contacts locally and closes the screen.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.db.bean.ContactBean;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.ContactManagementAdapter;
import com.talvofen.imegoo.databinding.ActivityContactManagementBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.ota.BigFileUtils;
import com.talvofen.util.EmojiExcludeFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.io.ClickUtils;
import app.io.PermissionChecker;

import app.graphics.ConnectionChecker;
import app.graphics.ContactLoader;
import app.graphics.PinyinUtils;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;

import org.greenrobot.eventbus.ThreadMode;

import app.chart.IndexedName;

import app.callback2.Cancellable;

/**
 * Screen whose view binding is inflated in createBinding and reached through the base class's
 * binding field.
 */
public class ContactManagementActivity
        extends CustomBaseActivity<ActivityContactManagementBinding> {

    private SqDataViewModel viewModel;

    private ContactManagementAdapter adapter;

    /**
     * Contacts already saved locally, read once in initData; deviceCurrentState appends the new
     * selection to this same list before sending it.
     */
    private List<ContactBean> allContacts;

    /**
     * The list currently on screen; every reload replaces it with a fresh ContactLoader result,
     * and scrollToContact searches it by letter.
     */
    private List<IndexedName> shownContacts = new ArrayList<>();

    /**
     * Built in initData and passed to getDeviceStatus on each sync tap; only deviceCurrentState
     * does any work, the other callbacks are empty.
     */
    private FileTransferCallback fileTransferCallback;

    @Override
    public ActivityContactManagementBinding createBinding() {
        return ActivityContactManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this screen as current, because showPermissionDialog shows its prompt on
        // getCurrentActivity().
        setCurrentActivity(this);
    }

    /**
     * 实现自定义事件处理方法
     *
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Any other string posted on the bus is ignored here; the handler runs on the main thread.
        if ("event_sync_contacts".equals(event)) {
            // Only contacts the user ticked are saved, each stored with its name, number and index
            // letter and false as the last flag.
            List<IndexedName> contactList = this.filterChecked(adapter.getData());
            for (IndexedName contact : contactList) {
                viewModel
                        .getContactViewModel()
                        .insert(
                                new ContactBean(
                                        contact.getName(),
                                        contact.getNumber(),
                                        contact.getLetter(),
                                        false
                                )
                        );
            }
            // The loading shown by onCheckDeviceClick stays up until this event, a blocked device
            // state or onDestroy closes it.
            LoadingHelper.getInstance().dismiss();
            showToast(getString(R.string.sync_complete));
            finish();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // refreshContacts uses viewModel and adapter, which initView creates, so initView must
        // already have run.
        refreshContacts();
        allContacts = viewModel.getContactViewModel().findAll();

        fileTransferCallback = new FileTransferCallback() {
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

            @Override
            public void onOtaRestartDevice(int code) {

            }

            @Override
            public void OTAUpgradeNegotiation(int code) {

            }

            @Override
            public void deviceCurrentState(int state) {
                // Only the NONE, LOW_BATTERY and PLAY states let the sync go ahead; every other
                // state goes to showStateToast.
                if (
                        state == DeviceState.NONE.getCode() ||
                                state == DeviceState.LOW_BATTERY.getCode() ||
                                state == DeviceState.PLAY.getCode()
                ) {
                    List<IndexedName> selectedContacts = adapter.getData();
                    selectedContacts = filterChecked(selectedContacts);

                    // With nothing ticked, the user is told so and the loading is closed without
                    // contacting the device further.
                    if (selectedContacts.size() == 0) {
                        runOnUiThread(this::showNoContactsToast);
                        LoadingHelper.getInstance().dismiss();
                        return;
                    }

                    // The device holds at most 100 contacts in total: 95 stored plus 6 selected
                    // gives 101 and is refused, while 94 plus 6 gives 100 and is sent.
                    int totalCount = allContacts.size() + selectedContacts.size();
                    if (totalCount > 100) {
                        runOnUiThread(this::showOverLimitToast);
                        LoadingHelper.getInstance().dismiss();
                        return;
                    }

                    // syncContacts is the same list object as allContacts, so the selected
                    // contacts are appended to it and the device receives the stored contacts
                    // followed by the new ones.
                    List<ContactBean> syncContacts = allContacts;
                    for (IndexedName contact : selectedContacts) {
                        syncContacts.add(
                                new ContactBean(
                                        contact.getName(),
                                        contact.getNumber(),
                                        contact.getLetter(),
                                        false
                                )
                        );
                    }

                    // Sends the combined list; the loading is left open here and is closed by
                    // receiveEvent or onDestroy.
                    BigFileUtils.getInstance(ContactManagementActivity.this).updateContact(syncContacts);
                } else {
                    runOnUiThread(() -> showStateToast(state));
                }
            }

            private void showNoContactsToast() {
                showToast(getString(R.string.contacts_noselected));
            }

            private void showOverLimitToast() {
                showToast(getString(R.string.contact_limit_hint));
            }

            // Closes the loading for every refused state, but only the charging and call states
            // get a message; other states close silently.
            private void showStateToast(int state) {
                LoadingHelper.getInstance().dismiss();
                // 充电状态
                if (state == DeviceState.STATE_CHARGE.getCode()) {
                    showToast(getString(R.string.charging_not_sync));
                }
                // 通话状态
                else if (state == DeviceState.CALL.getCode()) {
                    showToast(getString(R.string.call_not_sync));
                }
            }
        };

        // The side bar reports a letter, and the list jumps to the first contact filed under it.
        binding.sideBar.setOnStrSelectCallBack((position, str) -> scrollToContact(position, str));
    }

    /**
     * Scans shownContacts in order and scrolls to the first contact whose letter matches, ignoring
     * case; if none matches nothing moves, and position is not used.
     */
    private void scrollToContact(int position, String str) {
        for (int i = 0; i < shownContacts.size(); i++) {
            IndexedName contact = shownContacts.get(i);
            if (str.equalsIgnoreCase(contact.getLetter())) {
                binding.rvContacts.scrollToPosition(i);
                return;
            }
        }
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(R.string.title_contact_management));

        // Created before any ContactLoader.load call, since every load and the stored-contact
        // lookup go through this view model.
        viewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        // The pronunciation dictionary asset is loaded before the first ContactLoader.load call
        // below.
        PinyinUtils.loadPhoneticMap(
                this,
                "duoyinzi_dic.txt"
        );

        // Without contacts permission the list starts empty and the adapter is given the empty
        // list.
        if (PermissionChecker.getInstance().hasContactsPermission(this)) {
            shownContacts = ContactLoader.load(this, viewModel, "", false);
        }

        adapter = new ContactManagementAdapter(this, shownContacts);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvContacts.setLayoutManager(layoutManager);
        binding.rvContacts.setAdapter(adapter);

        binding.btnSync.setOnClickListener(this::onCheckDeviceClick);
        binding.cbFilterSelected.setOnCheckedChangeListener(this::onFilterToggled);

        // Search input drops emoji and is capped at 12 characters.
        binding.etSearch.setFilters(new InputFilter[]{new EmojiExcludeFilter(), new InputFilter.LengthFilter(12)});
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Each text change reloads the list for the new query, but only while contacts
                // permission is held; otherwise the list is left as it was.
                if (PermissionChecker.getInstance().hasContactsPermission(
                        ContactManagementActivity.this
                )) {
                    shownContacts.clear();
                    shownContacts =
                            ContactLoader.load(
                                    ContactManagementActivity.this,
                                    viewModel,
                                    input,
                                    false
                            );
                    // Shows the empty-state layout in place of the list when the query matches
                    // nothing.
                    binding.layoutEmpty.setVisibility(shownContacts.isEmpty() ? View.VISIBLE : View.GONE);
                    binding.layoutContent.setVisibility(shownContacts.isEmpty() ? View.GONE : View.VISIBLE);
                    adapter.setData(shownContacts);
                }
            }
        });

        binding.etSearch.setOnFocusChangeListener(this::onSearchFocusChanged);
    }

    /**
     * Returns silently when no device is connected or the tap repeats too quickly; otherwise shows
     * the loading and asks for the device state, whose answer arrives in deviceCurrentState.
     */
    private void onCheckDeviceClick(View v) {
        if (
                !ConnectionChecker.isConnected()
                        || ClickUtils.isFastClick(binding.btnSync)
        ) {
            return;
        }
        LoadingHelper.getInstance().show(
                this,
                this.getString(R.string.syncing)
        );
        BigFileUtils.getInstance(this).getDeviceStatus(fileTransferCallback);
    }

    /**
     * Relabels the checkbox, then reloads the list for the current search text with isChecked as
     * the filter flag.
     */
    private void onFilterToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.cbFilterSelected.setText(getString(R.string.hide_unselected_contacts));
        } else {
            binding.cbFilterSelected.setText(getString(R.string.show_unselected_contacts));
        }
        shownContacts.clear();
        shownContacts =
                ContactLoader.load(
                        this,
                        viewModel,
                        binding.etSearch.getText() + "",
                        isChecked
                );
        binding.layoutEmpty.setVisibility(shownContacts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.layoutContent.setVisibility(shownContacts.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setData(shownContacts);
    }

    /**
     * Hides the soft keyboard once the search box loses focus.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Closes any open loading so it does not outlive the screen, and unregisters to match the
     * registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1006 is handled; if permission is still missing, the user is offered
        // the app settings or leaving the screen.
        if (requestCode == 1006) {
            if (!refreshContacts()) {
                showPermissionDialog(
                        this.getString(R.string.read_contacts_denied_title),
                        this.getString(R.string.read_contacts_denied_content),
                        this.getString(R.string.to_set_up),
                        this.getString(R.string.hide_unselected_contacts)
                );
            }
        }
    }

    /**
     * Confirming opens this app's system details page in a new task, from which the user can grant
     * permission; cancelling finishes the screen.
     */
    public final void showPermissionDialog(String str, String str2, String str3, String str4) {
        PromptDialogHelper.getInstance().showPromptWithCallbacks(this.getCurrentActivity(), str, str2, str3, str4, new Cancellable() {
            @Override
            public void start() {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(
                        Uri.fromParts(
                                "package",
                                ContactManagementActivity.this.getPackageName(),
                                null
                        )
                );
                startIntent(intent);
            }

            @Override
            public void cancel() {
                finish();
            }
        });
    }

    /**
     * 刷新联系人列表
     */
    public final boolean refreshContacts() {
        // On permission, reloads with an empty query and no filter, toggles the empty and content
        // layouts, refreshes the adapter and returns true.
        if (PermissionChecker.getInstance().checkContactsPermission(this)) {
            shownContacts.clear();
            shownContacts = ContactLoader.load(
                    this,
                    viewModel,
                    "",
                    false
            );
            binding.layoutEmpty.setVisibility(
                    shownContacts.isEmpty()
                            ?
                            View.VISIBLE
                            :
                            View.GONE
            );
            binding.layoutContent.setVisibility(
                    shownContacts.isEmpty()
                            ?
                            View.INVISIBLE
                            :
                            View.VISIBLE
            );
            adapter.setData(shownContacts);
            return true;
        } else {
            // Without permission the list area is hidden and false is returned, which makes
            // onRequestPermissionsResult show the dialog.
            binding.layoutContent.setVisibility(View.INVISIBLE);
            return false;
        }
    }

    /**
     * 过滤勾选的联系人
     */
    private List<IndexedName> filterChecked(List<IndexedName> contactList) {
        // Returns a new list of the selected contacts in their original order, empty for empty
        // input; streams are used from API 24 (N) on, a plain loop below it.
        List<IndexedName> selectedContacts = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            selectedContacts =
                    contactList
                            .stream()
                            .filter(contact -> contact.isSelected())
                            .collect(Collectors.toList());
        } else {
            for (IndexedName contact : contactList) {
                if (contact.isSelected()) {
                    selectedContacts.add(contact);
                }
            }
        }
        return selectedContacts;
    }

}
