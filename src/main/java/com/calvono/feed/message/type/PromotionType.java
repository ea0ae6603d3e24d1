/*
 * The shared MANAGER and VIP instances carry codes 1 and 2; the constructor is public, so
 * instances with other codes can also exist.
 */
package com.calvono.feed.message.type;

public class PromotionType extends MessageType {

    public static final int MANAGER_VAL         = 1;
    public static final PromotionType MANAGER             = new PromotionType(MANAGER_VAL);

    public static final int VIP_VAL             = 2;
    public static final PromotionType VIP             = new PromotionType(VIP_VAL);

    public PromotionType(int typeVal) {
        super(typeVal);
    }

}
