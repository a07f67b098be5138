/*
 * Gender constants that pair an Integer index from 0 to 2 with a display label, with static
 * lookups in both directions and a map of all pairs.
 */
package com.talvofen.kernel.enums;

import java.util.LinkedHashMap;
import java.util.Map;

public enum GenderEnum {
    UNKNOWN(0,"未知") ,MALE(1, "男"), FEMALE(2,"女");
    private Integer index;
    private String name;

    private GenderEnum(Integer index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * Linear search by label. The name argument must be non-null, because equals is called on it.
     * A label that matches no constant returns null rather than a default.
     */
    public static Integer getIndex(String name) {
        for (GenderEnum c : GenderEnum.values()) {
            if (name.equals(c.getName())) {
                return c.getIndex();
            }
        }
        return null;
    }

    /**
     * LinkedHashMap keeps insertion order, so iterating the result yields keys 0, 1 and 2 in
     * declaration order.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = new LinkedHashMap<>();
        for (GenderEnum c : GenderEnum.values()) {
            map.put(c.getIndex(), c.getName());
        }
        return map;
    }

    /**
     * A null or unknown index returns null, because Integer.equals(null) is false for every
     * constant.
     */
    public static String getName(Integer index) {
        for (GenderEnum c : GenderEnum.values()) {
            if (c.getIndex().equals(index)) {
                return c.getName();
            }
        }
        return null;
    }

    public Integer getIndex() {
        return index;
    }

    /**
     * Returns the label field, not the constant name; name() on MALE still gives MALE.
     */
    public String getName() {
        return name;
    }
}
