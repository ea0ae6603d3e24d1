/*
 * Holds the string codes for the vote, topic and repaste content kinds.
 */
package com.calvono.app.common;

public class AppDefCode {

    // 投票编码
    public static final String VOTE_CODE = "vote";

    // 话题编码
    public static final String TOPIC_CODE = "topic";
    
    // 转播编码
    public static final String REPASTE_CODE = "repaste";
}
