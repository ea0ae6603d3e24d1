/*
 * Holds the shared ORIGN and FORWARD instances with codes 1 and 2; the public constructor also
 * lets callers build instances with other codes.
 */
package com.calvono.feed.message.type;

public class AppNatureType extends MessageType {

    public static final int          ORIGN_VAL        = 1;
    public static final AppNatureType ORIGN            = new AppNatureType(ORIGN_VAL);
    public static final int          FORWARD_VAL      = 2;
    public static final AppNatureType FORWARD =  new AppNatureType(FORWARD_VAL);

    public AppNatureType(int typeVal) {
        super(typeVal);
    }
}
