package com.calvono.common.util;

import java.text.MessageFormat;

/**
 * 基于java1.5新特性varargs的log工具类.
 */
public class FormatLogger {

    /**
     * logger.
     */
    private org.apache.log4j.Logger logger;

    /**
     * 工厂方法.
     *
     * @param name Logger名字
     * @return FormatLogger实例.
     */
    public static FormatLogger getLogger(String name) {
        return new FormatLogger(name);
    }

    /**
     * 工厂方法.
     *
     * @param className 抛出异常的类
     * @return FormatLogger实例.
     */
    public static FormatLogger getLogger(Class<?> className) {
        return new FormatLogger(className.getName());
    }

    /**
     * 构造函数.
     *
     * @param name 异常抛出的类
     */
    protected FormatLogger(String name) {
        logger = org.apache.log4j.Logger.getLogger(name);
    }
    
    /**
     * 是否允许debug状态.
     *   
     * @return debug状态
     */
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    /**
     * debug.
     *
     * @param pattern 要显示信息的Formate
     * @param messages 要显示的字样
     */
    public void debug(String pattern, Object... messages) {
        // The message is formatted only when debug is on, so disabled debug calls cost no
        // formatting.
        if (logger.isDebugEnabled()) {
            String message = MessageFormat.format(pattern, messages);
            logger.debug(message);
        }
    }

    /**
     * info.
     *
     * @param pattern 要显示的Formate的信息
     * @param messages 要显示的字样
     */
    public void info(String pattern, Object... messages) {
        if (logger.isInfoEnabled()) {
            String message = MessageFormat.format(pattern, messages);
            logger.info(message);
        }
    }

    /**
     * error.
     *
     * @param pattern 要显示的Formate的信息
     * @param messages 要显示的字样
     */
    public void error(String pattern, Object... messages) {
        // error and warn always format, whatever the log level.
        String message = MessageFormat.format(pattern, messages);
        logger.error(message);
    }

    /**
     * warn.
     *
     * @param pattern 要显示的Formate的信息
     * @param messages 要显示的字样
     */
    public void warn(String pattern, Object... messages) {
        String message = MessageFormat.format(pattern, messages);
        logger.warn(message);
    }

    /**
     * warn异常信息.
     *
     * @param pattern  要显示的Formate的信息
     * @param t  异常信息
     * @param messages 要显示的字样
     */
    public void warn(String pattern, Throwable t, Object... messages) {
        // MessageFormat treats a single quote as an escape, so a text like it's must be written
        // it''s.
        String message = MessageFormat.format(pattern, messages);
        logger.warn(message, t);
    }
    
    /**
     * warn异常信息.
     *
     * @param message 要显示的错误信息
     * @param t 异常信息
     */
    public void warn(Object message, Throwable t) {
        logger.warn(message, t);
    }

    
    /**
     * error异常信息.
     *
     * @param pattern  要显示的Formate的信息
     * @param t  异常信息
     * @param messages 要显示的字样
     */
    public void error(String pattern, Throwable t, Object... messages) {
        String message = MessageFormat.format(pattern, messages);
        logger.error(message, t);
    }
    
    /**
     * error异常信息.
     *
     * @param message 要显示的错误信息
     * @param t 异常信息
     */
    public void error(Object message, Throwable t) {
        logger.error(message, t);
    }

}
