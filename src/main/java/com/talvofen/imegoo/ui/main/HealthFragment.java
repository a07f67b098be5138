/*
 * Drives a health screen that shows breathing and meditation audio items, pulls health records
 * from a connected BLE device on pull-to-refresh, and keeps the device's weather current from the
 * phone's location. initView builds the view models, click handlers and two RecyclerViews.
 * initListener then wires the view-model LiveData, so it needs initView to have run first.
 * initData registers for EventBus, starts the list loads, asks for location and requests weather
 * for any cached position. List results flow from AudioViewModel into meditationList and
 * breatheList, which back the adapters and the featured breathing card chosen by selectedIndex,
 * while a location fix is cached in SpStore, turned into a weather request and the result written
 * to the device.
 */
package com.talvofen.imegoo.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.base.BaseFragment;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.HomeBreatheAdapter;
import com.talvofen.imegoo.adapter.HomeMeditationAdapter;
import com.talvofen.imegoo.databinding.FragmentHealthBinding;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.imegoo.ui.health.desc.BreatheDescActivity;
import com.talvofen.imegoo.ui.health.desc.MeditationDescActivity;
import com.talvofen.imegoo.ui.health.music.BreatheListActivity;
import com.talvofen.imegoo.ui.health.music.MeditationListActivity;
import com.talvofen.kernel.BleSendTask;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.bean.BreatheBean;
import com.talvofen.kernel.bean.MeditationBean;
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel;
import com.talvofen.kernel.mutual.viewmodel.SharedViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory;
import com.talvofen.kernel.mutual.viewmodelfactory.SharedViewModelByFactory;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.WeatherBean;

import app.graphics.PromptDialogHelper;

import util.DensityUtil;

import health.BreatheType;

import app.geo.LocationPoint;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;
import app.io.LocationUtils;
import util.Logger;
import app.io.PermissionChecker;
import app.io.SpStore;

