package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.q2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w_2;

import java.util.List;

public final class ItemListMessage extends n1_2 implements q2 {
  private int bitField0;
  private int kindCode;
  private HeaderMessage header;
  private int enumCode;
  private SummaryMessage summary;
  private TripleStringMessage options;
  private w_2 badge;
  private TimerMessage timer;
  private FlaggedMessage flaggedInfo;
  private StringPairMessage pair;
  private DoublePairMessage point;
  private DetailMessage detail;
  private ExtraMessage extra;
  private NamedListMessage namedList;
  private double ratio;
  private byte memoizedIsInitialized = 2;
  private m0_2 color = m0_2.zzb;
  private String title = "";
  private u1_2 items = n1_2.t();
  private t1_2 sequence = n1_2.s();
  private String subtitle = "";
  private u1_2 values = n1_2.t();
  private boolean enabled = true;
  private m0_2 tint = color;

  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * @return The enum code, or 1 when the stored code is not recognized.
   */
  public final int getEnumValue() {
    int result = Kind.fromNumber(enumCode);
    return result == 0 ? 1 : result;
  }

  /**
   *
   * @return Number of items in the list.
   */
  public final int getItemCount() {
    return items.size();
  }

  public final w_2 getBadge() {
    return badge == null ? w_2.H() : badge;
  }

  public final DetailMessage getDetail() {
    return detail == null ? DetailMessage.defaultInstance() : detail;
  }

  public final SummaryMessage getSummary() {
    return summary == null ? SummaryMessage.defaultInstance() : summary;
  }

  public final ExtraMessage getExtra() {
    return extra == null ? ExtraMessage.defaultInstance() : extra;
  }

  public final TripleStringMessage getOptions() {
    return options == null ? TripleStringMessage.defaultInstance() : options;
  }

  public final DoublePairMessage getPoint() {
    return point == null ? DoublePairMessage.defaultInstance() : point;
  }

  public final TimerMessage getTimer() {
    return timer == null ? TimerMessage.defaultInstance() : timer;
  }

  public final StringPairMessage getPair() {
    return pair == null ? StringPairMessage.defaultInstance() : pair;
  }

  public final FlaggedMessage getFlaggedInfo() {
    return flaggedInfo == null ? FlaggedMessage.defaultInstance() : flaggedInfo;
  }

  public final m0_2 getColor() {
    return color;
  }

  public final String getTitle() {
    return title;
  }

  /**
   *
   * @return Values for this item list.
   */
  public final List getItems() {
    return items;
  }

  /**
   *
   * @return True if an optional {@code caption} is set.
   */
  public final boolean hasCaption() {
    return (bitField0 & 4096) != 0;
  }

  /**
   *
   * @return True if an optional {@code subtitle} is set.
   */
  public final boolean hasSubtitle() {
    return (bitField0 & 32) != 0;
  }

  /**
   *
   * @return True if an optional {@code ratio} is set.
   */
  public final boolean hasRatio() {
    return (bitField0 & 8192) != 0;
  }

  /**
   *
   * @return True if an optional {@code point} is set.
   */
  public final boolean hasPoint() {
    return (bitField0 & 64) != 0;
  }

  /**
   *
   * @return True if an optional {@code options} is set.
   */
  public final boolean hasOptions() {
    return (bitField0 & 2048) != 0;
  }

  /**
   *
   * @return True if an optional {@code header} is set.
   */
  public final boolean hasHeader() {
    return (bitField0 & 128) != 0;
  }

  /**
   *
   * @return True if an optional {@code extra} is set.
   */
  public final boolean hasExtra() {
    return (bitField0 & 256) != 0;
  }

  /**
   *
   * @return True if an optional {@code timer} is set.
   */
  public final boolean hasTimer() {
    return (bitField0 & 1024) != 0;
  }

  /**
   *
   * @return True if an optional {@code summary} is set.
   */
  public final boolean hasSummary() {
    return (bitField0 & 512) != 0;
  }

  public static void setItemAt(ItemListMessage message, int value, ItemMessage item) {
    item.getClass();
    u1_2 items = message.items;
    // Copy the list first when it is immutable.
    if (!items.a()) {
      message.items = n1_2.u(items);
    }
    message.items.set(value, item);
  }

  @Override
  public final Object F(int operation, Object a, Object b) {
    switch (operation - 1) {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] args = {"", "", LevelVerifier.instance, "", "", "", KindVerifier.instance, "", "", "", "", "", "",
            "", ItemMessage.class, "", "", ItemMessage.class, "", "", "", "", "", "", "", "",
            ""};
        String info = "";
        return n1_2.w(DEFAULT_INSTANCE, info, args);
      case 3:
        return new ItemListMessage();
      case 4:
        return new ItemListBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        memoizedIsInitialized = (a == null ? (byte) 0 : (byte) 1);
        return null;
    }
  }

  private static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
  static {
    n1_2.z(ItemListMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * @return The kind code, or 1 when the stored code is not recognized.
   */
  public final int getKindValue() {
    int result = Level.fromNumber(kindCode);
    return result == 0 ? 1 : result;
  }
}
