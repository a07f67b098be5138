package auth;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

/**
 * description ：Google 登录结果回调
 */
public interface GoogleSignInCallback {
    void onSuccess(GoogleIdTokenCredential credential);

    void onFailure(Exception e);
}
