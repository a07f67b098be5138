/*
 * Lets the signed-in user delete their account after a confirmation prompt. The nickname from
 * local storage is shown. The prompt's confirm action calls deleteAccount on the view model, and
 * the result comes back through deleteAccountLiveData, which initViews observes before any click
 * can happen.
 */
package com.talvofen.imegoo.ui.user

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivityDeleteAccountBinding
import com.talvofen.imegoo.ui.user.login.GoogleLoginManager
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import app.graphics.PromptDialogHelper
import app.graphics.ResponseChecker

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>() {
	
	private var viewModel: AccountViewModel? = null
	
	override fun inflateBinding(): ActivityDeleteAccountBinding {
		return ActivityDeleteAccountBinding.inflate(layoutInflater)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		enableEdgeToEdge()
	}
	
	override fun initData() {
		val userBean = KernelSpUtils.getUserBean()
		binding.thirdTextView.text = userBean.nickname
	}
	
	override fun initViews() {
		binding.titleView.setTitle(getString(R.string.delete_account))
		viewModel = ViewModelProvider(this,
			AccountViewModelByFactory()
		)[AccountViewModel::class.java]
		// Only a response that ResponseChecker.check accepts clears the session:
		// GoogleLoginManager.logOut runs, the stored online user is removed and the screen closes.
		// Otherwise the screen stays open.
		viewModel!!.deleteAccountLiveData.observe(this) { response ->
			if (ResponseChecker.check(
					this@DeleteAccountActivity,
					response.code,
					response.msg,
					true
				)
			) {
				GoogleLoginManager.logOut(this)
				KernelSpUtils.removeOnlineUser()
				finish()
			}
		}
		// A tap deletes nothing; only confirming the prompt calls deleteAccount.
		binding.button.setOnClickListener { v ->
			PromptDialogHelper.getInstance().showConfirmPromptOption(
				this@DeleteAccountActivity,
				getString(R.string.delete_account_prompt),
				getString(R.string.personal),
				getString(R.string.delete),
				getString(R.string.cancel),
				false
			) { viewModel!!.deleteAccount() }
		}
	}
}
