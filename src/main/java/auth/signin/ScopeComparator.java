/*
 * Orders Scope objects by comparing their b() values; an argument that is not a Scope throws
 * ClassCastException.
 */
package auth.signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
  @Override
  public final int compare(Object scope, Object scope1) {
    return ((Scope) scope).b().compareTo(((Scope) scope1).b());
  }
}
