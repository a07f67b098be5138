/*
 * Stores an x and a y double behind getters, plus one shared default instance that
 * getDefaultInstance and defaultInstance both return and that ItemListMessage.getPoint uses when
 * no point is set. F switches on operation minus one to return state, new objects or the n1_2.w
 * result.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class DoublePairMessage extends n1_2
    implements q2 {
  private int bitField0;
  private double x;
  private double y;

  public final double getX() {
    return x;
  }

  public final double getY() {
    return y;
  }

  public static DoublePairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private byte memoizedIsInitialized = 2;
  @Override
  public final Object F(int operation, Object a, Object b) {
    switch (operation - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] args = {"", "", ""};
        String info = "";
        return n1_2.w(DEFAULT_INSTANCE, info, args);
      case 3:
        return new DoublePairMessage();
      case 4:
        return new DoublePairBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Reached for operation 2 and for any code outside 1 to 6; for example, operation 2 with a
        // non-null a stores 1 over the starting 2.
        memoizedIsInitialized = (a == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }
  private static final DoublePairMessage DEFAULT_INSTANCE;
  static {
    DoublePairMessage defaultInstance = new DoublePairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    n1_2.z(
        DoublePairMessage.class, defaultInstance);
  }

    public static DoublePairMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
