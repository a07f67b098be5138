/*
 * Shows the signed-in user's account details and routes each account action to its next screen.
 * User data arrives by two paths: onResume shows the cached bean from KernelSpUtils, and initData
 * asks the view model for fresh info, whose response is cached and shown through the same
 * updateUserInfo. Logout runs as a confirm dialog, then the view model's logout, then
 * handleLogoutResponse via logoutLiveData. Email, phone and password edits and account deletion go
 * either straight to an edit screen or first to ValidAccountActivity, with a "type" extra naming
 * the action that follows.
 */
package com.talvofen.imegoo.ui.user

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.graphics.PromptDialogHelper
import app.graphics.ResponseChecker
import app.io.RegionConfig
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityAccountBinding
import com.talvofen.imegoo.ui.user.login.GoogleLoginManager
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import com.talvofen.request.BaseResponse

class AccountActivity : BaseActivity2<ActivityAccountBinding>() {
    var viewModel: AccountViewModel? = null

    /**
     * When true, the phone row is shown and the email row hidden; when false, the reverse.
     */
    var legacyAccountMode: Boolean = RegionConfig.isDomestic()

    override fun inflateBinding() = ActivityAccountBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        updateUserInfo(KernelSpUtils.getUserBean())
    }

    override fun initData() {
        // Only one of the email and phone rows is shown
        if (legacyAccountMode) binding.linearLayout1.visibility = View.GONE
        else binding.linearLayout3.visibility = View.GONE
        // viewModel is only assigned in initViews, so initViews must run before initData or this
        // !! throws.
        viewModel!!.getUserInfo()
    }

    override fun initViews() {
        applyWindowInsets(binding.contentLayout)
        binding.titleView.setTitle(getString(R.string.str_account))
        viewModel = ViewModelProvider(
            this, AccountViewModelByFactory()
        )[AccountViewModel::class.java]
        viewModel!!.logoutLiveData.observe(this) { handleLogoutResponse(it) }
        binding.materialButton.setOnClickListener { onLogoutClick(it) }
        binding.linearLayout4.setOnClickListener { onDeleteAccountClick(it) }
        binding.linearLayout1.setOnClickListener { onEmailClick(it) }
        binding.linearLayout3.setOnClickListener { onPhoneClick(it) }
        binding.linearLayout2.setOnClickListener { onChangePasswordClick(it) }
        viewModel!!.userInfoLiveData.observe(this) { onUserInfoResponse(it) }
    }

    fun updateUserInfo(userBean: UserBean?) {
        // A null bean or one without a token closes the screen, which also happens when a
        // successful refresh returns such data.
        if (userBean != null && !userBean.token.isNullOrEmpty()) {
            binding.textView2.text = userBean.nickname
            binding.textView1.text = if (userBean.emailConceal.isNullOrEmpty()) "" else userBean.emailConceal
            binding.textView3.text = if (userBean.phoneConceal.isNullOrEmpty()) "" else userBean.phoneConceal
            // The change-password row only appears when at least one of email or phone is bound.
            if (userBean.emailConceal.isNullOrEmpty() && userBean.phoneConceal.isNullOrEmpty()) binding.linearLayout2.visibility = View.GONE
            else binding.linearLayout2.visibility = View.VISIBLE
        } else finish()
    }

    fun handleLogoutResponse(it: BaseResponse<*>) {
        // Only a response that passes the check clears the cached user and signs out of Google
        // before closing.
        if (ResponseChecker.check(this, it.code, it.msg, false)) {
            KernelSpUtils.removeOnlineUser()
            GoogleLoginManager.logOut(this)
            finish()
        }
    }

    fun onLogoutClick(view: View) = PromptDialogHelper.getInstance().showConfirmPromptOption(
            this,
            getString(R.string.enlist_infolgout_confirm_title),
            getString(R.string.enlist_infolgout_confirm_content),
            getString(R.string.confirm),
            getString(R.string.cancel),
            false
        ) { logoutAccount() }

    fun logoutAccount() = viewModel!!.logout()

    fun onDeleteAccountClick(view: View) {
        KernelSpUtils.getUserBean().run {
            // With neither email nor phone bound, deletion opens directly; otherwise
            // ValidAccountActivity runs first with type 3.
            if (this.phoneConceal.isNullOrEmpty() && this.emailConceal.isNullOrEmpty()) navigateTo(DeleteAccountActivity::class.java)
            else {
                startActivity(Intent(this@AccountActivity, ValidAccountActivity::class.java).putExtra("type", 3))
            }
        }
    }

    fun onEmailClick(view: View) {
        KernelSpUtils.getUserBean().run {
            // An unbound email goes straight to the edit screen; a bound one needs verification
            // with type 2, the same type the phone row uses.
            if (this.emailConceal.isNullOrEmpty()) navigateTo(UpdateEmailOrPhoneActivity::class.java)
            else startActivity(Intent(this@AccountActivity, ValidAccountActivity::class.java).putExtra("type", 2))
        }
    }

    fun onPhoneClick(view: View) {
        KernelSpUtils.getUserBean().run {
            if (this.phoneConceal.isNullOrEmpty()) navigateTo(UpdateEmailOrPhoneActivity::class.java)
            else startActivity(Intent(this@AccountActivity, ValidAccountActivity::class.java).putExtra("type", 2))
        }
    }

    fun onChangePasswordClick(view: View) = startActivity(Intent(this, ValidAccountActivity::class.java).putExtra("type", 4))

    fun onUserInfoResponse(it: BaseResponse<*>) {
        if (ResponseChecker.check(this, it.code, it.msg, true)) {
            // data is cast to UserBean?, so a null payload is passed to saveUserBean as null and
            // then closes the screen in updateUserInfo.
            KernelSpUtils.saveUserBean(it.data as UserBean?)
            updateUserInfo(it.data as UserBean?)
        }
    }
}
