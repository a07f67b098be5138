/*
 * Wraps the AndroidX Credential Manager for Google sign-in and sign-out, with one
 * CredentialManager shared by both entry points and created on first use from the application
 * context. googleSignIn builds a sign-in-with-Google request from the given client key and runs it
 * asynchronously on a new single-thread executor. The outcome goes either to handleCredential or
 * straight to the callback's onFailure. handleCredential turns only a Google ID token credential
 * into onSuccess, and any other credential yields onFailure(null). logOut clears the stored
 * credential state without reporting the outcome.
 */
package com.talvofen.imegoo.ui.user.login

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.GetCredentialException
import auth.GoogleSignInCallback
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * 谷歌登录相关的管理类
 */
object GoogleLoginManager {

    /**
     * Assigned only through initCredentialManager, which both public methods call before any use.
     */
    private lateinit var credentialManager: CredentialManager

    private fun initCredentialManager(context: Context) {
        // The isInitialized check keeps the first instance, so contexts passed in later calls are
        // ignored.
        if (!this::credentialManager.isInitialized) {
            credentialManager = CredentialManager.create(context)
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the caller learns neither success nor failure
     * of the clear.
     */
    fun logOut(context: Context) {
        val weakContext = WeakReference(context.applicationContext)

        weakContext.get()?.let {
            initCredentialManager(it)

            val clearCredentialStateRequest = ClearCredentialStateRequest()
            credentialManager.clearCredentialStateAsync(
                clearCredentialStateRequest,
                CancellationSignal(),
                Executors.newSingleThreadExecutor(),
                object :
                    CredentialManagerCallback<Void?, ClearCredentialException> {
                    override fun onResult(result: Void?) {
                    }

                    override fun onError(e: ClearCredentialException) {
                    }
                }
            )
        }
    }

    /**
     * 谷歌登录
     */
    fun googleSignIn(
        context: Context, apiKey: String, callback: GoogleSignInCallback?
    ) {
        val weakContext = WeakReference(context.applicationContext)

        // The block runs only when get() returns a non-null context; otherwise no request is made
        // and the callback is never invoked.
        weakContext.get()?.let {
            initCredentialManager(it)

            // 创建谷歌登录的选项
            val getSignInWithGoogleOption =
                GetSignInWithGoogleOption.Builder(apiKey).build()

            // 创建登录请求
            val request = GetCredentialRequest.Builder().addCredentialOption(
                getSignInWithGoogleOption
            ).build()

            // 异步获取凭证
            credentialManager.getCredentialAsync(
                it, request,
                CancellationSignal(),
                Executors.newSingleThreadExecutor(),
                object :
                    CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {
                    // 当凭证获取成功时调用，传递凭证数据
                    override fun onResult(result: GetCredentialResponse) {
                        // Both the result and the error arrive on the executor thread, so
                        // GoogleSignInCallback implementations run off the main thread.
                        handleCredential(result.credential, callback)
                    }

                    // 当发生异常时调用
                    override fun onError(e: GetCredentialException) {
                        callback?.onFailure(e)
                    }
                }
            )
        }
    }

    /**
     * 提交凭证数据，如果是Google登录凭证，则解析并通过callback返回解析结果
     *
     * @param credential 登录凭证数据
     */
    private fun handleCredential(credential: Credential, callback: GoogleSignInCallback?) {
        // Both checks must pass, so any other credential kind, or a custom credential of another
        // type, falls through to onFailure(null).
        if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                // 解析Google登录凭证数据
                val googleIdTokenCredential =
                    GoogleIdTokenCredential.createFrom(credential.data)

                // 通过callback返回解析结果
                callback?.onSuccess(googleIdTokenCredential)

                // Returning here keeps onFailure from firing as well after onSuccess.
                return
            }
        }

        // A null exception marks the unsupported-credential case, unlike onError, which passes the
        // GetCredentialException.
        callback?.onFailure(null)
    }
}
