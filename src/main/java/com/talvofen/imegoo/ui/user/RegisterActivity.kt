/*
 * Runs the sign-up screen: the user enters a phone number or email (chosen once by phoneMode),
 * asks for a verification code, then submits the code and a password. Each button tap passes a
 * fast-click guard, then validation, then an AccountViewModel request. Answers come back through
 * LiveData observers set in initData and land in handleSendCodeResponse or handleRegisterResponse.
 * A loading dialog is shown before each request and dismissed by those handlers. A successful code
 * request starts a 60-second CountDownTimer that locks the send button, and onDestroy cancels it.
 * On successful registration the returned user is saved and the screen finishes with RESULT_OK.
 */
package com.talvofen.imegoo.ui.user

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.graphics.PromptDialogHelper
import app.graphics.LoadingHelper
import app.graphics.SettingsNavigator
import app.io.ClickUtils
import app.io.InputValidator
import util.Logger
import app.io.Md5Util
import app.io.RegionConfig
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityRegsiterBinding
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.request.BaseResponse

class RegisterActivity : BaseActivity<ActivityRegsiterBinding>() {
    private var passwordVisible = false
    /**
     * Non-null only while a code countdown runs; onFinish and onDestroy set it back to null.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Created in initViews and used with !! everywhere else, so any use before initViews has run
     * throws.
     */
    private var accountViewModel: AccountViewModel? = null
    /**
     * Length of the resend lock in milliseconds: 60000 ms ticked every 1000 ms gives about sixty
     * one-second steps.
     */
    private val countDownMillis = 60000L
    /**
     * Read once when the activity is constructed; true selects phone input, phone validation and
     * the phone endpoints, false the email ones, in every method below.
     */
    private var phoneMode = RegionConfig.isDomestic()

    fun onBackClick(view: View) {
        finish()
    }

    fun onCloseClick(view: View) {
        finish()
    }

    fun onCancelClick(view: View) {
        finish()
    }

    fun togglePasswordVisibility(view: View) {
        if (passwordVisible) {
            binding.thirdEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.secondImageButton.setImageResource(R.mipmap.ic_hide_eyes)
        } else {
            binding.thirdEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.secondImageButton.setImageResource(R.mipmap.ic_show_eyes)
        }
        passwordVisible = !passwordVisible
    }

    fun onLoginClick(view: View) {
        // Ignores a repeated tap that ClickUtils.isFastClick reports as too quick for this view.
        if (ClickUtils.isFastClick(view)) {
            return
        }

        Logger.log("Login click")
    }

