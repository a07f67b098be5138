/*
 * Edits a user profile (avatar, nickname, gender, birthday, height and weight) and saves it either
 * to the server account or to local storage, then sends it to the connected device. initViews
 * wires the click handlers, result launchers and LiveData observers. initData loads the stored
 * UserBean and either asks the view model for fresh server data or binds the views directly.
 * Pickers and child screens change userBean in memory and the on-screen text, and only
 * saveUserInfo writes them out. For a logged-in user, saving runs as a chain through the
 * observers: profile update, device sync, optional avatar upload, then finish.
 */
package com.talvofen.imegoo.ui.user

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityUserInfoBinding
import com.talvofen.imegoo.ui.main.MainActivity
import com.talvofen.imegoo.ui.tool.CroppingActivity
import com.talvofen.imegoo.view.SelectorDialog
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.ProtocolUtils
import com.talvofen.kernel.enums.GenderEnum
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.pickerview.view.WheelView
import com.talvofen.protocol.model.UserInfo
import com.talvofen.view.DecimalRulerView
import app.graphics.LoadingHelper
import com.talvofen.kernel.Utils
import app.graphics.ResponseChecker
import image.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import picker.TimePickerViewBuilder
import units.HeightConverter
import units.UnitSystem
import units.WeightConverter
import app.io.AgeCalculator
import app.io.SpStore
import app.io.StringUtils
import java.util.Calendar
import kotlin.math.roundToInt

class UserInfoActivity : BaseActivity2<ActivityUserInfoBinding>() {
    /**
     * Layout inflated by the most recent height or weight picker; both pickers share it and
     * inflate it again on each call.
     */
    var dialogView: View? = null
    /**
     * Kept so a second tap does not open another dialog while one is showing.
     */
    var selectorDialog: SelectorDialog? = null
    /**
     * Working copy of the profile; the server observers replace it with the returned bean.
     */
    var userBean: UserBean? = null
    /**
     * Set by bindUserViews for the bean's unit system; it turns stored metric values into the
     * displayed unit.
     */
    var weightConverter: WeightConverter.WeightConversion? = null
    var heightConverter: HeightConverter.HeightConversion? = null
    var nicknameLauncher: ActivityResultLauncher<Intent>? = null
    var avatarLauncher: ActivityResultLauncher<Intent>? = null
    var genderLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * When true, finishing just returns to the caller instead of opening MainActivity.
     */
    var fromMain = false
    var accountViewModel: AccountViewModel? = null
    /**
     * Set only for logged-in users when a cropped image comes back; it is uploaded after the
     * profile update succeeds.
     */
    var pendingAvatarPath: String? = null

    /**
     * Fills every profile row from userBean and picks the converters first, because the height and
     * weight rows need them.
     */
    fun bindUserViews() {
        // The ordinal is passed to both converters and compared again below to choose how height
        // is shown.
        val unitType = (if (userBean!!.isMetricSystem()) UnitSystem.TYPE_METRIC else UnitSystem.TYPE_IMPERIAL).ordinal
        weightConverter = WeightConverter.getInstance().getConversion(this, unitType)
        heightConverter = HeightConverter.getInstance().getConversion(this, unitType)
        // Logged-in users show the server avatar, offline users the local image
        if (!userBean!!.token.isNullOrEmpty()) {
            ImageLoader.getInstance().loadImage(this, userBean!!.avatar, binding!!.ivAvatar, 2131689491)
        } else {
            ImageLoader.getInstance().loadImage(this, userBean!!.userImagePath, binding!!.ivAvatar, 2131689491)
        }
        binding!!.tvNickname.text = userBean!!.nickname
        // Gender 1 selects the first string; any other value, including unknown, selects the
        // second.
        binding!!.tvGender.text = getString(if (userBean!!.gender == 1) 2131886611 else 2131886430)
        binding!!.tvBirthday.text = userBean!!.birthday
        // Only the imperial branch uses the converted value; metric shows the stored whole number
        // unchanged.
        val convertedHeight = heightConverter!!.convert(userBean!!.height)
        binding!!.tvHeightUnit.text = heightConverter!!.getUnit()
        if (unitType == UnitSystem.TYPE_METRIC.ordinal) {
            binding!!.tvHeight.text = userBean!!.height.toString()
        } else {
            binding!!.tvHeight.text = Utils.formatDouble(convertedHeight).toString()
        }
        // Weight always goes through the converter and formatDouble, even in metric mode.
        binding!!.tvWeight.text = Utils.formatDouble(weightConverter!!.convert(userBean!!.weight)).toString()
        binding!!.tvWeightUnit.text = weightConverter!!.getUnit()
    }

