/*
 * Starts a Google sign-in as soon as the screen is created and returns the resulting profile to
 * the caller as an activity result. GoogleLoginManager performs the credential request and reports
 * back through the callback field. On success the screen finishes with RESULT_OK, while a failure
 * only shows a toast and leaves the screen open.
 */
package com.talvofen.imegoo.ui.user.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.exceptions.GetCredentialException
import auth.GoogleSignInCallback
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.talvofen.imegoo.R
import toast.ToastManager
import util.Logger

class GoogleLoginActivity : AppCompatActivity() {

    /**
     * Called from the single-thread executor that GoogleLoginManager passes to the credential
     * request, not from the main thread.
     */
    private val callback = object : GoogleSignInCallback {
        override fun onSuccess(credential: GoogleIdTokenCredential?) {
            Logger.info("onSuccess")

            // A null credential does nothing, so no result is set and the activity stays open.
            credential?.let {
                // 谷歌平台返回的唯一的 ID。
                val id = it.id
                // 获取用户的显示名称。
                val displayName = it.displayName
                // 获取用户的头像槑作为 URI 格式的字符串。
                val avatar = it.profilePictureUri.toString()
                // 获取用户的电话号码（如果可用）。
                val phoneNumber = it.phoneNumber

                // The result carries "id", "displayName" and "avatar", plus "phoneNumber" only
                // when it is non-empty; avatar holds the text "null" when profilePictureUri is
                // null, since Kotlin's toString on a null receiver returns that.
                val data = Intent()
                data.putExtra("id", id)
                data.putExtra("displayName", displayName)
                data.putExtra("avatar", avatar)

                if (!phoneNumber.isNullOrEmpty()) {
                    data.putExtra("phoneNumber", phoneNumber)
                }

                setResult(RESULT_OK, data)

                finish()
            }
        }

        override fun onFailure(e: Exception?) {
            Logger.info("onFailure")

            ToastManager.getInstance().show(getString(R.string.google_sign_in_failed))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_google_login)

        GoogleLoginManager.googleSignIn(this, "YOUR_GOOGLE_SERVER_CLIENT_ID", callback)
    }
}
