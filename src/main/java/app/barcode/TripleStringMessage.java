/*
 * Stores three strings and an int kind code, exposing the strings directly and the code through
 * getKind. One default instance is kept, and ItemListMessage.getOptions uses it when no options
 * are set. F answers operation 1 with a constant 1 and returns null for unlisted codes without
 * keeping state.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;

public final class TripleStringMessage extends n1_2 implements q2 {
  private int bitField0;
  private int kind;
  private String primary = "";
  private String secondary = "";
  private String tertiary = "";

  public static TripleStringMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object F(int operation, Object a, Object b) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] args = {"", "", CategoryVerifier.instance, "", "", ""};
        String info = "";
        return n1_2.w(DEFAULT_INSTANCE, info, args);
      case 3:
        return new TripleStringMessage();
      case 4:
        // Operation 5 returns a fresh TripleStringBuilder, built with a null BuilderTag.
        return new TripleStringBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final String getPrimary() {
    return primary;
  }

  public final String getTertiary() {
    return tertiary;
  }

  public final String getSecondary() {
    return secondary;
  }

  /**
   * @return The kind code, or 1 when the stored code is not recognized.
   */
  public final int getKind() {
    // Any code that Category.fromNumber maps to 0 reads as 1, so callers never get 0 from getKind.
    int result = Category.fromNumber(kind);
    return result == 0 ? 1 : result;
  }

  private static final TripleStringMessage DEFAULT_INSTANCE;
  static {
    TripleStringMessage defaultInstance = new TripleStringMessage();
    DEFAULT_INSTANCE = defaultInstance;
    n1_2.z(TripleStringMessage.class, defaultInstance);
  }

    public static TripleStringMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
