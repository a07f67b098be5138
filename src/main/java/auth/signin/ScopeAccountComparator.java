/*
 * Orders Scope objects by the natural order of the values their b() calls return, and INSTANCE
 * lets callers share a single comparator. Any argument that is not a Scope fails the cast with
 * ClassCastException.
 */
package auth.signin;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeAccountComparator implements Comparator {
  public static final ScopeAccountComparator INSTANCE = new ScopeAccountComparator();

  @Override
  public final int compare(Object first, Object second) {
    Scope firstScope = (Scope) first;
    Scope secondScope = (Scope) second;
    Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
    return firstScope.b().compareTo(secondScope.b());
  }
}
