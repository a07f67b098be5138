package stub.google;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import org.json.JSONObject;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowServiceManager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for Google's account service on the phone (tests and the start command only): the Credential Manager
 * provider that answers a "Sign in with Google" request with a Google ID credential for the account the caller named
 * with {@link #signIn}. It is registered the way androidx.credentials finds a provider: a service of the app's
 * package whose meta-data names the provider class (the phone has no system credential service). Clearing the credential state forgets the account.
 */
public final class StubGoogleAccounts {

    private static String email;
    private static String displayName;
    private static String lastServerClientId;

    private StubGoogleAccounts() {
    }

    /** The account on the phone that the next sign-in request is answered with; registers the provider. */
    public static void signIn(Context context, String accountEmail, String name) {
        email = accountEmail;
        displayName = name;
        register(context);
    }

    /** Whether an account is still signed in (false after the app cleared the credential state). */
    public static boolean isSignedIn() {
        return email != null;
    }

    /** The server client id the last request asked for. */
    public static String lastServerClientId() {
        return lastServerClientId;
    }

    private static void register(Context context) {
        // this phone has no system credential service: Google's account app is the provider
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        String pkg = context.getPackageName();
        PackageInfo info = Shadows.shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(pkg);
        ArrayList<ServiceInfo> services = new ArrayList<>(info.services == null ? new ArrayList<>() : Arrays.asList(info.services));
        for (ServiceInfo s : services) {
            if (s.metaData != null && Provider.class.getName().equals(s.metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY"))) {
                return;
            }
        }
        ServiceInfo service = new ServiceInfo();
        service.packageName = pkg;
        service.name = Provider.class.getName();
        service.applicationInfo = info.applicationInfo;
        service.metaData = new Bundle();
        service.metaData.putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", Provider.class.getName());
        services.add(service);
        info.services = services.toArray(new ServiceInfo[0]);
    }

    /** An unsigned JWT of the account (header, claims, empty signature), as the ID token. */
    private static String idToken(String audience) {
        try {
            JSONObject header = new JSONObject().put("alg", "none").put("typ", "JWT");
            long now = System.currentTimeMillis() / 1000;
            JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
                    .put("sub", Integer.toHexString(email.hashCode())).put("email", email).put("name", displayName)
                    .put("iat", now).put("exp", now + 3600);
            return b64(header.toString()) + "." + b64(claims.toString()) + ".";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The provider androidx.credentials instantiates (by name, with the Context). */
    public static final class Provider implements CredentialProvider {

        public Provider(Context context) {
        }

        @Override
        public boolean isAvailableOnDevice() {
            return true;
        }

        @Override
        public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                    Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
            GetSignInWithGoogleOption option = null;
            for (CredentialOption o : request.getCredentialOptions()) {
                if (o instanceof GetSignInWithGoogleOption) {
                    option = (GetSignInWithGoogleOption) o;
                }
            }
            if (option == null || email == null) {
                executor.execute(() -> callback.onError(new NoCredentialException("no Google account on this phone")));
                return;
            }
            lastServerClientId = option.getServerClientId();
            GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                    .setId(email)
                    .setIdToken(idToken(lastServerClientId))
                    .setDisplayName(displayName)
                    .setProfilePictureUri(Uri.parse("https://lh3.example/" + Integer.toHexString(email.hashCode()) + ".png"))
                    .build();
            executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
        }

        @Override
        public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                       Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
            executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("not offered")));
        }

        @Override
        public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                      Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
            email = null;
            displayName = null;
            executor.execute(() -> callback.onResult(null));
        }
    }
}
