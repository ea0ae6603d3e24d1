/*
 * Lists the accepted ad source type codes and checks whether a string names one of them.
 */
package com.calvono.ad;

/**
 * 广告来源类型
 */
public enum AdType {
    dh, un, tg;
    /**
     * Matching is exact and case-sensitive against the constant names; valueOf never returns null,
     * so only the catch yields false.
     */
    public static boolean isValid(String typeVal) {
        AdType type;
        try {
            type = AdType.valueOf(typeVal);
        } catch (IllegalArgumentException e) {
            return false;
        }
        if (type != null) {
            return true;
        } else {
            return false;
        }
    }
}
