/*
 * Screen that checks ownership of a phone number or email with a one-time code, then opens a
 * follow-up screen chosen by the caller's "type" extra. Whether phone or email is used is fixed by
 * the region check when the instance is built, and that choice drives the hint, the input checks,
 * the view-model calls and the result extras. Sending a code validates the address, shows a
 * loading dialog and calls the view model. The observed send result hides the dialog and, on
 * success, starts a 60-second lockout before another code can be requested. Submitting checks the
 * address and code again and calls the matching validate method, whose observed result decides the
 * next screen; initViews must run before initData, because initData dereferences the view model
 * that initViews creates.
 */
package com.talvofen.imegoo.ui.user

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityValidAccountBinding
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.request.BaseResponse
import app.graphics.LoadingHelper
import app.graphics.ResponseChecker
import app.io.InputValidator
import util.Logger
import app.io.RegionConfig

class ValidAccountActivity : BaseActivity<ActivityValidAccountBinding>() {

    /**
     * Stays null until initViews creates it, and every use dereferences it with !!.
     */
    var viewModel: AccountViewModel? = null

    private var countDownTimer: CountDownTimer? = null
    private val countdownMillis: Long = 60000 // 设置倒计时的总时长（毫秒）


    /**
     * Read once per instance: true selects phone input, phone endpoints and the "phone" extra,
     * while false selects email for all three.
     */
    private var usePhone = RegionConfig.isDomestic()
    private var accountType = 0