    /**
     * Persists the edited profile, either through the server or locally, and leaves the screen on
     * the local path.
     */
    fun saveUserInfo() {
        // Logged-in users are updated on the server, offline users are saved locally
        if (!userBean!!.token.isNullOrEmpty()) {
            // This indicator is dismissed by the update or upload observers, not here.
            LoadingHelper.getInstance().show(this, getString(2131886575))
            accountViewModel!!.update(
                userBean!!.nickname,
                userBean!!.height,
                userBean!!.weight,
                userBean!!.birthday,
                userBean!!.gender,
                userBean!!.isMetricSystem(),
                userBean!!.isDegreeCentigrade()
            )
            // Finishing for logged-in users happens in updateUserInfoLiveData once the response
            // arrives.
            return
        }
        KernelSpUtils.saveUserBean(userBean)
        // Stores a flag under init_offline_user in the imegoo_data store after the local save.
        SpStore.getInstance("imegoo_data").put("init_offline_user", true)
        // A screen opened from MainActivity just finishes back to it.
        if (!fromMain) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // The bean is synced before finish, so the device gets the values that were just saved.
        syncUserInfoToDevice(userBean!!)
        finish()
    }

    /**
     * Opens a date wheel seeded from the shown birthday and limited to dates from 1900-01-01 to
     * today. The text must be yyyy-MM-dd with three numeric parts, or toInt throws. For example,
     * "1990-05-17" becomes year 1990, month index 4 and day 17.
     */
    fun showBirthdayPicker() {
        val birthday = binding!!.tvBirthday.text.toString()
        val parts = birthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        // Today's date is read before selectedDate is overwritten, so it can serve as the upper
        // bound.
        val year = selectedDate.get(Calendar.YEAR)
        val month = selectedDate.get(Calendar.MONTH)
        val day = selectedDate.get(Calendar.DAY_OF_MONTH)
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1900, 0, 1)
        endDate.set(year, month, day)
        selectedDate.set(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
        TimePickerViewBuilder(this) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The month is shifted back to one-based and zero-padded, so 7 March 2001 becomes
            // 2001-03-07.
            val selected = StringUtils.format(
                "%04d-%02d-%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            binding!!.tvBirthday.text = selected
            userBean!!.setBirthday(selected)
        }.setLineSpacingMultiplier(1.8f)
            .setTitleText(getString(2131886181))
            .setTitleSize(20)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(getString(2131886858))
            .setSubmitText(getString(2131886864))
            .setContentTextSize(30)
            .setTitleBgColor(getColor(android.R.color.white))
            .setCyclic(false)
            .setOutSideCancelable(false)
            .setBgColor(getColor(android.R.color.white))
            .setTitleColor(getColor(android.R.color.black))
            .setDividerColor(ContextCompat.getColor(this, 2131099715))
            .setTextColorCenter(ContextCompat.getColor(this, android.R.color.black))
            .setDate(selectedDate)
            .setRangeDate(startDate, endDate)
            .setDividerType(WheelView.DividerType.NULL)
            .setCenterLabel(false)
            .setLabel("", "", "", "", "", "")
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .build()
            .show()
    }

