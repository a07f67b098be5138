/*
 * Seeds i1_2 with ItemListMessage's default instance; setItem calls p(), then setItemAt on g_2,
 * which throws on a null item and replaces, never appends, the element at the given index.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class ItemListBuilder
    extends i1_2 implements q2 {
  public ItemListBuilder(BuilderTag object) {
    super(ItemListMessage.getDefaultInstance());
  }

  public final ItemListBuilder setItem(int value, ItemMessage message) {
    p();
    ItemListMessage.setItemAt((ItemListMessage) g_2, value, message);
    return this;
  }
}
