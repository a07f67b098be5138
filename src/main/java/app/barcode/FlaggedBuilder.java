/*
 * Hands FlaggedMessage's default instance to the i1_2 superclass; FlaggedMessage.F constructs it
 * with a null BuilderTag, which is never read.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class FlaggedBuilder
    extends i1_2 implements q2 {
  public FlaggedBuilder(BuilderTag object) {
    super(FlaggedMessage.getDefaultInstance());
  }
}
