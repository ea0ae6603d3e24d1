/*
 * Velocity event handler that passes each inserted string-like reference value through
 * StringUtil.transfer and returns all other values unchanged.
 */
package com.calvono.common.util;

import org.apache.velocity.app.event.ReferenceInsertionEventHandler;

/**
 * 针对Velocity输出的时候进行html转义的处理器
 */
@Deprecated
public class HtmlEscapeHandler implements ReferenceInsertionEventHandler {

    /**
     * The prefix test uses the reference text as written in the template, so both $feed.body and
     * $feedList match $feed and are inserted without transfer.
     */
    @Override
    public Object referenceInsert(String reference, Object value) {
        // References starting with any of these prefixes are inserted without escaping.
        if (reference != null && (reference.startsWith("$feed") || reference.startsWith("$!club.name")
                || reference.startsWith("$!club.description"))) {
            return value;
        }
        if (value == null) {
            return value;
        }
        // Only String, StringBuffer and StringBuilder values are converted; numbers and other
        // objects are inserted as they are, and their toString output skips transfer.
        if (!((value instanceof String) || (value instanceof StringBuffer) || (value instanceof StringBuilder))) {
            return value;
        }
        String content = value.toString();
        return StringUtil.transfer(content);
    }

}
