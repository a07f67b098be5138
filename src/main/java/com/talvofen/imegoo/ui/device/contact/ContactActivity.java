/*
 * Shows the contacts stored for the watch and lets the user add, delete one, delete all, or mark
 * one as the SOS contact. A delete first records the action in pendingAction and asks the watch
 * for its state. transferCallback then pushes the reduced list to the watch when that state allows
 * it, and otherwise reports why the sync stopped. When the watch confirms with the
 * "event_sync_contacts" EventBus event, receiveEvent applies the same delete to the local database
 * and reloads. initData uses viewModel, which initViews creates, so initViews must run first.
 */
package com.talvofen.imegoo.ui.device.contact;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.db.entity.ContactEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.ContactAdapter;
import com.talvofen.imegoo.databinding.ActivityContactBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.enums.ContactType;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.ota.BigFileUtils;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;
import util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ContactActivity extends BaseActivity2<ActivityContactBinding> {
    public ContactAdapter adapter;
    public List<ContactEntity> contacts = new ArrayList<>();
    /**
     * List handed in by the adapter's delete listener; the callback removes the chosen entry from
     * it and sends what remains to the watch.
     */
    public List<ContactEntity> pendingContacts;
    /**
     * -1 means no row is chosen; the callback skips a single delete in that case.
     */
    public int selectedIndex = -1;
    /**
     * Set by the callback just before the entry is removed, so receiveEvent can still find its
     * name and number to delete it from the database.
     */
    public ContactEntity selectedContact;
    /**
     * Decides how receiveEvent reads the next sync event; it is reset to FREE on resume and stop.
     */
    public ContactAction pendingAction;
    public SqDataViewModel viewModel;
    public FileTransferCallback transferCallback;

    @Override
    public ActivityContactBinding inflateBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed here as well, because the watch may never answer while this
        // screen is gone.
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pendingAction = ContactAction.FREE;
        // Reloads on every return to this screen, so contacts inserted by
        // ContactManagementActivity show up here.
        viewModel.getContactViewModel().findAll(ContactType.other);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The subscriber stays registered until onDestroy, so a sync event that arrives after
        // onStop falls to the default branch: it shows sync success and deletes nothing locally.
        pendingAction = ContactAction.FREE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if ("event_sync_contacts".equals(event)) {
            switch (pendingAction) {
                case DELETE_SINGLE_CONTACT:
                    if (selectedContact != null) {
                        // Deletes by name and number rather than by position, because the list may
                        // have been reloaded since the click.
                        viewModel.getContactViewModel().deleteByNameAndNumber(selectedContact.getName(), selectedContact.getNumber());
                    }
                    showToast(getString(R.string.operation_success));
                    break;
                case DELETE_ALL_CONTACT:
                    viewModel.getContactViewModel().deleteAll();
                    showToast(getString(R.string.operation_success));
                    break;
                default:
                    showToast(getString(R.string.sync_success));
                    break;
            }
            LoadingHelper.getInstance().dismiss();
            viewModel.getContactViewModel().findAll(ContactType.other);
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // Both observers hand their lists to the adapter; only the SOS observer also switches the
        // empty state and the delete-all button.
        viewModel.getContactViewModel().getDeleteFindAllContactBeanLiveData().observe(this, this::onDeleteContactsLoaded);
        viewModel.getContactViewModel().getSosFindAllContactBeanLiveData().observe(this, this::onSosContactsLoaded);
        transferCallback = new FileTransferCallback() {
            @Override
            public void deviceCurrentState(int deviceStatus) {
                Logger.debug("手表状态", "deviceStatus: type = " + deviceStatus);
                // Contacts are only changed while the watch is idle, low on battery or playing
                if (deviceStatus == DeviceState.NONE.getCode() || deviceStatus == DeviceState.LOW_BATTERY.getCode() || deviceStatus == DeviceState.PLAY.getCode()) {
                    switch (pendingAction) {
                        case DELETE_SINGLE_CONTACT:
                            if (selectedIndex != -1) {
                                // The entry is read before removal so the SOS check below and
                                // receiveEvent still have it.
                                selectedContact = pendingContacts.get(selectedIndex);
                                pendingContacts.remove(selectedIndex);
                                if (pendingContacts != null || selectedContact == null) {
                                    // The watch keeps one SOS number, so deleting the SOS contact
                                    // clears it by sending an empty name and number.
                                    if (selectedContact.isOpenSos()) {
                                        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
                                    }
                                    // The watch answers later with the sync event, which completes
                                    // the local delete.
                                    BigFileUtils.getInstance(ContactActivity.this).updateContact(pendingContacts);
                                }
                            }
                            break;
                        case DELETE_ALL_CONTACT: {
                            // Reloads through the delete query, then clears the watch's SOS number
                            // and sends an empty contact list.
                            viewModel.getContactViewModel().findAll(ContactType.delete);
                            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
                            BigFileUtils.getInstance(ContactActivity.this).updateContact(new ArrayList<>());
                            break;
                        }
                    }
                } else {
                    // Any other state is reported on the main thread instead of changing contacts.
                    runOnUiThread(() -> handleDeviceState(deviceStatus));
                }
            }

            // Every refused state closes the loading dialog, but only charging and an active call
            // get a message.
            public final void handleDeviceState(int deviceStatus) {
                LoadingHelper.getInstance().dismiss();
                if (deviceStatus == DeviceState.STATE_CHARGE.getCode()) {
                    showToast(getString(R.string.device_is_charging_sync_stopped));
                } else if (deviceStatus == DeviceState.CALL.getCode()) {
                    showToast(getString(R.string.device_in_call_sync_stopped));
                }
            }

            // None of these callbacks closes the loading dialog. Within this class, only
            // receiveEvent, handleDeviceState or onDestroy closes it.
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
            public void OTAUpgradeNegotiation(int Status) {

            }

            @Override
            public void onOtaRestartDevice(int timeRemaining) {

            }

            @Override
            public void transferProgress(double progress) {

            }
        };
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().layout);
        getBinding().titleView.setTitle(getString(R.string.contacts));
        getBinding().titleView.setFunctionImage(R.drawable.ic_add);
        // Scoped to this activity through the factory, so it survives configuration changes.
        viewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        getBinding().titleView.setOnFunctionClickListener(this::onAddClick);
        adapter = new ContactAdapter(this, contacts);
        // contacts is still empty here, so the placeholder shows until the first LiveData
        // delivery.
        setEmptyVisible(contacts.size() > 0);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().slideRecyclerView.setLayoutManager(layoutManager);
        getBinding().slideRecyclerView.setAdapter(adapter);
        adapter.setDeleteListener(this::onDeleteItem);
        adapter.setSosListener(this::onSosToggle);
        getBinding().button.setOnClickListener(this::onDeleteAllClick);
    }

    public final void onAddClick(View v) {
        if (ConnectionChecker.isConnected() && !ClickUtils.isFastClick(v)) {
            // Caps the watch at 100 contacts. With 100 rows the user gets the full message and is
            // not taken to the picker.
            if (adapter.getItemCount() >= 100) {
                showToast(getString(R.string.quantity_full));
                return;
            }
            navigateTo(ContactManagementActivity.class);
        }
    }

    public final void setEmptyVisible(boolean hasContacts) {
        // true shows the list and hides the placeholder image and text; false does the reverse.
        if (hasContacts) {
            getBinding().appCompatImageView.setVisibility(View.GONE);
            getBinding().textView.setVisibility(View.GONE);
            getBinding().slideRecyclerView.setVisibility(View.VISIBLE);
        } else {
            getBinding().appCompatImageView.setVisibility(View.VISIBLE);
            getBinding().textView.setVisibility(View.VISIBLE);
            getBinding().slideRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void onDeleteContactsLoaded(List<ContactEntity> newContacts) {
        // Replaces the adapter data only; visibility of the list and button is left as it was.
        adapter.setContacts(newContacts);
    }

    public final void onSosContactsLoaded(List<ContactEntity> newContacts) {
        // A null or empty list shows the placeholder and hides the delete-all button. The adapter
        // keeps its previous rows in that case.
        if (newContacts != null && newContacts.size() > 0) {
            setEmptyVisible(newContacts.size() > 0);
            adapter.setContacts(newContacts);
            getBinding().button.setVisibility(View.VISIBLE);
        } else {
            setEmptyVisible(false);
            getBinding().button.setVisibility(View.GONE);
        }
    }

    public final void deleteSingleContact(int index, List<ContactEntity> contactList) {
        // State is stored before the status request because transferCallback reads selectedIndex,
        // pendingAction and pendingContacts when the watch replies.
        LoadingHelper.getInstance().show(this, getString(R.string.data_processing_please_wait));
        selectedIndex = index;
        pendingAction = ContactAction.DELETE_SINGLE_CONTACT;
        pendingContacts = contactList;
        BigFileUtils.getInstance(this).getDeviceStatus(transferCallback);
    }

    public final void onDeleteItem(View v, List<ContactEntity> contactList, int position) {
        // The position and list are captured now and used only after the user confirms the dialog.
        if (!ClickUtils.isFastClick(v) && ConnectionChecker.isConnected()) {
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(this, getString(R.string.contacts), getString(R.string.delete_contact_warning), () -> deleteSingleContact(position, contactList));
        }
    }

    public final void onSosToggle(View v, List<ContactEntity> contactList, int position) {
        // Without a connection, the list is reloaded from the database so any change shown by the
        // adapter is dropped.
        if (!ConnectionChecker.isConnected()) {
            viewModel.getContactViewModel().findAll(ContactType.other);
            return;
        }
        // Only one contact may hold the SOS flag at a time
        List<ContactEntity> sosContacts = viewModel.getContactViewModel().findByOpenSos(true);
        for (ContactEntity entity : sosContacts) {
            viewModel.getContactViewModel().updateByOpenSos(false, entity.getName(), entity.getNumber());
        }
        List<ContactEntity> contactEntityList = contactList;
        ContactEntity entity = contactEntityList.get(position);
        // Writes back the entity's current flag after the loop above has cleared every other one.
        viewModel.getContactViewModel().updateByOpenSos(entity.isOpenSos(), entity.getName(), entity.getNumber());
        viewModel.getContactViewModel().findAll(ContactType.sos);
        // Sends the new SOS contact to the watch, using the name as formatted by
        // Utils.getContactName, or an empty pair to clear it.
        if (entity.isOpenSos()) {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber(Utils.getContactName(entity.getName()), entity.getNumber()));
        } else {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
        }
    }

    private void onDeleteAllClick(View v) {
        if (ClickUtils.isFastClick(v)) return;
        // With no rows, a message is shown instead of the confirmation dialog.
        if (adapter.getItemCount() > 0) {
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(this, getString(R.string.contacts), getString(R.string.delete_all_contacts_warning), this::deleteAllContacts);
        } else {
            showToast(getString(R.string.no_reminder_list));
        }
    }

    public final void deleteAllContacts() {
        // Same pattern as deleteSingleContact, except that no index or list is needed because
        // everything is removed.
        LoadingHelper.getInstance().show(this, getString(R.string.data_processing_please_wait));
        pendingAction = ContactAction.DELETE_ALL_CONTACT;
        BigFileUtils.getInstance(this).getDeviceStatus(transferCallback);
    }

    /**
     * FREE means no delete is waiting, so a sync event is treated as a plain sync.
     */
    public enum ContactAction {
        DELETE_SINGLE_CONTACT,
        DELETE_ALL_CONTACT,
        FREE
    }
}
