/*
 * Lets the user set a new password for an account identified by phone or email, which arrive as
 * intent extras. submitReset validates both entries, checks that they match, hashes the password
 * with MD5, shows a loading dialog and asks AccountViewModel to reset. The result returns through
 * the LiveData observer registered in initViews. On success, if no token is stored the user is
 * told and the screen closes; otherwise the user is logged out of Google and the local cache and
 * must confirm a dialog before the screen closes.
 */
package com.talvofen.imegoo.ui.user

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import app.graphics.LoadingHelper
import app.graphics.PromptDialogHelper
import app.graphics.ResponseChecker
import app.io.ClickUtils
import app.io.InputValidator
import app.io.Md5Util
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityResetPasswordBinding
import com.talvofen.imegoo.ui.user.login.GoogleLoginManager
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.request.BaseResponse

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>() {
    private var passwordVisible = false
    /**
     * Either extra may be absent; both are passed as they are to resetPassword.
     */
    private var phone: String? = null
    private var email: String? = null

    private var accountViewModel: AccountViewModel? = null

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Both eye buttons flip the same flag, so the two fields always show or hide together.
     */
    fun onPasswordEyeClick(view: View) {
        togglePasswordVisibility()
    }

    fun onConfirmEyeClick(view: View) {
        togglePasswordVisibility()
    }

    fun onSubmitClick(view: View) {
        if (ClickUtils.isFastClick(view)) {
            return
        }

        submitReset()
    }

    override fun inflateBinding(): ActivityResetPasswordBinding {
        return ActivityResetPasswordBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
    }

    override fun initData() {
        val bundle = intent
        phone = bundle.getStringExtra("phone")
        email = bundle.getStringExtra("email")
    }

    override fun initViews() {
        accountViewModel = ViewModelProvider(this, AccountViewModelByFactory())[AccountViewModel::class.java]

        binding.firstImageButton.setOnClickListener { onBackClick(it) }
        binding.thirdImageButton.setOnClickListener { onPasswordEyeClick(it) }
        binding.secondImageButton.setOnClickListener { onConfirmEyeClick(it) }
        binding.materialButton.setOnClickListener { onSubmitClick(it) }

        // Registered right after the view model is created on the line above; the lambda casts
        // each value to BaseResponse.
        accountViewModel!!.resetPasswordLiveData.observe(this, ResetFunctionObserver { response: Any? ->
            handleResetResponse(response as BaseResponse<*>)
        })
    }

    private fun handleResetResponse(response: BaseResponse<*>) {
        LoadingHelper.getInstance().dismiss()
        // Only a response that ResponseChecker accepts goes on; the loading dialog has already
        // been dismissed either way.
        if (ResponseChecker.check(this, response.code, response.msg, false)) {
            val token = KernelSpUtils.getUserBean().token
            // An empty token means there is no signed-in session to end, so a toast and finish are
            // enough.
            if (token.isNullOrEmpty()) {
                showToast(getString(R.string.toast_reset_success))
                finish()
            } else {
                // 退出登录，退出Google auth，退出缓存
                // logout
                GoogleLoginManager.logOut(this)
                // Removes the stored online user before the dialog asks the user to sign in again.
                KernelSpUtils.removeOnlineUser()
                // show dialog
                PromptDialogHelper.getInstance().showConfirmPromptSimple(
                    this,
                    getString(R.string.title_prompt),
                    getString(R.string.toast_reset_success_re_login),
                    getString(R.string.enter_got_it)
                ) { finish() }
            } // end of if
        } // end of if
    }

    private fun submitReset() {
        // Checks the first entry, then the second, then that they match, with a separate toast for
        // each failure; two entries that each pass isValidPassword but differ by one character
        // stop at the equality check.
        val passwordOne = binding.firstEditText.text.toString()
        if (passwordOne.isBlank()) {
            showToast(getString(R.string.enter_password))
            return
        }
        val checkPassword = InputValidator.isValidPassword(passwordOne)
        if (!checkPassword) {
            showToast(getString(R.string.please_password_regex_msg))
            return
        }

        val passwordTwo = binding.secondEditText.text.toString()
        if (passwordTwo.isBlank()) {
            showToast(getString(R.string.enter_again_password))
            return
        }
        val checkPasswordTwo = InputValidator.isValidPassword(passwordTwo)
        if (!checkPasswordTwo) {
            showToast(getString(R.string.please_password_regex_two_msg))
            return
        }

        if (passwordOne != passwordTwo) {
            showToast(getString(R.string.toast_failed_different_password))
            return
        }

        // Only the MD5 hash is passed on, and the argument order is email, then phone.
        val password = Md5Util.md5(passwordOne)
        LoadingHelper.getInstance().show(this, getString(R.string.loading_content))
        accountViewModel!!.resetPassword(email, phone, password)
    }

    /**
     * Shows or hides both password fields and both eye icons in one step, then flips
     * passwordVisible.
     */
    private fun togglePasswordVisibility() {
        if (passwordVisible) {
            // 当前是明文显示，切换为隐藏
            binding.firstEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.secondEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.thirdImageButton.setImageResource(R.mipmap.ic_hide_eyes)
            binding.secondImageButton.setImageResource(R.mipmap.ic_hide_eyes)
        } else {
            // 切换为明文显示
            binding.firstEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.secondEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.thirdImageButton.setImageResource(R.mipmap.ic_show_eyes)
            binding.secondImageButton.setImageResource(R.mipmap.ic_show_eyes)
        }
        passwordVisible = !passwordVisible
    }
}