    /**
     * Shows a ruler in a dialog for picking height. Metric uses 80 to 240 cm in whole steps;
     * imperial uses those limits converted to the display unit.
     */
    fun showHeightPicker() {
        dialogView = layoutInflater.inflate(2131493162, null)
        val rulerView = dialogView!!.findViewById<DecimalRulerView>(2131297278)
        val valueText = dialogView!!.findViewById<TextView>(2131297658)
        val unitText = dialogView!!.findViewById<TextView>(2131297713)
        // The shown height must parse as a float; bindUserViews or a previous confirm supplies it.
        val currentHeight = binding!!.tvHeight.text.toString().toFloat()
        // A one-slot holder shared by the ruler listener and the confirm click, so confirm shows
        // the last value the ruler stopped on.
        val selectedHeight = arrayOf("")
        valueText.text = binding!!.tvHeight.text
        unitText.text = heightConverter!!.getUnit()
        if (userBean!!.isMetricSystem()) {
            rulerView.setMinScale(80)
            rulerView.setMaxScale(240)
            rulerView.setScaleLimit(10)
            rulerView.setScaleCount(2)
            rulerView.setFirstScale(currentHeight.roundToInt().toFloat())
        } else {
            // Limits are converted and then truncated. If they came out as 31 and 94, the span of
            // 63 is odd, so the max below becomes 95.
            val minScale = heightConverter!!.convert(80).toInt()
            val maxScale = heightConverter!!.convert(240).toInt()
            // The ruler needs an even span between min and max
            val evenMaxScale = if ((maxScale - minScale) % 2 != 0) maxScale + 1 else maxScale
            rulerView.setMinScale(minScale)
            rulerView.setMaxScale(evenMaxScale)
            rulerView.setFirstScale(currentHeight)
        }
        rulerView.setOnChooseResultListener(object : DecimalRulerView.OnChooseResultListener {
            override fun onScrollResult(result: String) {}

            override fun onEndResult(result: String) {
                // userBean changes as soon as the ruler stops, while tvHeight changes only when
                // the dialog is confirmed.
                val height = result.toFloat()
                if (userBean!!.isMetricSystem()) {
                    selectedHeight[0] = height.roundToInt().toString()
                    valueText.text = height.roundToInt().toString()
                } else {
                    selectedHeight[0] = Utils.formatDouble(height.toDouble()).toFloat().toString()
                    valueText.text = height.toString()
                }
                // Imperial values are scaled back to metric as height * 100 / convert(100). If
                // convert(100) were 39.37, then 70 gives 177.8, rounded to 178.
                userBean!!.setHeight(if (userBean!!.isMetricSystem()) height.roundToInt() else (height * 100 / heightConverter!!.convert(100)).roundToInt())
            }
        })
        // If a dialog is already showing, the newly inflated view and its listener are dropped and
        // no second dialog opens.
        if (selectorDialog != null && selectorDialog!!.isShowing) {
            return
        }
        selectorDialog = SelectorDialog.Builder(this).setView(dialogView).build()
        selectorDialog!!.setTitle(getString(2131886492))
        selectorDialog!!.setConfirmClickListener { binding!!.tvHeight.text = selectedHeight[0] }
        selectorDialog!!.show()
    }

