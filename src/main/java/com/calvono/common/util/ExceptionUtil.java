/*
 * Walks an exception's cause chain and returns the first message for which
 * StringUtil.chineseLength differs from the trimmed message length. The private helper reports
 * that nothing was found by throwing NullPointerException. The public method catches it and falls
 * back to the outermost message.
 */
package com.calvono.common.util;

/**
 * 异常内容处理
 */
public class ExceptionUtil {
    
    /***
     * 递归获得一个含有中文错误信息
     * @param throwable 异常
     * @param countLimit 递归层数
     * @return
     */
    public static String parseChineseMessage(Throwable throwable, int countLimit) {
        try {
            return _parse(throwable, countLimit);
        } catch (NullPointerException e) {
            // A NullPointerException from a null message at any level also lands here, so the
            // outermost message, which may itself be null, is returned.
            return throwable.getMessage();
        }
    }
    
    /***
     * 递归获得一个含有中文错误信息
     * @param throwable 异常
     * @param countLimit 递归层数
     * @return
     */
    private static String _parse(Throwable throwable, int countLimit) {
        if (StringUtil.chineseLength(throwable.getMessage()) != throwable.getMessage().trim().length()) {
            return throwable.getMessage();
        }
        // countLimit is how many causes below this throwable may still be checked. With limit 1 on
        // abc0→abc1→abc2→e3, only abc0 and abc1 are tried, and "abc0" is returned. A negative
        // limit never reaches 0, so the whole chain is walked.
        if (countLimit != 0 &&  throwable.getCause() != null) {
            return _parse(throwable.getCause(), --countLimit);
        }
        
        throw new NullPointerException();
    }
    
    /***
     * 递归获得一个含有中文错误信息
     * @param throwable 异常
     * @return 默认递归层数为8层
     */
    public static String parseChineseMessage(Throwable throwable) {
        return parseChineseMessage(throwable, 8);
    }
    
    public static void main(String[] args) {
        Exception e1 = new Exception("e1");
        Exception e2 = new Exception("e2");
        Exception e3 = new Exception("e3异常");
        System.out.println(ExceptionUtil.parseChineseMessage(new Exception("abc", e3), 0));
        System.out.println(ExceptionUtil.parseChineseMessage(new Exception("abc", e3), 5));
        System.out.println(ExceptionUtil.parseChineseMessage(new Exception("abc0", new Exception("abc1", new Exception("abc2", e3))), 1));
        Exception abc0 = new Exception("abc0", new Exception("abc1", new Exception("abc2", e1)));
        System.out.println(abc0.getMessage());
        System.out.println(ExceptionUtil.parseChineseMessage(abc0, 5));
        
        // new Exception(cause) takes cause.toString() as its message, which here includes e3's
        // Chinese text, so the outermost message is returned even with limit 1.
        System.out.println(ExceptionUtil.parseChineseMessage(new Exception(new Exception(new Exception(e3))), 1));
    }

}
