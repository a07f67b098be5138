/*
 * Hands DoublePairMessage's default instance to the i1_2 superclass; DoublePairMessage.F passes
 * null as the BuilderTag, which the constructor never reads.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class DoublePairBuilder
    extends i1_2 implements q2 {
  public DoublePairBuilder(BuilderTag object) {
    super(DoublePairMessage.getDefaultInstance());
  }
}
