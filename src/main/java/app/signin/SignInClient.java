/*
 * API client that can start sign-in and receives zae responses.
 */
package app.signin;

import com.google.android.gms.signin.internal.zae;

public interface SignInClient extends com.google.android.gms.common.api.a_2.f_2 {
  void onSignInResponse(zae response);

  void startSignIn();
}
