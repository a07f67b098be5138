/*
 * Shows the alarms kept by KernelSpUtils in a list, lets the user add, edit, delete or switch
 * them, and pushes each change to the connected device with ProtocolUtils.write. Storage holds the
 * working copy: each change reloads it with loadAlarms, edits it, saves it with
 * KernelSpUtils.setAlarmList and writes it to the device with the alarm and ring limits. The
 * activity listens on EventBus only while resumed. An "event_alarm" string closes the loading
 * dialog, shows a delete or sync toast based on pendingDelete, and reloads the list.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.AlarmAdapter;
import com.talvofen.imegoo.databinding.ActivityAlarmBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;

import java.util.List;

import app.io.ClickUtils;

import app.graphics.ConnectionChecker;
import app.graphics.PromptDialogHelper;
import app.graphics.LoadingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends CustomBaseActivity<ActivityAlarmBinding> {

    public AlarmAdapter adapter;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reset to false on each resume. When true, receiveEvent shows the delete-success toast
     * instead of the sync-success toast.
     */
    public boolean pendingDelete = false;
    /**
     * Defaults used when no AlarmConfigBean is stored. maxAlarmCount caps the add button, and both
     * limits go with every setAlarm write.
     */
    public int maxAlarmCount = 5;
    public int maxRingCount = 3;
    /**
     * The last list read from storage. refreshAlarms and deleteAlarm replace it rather than edit
     * the old object.
     */
    public List alarms;

    @Override
    public ActivityAlarmBinding createBinding() {
        return ActivityAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.titleBar.setTitle(getString(R.string.alarm_title_4010));
        binding.titleBar.setFunctionImage(R.mipmap.commom_add);

        // A stored config overrides both default limits; with none, 5 alarms and 3 rings stay in
        // force.
        AlarmConfigBean config = KernelSpUtils.getAlarmConfig();
        if (config != null) {
            maxAlarmCount = config.getAlarmMaxCount();
            maxRingCount = config.getRingMaxCount();
        }

        // Loaded before the adapter is built, because the adapter and onAddClick both use it.
        alarms = loadAlarms();

        binding.titleBar.setOnFunctionClickListener(view -> onAddClick(view));

        adapter = new AlarmAdapter(this, alarms);

        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Each row action is routed to a private handler here, so the adapter holds no device or
        // storage logic.
        adapter.setListener((v, alarmBean, position) -> onEditClick(v, alarmBean, position));
        adapter.setDeleteListener((v, alarmBean, position) -> onDeleteClick(v, alarmBean, position));
        adapter.setOnSwitchClickListener((alarmBean, position) -> onSwitchClick(alarmBean, position));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        // Drops anything still queued on the main-thread handler so nothing runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so events are only handled while the screen is in
        // front.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(AlarmActivity.this);
        EventBus.getDefault().register(this);
        pendingDelete = false;
        // Reloading on resume picks up alarms saved by AddAlarmActivity.
        refreshAlarms();
    }

    private void onAddClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        // With the default limit of 5, a list that already holds 5 alarms shows the maximum-count
        // toast instead of opening the editor.
        if (alarms.size() < maxAlarmCount) {
            startIntent(new Intent(AlarmActivity.this, AddAlarmActivity.class));
        } else {
            showToast(getString(R.string.Device_alarm_clockd_MaximumCount));
        }
    }

    private void onEditClick(View view, AlarmBean alarmBean, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        Intent intent = new Intent(this, AddAlarmActivity.class);
        // The list position tells AddAlarmActivity which stored alarm to edit; the add path sends
        // no extra.
        intent.putExtra("default_extra", position);
        startIntent(intent);
    }

    private void onDeleteClick(View view, AlarmBean alarmBean, int position) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        confirmDelete(position);
    }

    private void onSwitchClick(AlarmBean alarmBean, int position) {
        if (ConnectionChecker.isConnected()) {
            LoadingHelper.getInstance().show(this, getString(R.string.common_redayTosend));
            // Flips the flag: 1 becomes 0, and any other value becomes 1.
            alarmBean.setEnable(alarmBean.getEnable() == 1 ? 0 : 1);
            // Reads a fresh copy and replaces the entry at the same position, so the position must
            // match the stored order.
            List alarmlist = loadAlarms();
            alarmlist.set(position, alarmBean);
            KernelSpUtils.setAlarmList(alarmlist);
            // Reads the list back from storage so the device receives what was just saved.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, KernelSpUtils.getAlarmlist()));
        } else {
            // With no connection nothing is changed; redrawing puts the switch back to the
            // unchanged data.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the main thread, so the dialog and toasts can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_alarm", event)) {
            LoadingHelper.getInstance().dismiss();
            if (pendingDelete) {
                showToast(getString(R.string.Common_Delete_Success_10));
            } else {
                showToast(getString(R.string.Common_alarm_synchronizationSuccess_42));
            }
            refreshAlarms();
        }
    }

    /**
     * Returns quietly when disconnected; otherwise it deletes only after the user confirms.
     */
    public final void confirmDelete(int position) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        PromptDialogHelper.getInstance().showConfirmPromptMinimal(getCurrentActivity(), getString(R.string.alarm_title_4010), getString(R.string.common_delete_message_1001), () -> deleteAlarm(position));
    }

    private void deleteAlarm(int position) {
        LoadingHelper.getInstance().show(AlarmActivity.this, getString(R.string.common_redayTosend));
        // Reloads before removing so the index refers to stored data. An out-of-range position
        // removes nothing, but the list is still saved and written.
        if (position < (alarms = loadAlarms()).size()) {
            alarms.remove(position);
        }
        KernelSpUtils.setAlarmList(alarms);
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, alarms));
        // The list is redrawn at once. The toast waits for the device's "event_alarm" reply.
        refreshAlarms();
    }

    public final List loadAlarms() {
        return KernelSpUtils.getAlarmlist();
    }

    public final void refreshAlarms() {
        alarms = loadAlarms();
        adapter.setData(alarms);
    }
}
