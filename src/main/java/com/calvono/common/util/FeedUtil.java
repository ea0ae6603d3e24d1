/*
 * Uses reflection to collect FeedType's primitive fields whose names match ^[A-Z_]+_VAL$ into a
 * map from name to int value. The map is built on the first call and kept in a static field. Later
 * calls return that same mutable map, so a change made by one caller is seen by every later
 * caller.
 */
package com.calvono.common.util;

import com.calvono.feed.data.type.FeedType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Feed 处理工具
 */
public class FeedUtil {

    private static Logger log = Logger.getLogger(FeedUtil.class);

    private static Map<String, Integer> feedTypeMap = null;

    /***
     * 获取所有FeedType
     * @return
     */
    @SuppressWarnings("unchecked")
    public static synchronized Map<String, Integer> parseFeedTypeEnum() {

        // The map is cached after the first call; the method is synchronized, so no caller sees
        // it before it is filled.
        if (feedTypeMap != null) {
            return feedTypeMap;
        }

        feedTypeMap = new HashMap<String, Integer>();

        Field[] feedTypeFields = FeedType.class.getDeclaredFields();
        for (Field field : feedTypeFields) {
            field.setAccessible(true);
            // The pattern needs uppercase letters or underscores ending in _VAL: SHARE_VAL
            // matches, while SHARE and Share_VAL do not.
            if (field.getType().isPrimitive() && field.getName().matches("^[A-Z_]+_VAL$")) {
                try {
                    // getInt needs a receiver object for instance fields, so a FeedType is
                    // created; static fields ignore it. A long, float, double or boolean field
                    // makes getInt throw, and the catch skips that entry.
                    feedTypeMap.put(field.getName(), new Integer(field.getInt(new FeedType())));
                } catch (Exception e) {
                    log.error("获取feed的常量出错", e);
                }
            }
        }
        return feedTypeMap;
    }
    
    
    public static void main(String[] args) {
        System.out.println(parseFeedTypeEnum());
    }

}
