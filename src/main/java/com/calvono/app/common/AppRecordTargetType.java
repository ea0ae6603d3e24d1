/*
 * Holds the target type strings for home and zone access records.
 */
package com.calvono.app.common;

public class AppRecordTargetType {

    //主页访问日志
    public static final String HOME = "home";

    //空间访问日志
    public static final String ZONE = "zone";

}
