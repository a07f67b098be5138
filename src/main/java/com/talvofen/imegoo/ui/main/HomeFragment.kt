/*
 * Runs the home screen, which has a horizontal list of recommended audio, a two-column grid of
 * function tiles, and pull-to-refresh that asks a connected BLE device to sync its data.
 * Recommended audio and weather arrive through AudioViewModel and SharedViewModel LiveData.
 * Weather is pushed to the device whenever it arrives and the device is connected. EventBus string
 * events move the BLE send queue forward, stop the refresh spinner, start a one-shot location fix
 * for weather, or rebuild the tiles. initListeners reads the view models that initViews assigns,
 * so initViews must run first. The main-looper handler and funList are the state that these paths
 * share.
 */
package com.talvofen.imegoo.ui.main

import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.geo.LocationPoint
import app.graphics.PromptDialogHelper
import app.graphics.SelectorDialogHelper
import app.io.ClickUtils
import app.io.LocationUtils
import app.io.PermissionChecker
import app.io.SpStore
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.talrarex.droid.view.base.BaseFragment
import com.talvofen.imegoo.R
import com.talvofen.imegoo.adapter.HomeFunAdapter
import com.talvofen.imegoo.adapter.HomeRecommendMusicAdapter
import com.talvofen.imegoo.databinding.FragmentHomeBinding
import com.talvofen.imegoo.module.ai.AiChatActivity
import com.talvofen.imegoo.module.audio.AudioListActivity
import com.talvofen.imegoo.module.audio.BreatheSetPlayTimeActivity
import com.talvofen.imegoo.module.audio.PlayerActivity
import com.talvofen.imegoo.module.health.HeartRateActivity
import com.talvofen.imegoo.module.health.StepActivity
import com.talvofen.imegoo.module.meeting.MeetingAddActivity
import com.talvofen.imegoo.module.translate.TranslateActivity
import com.talvofen.kernel.BleSendTask
import com.talvofen.kernel.BleUtils
import com.talvofen.kernel.DeviceManager
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.ProtocolUtils
import com.talvofen.kernel.bean.AudioBean
import com.talvofen.kernel.mutual.viewmodel.AudioViewModel
import com.talvofen.kernel.mutual.viewmodel.SharedViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AudioViewModelByFactory
import com.talvofen.kernel.mutual.viewmodelfactory.SharedViewModelByFactory
import com.talvofen.kernel.net.utils.KernelNetworkUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import model.HomeFunItem

