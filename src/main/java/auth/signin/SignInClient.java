/*
 * Starts silent and interactive sign-in and wraps each request as a Task. Both silentSignIn and
 * signIn pass the client's p() and x() values to SignInCalls, plus a flag that is true only when
 * getPlayServicesState yields 3. That state is worked out once and then kept in a static field
 * shared by every instance.
 */
package auth.signin;

import taskutil.Tasks;

import tasks.Task;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.dynamite.DynamiteModule;

import mapping.ExceptionMapper;

import availability.AvailabilityChecker;

import authapi.AuthApis;

import signinutil.SignInCalls;

public class SignInClient extends e_2 {
  public static final ThrowingResultCallback noOpCallback = new ThrowingResultCallback();
  /**
   * Starts at 1 so the first getPlayServicesState call runs the check; after that it holds 2, 3 or
   * 4 and no recheck happens.
   */
  public static int cachedAvailability = 1;

  public SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
    super(context, AuthApis.SIGN_IN_API, googleSignInOptions, new e_2.a_2.a_3().b(new ExceptionMapper()).a());
  }

  public Task silentSignIn() {
    // The third argument is true only in state 3, for example when the status is nonzero,
    // getResolution returns null and DynamiteModule.a returns nonzero.
    return Tasks.toTask(SignInCalls.requestSilentSignIn(p(), x(), getPlayServicesState() == 3));
  }

  // Cached state: 1 unchecked, 2 unavailable, 3 fallback module present, 4 available.
  public final synchronized int getPlayServicesState() {
    int i = cachedAvailability;
    if (i == 1) {
      Context context = this.x();
      AvailabilityChecker checker = AvailabilityChecker.getInstance();
      int status = checker.checkAvailability(context, 12451000);
      // On a nonzero status, state 3 needs both a null resolution and a nonzero DynamiteModule.a
      // result for the fallback name; failing either gives 2.
      if (status != 0) {
        cachedAvailability = (checker.getResolution(context, status, null) == null
            && DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") != 0) ? 3 : 2;
      } else {
        // Status 0 skips the fallback probe entirely and stores 4.
        i = 4;
        cachedAvailability = 4;
      }
      return cachedAvailability;
    } else {
      return i;
    }
  }

  public Task signIn() {
    return Tasks.toTask(SignInCalls.requestSignIn(p(), x(), getPlayServicesState() == 3));
  }
}
