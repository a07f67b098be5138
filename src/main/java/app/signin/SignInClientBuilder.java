/*
 * Builds the client for the public sign-in API from a context, looper, client settings and the two
 * listeners, adding a bundle derived from the settings.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.common.ClientSettings;
import app.signinclient.SignInClientImpl;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {

    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(
            final Context context,
            final Looper looper,
            final ClientSettings clientSettings,
            final Object o,
            final com.google.android.gms.common.api.f_2.a_2 connectedListener,
            final com.google.android.gms.common.api.f_2.b_2 failedListener) {

        // A non-null options object of any other type fails here with ClassCastException; the cast
        // value is not passed on.
        final SignInOptions signInOptions = (SignInOptions) o;
        return new SignInClientImpl(context, looper, true, clientSettings, SignInClientImpl.createBundle(clientSettings), connectedListener, failedListener);

    }
}
