/*
 * Stores two strings, first and second, both starting empty. One default instance is shared by
 * getDefaultInstance and defaultInstance, and ItemListMessage.getPair returns it when no pair is
 * set. F follows the same operation table as DoublePairMessage.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class StringPairMessage extends
     n1_2 implements
    q2 {
  private int bitField0;
  private String first = "";
  private String second = "";

  public static StringPairMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts at 2 until the default branch of F overwrites it with 0 for a null a or 1 otherwise;
   * operation 1 returns whatever value is current.
   */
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
        return new StringPairMessage();
      case 4:
        return new StringPairBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = (a == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }

  public final String getFirst() {
    return first;
  }

  public final String getSecond() {
    return second;
  }

  private static final StringPairMessage DEFAULT_INSTANCE;
  static {
    StringPairMessage defaultInstance = new StringPairMessage();
    DEFAULT_INSTANCE = defaultInstance;
    n1_2.z(StringPairMessage.class, defaultInstance);
  }

    public static StringPairMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
