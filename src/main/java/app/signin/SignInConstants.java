/*
 * Constants that wire up the two sign-in APIs. Each API object pairs a name with its client
 * builder and its own key instance; the two scopes name the profile and email permissions.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {

  /**
   * Each API gets a separate key object, so the two keys differ by identity.
   */
  public static final com.google.android.gms.common.api.a_2.g CLIENT_KEY =
      new com.google.android.gms.common.api.a_2.g();

  public static final com.google.android.gms.common.api.a_2.g INTERNAL_CLIENT_KEY =
      new com.google.android.gms.common.api.a_2.g();

  public static final com.google.android.gms.common.api.a_2.a_3 SIGN_IN_BUILDER = new SignInClientBuilder();
  public static final com.google.android.gms.common.api.a_2.a_3 INTERNAL_BUILDER = new InvalidSignInClientBuilder();

  public static final Scope PROFILE_SCOPE = new Scope("profile");

  public static final Scope EMAIL_SCOPE = new Scope("email");

  public static final com.google.android.gms.common.api.a_2 SIGN_IN_API =
          new com.google.android.gms.common.api.a_2("SignIn.API", SIGN_IN_BUILDER, CLIENT_KEY);

  public static final com.google.android.gms.common.api.a_2 SIGN_IN_INTERNAL_API =
          new com.google.android.gms.common.api.a_2("SignIn.INTERNAL_API", INTERNAL_BUILDER, INTERNAL_CLIENT_KEY);

}
