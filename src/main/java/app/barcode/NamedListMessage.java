/*
 * Holds a name string and an items list of type u1_2, with one default instance created when the
 * class initializes and passed to n1_2.z. F keeps no memoized state: operation 1 always yields 1,
 * and the default branch returns null without storing anything. Its n1_2.w arguments name
 * ResultMessage.class.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;

public final class NamedListMessage extends
     n1_2 implements
    q2 {
  private int bitField0;
  private String name = "";
  private u1_2 items = n1_2.t();

  public static NamedListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object F(int operation, Object a, Object b) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] args = {"", "", "", ResultMessage.class};
        String info = "";
        return n1_2.w(DEFAULT_INSTANCE, info, args);
      case 3:
        return new NamedListMessage();
      case 4:
        return new NamedListBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
  private static final NamedListMessage DEFAULT_INSTANCE;
  static {
    NamedListMessage defaultInstance = new NamedListMessage();
    DEFAULT_INSTANCE = defaultInstance;
    n1_2.z(
        NamedListMessage.class, defaultInstance);
  }
}
