/*
 * Lists the dial styles offered for the bound device and opens style or dial detail screens from
 * them. initViews creates the view model, adapter and LiveData observer and registers with
 * EventBus, which onDestroy undoes. initData loads styles only when a device is bound. loadStyles
 * sends device capabilities to the view model, and handleStylesResponse either fills the list or
 * shows the empty layout with its refresh button. String events schedule a delayed reload after a
 * connection sync and clear the list after an unbind.
 */
package com.talvofen.imegoo.ui.device.dial;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.graphics.ConnectionChecker;

import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.imegoo.adapter.DialStyleListAdapter;
import com.talvofen.imegoo.databinding.FragmentDialStoreBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.net.bean.DialStyleBean;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DialConfigBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.request.BaseResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.io.ClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialStoreFragment extends BaseFragment<FragmentDialStoreBinding> {
    public List<DialStyleBean> styles = new ArrayList<>();
    public DialStyleListAdapter styleAdapter;
    public DeviceViewModel viewModel;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment.
     */
    public Handler handler = new Handler();

    @NonNull
    @Override
    public FragmentDialStoreBinding inflateBinding() {
        return FragmentDialStoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        if (DeviceManager.getInstance().isBind()) {
            this.loadStyles();
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

        // Registration is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        this.viewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        this.styleAdapter = new DialStyleListAdapter(requireActivity(), styles);
        LinearLayoutManager manager = new LinearLayoutManagerScrollTop(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        this.getBinding().recyclerView.setLayoutManager(manager);
        this.getBinding().recyclerView.setAdapter(this.styleAdapter);
        this.styleAdapter.setStyleClickListener(this::onStyleClick);
        this.styleAdapter.setDialClickListener(this::onDialClick);

        // Each styles response replaces the list or shows the empty layout.
        this.viewModel.dialBeanLiveData.observe(this, this::handleStylesResponse);

        this.getBinding().button.setOnClickListener(this::onRefreshClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onRefreshClick(View view) {
        this.loadStyles();
    }

    public final void loadStyles() {
        DeviceInfoBean deviceInfo = KernelSpUtils.getDeviceInfoBean();

        // Returns without a request if device info, dial config or dial functions are missing from
        // storage.
        if (deviceInfo == null) return;

        DialConfigBean dialConfig = KernelSpUtils.getDialConfigBean();

        if (dialConfig == null) return;

        DialFuncBean dialFunc = KernelSpUtils.getDialFuncBean();

        if (dialFunc == null) return;

        int deviceDialType = deviceInfo.getDialType();
        int oldDialVersion = dialConfig.getDialVersion();
        int shapeCode = deviceInfo.getScreenShape();
        int maxDialSize = deviceInfo.getResolution();

        DeviceDialBean deviceDialBean = KernelSpUtils.getDeviceDialBean();

        // A missing dial bean is replaced by a fresh one, so its default remaining size is sent.
        if (deviceDialBean == null) {
            deviceDialBean = new DeviceDialBean();
        }

        long remainSize = deviceDialBean.getDialRemainingSize();

        viewModel.getStyles(deviceDialType, oldDialVersion,
                dialConfig.isSupportOldDialVer(), shapeCode,
                maxDialSize, remainSize, dialFunc);
    }

    /**
     * Delivered on the main thread, so it may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String any) {
        switch (any) {
            case "sync_connect_ble_state": {
                // 同步蓝牙连接状态时，延迟更新样式列表
                handler.postDelayed(this::reloadStyles, 2500);
                break;
            }

            case "event_unbind_device_result": {
                // 解绑完成，清空样式列表
                getBinding().layout.setVisibility(View.GONE);
                styles.clear();
                styleAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    public final void reloadStyles() {
        this.loadStyles();
    }

    public final void onStyleClick(View view, DialStyleBean style) {
        if (ClickUtils.isFastClick(view)) return;
        // Clicks while disconnected are ignored silently.
        if (!ConnectionChecker.isConnected()) {
            return;
        }


        String pageName = style.getName();
        int styleId = style.getId();
        Intent intent = new Intent(requireContext(), DialStyleActivity.class);
        intent.putExtra("styleId", styleId);
        intent.putExtra("name", pageName);
        startActivity(intent);
    }

    public final void onDialClick(View view, DialStyleBean style, DialStyleBean.DialsBean dial) {
        if (ClickUtils.isFastClick(view)) return;

        if (!ConnectionChecker.isConnected()) {
            return;
        }
        Intent intent = new Intent(requireContext(), DialDetailActivity.class);
        // Extras read by DialDetailActivity.initViews under the same keys.
        intent.putExtra("dial_code", dial.getCode());
        intent.putExtra("dial_style_name", style.getName());
        startActivity(intent);
    }


    public final void handleStylesResponse(BaseResponse response) {

        if (response.getData() != null) {
            this.styles.clear();
            // The data is added as an untyped Collection, so its elements are assumed to be
            // DialStyleBean.
            this.styles.addAll((Collection) response.getData());
            this.styleAdapter.notifyDataSetChanged();

            getBinding().layout.setVisibility(View.GONE);
            getBinding().recyclerView.setVisibility(View.VISIBLE);

        } else {
            // Null data shows the layout with the refresh button in place of the list.
            getBinding().layout.setVisibility(View.VISIBLE);
            getBinding().recyclerView.setVisibility(View.GONE);
        }

    }
}
