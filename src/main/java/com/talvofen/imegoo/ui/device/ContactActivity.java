/*
 * Manages the watch's contact list screen: it shows stored contacts, limits additions to 100, lets
 * the user mark one contact as the SOS number, and deletes one or all contacts on the watch and
 * then in the local store. A delete runs in three stages. First a confirm dialog calls
 * startDeleteSingle or startDeleteAll, which record pendingAction and ask the device for its
 * state. Then deviceCurrentState pushes the new contact list to the watch if its state allows it.
 * Finally the "event_sync_contacts" event reaches receiveEvent, which removes the rows locally and
 * reloads the list. pendingAction is the state these stages share, and it returns to FREE in
 * onResume and onStop.
 */
package com.talvofen.imegoo.ui.device;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.db.bean.ContactBean;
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

import app.graphics.ConnectionChecker;
import app.graphics.PromptDialogHelper;
import app.graphics.LoadingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen holding the contact list, the SOS toggle and the delete flow driven by the device state
 * callback and the EventBus sync event.
 */
public class ContactActivity extends CustomBaseActivity<ActivityContactBinding> {

    /**
     * Created in initView; initData observes its LiveData, so initView must run before initData.
     */
    public SqDataViewModel viewModel;
    public ContactAdapter adapter;
    public FileTransferCallback transferCallback;
    /**
     * Starts empty; the adapter is built on it and is later filled through setData from the
     * observers.
     */
    public List contacts = new ArrayList();
    /**
     * Position in pendingContacts of the contact being deleted; -1 means none was chosen, and the
     * device callback then does nothing for a single delete.
     */
    public int selectedIndex = -1;
    /**
     * Removed contact, kept until receiveEvent deletes the same name and number from the local
     * store.
     */
    public ContactBean selectedContact;
    /**
     * Which delete the device callback and receiveEvent should finish; FREE makes both fall
     * through without deleting anything.
     */
    public PendingAction pendingAction;
    /**
     * Adapter list passed from the delete listener; the chosen item is removed from it before it
     * is sent to the watch.
     */
    public List pendingContacts;

