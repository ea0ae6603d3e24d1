/*
 * A base class that wraps one integer code, set at construction and read through getTypeVal.
 */
package com.calvono.feed.message.type;

public abstract class MessageType {

    protected int typeVal;

    public MessageType(int typeVal) {
        this.typeVal = typeVal;
    }

    public int getTypeVal() {
        return typeVal;
    }
}