    /**
     * Same flow as the height picker. The metric range is 10 to 240, and imperial uses the
     * converted limits with the span made even.
     */
    fun showWeightPicker() {
        dialogView = layoutInflater.inflate(2131493162, null)
        val rulerView = dialogView!!.findViewById<DecimalRulerView>(2131297278)
        val valueText = dialogView!!.findViewById<TextView>(2131297658)
        val unitText = dialogView!!.findViewById<TextView>(2131297713)
        val currentWeight = binding!!.tvWeight.text.toString().toFloat()
        unitText.text = weightConverter!!.getUnit()
        valueText.text = currentWeight.toString()
        // Stays null until the ruler first stops.
        val selectedWeight = arrayOfNulls<String>(1)
        var minScale = 10
        var maxScale = 240
        if (!userBean!!.isMetricSystem()) {
            minScale = weightConverter!!.convert(10).toInt()
            maxScale = weightConverter!!.convert(240).toInt()
            // The ruler needs an even span between min and max
            if ((maxScale - minScale) % 2 != 0) {
                maxScale++
            }
        }
        rulerView.setMinScale(minScale)
        rulerView.setMaxScale(maxScale)
        rulerView.setFirstScale(currentWeight)
        rulerView.setOnChooseResultListener(object : DecimalRulerView.OnChooseResultListener {
            override fun onScrollResult(result: String) {}

            override fun onEndResult(result: String) {
                val weight = result.toFloat()
                selectedWeight[0] = weight.toString()
                valueText.text = weight.toString()
                // Imperial weight is scaled back to metric by the same ratio as height, but kept
                // as a float without rounding.
                userBean!!.setWeight(if (userBean!!.isMetricSystem()) weight else (weight * 100 / weightConverter!!.convert(100)).toFloat())
            }
        })
        if (selectorDialog != null && selectorDialog!!.isShowing) {
            return
        }
        selectorDialog = SelectorDialog.Builder(this).setView(dialogView).build()
        selectorDialog!!.setTitle(getString(2131887314))
        selectorDialog!!.setConfirmClickListener { binding!!.tvWeight.text = selectedWeight[0] }
        selectorDialog!!.show()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    public override fun onResume() {
        super.onResume()
    }

    // Sends the profile to the connected device
    fun syncUserInfoToDevice(bean: UserBean) {
        // Converters are chosen from the bean's own unit flag rather than from the fields, so a
        // bean just returned by the server is converted correctly.
        val unitType = (if (bean.isMetricSystem()) UnitSystem.TYPE_METRIC else UnitSystem.TYPE_IMPERIAL).ordinal
        val heightConversion = HeightConverter.getInstance().getConversion(this, unitType)
        val weightConversion = WeightConverter.getInstance().getConversion(this, unitType)
        // The device receives both the metric values and the converted ones.
        val info = UserInfo()
        info.setGender(bean.gender)
        info.setAge(AgeCalculator.getAge(bean.birthday))
        info.setHeight(bean.height)
        info.setHeightIn(heightConversion!!.convert(bean.height).toFloat())
        info.setWeight(bean.weight)
        info.setWeightIb(weightConversion!!.convert(bean.weight).toFloat())
        info.setNickName(bean.nickname)
        val birthday: String = bean.birthday
        // The birthday must be yyyy-MM-dd. The month is sent as stored, one-based, not as a
        // Calendar index.
        val parts = birthday.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        info.setYear(parts[0].toInt())
        info.setMonth(parts[1].toInt())
        info.setDay(parts[2].toInt())
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setUserInfo(info))
    }

    public override fun inflateBinding(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: String) {
    }

    /**
     * Loads the profile. It dereferences accountViewModel, which initViews creates, so initViews
     * must run first.
     */
    public override fun initData() {
        // A missing extra counts as not opened from MainActivity.
        fromMain = intent.getBooleanExtra("fromMain", false)
        EventBus.getDefault().register(this)
        userBean = KernelSpUtils.getUserBean()
        if (!userBean!!.token.isNullOrEmpty()) {
            // For logged-in users the views are bound later, by the userInfoLiveData observer,
            // from the server's copy.
            accountViewModel!!.getUserInfo()
            return
        }
        bindUserViews()
    }

