/*
 * Looks up a configuration value by key through the PropertyConfig singleton.
 */
package com.calvono.common.util;

public class SystemUtil
{
    public static String getSystemProperty(String key)
    {
        return PropertyConfig.getInstance().getString(key);
    }
}