/**
 * UNCHECKED_CAST covers the MutableList cast in the recommendation observer. DEPRECATION covers
 * the no-argument Handler constructor and the onStatusChanged override.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HomeFragment: BaseFragment<FragmentHomeBinding>() {
    
    /**
     * Both view models are lateinit and are created in initViews with fragment scope, so reading
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var audioViewModel: AudioViewModel
    lateinit var sharedViewModel: SharedViewModel
    
    lateinit var funAdapter: HomeFunAdapter
    /**
     * Given to HomeFunAdapter at construction. loadFunItems clears and refills this same instance,
     * then notifies the adapter, so it is never reassigned.
     */
    val funList = mutableListOf<HomeFunItem>()
    
    lateinit var recommendMusicAdapter: HomeRecommendMusicAdapter
    
    /**
     * Wraps recommendMusicAdapter, and the RecyclerView shows the wrapper's adapter rather than
     * recommendMusicAdapter directly.
     */
    lateinit var concatAdapter: QuickAdapterHelper
    /**
     * Assigned in initListeners and launched by showLocationPrompt. Its callback checks again
     * whether location is now enabled.
     */
    lateinit var locationLauncher: ActivityResultLauncher<Intent>
    
    override fun inflateBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }
    
    override fun initViews() {
        if (ClickUtils.shouldHideSpacer(requireContext())) {
            binding.spacerView.visibility = View.GONE
        } else {
            binding.spacerView.visibility = View.VISIBLE
        }
        audioViewModel = ViewModelProvider(this,
            AudioViewModelByFactory()).get(AudioViewModel::class.java)
        
        sharedViewModel = ViewModelProvider(this,
            SharedViewModelByFactory()).get(SharedViewModel::class.java)
        
        binding.button.setOnClickListener(this::onClick)
        // A span count of 1 with HORIZONTAL orientation gives a single row that scrolls sideways.
        binding.secondRecyclerView.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.HORIZONTAL, false)
        recommendMusicAdapter = HomeRecommendMusicAdapter()
        concatAdapter = QuickAdapterHelper.Builder(recommendMusicAdapter)
            .build()
        binding.secondRecyclerView.adapter = concatAdapter.adapter
        recommendMusicAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<AudioBean> {
            override fun onClick(adapter: BaseQuickAdapter<AudioBean, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as AudioBean
                // Types 1, 3 and 4 open the player by id. Type 2 opens the breathing timer screen,
                // passing id, type, name and imgUrl as extras. Any other type does nothing.
                when (item.type) {
                    1, 3, 4 -> {
                        PlayerActivity.launch(requireContext(), item.id)
                    }
                    2 -> {
                        val intent = Intent(requireContext(), BreatheSetPlayTimeActivity::class.java)
                        intent.putExtra("id", item.id)
                        intent.putExtra("type", item.type)
                        intent.putExtra("name", item.name)
                        intent.putExtra("imgUrl", item.imgUrl)
                        startActivity(intent)
                    }
                }
            }
        })
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        // Starts a device sync and a recommendation reload, then clears the spinner after 500 ms
        // whatever their outcome; the handler may also clear it sooner or later.
        binding.refreshLayout.setOnRefreshListener {
            syncDeviceData()
            loadRecommendAudios()
            // 延迟停止刷新
            android.os.Handler().postDelayed({
                binding.refreshLayout.isRefreshing = false
            }, 500)
        }
        binding.textViewFirst.setOnClickListener {
            // Navigation happens only when checkLoginPrompt returns true.
            if (PromptDialogHelper.getInstance().checkLoginPrompt(requireActivity())) {
                navigateTo(AiChatActivity::class.java)
            }
        }
        binding.textViewThird.setOnClickListener {
            startActivity(Intent(requireContext(), TranslateActivity::class.java))
        }
        binding.textViewSecond.setOnClickListener {
            if (PromptDialogHelper.getInstance().checkLoginPrompt(requireActivity())) {
                navigateTo(MeetingAddActivity::class.java)
            }
        }
        funAdapter = HomeFunAdapter(requireContext(), funList)
        // Tile types match those built in loadFunItems. Types 1 to 4 open the audio list with the
        // type and title as extras, 5 opens steps and 6 opens heart rate.
        funAdapter.setOnItemClickListener { item ->
            when (item.type) {
                1, 2, 3, 4 -> {
                    val intent = Intent(requireContext(), AudioListActivity::class.java)
                    intent.putExtra("type", item.type)
                    intent.putExtra("title", item.title)
                    startActivity(intent)
                }
                5 -> {
                    navigateTo(StepActivity::class.java)
                }
                6 -> {
                    navigateTo(HeartRateActivity::class.java)
                }
            }
        }
        // Two columns stacked vertically, so tiles of different heights stagger.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = funAdapter
    }
    
    override fun initListeners() {
        //定位结果
        locationLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The result code is ignored. Updates start only if the user actually enabled
                // location in settings.
                if (LocationUtils.isLocationEnabled(requireActivity())) {
                    //定位已经开启
                    startLocationUpdates()
                }
            }
        
        audioViewModel.recommendAudiosLiveData.observe(this) {
            // Each emitted list replaces the adapter contents. The cast assumes the view model
            // emits a mutable list.
            recommendMusicAdapter.submitList(it as MutableList<AudioBean>)
        }
        
        sharedViewModel.weatherNowLiveData.observe(this) {
            // Weather that arrives while the device is disconnected, or arrives as null, is
            // dropped rather than kept for later.
            if (it != null && BleUtils.isConnect()) {
                ProtocolUtils.write(
                    ProtocolUtils.getAppPushFunService().syncWeatherToday(it)
                )
            }
        }
    }
    
    override fun initData() {
        // Registration is what lets receiveEvent get events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        loadRecommendAudios()
    }
    
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    
    override fun onResume() {
        super.onResume()
        // Tiles are rebuilt on every resume so that changes in what the device supports show up.
        // textViewFirst shows only while a device is bound.
        loadFunItems()
        if (DeviceManager.getInstance().isBind) {
            binding.textViewFirst.visibility = View.VISIBLE
        } else {
            binding.textViewFirst.visibility = View.GONE
        }
    }
    
    private fun onClick(view: View) {
        ClickUtils.handleClick(view)
    }
    
    private fun checkLocationState() {
        // When location is off, the settings prompt appears, and startLocationUpdates still runs
        // right after it.
        if (!LocationUtils.isLocationEnabled(requireContext())) {
            //定位未开启
            showLocationPrompt()
        }
        startLocationUpdates()
    }
    
    private fun loadRecommendAudios() {
        // With no network, bottomLinearLayout replaces the refresh layout and nothing is
        // requested. Otherwise the request's result comes back through recommendAudiosLiveData.
        if (!KernelNetworkUtil.getInstance().isNetwork(requireContext())) {
            binding.refreshLayout.visibility = View.GONE
            binding.bottomLinearLayout.visibility = View.VISIBLE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
            binding.bottomLinearLayout.visibility = View.GONE
            audioViewModel.getRecommendAudios()
        }
    }
    
    private fun requestCachedWeather() {
        // Reads the point that locationListener stored. If none has been saved yet, no weather
        // request is made.
        val point = SpStore.getInstance("imegoo_data").getObject<LocationPoint>(
            "key_app_location_info",
            LocationPoint::class.java
        )
        if (point != null) {
            sharedViewModel.getWeatherNow(
                true, point.latitude.toString(),
                point.longitude.toString(), ""
            )
        }
    }
    
    private fun loadFunItems() {
        // Fixed order is breathing (2), meditation (3), white noise (1), sleep (4). Step (5) and
        // heart rate (6) follow only when the support bean exists and its flag is set. For
        // example, isStep true and isHr false gives five tiles.
        funList.clear()
        funList.add(HomeFunItem(2,
            getString(R.string.home_fun_breathing_train),
            getString(R.string.home_fun_breathing_train_desc), R.mipmap.home_func_bg_breath))
        funList.add(HomeFunItem(3,
            getString(R.string.home_fun_meditation_music),
            getString(R.string.home_fun_meditation_music_desc), R.mipmap.home_func_bg_meditation))
        funList.add(HomeFunItem(1,
            getString(R.string.home_fun_white_noise),
            getString(R.string.home_fun_white_noise_desc), R.mipmap.home_func_bg_white_noise))
        funList.add(HomeFunItem(4,
            getString(R.string.home_fun_sleep_music),
            getString(R.string.home_fun_sleep_music_desc), R.mipmap.home_func_bg_sleep))
        val deviceSupport = KernelSpUtils.getDeviceSupportFunBean()
        if (deviceSupport != null) {
            if (deviceSupport.isStep) {
                funList.add(HomeFunItem(5,
                    getString(R.string.device_function_step_count),
                    "计步", R.mipmap.home_func_bg_step))
            }
            if (deviceSupport.isHr) {
                funList.add(HomeFunItem(6,
                    getString(R.string.device_function_hr),
                    "心率监测", R.mipmap.home_func_bg_hr))
            }
        }
        funAdapter.notifyDataSetChanged()
    }
    
    private fun showLocationPrompt() {
        SelectorDialogHelper.getInstance().showSelectorWithHint(
            requireActivity(),
            getString(R.string.position_type),
            getString(R.string.base_function_demand),
            getString(R.string.to_set_up)
        ) { dialog ->
            locationLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
    
    /**
     * What code identifies a stop-refreshing message for the handler.
     */
    private val refreshMessage: Int = 0x0001_0001
    /**
     * Bound to the main looper, so isRefreshing changes on the UI thread even when a message is
     * sent from elsewhere.
     */
    private val handler = object : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            if(msg.what == refreshMessage) {
                binding.refreshLayout.isRefreshing = false
            }
        }
    }
    
    private fun syncDeviceData() {
        // With no connection or no device info there is nothing to wait for, so the spinner is
        // stopped at once.
        if (!BleUtils.isConnect() || DeviceManager.getInstance().deviceInfo == null) {
            handler.sendEmptyMessage(refreshMessage)
            return
        }
        // If the support bean is missing, the method returns without messaging the handler, and
        // the 500 ms delay in the refresh listener alone clears the spinner.
        val deviceFun = KernelSpUtils.getDeviceSupportFunBean() ?: return
        // Each supported feature queues its history requests. The headphone box data and battery
        // read are requested whenever execution gets past the checks above.
        if (deviceFun.isStep) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getCurrentStep()
            )
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllStepHistoryRecord()
            )
        }
        if (deviceFun.isSleep) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllSleepHistoryRecord()
            )
        }
        if (deviceFun.isHr) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllHeartRateHistoryRecord()
            )
        }
        if (deviceFun.isBloodPressure) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllBloodPressureHistoryRecord()
            )
        }
        if (deviceFun.isBloodOxygen) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllBloodOxygenHistoryRecord()
            )
        }
        if (deviceFun.isSportMode) {
            ProtocolUtils.write(
                ProtocolUtils.getDataSyncService().getAllSportHistoryRecord()
            )
        }
        ProtocolUtils.write(
            ProtocolUtils.getHeadPhoneBoxService().getHeadPhoneBoxCurrentData()
        )
        ProtocolUtils.readBattery()
    }
    
    /**
     * Delivered on the main thread. Strings that match none of the branches are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: String) {
        if (TextUtils.equals("event_device_upload_heart_rate", event)
            || TextUtils.equals("event_device_upload_sleep_record", event)
            || TextUtils.equals("event_device_upload_step_record", event)
            || TextUtils.equals("event_device_upload_sport_record", event)
            || TextUtils.equals("event_device_upload_blood_pressure", event)
            || TextUtils.equals("event_device_upload_blood_oxygen", event)
            || TextUtils.equals("event_upload_blood_sugar", event)
            || TextUtils.equals("event_upload_blood_lipids", event)
            || TextUtils.equals("event_upload_uric_acid", event)
        ) {
            // Each upload event means the device finished one transfer, so the send queue moves on
            // to its next task.
            BleSendTask.getInstance().nextTask()
        } else if (TextUtils.equals("event_all_task_done", event)) {
            // Removing pending messages first leaves at most one stop message queued.
            handler.removeMessages(refreshMessage)
            handler.sendEmptyMessage(refreshMessage)
        } else if (TextUtils.equals("sync_connect_ble_state", event)) {
            // A connection-state change starts a fresh location fix and also requests weather for
            // the last stored point, so both requests may go out.
            checkLocationState()
            requestCachedWeather()
        } else if (TextUtils.equals("event_agreement_version", event)) {
            requireActivity().runOnUiThread {
                // Rebuilds the tiles, because the device's supported features may have changed.
                loadFunItems()
            }
        }
    }
    
    private fun startLocationUpdates() {
        val locationManager = requireContext().getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // Without permission, a dialog explains why, with the app name put into the message. Its
        // set-up button asks for the permission, and the other button only closes the dialog. No
        // update is requested on this pass.
        if (!PermissionChecker.getInstance().hasLocationPermission(requireActivity())) {
            val msg = String.format(
                getString(R.string.permission_disclaimer),
                getString(me.jessyan.autosize.R.string.app_name)
            )
            SelectorDialogHelper.getInstance().showSelectorWithTwoButtons(
                requireActivity(), getString(R.string.location_service), msg,
                getString(R.string.to_set_up), { dialog ->
                    PermissionChecker.getInstance().requestLocationPermission(requireActivity())
                }, { dialog ->
                })
            return
        }
        // Separate single updates from GPS and network share one listener, so onLocationChanged
        // may run twice, with each call storing a point and requesting weather.
        locationManager.requestSingleUpdate(
            LocationManager.GPS_PROVIDER,
            locationListener, android.os.Looper.getMainLooper()
        )
        locationManager.requestSingleUpdate(
            LocationManager.NETWORK_PROVIDER,
            locationListener, android.os.Looper.getMainLooper()
        )
    }
    
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            val latitude = location.latitude
            val longitude = location.longitude
            // A fix of exactly 0.0, 0.0 is not stored, but the weather request below still goes
            // out with those coordinates.
            if (latitude != 0.0 || longitude != 0.0) {
                val point = LocationPoint()
                point.latitude = latitude
                point.longitude = longitude
                SpStore.getInstance("imegoo_data").putObject("key_app_location_info", point)
            }
            sharedViewModel.getWeatherNow(true, latitude.toString(), longitude.toString(), "")
        }
        
        // These overrides are empty because only the location fix itself is used.
        override fun onStatusChanged(s: String, i: Int, bundle: Bundle?) {
        }
        
        override fun onProviderEnabled(s: String) {
        }
        
        override fun onProviderDisabled(s: String) {
        }
    }
    
}
