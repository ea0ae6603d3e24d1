/*
 * Lists the three message categories; no values or logic are attached to them.
 */
package com.calvono.msg.common;

/**
 * 消息大类:内容消息、短消息、系统消息
 */
public enum MsgType {
    CONTENT_MSG, SHORT_MSG, SYS_MSG
}
