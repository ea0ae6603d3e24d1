/*
 * A fixed set of three shared app types, TOPC, PASTE and VOTE, with codes 1 to 3, plus a lookup
 * that turns a text code into the matching integer code.
 */
package com.calvono.feed.message.type;

public class AppType extends MessageType {

    public static final int TOPIC_VAL         = 1;
    public static final AppType TOPC             = new AppType(TOPIC_VAL);

    public static final int PASTE_VAL         = 2;
    public static final AppType PASTE             = new AppType(PASTE_VAL);

    public static final int VOTE_VAL         = 3;
    public static final AppType VOTE             = new AppType(VOTE_VAL);

    /**
     * Private, so no code outside this class can create further instances beyond the three
     * constants.
     */
    private AppType(int typeVal) {
        super(typeVal);
    }

    /**
     * Matches exactly and case-sensitively: "repaste" gives 2, "topic" gives 1 and "vote" gives 3.
     * Null or any other string throws IllegalArgumentException.
     */
    public static int getAppTypeByDefCode(String appDefCode) {
        if ("repaste".equals(appDefCode)) {
            return AppType.PASTE_VAL;
        } else if ("topic".equals(appDefCode)) {
            return AppType.TOPIC_VAL;
        } else if ("vote".equals(appDefCode)) {
            return AppType.VOTE_VAL;
        } else {
            throw new IllegalArgumentException("Incorrect app code type");
        }
    }
}