    public override fun initViews() {
        enableEdgeToEdge()
        // Pads the root view by the system bar insets, since edge-to-edge drawing lets content run
        // under the bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { view, insets ->
            val systemBars: Insets = insets!!.getInsets(WindowInsetsCompat.Type.systemBars())
            view!!.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        accountViewModel = ViewModelProvider(this, AccountViewModelByFactory()).get(AccountViewModel::class.java)
        binding!!.llNickname.setOnClickListener {
            val intent = Intent(this, SetNickNameActivity::class.java)
            intent.putExtra("nickname", userBean!!.nickname)
            // The launchers are assigned later in this same method, and clicks can only arrive
            // after it returns.
            nicknameLauncher!!.launch(intent)
        }
        binding!!.llAvatar.setOnClickListener {
            val intent = Intent(this, CroppingActivity::class.java)
            intent.putExtra("typeName", "type_user_avatar")
            avatarLauncher!!.launch(intent)
        }
        binding!!.llGender.setOnClickListener {
            val intent = Intent(this, ChooseGenderActivity::class.java)
            intent.putExtra("gender", userBean!!.gender)
            genderLauncher!!.launch(intent)
        }
        binding!!.llBirthday.setOnClickListener { showBirthdayPicker() }
        binding!!.llHeight.setOnClickListener { showHeightPicker() }
        binding!!.llWeight.setOnClickListener { showWeightPicker() }
        binding!!.tvSave.setOnClickListener { saveUserInfo() }
        // On a successful check, the server bean replaces the working copy, is stored locally and
        // is shown.
        accountViewModel!!.userInfoLiveData.observe(this) { response ->
            if (ResponseChecker.check(this, response.code, response.msg, true)) {
                userBean = response.data as UserBean?
                KernelSpUtils.saveUserBean(userBean)
                bindUserViews()
            }
        }
        // On success, the saved bean is synced to the device. The screen then uploads a pending
        // avatar or finishes, and on failure it only dismisses the loading indicator.
        accountViewModel!!.updateUserInfoLiveData.observe(this) { response ->
            if (ResponseChecker.check(this, response.code, response.msg, true)) {
                userBean = response.data as UserBean?
                KernelSpUtils.saveUserBean(userBean)
                syncUserInfoToDevice(userBean!!)
                // A newly picked avatar is uploaded after the profile update
                if (!pendingAvatarPath.isNullOrEmpty()) {
                    accountViewModel!!.uploadAvatar(pendingAvatarPath!!)
                } else {
                    LoadingHelper.getInstance().dismiss()
                    if (!fromMain) {
                        startActivity(Intent(this, MainActivity::class.java))
                    }
                    finish()
                }
            } else {
                LoadingHelper.getInstance().dismiss()
            }
        }
        // Loading is dismissed on any response, but the screen finishes only when the code is 0;
        // otherwise the user stays on this screen.
        accountViewModel!!.uploadAvatarLiveData.observe(this) { response ->
            LoadingHelper.getInstance().dismiss()
            if (response != null && response.code == 0) {
                userBean = response.data as UserBean?
                KernelSpUtils.saveUserBean(userBean)
                if (!fromMain) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            }
        }
        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why they are created here.
        nicknameLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                checkNotNull(result.data)
                val nickname = result.data!!.getStringExtra("nickname")
                binding!!.tvNickname.text = nickname
                userBean!!.setNickname(nickname)
            }
        }
        avatarLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Logged-in users keep the path for upload after saving; offline users store it on
                // the bean as the local avatar.
                val path = result.data!!.getStringExtra("path")
                if (!userBean!!.token.isNullOrEmpty()) {
                    pendingAvatarPath = path
                } else {
                    userBean!!.setUserImagePath(path)
                }
                // The new image is previewed right away on both paths.
                ImageLoader.getInstance().loadImage(this, path, binding!!.ivAvatar, 2131689491)
            }
        }
        genderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A result without a gender extra falls back to the UNKNOWN ordinal.
                userBean!!.setGender(result.data!!.getIntExtra("gender", GenderEnum.UNKNOWN.ordinal))
                binding!!.tvGender.text =
                    getString(if (userBean!!.gender == GenderEnum.MALE.ordinal) 2131886611 else 2131886430)
            }
        }
    }
}
