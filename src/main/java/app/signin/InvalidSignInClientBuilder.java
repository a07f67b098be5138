/*
 * Client builder registered for the internal sign-in API. Its one method never builds a client: it
 * passes the options object to h_2.a, reads the sign-in client version and then throws.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.common.ClientSettings;
import app.signinclient.SignInClientImpl;

import com.bumptech.glide.h_2;

public final class InvalidSignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    /** Always fails with a NullPointerException. */
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final com.google.android.gms.common.api.f_2.a_2 connectedListener, final com.google.android.gms.common.api.f_2.b_2 failedListener) {
        h_2.a(o);
        int clientVersion = SignInClientImpl.CLIENT_VERSION;
        throw null;
    }
}
