/*
 * Startup screen that builds the account view model, asks it for a launch state, opens the screen
 * matching the integer it publishes and then closes itself. initViews must run before initData,
 * because initData calls the lateinit view model that initViews creates.
 */
package com.talvofen.imegoo.ui

import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.databinding.ActivityLaunchBinding
import com.talvofen.imegoo.ui.main.MainActivity
import com.talvofen.imegoo.ui.user.UserInfoActivity
import com.talvofen.imegoo.ui.user.login.LoginActivity
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory

class LaunchActivity : BaseActivity2<ActivityLaunchBinding>() {

    private lateinit var accountViewModel: AccountViewModel

    override fun inflateBinding(): ActivityLaunchBinding {
        return ActivityLaunchBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        accountViewModel.launch()
   }

    override fun initViews() {
        val viewModelFactory = AccountViewModelByFactory()
        accountViewModel = ViewModelProvider(this, viewModelFactory)[AccountViewModel::class.java]

        // 根据启动状态跳转到对应页面，然后关闭启动页
        accountViewModel.launchLiveData.observe(this) {
            // Maps 0 to the main screen, 1 to the permissions screen, 2 to login and 3 to user
            // info; any other value opens nothing.
            when (it) {
                0 -> {
                    navigateTo(MainActivity::class.java)
                }
                1 -> {
                    navigateTo(LaunchPermissionsActivity::class.java)
                }
                2 -> {
                    navigateTo(LoginActivity::class.java)
                }
                3 -> {
                    navigateTo(UserInfoActivity::class.java)
                }
            }
            // Runs for every emitted value, so the launch screen closes even when no branch
            // matched.
            finish()
        }

    }

    companion object
}