    @Override
    public ActivityContactBinding createBinding() {
        return ActivityContactBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        // The two LiveData streams feed different handlers: the delete stream only replaces
        // adapter data, while the SOS stream also toggles the empty state and the delete-all
        // button.
        viewModel.getContactViewModel().deleteFindAllContactBeanLiveData.observe(this, contactBeans -> refreshAdapter(contactBeans));
        viewModel.getContactViewModel().sosFindAllContactBeanLiveData.observe(this, contactBeans -> onSosContactsLoaded(contactBeans));

        // Only deviceCurrentState does work here; the device reports its state after
        // getDeviceStatus is called from one of the start methods.
        transferCallback = new FileTransferCallback() {
            @Override
            public void transferProgress(double progress) {

            }

            @Override
            public void deviceCurrentState(int type) {
                Logger.log("手表状态", "deviceStatus: type = " + type);
                // The watch accepts a contact update in the NONE, LOW_BATTERY and PLAY states; any
                // other state cancels the pending delete.
                if (type == DeviceState.NONE.getCode()
                        || type == DeviceState.LOW_BATTERY.getCode()
                        || type == DeviceState.PLAY.getCode()) {
                    switch (pendingAction) {
                        case DELETE_SINGLE_CONTACT:
                            if (selectedIndex == -1) {
                                return;
                            }
                            // Example: with five contacts and selectedIndex 2, the third contact
                            // is saved and the four remaining ones are sent to the watch.
                            selectedContact = (ContactBean) pendingContacts.get(selectedIndex);
                            pendingContacts.remove(selectedIndex);
                            if (pendingContacts == null && selectedContact != null) {
                                return;
                            }
                            // If the removed contact held the SOS slot, the slot on the watch is
                            // cleared with empty name and number before the list update.
                            if (selectedContact.isOpenSos()) {
                                ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
                            }
                            BigFileUtils.getInstance(ContactActivity.this).updateContact(pendingContacts);
                            break;
                        case DELETE_ALL_CONTACT:
                            // Deleting everything clears the watch's SOS number and sends an empty
                            // contact list; the local rows are removed only once the sync event
                            // arrives.
                            viewModel.getContactViewModel().findAll(ContactType.delete);
                            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
                            BigFileUtils.getInstance(ContactActivity.this).updateContact(new ArrayList());
                            break;
                    }
                } else {
                    // Callbacks may arrive off the main thread, so the loading dialog and the
                    // toasts are posted to the UI thread.
                    runOnUiThread(() -> {
                                LoadingHelper.getInstance().dismiss();
                                if (type == DeviceState.STATE_CHARGE.getCode()) {
                                    showToast(getString(R.string.dialog_message_electronic_4012));
                                } else if (type == DeviceState.CALL.getCode()) {
                                    showToast(getString(R.string.Dialing_antennasTo_342));
                                }
                            }
                    );
                }
            }

            @Override
            public void OTAUpgradeNegotiation(int overwrite) {

            }

            @Override
            public void onOtaRestartDevice(int deviceType) {

            }

            @Override
            public void disconnect() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void transferTimeOut() {

            }
        };
    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(R.string.sos_title_4020));
        binding.titleBar.setFunctionImage(R.mipmap.commom_add);
        viewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        binding.titleBar.setOnFunctionClickListener(view -> onAddClick(view));
        adapter = new ContactAdapter(this, contacts);
        // contacts is still empty at this point, so the empty placeholder shows until data
        // arrives.
        showEmptyState(contacts.size() > 0);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // Delete and SOS taps pass along the adapter's current list and the position of the row.
        adapter.setDeleteListener((view, list, position) -> onDeleteClick(view, list, position));
        adapter.setSosListener((view, list, position) -> onSosToggle(view, list, position));
        binding.deleteAllButton.setOnClickListener(view -> onDeleteAllClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any unfinished delete so that a later sync event is treated as a plain sync; the
        // reload then refreshes the list.
        pendingAction = PendingAction.FREE;
        viewModel.getContactViewModel().findAll(ContactType.other);
        setCurrentActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        pendingAction = PendingAction.FREE;
    }

    /**
     * hasItems true shows the list and hides the empty icon and text; false does the reverse.
     */
    public final void showEmptyState(boolean hasItems) {
        if (hasItems) {
            binding.emptyIcon.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyIcon.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the watch is disconnected or the tap repeats too fast.
     */
    public final void onAddClick(View view) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // Example: 99 contacts opens the add screen, while 100 shows a failure toast instead.
        if (adapter.getItemCount() < 100) {
            jumpTo(ContactManagementActivity.class);
        } else {
            showToast(getString(R.string.Dial_Add_Failed_Close_351));
        }
    }

    private void refreshAdapter(List data) {
        adapter.setData(data);
    }

    /**
     * The fast-click check runs before the connection check; the actual delete starts only after
     * the user confirms.
     */
    private void onDeleteClick(View view, List list, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        PromptDialogHelper.getInstance().showConfirmPromptMinimal(
                getCurrentActivity(),
                getString(R.string.sos_title_4020),
                getString(R.string.delete_contact_warning),
                () -> startDeleteSingle(position, list)
        );
    }

    private void onDeleteAllClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // With no contacts, a toast appears and no dialog is shown.
        if (adapter.getItemCount() > 0) {
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(
                    getCurrentActivity(),
                    getString(R.string.sos_title_4020),
                    getString(R.string.common_delete_all_message_1004),
                    this::startDeleteAll
            );
        } else {
            showToast(getString(R.string.sos_no_contact));
        }
    }

