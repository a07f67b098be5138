package units;

/**
 * description ：单位制，ordinal 0 公制，1 英制
 */
public enum UnitSystem {
    TYPE_METRIC,
    TYPE_IMPERIAL
}
