/*
 * Accepts an int code exactly when Kind.fromNumber maps it to nonzero; ItemListMessage lists its
 * instance among the F arguments.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class KindVerifier implements r1_2 {
  public static final r1_2 instance = new KindVerifier();

  @Override
  public final boolean a(int input) {
    return Kind.fromNumber(input) != 0;
  }
}