    /**
     * 联系人开关
     */
    private void onSosToggle(View view, List dataList, int position) {
        // When disconnected, nothing is written; the contacts are only reloaded from the store.
        if (!ConnectionChecker.isConnected()) {
            viewModel.getContactViewModel().findAll(ContactType.other);
            return;
        }
        // Turns the SOS flag off on every stored contact first, so after this method at most one
        // contact can have it on.
        List<ContactBean> sosContactBeans = viewModel.getContactViewModel().findByOpenSos(true);
        for (ContactBean contactBean : sosContactBeans) {
            viewModel.getContactViewModel().updateByOpenSos(false, contactBean.getName(), contactBean.getNumber());
        }
        ContactBean contactBean = (ContactBean) dataList.get(position);
        // Stores the tapped contact's current isOpenSos value, then reloads the SOS list so the
        // screen matches the stored flags.
        viewModel.getContactViewModel().updateByOpenSos(contactBean.isOpenSos(), contactBean.getName(), contactBean.getNumber());
        viewModel.getContactViewModel().findAll(ContactType.sos);
        if (contactBean.isOpenSos()) {
            String contactName = contactBean.getName();
            String contactNumber = contactBean.getNumber();
            // The name goes through Utils.getContactName before it is sent to the watch with the
            // number.
            contactName = Utils.getContactName(contactName);
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber(contactName, contactNumber));
        } else {
            // Turning SOS off sends empty name and number to clear the watch's SOS slot.
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService().setSosNumber("", ""));
        }
    }

    private void onSosContactsLoaded(List dataList) {
        if (dataList != null && dataList.size() > 0) {
            // Shows the list and the delete-all button only when at least one contact is returned;
            // a null or empty list hides both.
            showEmptyState(dataList.size() > 0);
            adapter.setData(dataList);
            binding.deleteAllButton.setVisibility(View.VISIBLE);
        } else {
            showEmptyState(false);
            binding.deleteAllButton.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Any other string event is ignored.
        if ("event_sync_contacts".equals(event)) {
            // The watch has accepted the update by now, so the matching local delete runs here;
            // FREE only shows a sync success toast.
            switch (pendingAction) {
                case DELETE_ALL_CONTACT:
                    viewModel.getContactViewModel().deleteAll();
                    showToast(getString(R.string.Common_Delete_Success_10));
                    break;
                case DELETE_SINGLE_CONTACT:
                    if (selectedContact != null) {
                        viewModel.getContactViewModel().deleteByNameAndNumber(selectedContact.getName(), selectedContact.getNumber());
                    }
                    showToast(getString(R.string.Common_Delete_Success_10));
                    break;
                default:
                    showToast(getString(R.string.Common_alarm_synchronizationSuccess_42));
                    break;
            }
            LoadingHelper.getInstance().dismiss();
            // Reloads in every case so the list shows the store after the delete or sync.
            viewModel.getContactViewModel().findAll(ContactType.other);
        }

    }

    private void startDeleteAll() {
        LoadingHelper.getInstance().show(
                ContactActivity.this,
                getString(R.string.common_redayTosend)
        );
        // Set before the device query so the callback knows which delete to finish.
        pendingAction = PendingAction.DELETE_ALL_CONTACT;
        BigFileUtils.getInstance(ContactActivity.this).getDeviceStatus(transferCallback);
    }

    private void startDeleteSingle(int position, List list) {
        LoadingHelper.getInstance().show(
                ContactActivity.this,
                getString(R.string.common_redayTosend)
        );
        // The position is only meaningful for the list passed with it; both are read later in
        // deviceCurrentState.
        selectedIndex = position;
        pendingAction = PendingAction.DELETE_SINGLE_CONTACT;
        pendingContacts = list;
        BigFileUtils.getInstance(ContactActivity.this).getDeviceStatus(transferCallback);
    }

    /**
     * FREE is the idle value set in onResume and onStop; the other two values pick the branch in
     * deviceCurrentState and receiveEvent.
     */
    public enum PendingAction {
        DELETE_SINGLE_CONTACT,
        DELETE_ALL_CONTACT,
        FREE
    }
}
