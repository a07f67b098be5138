/*
 * Signs a user in on one screen, either by phone or email with a password, or through WeChat or
 * Google, and keeps the returned user. Each route ends in an AccountViewModel call. The LiveData
 * observed in initData then feeds handleLoginResponse, which closes the loading dialog, checks the
 * response code, saves the UserBean and either opens MainActivity or just finishes. Google and QQ
 * results come back through activity result launchers, while WeChat results arrive as an EventBus
 * event. accountViewModel is assigned in initViews and read in initData, so initViews has to run
 * first.
 */
package com.talvofen.imegoo.ui.user.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback2.IndexListener
import app.graphics.PromptDialogHelper
import app.graphics.LoadingHelper
import app.graphics.ResponseChecker
import app.graphics.SettingsNavigator
import app.io.ClickUtils
import app.io.InputValidator
import util.Logger
import app.io.Md5Util
import app.io.RegionConfig
import app.wechat.WeChatLoginHelper
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityLoginBinding
import com.talvofen.imegoo.ui.main.MainActivity
import com.talvofen.imegoo.ui.user.RegisterActivity
import com.talvofen.imegoo.ui.user.UserInfoActivity
import com.talvofen.imegoo.ui.user.ValidAccountActivity
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.MessageEvent
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.request.BaseResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    //是否是密码可见状态
    private var passwordVisible = false
    /**
     * Created in initViews through AccountViewModelByFactory; any use before that assignment
     * throws because the property is lateinit.
     */
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var registerLauncher: ActivityResultLauncher<Intent>
    private lateinit var qqLoginLauncher: ActivityResultLauncher<Intent>
    private lateinit var googleLoginLauncher: ActivityResultLauncher<Intent>
    //是否来自主页
    private var fromMain = false
    /**
     * The three type constants are compared in loginByType. loginAfterAgreement also hands them to
     * the agreement prompt and sends whatever index the prompt reports back through loginByType.
     */
    private val accountLoginType = 0
    //区分手机号登录模式还是邮箱登录模式。
    private var phoneLoginMode = RegionConfig.isDomestic()
    private val wechatLoginType = 1
    private val googleLoginType = 2
    /**
     * enableEdgeToEdge is called after super.onCreate so the window already exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }
    /**
     * Undoes the EventBus registration made in initData, so the bus stops delivering events to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread, so the loading dialog can be shown here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: MessageEvent) {
        // Only the WeChat success event is handled. Its message is passed unchanged to
        // weiXinLogin, and the reply comes back through weiXinLoginLiveData.
        if ("event_wei_xin_login_success" == event.type) {
            LoadingHelper.getInstance().show(this, getString(R.string.under_login))
            accountViewModel.weiXinLogin(event.message)
        }
    }
    override fun inflateBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
    override fun initData() {
        EventBus.getDefault().register(this)
        // Every observer casts the emitted value to BaseResponse. A value of any other type would
        // throw ClassCastException, while null is passed on as null.
        accountViewModel.thirdLoginLiveData.observe(this, Observer<Any?> { response -> handleThirdLoginResponse(response as BaseResponse<*>?) })
        accountViewModel.phoneLoginLiveData.observe(this, Observer<Any?> { response -> handlePhoneLoginResponse(response as BaseResponse<*>?) })
        accountViewModel.emailLoginLiveData.observe(this, Observer<Any?> { response -> handleEmailLoginResponse(response as BaseResponse<*>?) })
        accountViewModel.weiXinLoginLiveData.observe(this, Observer<Any?> { response -> handleWeixinLoginResponse(response as BaseResponse<*>?) })
        accountViewModel.qqLoginLiveData.observe(this, Observer<Any?> { response -> handleQqLoginResponse(response as BaseResponse<*>?) })
    }
    override fun initViews() {
        // Defaults to false when the caller sets no extra, which makes a successful login open
        // MainActivity before this screen finishes.
        fromMain = intent.getBooleanExtra("fromMain", false)
        accountViewModel = ViewModelProvider(
            this,
            AccountViewModelByFactory(),
        )[AccountViewModel::class.java]
        //协议
        val prefix = getString(R.string.loginText1)
        val termText = getString(R.string.UserTermsOfUse)
        val privacyText = getString(R.string.PrivacyPolicy)
        // The clickable ranges are found with indexOf, which gives the first match in the joined
        // text. For example, prefix "Agree", term "Terms" and privacy "Privacy" give "Agree Terms
        // Privacy", so terms spans 6 to 11 and privacy spans 12 to 19. If the prefix happened to
        // contain the term text, the span would land inside the prefix instead.
        val fullText = "$prefix $termText $privacyText"
        val spannable = SpannableStringBuilder(fullText)
        val termStart = spannable.indexOf(termText)
        val termEnd = termStart + termText.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SettingsNavigator.openUserAgreement(this@LoginActivity)
            }
        }, termStart, termEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyStart = spannable.indexOf(privacyText)
        val privacyEnd = privacyStart + privacyText.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SettingsNavigator.openPrivacyPolicy(this@LoginActivity)
            }
        }, privacyStart, privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        binding.textView1.movementMethod = LinkMovementMethod.getInstance()
        binding.textView1.text = spannable

        binding.imageButton1.setOnClickListener(this::onCloseClick)
        binding.imageButton3.setOnClickListener(this::onTogglePasswordClick)
        binding.button2.setOnClickListener(this::onLoginClick)
        binding.button1.setOnClickListener(this::onUserInfoClick)
        binding.textView3.setOnClickListener(this::onRegisterClick)
        if (phoneLoginMode) {
            binding.editText1.inputType = InputType.TYPE_CLASS_PHONE
            binding.editText1.setHint(R.string.hintPhone)
        } else {
            binding.editText1.setHint(R.string.EnterEmail)
            binding.editText1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        binding.textView2.setOnClickListener(this::onValidAccountClick)
        // The launchers are registered during view setup, because Android requires registration
        // before the activity reaches STARTED.
        registerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> this.onRegisterResult(result) }

        qqLoginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> this.onQqLoginResult(result) }
        googleLoginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result: ActivityResult -> this.onGoogleLoginResult(result) }
        binding.imageButton4.setOnClickListener(this::onWeixinLoginClick)
        binding.imageButton2.setOnClickListener(this::onGoogleLoginClick)
        // Opened from the main screen, only the close button is offered. Otherwise only button1,
        // which leads to UserInfoActivity, is offered.
        if (fromMain) {
            binding.button1.visibility = View.GONE
        } else {
            binding.imageButton1.visibility = View.GONE
        }
        // Phone mode shows only the WeChat button, and email mode shows only the Google button.
        if (phoneLoginMode) {
            binding.imageButton4.visibility = View.VISIBLE
            binding.imageButton2.visibility = View.GONE
        } else {
            binding.imageButton4.visibility = View.GONE
            binding.imageButton2.visibility = View.VISIBLE
        }
    }

    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * Switches between masked and plain password text and updates the eye icon, then flips the
     * flag so the next tap goes the other way.
     */
    private fun onTogglePasswordClick(view: View?) {
        if (passwordVisible) {
            binding.editText2.transformationMethod =
                PasswordTransformationMethod.getInstance()
            binding.imageButton3.setImageResource(R.drawable.eye_visibility_off)
        } else {
            binding.editText2.transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            binding.imageButton3.setImageResource(R.drawable.eye_visibility_on)
        }
        passwordVisible = !passwordVisible
    }

    private fun onUserInfoClick(view: View?) {
        // ClickUtils.isFastClick drops repeated taps, so quick double taps cannot open two
        // screens.
        if (ClickUtils.isFastClick(view)) {
            return
        }
        startActivity(Intent(this, UserInfoActivity::class.java))
        finish()
    }

    private fun onRegisterClick(view: View?) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        val intent = Intent(this, RegisterActivity::class.java)
        registerLauncher!!.launch(intent)
    }

    private fun onValidAccountClick(view: View?) {
        val intent = Intent(this, ValidAccountActivity::class.java)
        intent.putExtra("type", 1)
        startActivity(intent)
    }
    /**
     * Any result other than RESULT_OK keeps the login screen open. On success it behaves like a
     * login, going to MainActivity unless the screen was opened from there.
     */
    private fun onRegisterResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            if (!fromMain) {
                navigateTo(MainActivity::class.java)
            }
            finish()
        }
    }

    /**
     * Reads accessToken and openId from the returned intent. A cancelled result only dismisses the
     * loading dialog.
     */
    private fun onQqLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val accessToken = result.data!!.getStringExtra("accessToken")
            val openId = result.data!!.getStringExtra("openId")
            LoadingHelper.getInstance().show(this, getString(R.string.under_login))
            accountViewModel.qqLogin(accessToken!!, openId!!)
        } else {
            LoadingHelper.getInstance().dismiss()
        }
    }

    /**
     * The Google id is passed both as the second and as the last argument of thirdLogin, and the
     * other optional fields are null.
     */
    private fun onGoogleLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val id = result.data!!.getStringExtra("id")
            val displayName = result.data!!.getStringExtra("displayName")
            val avatar = result.data!!.getStringExtra("avatar")
            LoadingHelper.getInstance().show(this, getString(R.string.under_login))
            accountViewModel.thirdLogin(102, id, displayName, avatar, null, null, null, null, id)
        } else {
            LoadingHelper.getInstance().dismiss()
        }
    }

    private fun onGoogleLoginClick(v: View?) {
        loginAfterAgreement(googleLoginType)
    }

    private fun onWeixinLoginClick(v: View?) {
        loginAfterAgreement(wechatLoginType)
    }

    /**
     * The input is validated before anything else. With the agreement box ticked, the account
     * login runs at once; otherwise it goes through the agreement prompt as accountLoginType.
     */
    private fun onLoginClick(view: View?) {
        if (ClickUtils.isFastClick(view)) {
            return
        }
        if (!validateInput())
            return
        if (binding.checkBox.isChecked) {
            doAccountLogin()
        } else {
            loginAfterAgreement(accountLoginType)
        }
    }

    /**
     * Only the MD5 of the password reaches the view model. The loading dialog shown here is
     * dismissed in handleLoginResponse.
     */
    private fun doAccountLogin() {
        val account = binding.editText1.getText().toString()
        val pwd = binding.editText2.getText().toString()
        val pwdMd5 = Md5Util.md5(pwd)
        LoadingHelper.getInstance().show(this, getString(R.string.under_login))
        if (phoneLoginMode) {
            accountViewModel.phoneLogin(account, pwdMd5)
        } else {
            accountViewModel.emailLogin(account, pwdMd5)
        }
    }

    /**
     * These five handlers all delegate to handleLoginResponse, so every login route ends the same
     * way.
     */
    private fun handlePhoneLoginResponse(response: BaseResponse<*>?) {
        handleLoginResponse(response)
    }

    private fun handleEmailLoginResponse(response: BaseResponse<*>?) {
        handleLoginResponse(response)
    }

    private fun handleThirdLoginResponse(response: BaseResponse<*>?) {
        handleLoginResponse(response)
    }

    private fun handleWeixinLoginResponse(response: BaseResponse<*>?) {
        handleLoginResponse(response)
    }

    private fun handleQqLoginResponse(response: BaseResponse<*>?) {
        handleLoginResponse(response)
    }

    /**
     * The dialog is dismissed first so it also closes when the check fails. On a pass,
     * response.data is cast to UserBean and saved through KernelSpUtils before the screen leaves.
     */
    private fun handleLoginResponse(response: BaseResponse<*>?) {
        LoadingHelper.getInstance().dismiss()
        val pass = ResponseChecker.check(this, response!!.code, response.msg, false)
        if (pass) {
            Logger.info("登录成功")
            val userBean = response.data as UserBean
            KernelSpUtils.saveUserBean(userBean)
            if (!fromMain) {
                navigateTo(MainActivity::class.java)
            }
            finish()
        }
    }

    /**
     * Any type other than the three constants does nothing. The WeChat route calls prepare before
     * requestLogin, and its result comes back later through receiveEvent.
     */
    private fun loginByType(type: Int) {
        if (type == accountLoginType) {
            doAccountLogin()
        } else if (type == googleLoginType) {
            val intent = Intent(this, GoogleLoginActivity::class.java)
            googleLoginLauncher!!.launch(intent)
        } else if (type == wechatLoginType) {
            WeChatLoginHelper.prepare(this)
            WeChatLoginHelper.requestLogin(1)
        }
    }

    /**
     * With the box unticked, the prompt's callback decides the route through loginByType and this
     * call returns at once. With the box ticked, the given type runs directly.
     */
    private fun loginAfterAgreement(type: Int) {
        if (!binding.checkBox.isChecked) {
            PromptDialogHelper.getInstance().showAgreement(this, type, object : IndexListener {
                override fun onIndex(index: Int) {
                    loginByType(index)
                }
            })
            return
        }
        loginByType(type)
    }

    //验证输入
    private fun validateInput(): Boolean {
        val account = binding.editText1.getText().toString()
        if (phoneLoginMode) {
            if (account.isBlank()) {
                showToast(getString(R.string.hintPhone))
                return false
            }
            if (!InputValidator.isValidPhone(account)) {
                showToast(getString(R.string.ErrorPhone))
                return false
            }
        } else {
            if (account.isBlank()) {
                showToast(getString(R.string.EnterEmail))
                return false
            }
            if (!InputValidator.isValidEmail(account)) {
                showToast(getString(R.string.invalidEmail))
                return false
            }
        }

        if (binding.editText2.getText().toString().isBlank()) {
            showToast(getString(R.string.input_password))
            return false
        }
        return true
    }

}
