/*
 * Hands ConfigMessage's default instance to the i1_2 superclass constructor; the BuilderTag
 * argument is never read, so null is accepted.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class ConfigBuilder
    extends i1_2 implements q2 {
  public ConfigBuilder(BuilderTag object) {
    super(ConfigMessage.getDefaultInstance());
  }
}
