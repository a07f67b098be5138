/*
 * convert passes the result to h_2.a and then executes throw null, so it never returns normally.
 */
package auth.signin;

import taskutil.Tasks;

import com.google.android.gms.common.api.k;

public final class ThrowingResultCallback implements Tasks.Converter {
  @Override
  public final Object convert(k result) {
    com.bumptech.glide.h_2.a(result);
    throw null;
  }
}