import image.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthFragment extends BaseFragment<FragmentHealthBinding> {

    public HomeMeditationAdapter meditationAdapter;
    public HomeBreatheAdapter breatheAdapter;

    /**
     * Message code shared by every path that ends the refresh spinner; refreshHandler ignores any
     * other what value.
     */
    public final int refreshMessageWhat = 0x00010001;

    /**
     * Raw lists handed to the adapters' constructors in initView; the load callbacks append to
     * them and then call notifyDataSetChanged. breatheList also feeds the featured card and the
     * secondCard click.
     */
    public List meditationList = new ArrayList<>();
    public List breatheList = new ArrayList<>();

    /**
     * Index of the chosen tab: 0, 1 or 2 for label9, label10 and label11, used as a position into
     * breatheList. It may reach past the list size, in which case the card is left unchanged and
     * card clicks are ignored.
     */
    public int selectedIndex = 0;
    /**
     * Assigned in initListener; its result callback re-requests location only if the user turned
     * location on.
     */
    public ActivityResultLauncher locationSettingsLauncher;
    public AudioViewModel audioViewModel;
    public SharedViewModel sharedViewModel;

    /**
     * Bound to the main looper so the spinner is touched on the UI thread whichever thread sends
     * the message.
     */
    public Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == refreshMessageWhat) {
                binding.refreshLayout.setRefreshing(false);
            }
        }
    };

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy; receiveEvent gets events only between the two.
        EventBus.getDefault().register(this);
        loadHealthData();
        checkLocationPermission();
        // Uses the last stored position, so weather can still be fetched when no new fix arrives.
        loadCachedWeather();
    }

    @Override
    public void initListener() {
        // The library requires registerForActivityResult to be called before the fragment is
        // started, so it belongs in this setup step and not in a click path.
        locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onLocationSettingsResult);
        audioViewModel.meditationLiveData.observe(this, this::onMeditationListLoaded);
        audioViewModel.breatheLiveData.observe(this, this::onBreatheListLoaded);
        // pushWeatherToDevice is static and reads no fragment state; it only forwards the weather
        // bean over BLE.
        sharedViewModel.weatherNowLiveData.observe(this, HealthFragment::pushWeatherToDevice);
    }

    @Override
    public void initView() {
        // Both view models are scoped to this fragment through their factories; initListener
        // observes their LiveData, so these must exist before it runs.
        audioViewModel = new ViewModelProvider(this, new AudioViewModelByFactory()).get(AudioViewModel.class);
        sharedViewModel = new ViewModelProvider(this, new SharedViewModelByFactory()).get(SharedViewModel.class);

        binding.label9.setOnClickListener(this::onClick);
        binding.label10.setOnClickListener(this::onClick);
        binding.label11.setOnClickListener(this::onClick);
        binding.label3.setOnClickListener(this::onClick);
        binding.label4.setOnClickListener(this::onClick);
        binding.secondCard.setOnClickListener(this::onClick);
        binding.actionButton.setOnClickListener(this::onClick);

        binding.refreshLayout.setColorSchemeResources(R.color.purple_200);
        // Pull-to-refresh starts a device sync; refreshData and receiveEvent decide when the
        // spinner stops.
        binding.refreshLayout.setOnRefreshListener(this::refreshData);

        meditationAdapter = new HomeMeditationAdapter(requireContext(), meditationList);
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.secondList.setLayoutManager(layoutManager);
        meditationAdapter.setOnItemClickListener(this::openMeditationDesc);
        binding.secondList.setAdapter(meditationAdapter);

        breatheAdapter = new HomeBreatheAdapter(requireContext(), breatheList);
        breatheAdapter.setOnItemClickListener(this::openBreatheDesc);
        // Span count 1 with horizontal orientation gives a single row, so breathing items scroll
        // side by side.
        GridLayoutManager layoutManager2 = new GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false);
        binding.firstList.setLayoutManager(layoutManager2);
        binding.firstList.setAdapter(breatheAdapter);
    }

    private void refreshData() {
        syncDeviceData();
        // This stop fires 500 ms later even while a BLE sync is still running, so the spinner does
        // not wait for event_all_task_done; that event later only re-sends the stop message.
        new Handler().postDelayed(this::stopRefreshing, 500);
    }

    private void stopRefreshing() {
        binding.refreshLayout.setRefreshing(false);
    }

    public final void onClick(View view) {
        // Rapid repeat clicks on the same view are dropped before any branch runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (binding.label9.equals(view)) {
            selectedIndex = 0;
            updateTabSelection(binding.label9);
        } else if (binding.label10.equals(view)) {
            selectedIndex = 1;
            updateTabSelection(binding.label10);
        } else if (binding.label11.equals(view)) {
            selectedIndex = 2;
            updateTabSelection(binding.label11);
        } else if (binding.label3.equals(view)) {
            jumpTo(BreatheListActivity.class);
        } else if (binding.label4.equals(view)) {
            jumpTo(MeditationListActivity.class);
        } else if (binding.secondCard.equals(view) && selectedIndex < breatheList.size()) {
            BreatheBean bean = ((BreatheBean) this.breatheList.get(this.selectedIndex));
            Intent intent = new Intent(this.requireContext(), BreatheDescActivity.class);
            intent.putExtra(BreatheDescActivity.EXTRA_TYPE, bean.getType());
            intent.putExtra(BreatheDescActivity.EXTRA_BG_URL, bean.getBgImgUrl());
            intent.putExtra(BreatheDescActivity.EXTRA_FILE_URL, bean.getFileUrl());
            startIntent(intent);
        } else if (binding.actionButton.equals(view)) {
            // Retry path: checks the network again and, when online, reloads both lists.
            loadHealthData();
        }
    }

    /**
     * Item click from the meditation adapter; passes the bean's type, background URL and file URL
     * as extras.
     */
    private void openMeditationDesc(View view, MeditationBean meditationBean) {
        Intent intent = new Intent(requireContext(), MeditationDescActivity.class);
        intent.putExtra(MeditationDescActivity.EXTRA_TYPE, meditationBean.getType());
        intent.putExtra(MeditationDescActivity.EXTRA_BG_URL, meditationBean.getBgImgUrl());
        intent.putExtra(MeditationDescActivity.EXTRA_FILE_URL, meditationBean.getFileUrl());
        startIntent(intent);
    }

    /**
     * Same extras as the card click in onClick, but for whichever breathing item was tapped in the
     * horizontal list.
     */
    private void openBreatheDesc(View view, BreatheBean breatheBean) {
        Intent intent = new Intent(requireContext(), BreatheDescActivity.class);
        intent.putExtra(BreatheDescActivity.EXTRA_TYPE, breatheBean.getType());
        intent.putExtra(BreatheDescActivity.EXTRA_BG_URL, breatheBean.getBgImgUrl());
        intent.putExtra(BreatheDescActivity.EXTRA_FILE_URL, breatheBean.getFileUrl());
        startIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // Each device upload event advances the queued BLE task; the final event stops the refresh indicator.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String str) {
        // Matching is exact string equality; any other string is ignored and does not advance the
        // queue.
        if (TextUtils.equals("event_device_upload_heart_rate", str)
                || TextUtils.equals("event_device_upload_sleep_record", str)
                || TextUtils.equals("event_device_upload_step_record", str)
                || TextUtils.equals("event_device_upload_sport_record", str)
                || TextUtils.equals("event_device_upload_blood_pressure", str)
                || TextUtils.equals("event_device_upload_blood_oxygen", str)
                || TextUtils.equals("event_upload_blood_sugar", str)
                || TextUtils.equals("event_upload_blood_lipids", str)
                || TextUtils.equals("event_upload_uric_acid", str)) {
            BleSendTask.getInstance().nextTask();
        } else if (TextUtils.equals("event_all_task_done", str)) {
            // Removing any pending copy first keeps at most one stop message queued.
            refreshHandler.removeMessages(refreshMessageWhat);
            refreshHandler.sendEmptyMessage(refreshMessageWhat);
        }
    }

    public final void checkLocationPermission() {
        // Without permission a prompt leading to system location settings is shown, yet
        // requestLocation still runs; it asks for fixes only once permission is present.
        if (!PermissionChecker.getInstance().hasLocationPermission(requireContext())) {
            showLocationPermissionDialog();
        }
        requestLocation();
    }

    public final void loadCachedWeather() {
        // Reads the position saved by locationListener; if no fix has ever been stored, no weather
        // request is made here.
        LocationPoint locationInfo = (LocationPoint) SpStore.getInstance("imegoo_data").get("key_app_location_info", LocationPoint.class);
        if (locationInfo != null) {
            sharedViewModel.getWeatherNow(true, String.valueOf(locationInfo.getLatitude()), String.valueOf(locationInfo.getLongitude()), "");
        }
    }

    public final void loadHealthData() {
        // Offline shows firstRow and hides the refresh layout; nothing is loaded until the action
        // button retries.
        if (!KernelNetworkUtil.getInstance().isNetwork(requireContext())) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.firstRow.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.firstRow.setVisibility(View.GONE);
            audioViewModel.getMeditationList();
            audioViewModel.getBreatheBeanList();
        }
    }

    private void onMeditationListLoaded(List meditationBeans) {
        if (meditationBeans != null) {
            // Only the first two meditation items are kept: five results add two, one result adds
            // one, an empty list adds none.
            meditationList.addAll(meditationBeans.subList(0, Math.min(2, meditationBeans.size())));
            meditationAdapter.notifyDataSetChanged();
        }
    }

    private void onBreatheListLoaded(List data) {
        if (data != null) {
            breatheList.addAll(data);
            // Runs after the append so the card can show the item at selectedIndex as soon as the
            // list is long enough.
            updateBreatheCard();
            breatheAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets all three tabs to the plain cursor and then marks the given one, so exactly one tab
     * shows the pressed cursor; callers set selectedIndex before calling.
     */
    public final void updateTabSelection(TextView textView) {
        setTabDrawable(binding.label9, R.drawable.ic_index_cursor);
        setTabDrawable(binding.label10, R.drawable.ic_index_cursor);
        setTabDrawable(binding.label11, R.drawable.ic_index_cursor);
        setTabDrawable(textView, R.drawable.ic_index_cursor_press);
        updateBreatheCard();
    }

    public final void setTabDrawable(TextView textView, int drawableRes) {
        // The drawable goes in the bottom slot, under the text, with 9 dp between text and cursor.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(requireContext(), drawableRes));
        textView.setCompoundDrawablePadding(DensityUtil.dpToPx(9));
    }

    public final void updateBreatheCard() {
        // Keeps the card's previous content when the chosen tab has no matching item.
        if (selectedIndex >= breatheList.size()) {
            return;
        }
        BreatheBean data = ((BreatheBean) breatheList.get(selectedIndex));
        // Both icons load the same background URL; only secondIcon gets corners rounded by 20 dp.
        ImageLoader.getInstance().loadRounded(requireActivity(), data.getBgImgUrl(), binding.secondIcon, (int) DensityUtil.dpToPxFloat(20));
        ImageLoader.getInstance().loadImage(requireActivity(), data.getBgImgUrl(), binding.firstIcon, (int) DensityUtil.dpToPxFloat(20));
        // Duration and type name come from the same bean as the images, so the card always
        // reflects one item.
        binding.label5.setText(Utils.formatSecondsToMmSs(data.getDuration()));
        binding.label7.setText(BreatheType.getName(requireContext(), data.getType()));
    }

    private void onLocationSettingsResult(ActivityResult result) {
        // The result itself is ignored; location state is re-read, and a fix is requested only if
        // location is now on.
        if (LocationUtils.isLocationEnabled(requireActivity())) {
            requestLocation();
        }
    }

    public final void showLocationPermissionDialog() {
        PromptDialogHelper.getInstance().show(requireActivity(),
                getString(R.string.drv_location_settings),
                getString(R.string.drv_open_location_service_settings),
                getString(R.string.go_to_open),
                dialog -> openLocationSettings(dialog));
    }

    private void openLocationSettings(Dialog dialog) {
        // Going through the registered launcher brings control back to onLocationSettingsResult
        // when the user leaves settings.
        locationSettingsLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            Logger.log("获取到经纬度，latitude=" + latitude + " longitude=" + longitude);
            // A fix of exactly (0, 0) is not cached, but weather is still requested for it on the
            // next line.
            if (latitude != 0 || longitude != 0) {
                LocationPoint locationInfo = new LocationPoint();
                locationInfo.setLatitude(latitude);
                locationInfo.setLongitude(longitude);
                SpStore.getInstance("imegoo_data").put("key_app_location_info", locationInfo);
            }
            // requestLocation asks both GPS and network providers, so this can run twice, each
            // time overwriting the cache and requesting weather.
            sharedViewModel.getWeatherNow(true, String.valueOf(latitude), String.valueOf(longitude), "");
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public final void requestLocation() {
        LocationManager locationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        // With location off, only the dialog is shown and no fix is requested; cancelling it does
        // nothing.
        if (!LocationUtils.isLocationEnabled(requireActivity())) {
            String message = String.format(getString(R.string.drv_open_location_settings), getString(me.jessyan.autosize.R.string.app_name));
            PromptDialogHelper.getInstance().showWithCancel(requireActivity(), getString(R.string.drv_open_gps),
                    message,
                    getString(R.string.go_to_open),
                    dialog -> enableGps(dialog),
                    dialog -> onLocationDialogCancel(dialog));
        } else if (PermissionChecker.getInstance().hasLocationPermission(requireContext())) {
            // Two single-shot requests run side by side; each provider that answers calls
            // locationListener once on the main thread.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper());
            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.getMainLooper());
        }
    }

    public static void onLocationDialogCancel(Dialog dialog) {
    }

    private void enableGps(Dialog dialog) {
        LocationUtils.openLocationSettings(requireActivity());
    }

    public final void syncDeviceData() {
        // Sync needs a live connection and known device info; otherwise the stop message ends the
        // spinner at once.
        if (BleUtils.isConnect() && DeviceManager.getInstance().getDeviceInfo() != null) {
            DeviceSupportFunBean deviceSupportFunBean = KernelSpUtils.getDeviceSupportFunBean();
            // Without stored support flags nothing is sent, not even the battery read, and no stop
            // message is posted; only the 500 ms stop ends the spinner.
            if (deviceSupportFunBean == null) {
                return;
            } else {
                // History requests are written only for features the device reports; the upload
                // events handled in receiveEvent then call BleSendTask.nextTask.
                if (deviceSupportFunBean.isStep()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getCurrentStep());
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllStepHistoryRecord());
                }
                if (deviceSupportFunBean.isSleep()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllSleepHistoryRecord());
                }
                if (deviceSupportFunBean.isHr()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllHeartRateHistoryRecord());
                }
                if (deviceSupportFunBean.isBloodPressure()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllBloodPressureHistoryRecord());
                }
                if (deviceSupportFunBean.isBloodOxygen()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllBloodOxygenHistoryRecord());
                }
                if (deviceSupportFunBean.isSportMode()) {
                    ProtocolUtils.write(ProtocolUtils.getDataSyncService().getAllSportHistoryRecord());
                }
            }
            // The headphone box read and battery read are sent for every connected device,
            // whatever its support flags.
            ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().getHeadPhoneBoxCurrentData());
            ProtocolUtils.readBattery();
            return;
        }
        refreshHandler.sendEmptyMessage(refreshMessageWhat);
    }

    public static void pushWeatherToDevice(WeatherBean weatherBean) {
        // Weather that arrives while the device is disconnected is dropped, not held for a later
        // connection.
        if (!BleUtils.isConnect()) {
            return;
        }
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().syncWeatherToday(weatherBean));
    }

    @Override
    public FragmentHealthBinding createBinding() {
        return FragmentHealthBinding.inflate(getLayoutInflater());
    }
}