    override fun inflateBinding() = ActivityValidAccountBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelCountdown() // 在Activity销毁时取消计时器
    }

    override fun initData() {
        viewModel!!.sendEmailCodeLiveData.observe(this, ::onSendEmailCodeResult)
        viewModel!!.sendPhoneCodeLiveData.observe(this, ::onSendPhoneCodeResult)
        viewModel!!.validEmailLiveData.observe(this, ::onValidEmailResult)
        viewModel!!.validPhoneLiveData.observe(this, ::onValidPhoneResult)
    }

    override fun initViews() {
        // When the extra is missing the value is 0, which reaches the else branch of
        // handleValidResult and only closes the screen after validation.
        accountType = intent.getIntExtra("type", 0) // 验证通过后要打开的页面类型

        viewModel = ViewModelProvider(this, AccountViewModelByFactory())[AccountViewModel::class.java]

        binding.imageButton.setOnClickListener { this.finish() }

        binding.materialButton.setOnClickListener { Logger.debug("Login click") }

        binding.textView.setOnClickListener { sendCode() }
        binding.materialButton.setOnClickListener { submit() }

        if (usePhone) {
            binding.editText.setHint(R.string.register_phone)
        } else {
            binding.editText.setHint(R.string.register_email)
        }
    }


    /**
     * Locks the send-code text for countdownMillis and shows the remaining seconds;
     * handleSendCodeResponse calls it only after a successful send, and while the text is disabled
     * sendCode cannot be triggered again.
     */
    private fun startCountdown() {
        // 设置按钮为禁用状态
        binding.textView.isEnabled = false
        binding.textView.setTextColor(
            ContextCompat.getColor(
                this@ValidAccountActivity, android.R.color.darker_gray
            )
        )

        // Ticks every 1000 ms over 60000 ms in total, and onFinish restores the green, enabled
        // "get code" state.
        countDownTimer = object : CountDownTimer(countdownMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // 每1秒更新一次剩余时间
                val secondsLeft = millisUntilFinished / 1000
                // Integer division truncates, so 45900 ms left shows "45s".
                binding.textView.text = "${secondsLeft}s"
            }

            override fun onFinish() {
                Logger.debug("onFinish()")
                binding.textView.setTextColor(
                    ContextCompat.getColor(
                        baseContext, R.color.main_green
                    )
                )
                binding.textView.isEnabled = true
                binding.textView.setText(R.string.get_code)
                // Clearing the reference makes cancelCountdown do nothing once the timer has ended
                // on its own.
                countDownTimer = null
            }
        }.start() // 启动计时器
    }


    /**
     * Blank or malformed input shows a toast and sends nothing; the loading dialog shown on
     * success is dismissed in handleSendCodeResponse.
     */
    private fun sendCode() {
        val value = binding.editText.text.toString()

        if (usePhone) {
            when {
                value.isBlank() -> {
                    showToast(getString(R.string.enter_phone_number))
                    return
                }

                !InputValidator.isValidPhone(value) -> {
                    showToast(getString(R.string.invalid_phone_number))
                    return
                }
            }
        } else {
            when {
                value.isBlank() -> {
                    showToast(getString(R.string.enter_email))
                    return
                }

                !InputValidator.isValidEmail(value) -> {
                    showToast(getString(R.string.invalid_email))
                    return
                }
            }
        }

        LoadingHelper.getInstance().show(this, getString(R.string.please_wait))

        if (usePhone) {
            viewModel!!.sendPhoneCode(value)
        } else {
            viewModel!!.sendEmailCode(value)
        }
    }

    private fun onSendEmailCodeResult(response: BaseResponse<*>?) {
        // Expects a non-null emission, because the !! throws if the LiveData delivers null.
        handleSendCodeResponse(response!!)
    }

    private fun onSendPhoneCodeResult(response: BaseResponse<*>?) {
        handleSendCodeResponse(response!!)
    }

    private fun handleSendCodeResponse(response: BaseResponse<*>) {
        // Dismissed first so the dialog opened by sendCode closes whatever the outcome.
        LoadingHelper.getInstance().dismiss()

        // The code field is prefilled and the lockout started only when ResponseChecker.check
        // accepts the response code and message; otherwise the send text stays enabled for another
        // try.
        if (ResponseChecker.check(this, response.code, response.msg, true)) {
            if (response.data != null) {
                // 将返回的数据填入验证码输入框
                binding.editText2.setText(response.data.toString())
            }

            startCountdown()
        }
    }

    /**
     * Does nothing when no timer is running, for example after onFinish has cleared the reference.
     */
    private fun cancelCountdown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * Repeats the address checks from sendCode because the field may have been edited after the
     * code was sent, then checks the code with InputValidator.isValidCode before asking the view
     * model to validate.
     */
    private fun submit() {
        val value = binding.editText.text.toString()

        if (usePhone) {
            when {
                value.isBlank() -> {
                    showToast(getString(R.string.enter_phone_number))
                    return
                }

                !InputValidator.isValidPhone(value) -> {
                    showToast(getString(R.string.invalid_phone_number))
                    return
                }
            }
        } else {
            when {
                value.isBlank() -> {
                    showToast(getString(R.string.enter_email))
                    return
                }

                !InputValidator.isValidEmail(value) -> {
                    showToast(getString(R.string.invalid_email))
                    return
                }
            }
        }

        val code = binding.editText2.text.toString()
        when {
            code.isBlank() -> {
                showToast(getString(R.string.enter_verification_code))
                return
            }

            !InputValidator.isValidCode(code) -> {
                showToast(getString(R.string.invalid_verification_code))
                return
            }
        }

        // Dismissed in handleValidResult, which both validation observers share.
        LoadingHelper.getInstance().show(this, getString(R.string.please_wait))
        if (usePhone) {
            viewModel!!.validPhone(value, code)
        } else {
            viewModel!!.validEmail(value, code)
        }
    }

    private fun onValidEmailResult(response: BaseResponse<*>?) {
        handleValidResult(response)
    }

    private fun onValidPhoneResult(response: BaseResponse<*>?) {
        handleValidResult(response)
    }

    fun handleValidResult(response: BaseResponse<*>?) {
        // Runs before the null check so the loading dialog from submit closes on every path,
        // including a null response.
        LoadingHelper.getInstance().dismiss()

        if (response == null) return

        // Any non-zero code counts as failure: the server message is shown and the screen stays
        // open for another attempt.
        if (response.code != 0) {
            showToast(response.msg)
            return
        }

        // For example, type 3 opens DeleteAccountActivity, types 1 and 4 open
        // ResetPasswordActivity with the verified address under "phone" or "email", and any other
        // value, including the default 0, only finishes.
        when (accountType) {
            2 -> {
                // 修改邮箱或手机号
                navigateTo(UpdateEmailOrPhoneActivity::class.java)

                finish()
            }
            3 -> {
                // 注销账号
                navigateTo(DeleteAccountActivity::class.java)

                finish()
            }
            1, 4 -> {
                // 重置密码
                val intent = Intent(this, ResetPasswordActivity::class.java)

                if (usePhone) {
                    intent.putExtra("phone", binding.editText.text.toString())
                } else {
                    intent.putExtra("email", binding.editText.text.toString())
                }

                startActivity(intent)

                finish()
            }
            else -> finish()
        }
    }

    companion object
}
