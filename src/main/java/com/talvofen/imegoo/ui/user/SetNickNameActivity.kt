/*
 * Edits the nickname passed in the intent extra "nickname" and returns the trimmed value under the
 * same key with RESULT_OK; a blank entry shows a toast and keeps the screen open. The content
 * layout is padded by the system bar insets because edge-to-edge drawing lets it sit under the
 * bars.
 */
package com.talvofen.imegoo.ui.user

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.talrarex.droid.view.base.BaseActivity2
import com.talvofen.imegoo.R
import com.talvofen.imegoo.databinding.ActivitySetNicknameBinding

class SetNickNameActivity : BaseActivity2<ActivitySetNicknameBinding>() {
    private var nickname: String? = null

    override fun inflateBinding(): ActivitySetNicknameBinding {
        return ActivitySetNicknameBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initViews() {
        enableEdgeToEdge()

        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout
        ) { v: View, insets: WindowInsetsCompat -> this.applyWindowInsets(v, insets) }

        nickname = intent.getStringExtra("nickname")
        binding.editText.setText(this.nickname)
        binding.editText.requestFocus()
        binding.button.setOnClickListener { view: View? ->
            this.nickname = binding.editText.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(this.nickname)) {
                showToast(getString(R.string.set_name))
                return@setOnClickListener
            }
            val intent: Intent = Intent()
            intent.putExtra("nickname", this.nickname)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Pads the view by each system bar inset and returns the insets unchanged.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(
            systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
        )
        return insets
    }
}
