/*
 * Lets the user pick metric or imperial units and whether temperatures are in centigrade. The
 * choice is staged in a UserBean loaded from KernelSpUtils. initData paints the radio-style icons
 * from the stored bean, the row click listeners flip the icons and write the bean, and the button
 * either sends the change through AccountViewModel.update or only saves locally. Both paths end by
 * storing the bean, posting the "update_user_info" EventBus string and finishing. The remote path
 * first waits for a zero result code from updateUserInfoLiveData.
 */
package com.talvofen.imegoo.ui.user

import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivitySetUnitBinding
import com.talvofen.kernel.KernelSpUtils
import com.talvofen.kernel.mutual.viewmodel.AccountViewModel
import com.talvofen.kernel.mutual.viewmodelfactory.AccountViewModelByFactory
import com.talvofen.kernel.net.bean.UserBean
import org.greenrobot.eventbus.EventBus

class SetUnitActivity : BaseActivity2<ActivitySetUnitBinding>() {

    private var accountViewModel: AccountViewModel? = null

    private var userBean: UserBean? = null
    /**
     * Set by any row click, even a click on the option already selected; it only decides whether
     * the button contacts the server.
     */
    private var unitChanged = false

    override fun inflateBinding(): ActivitySetUnitBinding {
        return ActivitySetUnitBinding.inflate(layoutInflater)
    }

    override fun initData() {

        // Falls back to a new UserBean when nothing is stored, so userBean is non-null from here
        // on, which the !! in the click handlers depends on.
        userBean = KernelSpUtils.getUserBean() ?: UserBean()

        userBean?.let {
            // Each pair is kept mutually exclusive: one row shows icon_select and its partner
            // shows icon_unselect.
            if (it.isMetricSystem) {
                binding.imageView4.setImageResource(R.drawable.icon_select)
                binding.imageView3.setImageResource(R.drawable.icon_unselect)
            } else {
                binding.imageView4.setImageResource(R.drawable.icon_unselect)
                binding.imageView3.setImageResource(R.drawable.icon_select)
            }
            if (it.isDegreeCentigrade) {
                binding.imageView1.setImageResource(R.drawable.icon_select)
                binding.imageView2.setImageResource(R.drawable.icon_unselect)
            } else {
                binding.imageView1.setImageResource(R.drawable.icon_unselect)
                binding.imageView2.setImageResource(R.drawable.icon_select)
            }
        }
    }

    override fun initViews() {
        enableEdgeToEdge()

        // Edge-to-edge drawing puts content under the system bars, so contentLayout is padded by
        // their insets; returning insets unconsumed lets child views see them too.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.titleView.setTitle(getString(R.string.units))

        accountViewModel = ViewModelProvider(
            this,
            AccountViewModelByFactory()
        )[AccountViewModel::class.java]

        binding.constraintLayout4.setOnClickListener {
            binding.imageView4.setImageResource(R.drawable.icon_select)
            binding.imageView3.setImageResource(R.drawable.icon_unselect)
            // Only the in-memory bean changes here; nothing is saved until the button is pressed.
            userBean!!.isMetricSystem = true
            unitChanged = true
        }
        binding.constraintLayout3.setOnClickListener {
            binding.imageView4.setImageResource(R.drawable.icon_unselect)
            binding.imageView3.setImageResource(R.drawable.icon_select)
            userBean!!.isMetricSystem = false
            unitChanged = true
        }
        binding.constraintLayout1.setOnClickListener {
            binding.imageView1.setImageResource(R.drawable.icon_select)
            binding.imageView2.setImageResource(R.drawable.icon_unselect)
            userBean!!.isDegreeCentigrade = true
            unitChanged = true
        }
        binding.constraintLayout2.setOnClickListener {
            binding.imageView1.setImageResource(R.drawable.icon_unselect)
            binding.imageView2.setImageResource(R.drawable.icon_select)
            userBean!!.isDegreeCentigrade = false
            unitChanged = true
        }

        binding.button.setOnClickListener {
            // The server is only asked when something changed and a token exists; with no change
            // or a blank token the bean is saved locally and the screen closes at once.
            if (unitChanged && !userBean!!.token.isNullOrEmpty()) {
                // Only the two unit flags are given values; the screen stays open until
                // updateUserInfoLiveData reports back.
                accountViewModel!!.update(
                    null,
                    null,
                    null,
                    null,
                    null,
                    userBean!!.isMetricSystem,
                    userBean!!.isDegreeCentigrade
                )
            } else {
                KernelSpUtils.saveUserBean(userBean)
                EventBus.getDefault().post("update_user_info")
                finish()
            }
        }

        accountViewModel!!.updateUserInfoLiveData.observe(this) { result ->
            if (result != null && result.code == 0) {
                KernelSpUtils.saveUserBean(userBean)
                EventBus.getDefault().post("update_user_info")
                finish()
            }
        }
    }
}
