/*
 * Changes the account's phone number or email, with the mode picked once per instance from
 * RegionConfig.isDomestic(). The user first requests a verification code, which starts a lockout
 * countdown on the send button when the server accepts it, and then submits contact plus code.
 * Both steps validate input first and show a loading dialog that the matching LiveData observer
 * dismisses. On a successful update the returned UserBean is saved through KernelSpUtils and the
 * screen closes.
 */
package com.talvofen.imegoo.ui.user

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.graphics.LoadingHelper
import app.graphics.ResponseChecker
import app.io.ClickUtils
import app.io.InputValidator
import util.Logger
import app.io.RegionConfig
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityUpdateEmailOrPhoneBinding
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.request.BaseResponse

class UpdateEmailOrPhoneActivity : BaseActivity<ActivityUpdateEmailOrPhoneBinding>() {

    private var accountViewModel: AccountViewModel? = null

    override fun inflateBinding(): ActivityUpdateEmailOrPhoneBinding {
        return ActivityUpdateEmailOrPhoneBinding.inflate(layoutInflater)
    }

    /**
     * Total lockout in milliseconds, 60 000; with the one-second tick in startCountdown the label
     * counts down in whole seconds.
     */
    private val countdownMillis = 60L * 1000L
    /**
     * Non-null only while a countdown runs; onFinish and cancelCountdown reset it to null.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick and onFinish no longer touch the views of a destroyed
        // activity.
        cancelCountdown()
    }

    override fun initData() {
        // Relies on initViews having created the view model already. Both code observers close the
        // loading dialog, and only when ResponseChecker.check accepts the response do they
        // pre-fill the code and start the lockout; on failure the send button stays enabled.
        accountViewModel!!.sendEmailCodeLiveData.observe(this) {
            LoadingHelper.getInstance().dismiss()
            if (ResponseChecker.check(this, it.code, it.msg, true)) {
                if (null != it.data) { // 将服务端返回的验证码填充进输入框
                    binding.editText2.setText(it.data as CharSequence)
                }
                startCountdown()
            }
        }
        accountViewModel!!.sendPhoneCodeLiveData.observe(this) {
            LoadingHelper.getInstance().dismiss()
            if (ResponseChecker.check(this, it.code, it.msg, true)) {
                if (null != it.data) { // 将服务端返回的验证码填充进输入框
                    binding.editText2.setText(it.data as CharSequence)
                }
                startCountdown()
            }

        }
        // Email and phone updates share one result handler.
        accountViewModel!!.updateEmailLiveData.observe(this) {
            handleUpdateResult(it)
        }
        accountViewModel!!.updatePhoneLiveData.observe(this) {
            handleUpdateResult(it)
        }
    }

    override fun initViews() {
        accountViewModel = ViewModelProvider(
            this,
            AccountViewModelByFactory()
        )[AccountViewModel::class.java]

        binding.imageButton.setOnClickListener {
            finish()
        }
        binding.textView.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            sendCode()
        }

        binding.materialButton.setOnClickListener {
            if (ClickUtils.isFastClick(it)) {
                return@setOnClickListener
            }
            submit()
        }

        // 初始化
        if (phoneMode) {
            binding.textView2.setText(R.string.phone)
            binding.editText.setHint(R.string.phone)
        } else {
            binding.textView2.setText(R.string.email)
            binding.editText.setHint(R.string.email)
        }
    }

    /**
     * Read once when the activity is constructed and never reassigned, so the mode cannot switch
     * while the screen is open; property initializers run before any lifecycle method, so
     * initViews already sees it.
     */
    private var phoneMode = RegionConfig.isDomestic()

    private fun startCountdown() {
        // Disabling and greying the send button blocks a second request while the lockout runs.
        binding.textView.isEnabled = false
        binding.textView.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray))
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 4 500 ms left shows as "4s".
                binding.textView.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                Logger.log("onFinish()")
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        this@UpdateEmailOrPhoneActivity.baseContext,
                        R.color.base_color
                    )
                )
                binding.textView.isEnabled = true
                binding.textView.setText(R.string.get_verification_code)
                countDownTimer = null
            }
        }
        countDownTimer?.start()
    }

    private fun submit() {
        // 1. 验证账户
        val contact = binding.editText.text.toString()
        // Checks stop at the first failure: blank input gets the "validate" toast, and a non-blank
        // but malformed value gets the "invalid" toast.
        if (phoneMode) {
            if (contact.isBlank()) {
                showToast(getString(R.string.bj_validate_account_phone))
                return
            }
            if (!InputValidator.isValidPhone(contact)) {
                showToast(getString(R.string.bj_invalid_phone))
                return
            }
        } else {
            if (contact.isBlank()) {
                showToast(getString(R.string.bj_validate_account_email))
                return
            }
            if (!InputValidator.isValidEmail(contact)) {
                showToast(getString(R.string.bj_invalid_email))
                return
            }
        }

        // 2. 验证验证码
        val code = binding.editText2.text.toString()
        if (code.isBlank()) {
            showToast(getString(R.string.bj_validate_code))
            return
        }
        if (!InputValidator.isValidCode(code)) {
            showToast(getString(R.string.bj_invalid_code))
            return
        }

        // 3. 提交请求
        LoadingHelper.getInstance().show(this, getString(R.string.bj_loading_send_code))
        if (phoneMode) {
            accountViewModel!!.updatePhone(contact, code)
        } else {
            accountViewModel!!.updateEmail(contact, code)
        }
    }

    fun sendCode() {
        // Same contact checks as submit, but no code is needed, since this step asks the server to
        // send one.
        val contact = binding.editText.text.toString()
        if (phoneMode) {
            if (contact.isBlank()) {
                showToast(getString(R.string.bj_validate_account_phone))
                return
            }
            if (!InputValidator.isValidPhone(contact)) {
                showToast(getString(R.string.bj_invalid_phone))
                return
            }
        } else {
            if (contact.isBlank()) {
                showToast(getString(R.string.bj_validate_account_email))
                return
            }
            if (!InputValidator.isValidEmail(contact)) {
                showToast(getString(R.string.bj_invalid_email))
                return
            }
        }

        // Dismissed by the sendEmailCodeLiveData or sendPhoneCodeLiveData observer in initData.
        LoadingHelper.getInstance().show(this, getString(R.string.bj_loading_send_code))
        if (phoneMode) {
            accountViewModel!!.sendPhoneCode(contact)
        } else {
            accountViewModel!!.sendEmailCode(contact)
        }
    }

    fun cancelCountdown() {
        // Does nothing when no countdown is running.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    fun handleUpdateResult(result: BaseResponse<*>) {
        LoadingHelper.getInstance().dismiss()
        if (ResponseChecker.check(this, result.code, result.msg, true)) {
            // The response data replaces the stored UserBean; the screen only closes when the
            // check passes, otherwise the user can correct the input and resubmit.
            KernelSpUtils.saveUserBean(result.data as UserBean?)
            finish()
        }
    }

}
