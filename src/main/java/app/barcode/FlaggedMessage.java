/*
 * Holds a name, a label, a boolean flag and an int kind code, with a single default instance that
 * ItemListMessage.getFlaggedInfo returns when no value is stored. F works as in the other messages
 * here, but its argument array includes ModeVerifier.instance, which accepts exactly the codes
 * that getKind passes through unchanged.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class FlaggedMessage extends
     n1_2 implements
    q2 {
  private int bitField0;
  private int kind;
  private boolean flag;
  private byte memoizedIsInitialized = 2;
  private String name = "";
  private String label = "";

  public final String getLabel() {
    return label;
  }

  public final String getName() {
    return name;
  }

  public static FlaggedMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object F(int operation, Object a, Object b) {
    switch (operation - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        {
          Object[] args = {"", "", "", ModeVerifier.instance, "", ""};
        String info = "";
        return n1_2.w(DEFAULT_INSTANCE, info, args);
        }
      case 3:
        return new FlaggedMessage();
      case 4:
        return new FlaggedBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = (a == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }
  private static final FlaggedMessage DEFAULT_INSTANCE;
  static {
    FlaggedMessage defaultInstance = new FlaggedMessage();
    DEFAULT_INSTANCE = defaultInstance;
    n1_2.z(
        FlaggedMessage.class, defaultInstance);
  }

    public static FlaggedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

  /**
   * @return The kind code, or 1 when the stored code is not recognized.
   */
  public final int getKind() {
    int result = Mode.fromNumber(kind);
    // Example: if Mode.fromNumber(kind) yields 0, which ModeVerifier also rejects, the caller sees
    // 1; any nonzero result is returned as is.
    return result == 0 ? 1 : result;
  }
}
