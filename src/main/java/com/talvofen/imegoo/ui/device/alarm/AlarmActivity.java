/*
 * Lists the stored alarms and keeps the device in step when an alarm is deleted or switched on or
 * off. Each change reads the list from KernelSpUtils, edits it, stores it back and writes the
 * whole list with the alarm limits through ProtocolUtils. A loading dialog stays up until an
 * "event_alarm" string arrives over EventBus. EventBus is registered in onResume and unregistered
 * in onPause, so replies reach the screen only while it is in front. onResume also reloads the
 * list to show changes made in AddAlarmActivity, which this screen opens to add or edit.
 */
package com.talvofen.imegoo.ui.device.alarm;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.io.ClickUtils;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.AlarmAdapter;
import com.talvofen.imegoo.databinding.ActivityAlarmBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlarmActivity extends BaseActivity2<ActivityAlarmBinding> {


    public AlarmAdapter adapter;
    public List<AlarmBean> alarms;
    /**
     * Main-thread handler whose pending callbacks are cleared in onDestroy.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * When true, receiveEvent shows the failure message instead of the success message; onResume
     * resets it to false.
     */
    public boolean eventPending = false;


    /**
     * Defaults used when no AlarmConfigBean is stored. They cap adding and go out with every
     * setAlarm write.
     */
    public int maxAlarmCount = 5;
    public int maxRingCount = 3;


    @Override
    public ActivityAlarmBinding inflateBinding() {
        return ActivityAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }


    private void onAddClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        // Stops the add screen from opening when the list is full, e.g. 5 stored alarms against
        // the default limit of 5.
        if (alarms.size() >= maxAlarmCount) {
            showToast(getString(R.string.alarm_count_limit));
            return;
        }
        navigateTo(AddAlarmActivity.class);
    }

    /**
     * Deletion is offered only while connected. The dialog's confirm action runs deleteAlarm with
     * the same index.
     */
    public final void confirmDelete(int index) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        PromptDialogHelper.getInstance().showConfirmPromptMinimal(AlarmActivity.this, getString(R.string.alarm), getString(R.string.ensure), () -> deleteAlarm(index));
    }


    @Override
    public void initViews() {

        applyWindowInsets(getBinding().contentLayout);

        getBinding().titleView.setTitle(getString(R.string.alarm));
        getBinding().titleView.setFunctionImage(R.mipmap.ic_alarm_add);

        AlarmConfigBean alarmConfig = KernelSpUtils.getAlarmConfig();
        if (alarmConfig != null) {
            maxAlarmCount = alarmConfig.getAlarmMaxCount();
            maxRingCount = alarmConfig.getRingMaxCount();
        }

        // Loaded before the adapter is built, so the list shows at once and onAddClick has a size
        // to check.
        alarms = loadAlarms();

        getBinding().titleView.setOnFunctionClickListener(this::onAddClick);

        adapter = new AlarmAdapter(this, alarms);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);

        getBinding().recyclerView.setAdapter(adapter);
        adapter.setListener(this::onItemClick);
        adapter.setDeleteListener(this::onItemDelete);

        adapter.setOnSwitchClickListener(this::onSwitchToggled);
    }

    public final List<AlarmBean> loadAlarms() {
        return KernelSpUtils.getAlarmlist();
    }

    /**
     * Reads the stored list again and removes the entry at index if it still exists. It then
     * stores and writes the result and redraws. An index past the end leaves the list unchanged
     * but still writes it.
     */
    public final void deleteAlarm(int index) {
        LoadingHelper.getInstance().show(this, getString(R.string.connecting_device));
        alarms = loadAlarms();
        if (index < alarms.size()) {
            alarms.remove(index);
        }
        KernelSpUtils.setAlarmList(alarms);
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, alarms));
        refreshList();
    }


    public final void onItemClick(View v, AlarmBean data, int index) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        Intent intent = new Intent(this, AddAlarmActivity.class);
        // The list position becomes AddAlarmActivity's editIndex, the entry it replaces on save.
        intent.putExtra("default_extra", index);
        startActivity(intent);
    }

    public final void onItemDelete(View v, AlarmBean data, int index) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        confirmDelete(index);
    }


    public final void onSwitchToggled(AlarmBean bean, int index) {
        // Without a connection, the adapter is redrawn from unchanged data, which returns the
        // switch to its stored state.
        if (!ConnectionChecker.isConnected()) {
            adapter.notifyDataSetChanged();
            return;
        }
        LoadingHelper.getInstance().show(this, getString(R.string.connecting_device));
        // Flips the enable flag between 1 and 0; any value other than 1 becomes 1.
        bean.setEnable(bean.getEnable() == 1 ? 0 : 1);
        List<AlarmBean> alarms = loadAlarms();
        // The flipped bean replaces the entry at index in a freshly read list before storing and
        // sending.
        alarms.set(index, bean);
        KernelSpUtils.setAlarmList(alarms);
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, KernelSpUtils.getAlarmlist()));
    }

    public final void refreshList() {
        // Reloads from storage and hands the new list to the adapter.
        alarms = loadAlarms();
        adapter.setAlarms(alarms);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingHelper.getInstance().dismiss();
        // Clears pending callbacks so none run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while in front. The list is reloaded here to show changes saved in
        // AddAlarmActivity.
        EventBus.getDefault().register(this);
        eventPending = false;
        refreshList();
    }

    /**
     * Device reply to an alarm write: hides the loading dialog, shows the result message and
     * redraws from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String message) {
        if (TextUtils.equals("event_alarm", message)) {
            LoadingHelper.getInstance().dismiss();
            if (eventPending) {
                showToast(getString(R.string.set_failure));
            } else {
                showToast(getString(R.string.renew_success));
            }
            refreshList();
        }
    }


}
