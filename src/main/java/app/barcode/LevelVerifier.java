/*
 * Accepts an int code exactly when Level.fromNumber maps it to nonzero, the same test getKindValue
 * applies before falling back to 1.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class LevelVerifier implements r1_2 {
  public static final r1_2 instance = new LevelVerifier();

  @Override
  public final boolean a(int input) {
    return Level.fromNumber(input) != 0;
  }
}
