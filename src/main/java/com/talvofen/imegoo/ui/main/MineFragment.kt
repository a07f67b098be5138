/*
 * Shows the user's profile card and a settings menu, filling the card from locally stored user
 * data and refreshing that data from the account view model when a login token exists. initData
 * registers with EventBus, creates the two view models, requests the app version and observes user
 * info. initListeners reacts to the version result. initViews wires the taps. updateUserView
 * derives the unit type from the stored user, builds the height and weight converters and writes
 * the unit setting through ProtocolUtils. uploadUserInfo reads those converters, so it must follow
 * updateUserView. The awaitingUpdateResult flag links the version check tap to the version
 * observer.
 */
package com.talvofen.imegoo.ui.main

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.graphics.ResponseChecker
import app.graphics.SettingsNavigator
import image.ImageLoader
import app.io.AgeCalculator
import app.io.ClickUtils
import app.io.DeviceInfo
import units.HeightConverter
import units.UnitSystem
import units.WeightConverter
import com.talrarex.droid.view.base.BaseFragment
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.FragmentMineBinding
import com.talvofen.imegoo.ui.my.AboutActivity
import com.talvofen.imegoo.ui.my.FeedbackActivity
import com.talvofen.imegoo.ui.my.IntegralActivity
import com.talvofen.imegoo.ui.user.AccountActivity
import com.talvofen.imegoo.ui.user.ApplyBackgroundProtectionActivity
import com.talvofen.imegoo.ui.user.PermissionActivity
import com.talvofen.imegoo.ui.user.SetUnitActivity
import com.talvofen.imegoo.ui.user.UserInfoActivity
import com.talvofen.imegoo.ui.user.login.LoginActivity
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.ProtocolUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.protocol.model.UserInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Both converters are rebuilt on every updateUserView for the current unit type and are read
     * only by uploadUserInfo.
     */
    private var weightConverter: WeightConverter.WeightConversion? = null
    private var heightConverter: HeightConverter.HeightConversion? = null
    private var accountViewModel: AccountViewModel? = null
    override fun inflateBinding(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * deviceViewModel is dereferenced with !!, so this needs initData to have created it first.
     */
    override fun initListeners() {
        deviceViewModel!!.appVersionLiveData.observe(
            this,
            {
                // A non-null result shows the view2 marker. The download link is opened, or the
                // "latest version" toast shown, only when the user tapped the check. The flag is
                // cleared after every result, so the automatic check from initData only toggles
                // the marker.
                if (it.data != null) {
                    binding.view2.visibility = View.VISIBLE
                    if (awaitingUpdateResult) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(it.data.fileUrl))
                        requireContext().startActivity(intent)
                    }
                } else {
                    binding.view2.visibility = View.GONE
                    if (awaitingUpdateResult) {
                        showToast(getString(R.string.common_version_last))
                    }
                }
                awaitingUpdateResult = false
            }
        )
    }

    override fun initViews() {
        binding.textView6.setOnClickListener { navigateTo(SetUnitActivity::class.java) }
        binding.textView3.setOnClickListener {
            // A null or empty token counts as logged out and blocks the points screen.
            val token = KernelSpUtils.getToken()
            if (token.isNullOrEmpty()) {
                showToast(getString(R.string.common_need_login))
                return@setOnClickListener
            }
            navigateTo(IntegralActivity::class.java)
        }
        binding.constraintLayout5.setOnClickListener { startActivity(Intent(activity, UserInfoActivity::class.java).apply { putExtra("fromMain", true)}) }
        // These eight views share onClick, which tells them apart by identity.
        binding.constraintLayout2.setOnClickListener(this::onClick)
        binding.constraintLayout3.setOnClickListener(this::onClick)
        binding.constraintLayout4.setOnClickListener(this::onClick)
        binding.constraintLayout1.setOnClickListener(this::onClick)
        binding.linearLayout3.setOnClickListener(this::onClick)
        binding.linearLayout5.setOnClickListener(this::onClick)
        binding.linearLayout4.setOnClickListener(this::onClick)
        binding.linearLayout1.setOnClickListener(this::onClick)
        binding.linearLayout2.setOnClickListener { navigateTo(AccountActivity::class.java) }
        binding.linearLayout2.setOnClickListener { navigateTo(AccountActivity::class.java) }
        binding.textView2.setOnClickListener { startActivity(Intent(activity, LoginActivity::class.java).apply { putExtra("fromMain", true)}) }
    }


    private fun onClick(view: View?) {
        // Any tap that ClickUtils.isFastClick reports as fast is ignored.
        if (!ClickUtils.isFastClick(view)) {
            if (binding.constraintLayout2 == view) {
                SettingsNavigator.openGuide(requireActivity())
            } else if (binding.constraintLayout3 == view) {
                navigateTo(FeedbackActivity::class.java)
            } else if (binding.constraintLayout4 == view) {
                navigateTo(PermissionActivity::class.java)
            } else if (binding.constraintLayout1 == view) {
                navigateTo(ApplyBackgroundProtectionActivity::class.java)
            } else if (binding.linearLayout3 == view) {
                // The flag must be set before the request so the observer acts on this result.
                awaitingUpdateResult = true
                deviceViewModel!!.getAppVersion(50)
            } else if (binding.linearLayout5 == view) {
                SettingsNavigator.openUserAgreement(requireActivity())
            } else if (binding.linearLayout4 == view) {
                SettingsNavigator.openPrivacyPolicy(requireActivity())
            } else if (binding.linearLayout1 == view) {
                navigateTo(AboutActivity::class.java)
            }
        }
    }
    private var deviceViewModel: DeviceViewModel? = null

    // Set when the user asked for a version check, so the result is acted on
    private var awaitingUpdateResult: Boolean = false

    override fun initData() {
        EventBus.getDefault().register(this)
        // Both view models are scoped to this fragment through their factories.
        deviceViewModel = ViewModelProvider(this, DeviceDialViewModelByFactory())[DeviceViewModel::class.java]
        accountViewModel = ViewModelProvider(this, AccountViewModelByFactory())[AccountViewModel::class.java]
        // Starting with the flag false makes the startup version check silent apart from the
        // marker.
        awaitingUpdateResult = false
        deviceViewModel!!.getAppVersion(50)
        accountViewModel!!.userInfoLiveData.observe(
            this,
            {
                val activity: FragmentActivity = requireActivity()
                // The fetched bean is stored only when ResponseChecker passes it. updateUserView
                // runs either way, so a failed request still shows the previously stored user.
                if (ResponseChecker.check(activity, it.code, it.msg, false)) {
                    KernelSpUtils.saveUserBean(it.data as UserBean)
                }
                updateUserView()
            }
        )
    }



    private fun updateUserView() {
        binding.textView1.text = DeviceInfo.getDescription(requireContext())
        val user = KernelSpUtils.getUserBean()
        // The ordinal of the chosen UnitSystem constant is the single type value passed to both
        // converters and to setUnit. The metric flag picks TYPE_METRIC, otherwise TYPE_IMPERIAL.
        val type = (if (user.isMetricSystem) UnitSystem.TYPE_METRIC else UnitSystem.TYPE_IMPERIAL).ordinal
        heightConverter = HeightConverter.getInstance().getConversion(requireContext(), type)
        weightConverter = WeightConverter.getInstance().getConversion(requireContext(), type)
        ImageLoader.getInstance().loadImage(requireContext(), user.avatar, binding.imageView2, R.drawable.ic_head_default)
        binding.textView4.text = user.nickname
        // Second argument is 1 when the temperature is not shown in Celsius
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setUnit(type, if (user.isDegreeCentigrade) 0 else 1))
        // Without a token, linearLayout2 and view1 are hidden and the textView2 login entry is
        // shown. The image comes from userImagePath instead of avatar.
        if (user.token.isNullOrEmpty()) {
            binding.linearLayout2.visibility = View.GONE
            binding.view1.visibility = View.GONE
            binding.textView2.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(requireContext(), user.userImagePath, binding.imageView2, R.drawable.ic_head_default)
        } else {
            binding.linearLayout2.visibility = View.VISIBLE
            binding.textView2.visibility = View.GONE
            binding.view1.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(requireContext(), user.avatar, binding.imageView2, R.drawable.ic_head_default)
        }
    }
    private fun uploadUserInfo() {
        // heightConverter and weightConverter are assigned only in updateUserView, so that method
        // must have run before this one.
        val userInfo = KernelSpUtils.getUserBean()
        val info = UserInfo()
        info.gender = userInfo.gender
        info.age = AgeCalculator.getAge(userInfo.birthday)
        info.height = userInfo.height
        // The converted value goes in heightIn, and weightIb likewise, next to the raw stored
        // value.
        info.heightIn = heightConverter!!.convert(userInfo.height).toFloat()
        info.weight = userInfo.weight
        info.weightIb = weightConverter!!.convert(userInfo.weight).toFloat()
        info.nickName = userInfo.nickname
        // Birthday is split on '-' into year, month and day
        val split: Array<String> = userInfo.birthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        info.year = split[0].toInt()
        info.month = split[1].toInt()
        info.day =split[2].toInt()
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setUserInfo(info))
    }



    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
    }


    override fun onResume() {
        super.onResume()
        // With no token, the view is refreshed straight from storage. Otherwise the user info
        // request is made and the observer refreshes the view once it answers.
        if (KernelSpUtils.getToken().isNullOrEmpty()) {
            updateUserView()
        } else {
            accountViewModel!!.getUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: String?) {
        // Either event refreshes the view first, which rebuilds the converters, and then sends the
        // user info that depends on them.
        if (TextUtils.equals("update_user_info", event) || TextUtils.equals("sync_connect_ble_state", event)) {
            updateUserView()
            uploadUserInfo()
        }
    }
}
