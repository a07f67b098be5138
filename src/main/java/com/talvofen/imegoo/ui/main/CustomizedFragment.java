/*
 * Hosts a two-tab pager, favourite and album, that is shown only while a device is bound;
 * otherwise a header that opens device scanning is shown in its place. initViews builds the tabs
 * and pager, initData registers with EventBus and sets the first visibility, and receiveEvent
 * repeats that check when unbind or connection-state events arrive on the main thread.
 * Registration in initData is paired with unregistration in onDestroy.
 */
package com.talvofen.imegoo.ui.main;

import android.view.View;

import app.graphics.TabLayoutUtils;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.CustomizedAdapter;
import com.talvofen.imegoo.databinding.FragmentCustomizedBinding;
import com.talvofen.imegoo.ui.device.ScanDeviceActivity;
import com.talvofen.kernel.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人收藏界面
 */
public class CustomizedFragment extends BaseFragment<FragmentCustomizedBinding> {
    /**
     * Tab titles handed to the adapter; after initViews it holds two entries, and its size also
     * sets how many pages stay alive off screen.
     */
    public List titles = new ArrayList<>();

    private void onScanButtonClick(View view) {
        navigateTo(ScanDeviceActivity.class);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {
        titles.add(getString(R.string.favourite));
        titles.add(getString(R.string.album));

        CustomizedAdapter adapter = new CustomizedAdapter(getChildFragmentManager(), titles);
        getBinding().viewPager.setAdapter(adapter);
        // With a limit equal to the page count, both pages are kept alive, so switching tabs does
        // not recreate either one.
        getBinding().viewPager.setOffscreenPageLimit(titles.size());
        // Keeps the selected tab and the pager's current page in step in both directions.
        getBinding().tabLayout.setupWithViewPager(getBinding().viewPager);
        TabLayoutUtils.disableTabTooltips(getBinding().tabLayout);
        TabLayoutUtils.setTabColors(requireContext(), getBinding().tabLayout, R.color.white);

        // The header is visible only when no device is bound, so this tap is the route to pairing
        // a device.
        getBinding().headerLayout.setOnClickListener(this::onScanButtonClick);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        refreshBindState();
    }

    /**
     * Bound: pager content shown and scan header hidden; unbound: the reverse. After each call
     * exactly one of the two is visible.
     */
    public final void refreshBindState() {
        if (DeviceManager.getInstance().isBind()) {
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().headerLayout.setVisibility(View.GONE);
        } else {
            getBinding().contentLayout.setVisibility(View.GONE);
            getBinding().headerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public FragmentCustomizedBinding inflateBinding() {
        return FragmentCustomizedBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Any other string is ignored; both listed events lead to the same visibility refresh.
        switch (event) {
            case "event_unbind_device_result":
            case "sync_connect_ble_state":

                refreshBindState();

                break;
        }
    }
}