    fun onSendCodeClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }

        sendVerificationCode()
    }

    fun onRegisterClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }

        // Validation shows its own toast for the first bad field, so a false result just stops
        // here.
        if (!validateInputs()) {
            return
        }

        // With the agreement box ticked the request goes straight out; otherwise the agreement
        // dialog is shown and RegisterSubmitCallback calls doRegister when the dialog reports an
        // index.
        if (binding.checkBox.isChecked) {
            doRegister()
        } else {
            PromptDialogHelper.getInstance().showAgreement(
                this, 0,
                RegisterSubmitCallback(this)
            )
        }
    }


    override fun inflateBinding(): ActivityRegsiterBinding {
        return ActivityRegsiterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the views after the activity is gone.
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        } // end of if
        countDownTimer = null
    }

    /**
     * Both code requests share one handler and both register requests share another, because the
     * response handling does not depend on phone or email. accountViewModel is only assigned in
     * initViews, so this needs initViews to have run first.
     */
    override fun initData() {
        // 发送邮箱验证码
        accountViewModel!!.sendEmailCodeLiveData.observe(
            this, RegisterFunctionObserver {
                handleSendCodeResponse(it as BaseResponse<*>?)
            })
        // 发送手机验证码
        accountViewModel!!.sendPhoneCodeLiveData.observe(
            this, RegisterFunctionObserver {
                handleSendCodeResponse(it as BaseResponse<*>?)
            })
        // 手机号+验证码注册
        accountViewModel!!.phoneRegisterLiveData.observe(
            this, RegisterFunctionObserver {
                handleRegisterResponse(it as BaseResponse<*>?)
            })
        // 邮箱+验证码注册
        accountViewModel!!.emailRegisterLiveData.observe(
            this, RegisterFunctionObserver {
                handleRegisterResponse(it as BaseResponse<*>?)
            })
    }

    override fun initViews() {
        accountViewModel = ViewModelProvider(this, AccountViewModelByFactory())[AccountViewModel::class.java]
        val agreement = getString(R.string.register_agreement_prefix)
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The parts are joined with single spaces, and the spans below find each link text by
        // searching this string.
        val fullText = "$agreement $userAgreement $privacyPolicy"
        val builder = SpannableStringBuilder(fullText)
        // indexOf returns the first match, so the link lands on the earliest occurrence of the
        // text; with a 20-character prefix, userStart is 21 because of the joining space.
        val userStart = builder.indexOf(userAgreement)
        val userEnd = userStart + userAgreement.length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SettingsNavigator.openUserAgreement(this@RegisterActivity)
            }
        }, userStart, userEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyStart = builder.indexOf(privacyPolicy)
        val privacyEnd = privacyStart + privacyPolicy.length
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                SettingsNavigator.openPrivacyPolicy(this@RegisterActivity)
            }
        }, privacyStart, privacyEnd, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.firstTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.firstTextView.text = builder

        binding.firstImageButton.setOnClickListener { onBackClick(it) }
        binding.fifthTextView.setOnClickListener { onCloseClick(it) }
        binding.fourthTextView.setOnClickListener { onCancelClick(it) }
        binding.secondImageButton.setOnClickListener { togglePasswordVisibility(it) }

        binding.materialButton.setOnClickListener { onLoginClick(it) }
        binding.thirdTextView.setOnClickListener { onSendCodeClick(it) }
        binding.materialButton.setOnClickListener { onRegisterClick(it) }
        // Phone mode brings up the phone keypad, and email mode uses the text keyboard with the
        // email-address variation.
        if (this.phoneMode) {
            binding.firstEditText.inputType = InputType.TYPE_CLASS_PHONE
            binding.firstEditText.setHint(R.string.enter_phone_or_email)
        } else {
            binding.firstEditText.setHint(R.string.enter_email)
            binding.firstEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } // end of if
    }

    /**
     * Locks the send-code label for countDownMillis and shows the seconds left. onFinish restores
     * the colour, the enabled state and the original text so that a new code can be requested.
     */
    private fun startCountDown() {
        binding.thirdTextView.setEnabled(false)
        binding.thirdTextView.setTextColor(
            ContextCompat.getColor(this, android.R.color.darker_gray)
        )
        countDownTimer = object : CountDownTimer(countDownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 42500 ms left shows as 42s.
                binding.thirdTextView.setText((millisUntilFinished / 1000).toString() + "s")
            }

            override fun onFinish() {
                Logger.log("onFinish()")
                binding.thirdTextView.setTextColor(
                    ContextCompat.getColor(this@RegisterActivity.baseContext, R.color.login_btn_enable)
                )
                binding.thirdTextView.setEnabled(true)
                binding.thirdTextView.setText(R.string.login_get_code)
                countDownTimer = null // 重置为null
            }
        }.start()
    }

    // 响应：发送验证码
    private fun sendVerificationCode() {
        // Checks the field the same way as the first half of validateInputs; on a failure a toast
        // is shown and neither the request nor the loading dialog starts.
        val phoneOrEmail = binding.firstEditText.text.toString()
        if (this.phoneMode) {
            if (phoneOrEmail.isBlank()) {
                showToast(getString(R.string.enter_phone_or_email).toString())
                return
            }
            val phoneResult = InputValidator.isValidPhone(phoneOrEmail)
            if (!phoneResult) {
                showToast(getString(R.string.toast_please_phone))
                return
            }
        } else {
            if (phoneOrEmail.isBlank()) {
                showToast(getString(R.string.enter_email).toString())
                return
            }
            val emailResult = InputValidator.isValidEmail(phoneOrEmail)
            if (!emailResult) {
                showToast(getString(R.string.toast_please_email))
                return
            }
        } // end of if
        // The loading dialog stays up until handleSendCodeResponse dismisses it when the LiveData
        // answers.
        LoadingHelper.getInstance().show(this, getString(R.string.loading_content))
        // send code
        if (this.phoneMode) {
            // phone
            accountViewModel!!.sendPhoneCode(phoneOrEmail)
        } else {
            // email
            accountViewModel!!.sendEmailCode(phoneOrEmail)
        }
    }

    private fun handleSendCodeResponse(response: BaseResponse<*>?) {
        // Dismisses first so that the dialog closes whatever the outcome, including a null
        // response, which otherwise does nothing.
        LoadingHelper.getInstance().dismiss()
        if (null != response) {
            // Code 0 counts as success: any returned data is cast to text and put into the code
            // field, then the countdown starts. Any other code shows the server message.
            if (response.code == 0) {
                if (null != response.data) {
                    binding.secondEditText.setText(response.data!! as CharSequence?)
                }
                startCountDown()
            } else {
                showToast(response.msg)
            }
        }
    }

    private fun handleRegisterResponse(response: BaseResponse<*>?) {
        LoadingHelper.getInstance().dismiss()
        if (null != response) {
            // On code 0 the returned data is stored as the current user through KernelSpUtils
            // before RESULT_OK is set, so the caller receives the result after the user is saved.
            if (response.code == 0) {
                Logger.log("注册成功")
                val userBean = response.data as UserBean?
                KernelSpUtils.saveUserBean(userBean!!)
                setResult(RESULT_OK)
                finish()
            } else {
                showToast(response.msg)
            }
        }
    }

    /**
     * Sends the identifier, the code and the MD5 hash of the password, not the plain password, to
     * the phone or email endpoint chosen by phoneMode. It is called right after validation or from
     * RegisterSubmitCallback after the agreement dialog, and it does no validation of its own.
     */
    fun doRegister() {
        val phoneOrEmail = binding.firstEditText.text.toString()
        val codeContent = binding.secondEditText.text.toString()
        val password = binding.thirdEditText.text.toString()
        val md5Pwd = Md5Util.md5(password)
        if (this.phoneMode) {
            accountViewModel!!.phoneRegister(phoneOrEmail, md5Pwd, codeContent)
        } else {
            accountViewModel!!.emailRegister(phoneOrEmail, md5Pwd, codeContent)
        } // end of if
        LoadingHelper.getInstance().show(this, getString(R.string.loading_content))
    }

    // 验证输入
    fun validateInputs(): Boolean {
        // Checks the identifier, then the code, then the password, and stops at the first failure
        // with a toast for that field; blank input gets an "enter" message before the format check
        // runs.
        val phoneOrEmail = binding.firstEditText.text.toString()
        if (this.phoneMode) {
            if (phoneOrEmail.isBlank()) {
                showToast(getString(R.string.enter_phone_or_email))
                return false
            }
            val phoneResult = InputValidator.isValidPhone(phoneOrEmail)
            if (!phoneResult) {
                showToast(getString(R.string.toast_please_phone))
                return false
            } // end of if
        } else {
            if (phoneOrEmail.isBlank()) {
                showToast(getString(R.string.enter_email))
                return false
            }
            val emailResult = InputValidator.isValidEmail(phoneOrEmail)
            if (!emailResult) {
                showToast(getString(R.string.toast_please_email))
                return false
            } // end of if
        } // end of if
        val codeContent = binding.secondEditText.text.toString()
        if (codeContent.isBlank()) {
            showToast(getString(R.string.enter_code))
            return false
        }
        val codeResult = InputValidator.isValidCode(codeContent)
        if (!codeResult) {
            showToast(getString(R.string.input_code_error))
            return false
        }
        // password
        val password = binding.thirdEditText.text.toString()
        if (password.isBlank()) {
            showToast(getString(R.string.enter_password))
            return false
        }
        val passwordResult = InputValidator.isValidPassword(password)
        if (!passwordResult) {
            showToast(getString(R.string.please_password_regex_msg))
            return false
        }
        return true
    }
}
