package com.calvono.app.common;

/**
 * The key formats below must stay stable, since changing one makes existing cached entries
 * unreachable.
 */
public class CacheKeyGenerator {
    /**
     * 生成app内容转增次数key
     * 
     * @param appContentId
     *            内容ID
     * @return key
     */
    public static String generateAppForwardCountKey(long appContentId) {
        return new StringBuilder("appContent").append("_")
                .append(appContentId).append("_forwardCount").toString();
    }

    /**
     * 生成回复次数key
     * 
     * @param targetType
     *            目标类型
     * @param targetId
     * @return key
     */
    public static String generateReplyCountKey(String targetType, long targetId) {
        // For example "topic", 7 gives "topic_7_replyCount".
        return new StringBuilder().append(targetType).append("_")
                .append(targetId).append("_replyCount").toString();
    }
    /**
     * 生成我的空间数的key
     * 
     * @param uid
     *            用户ID
     * @return key
     */
    public static String generateMyZoneCountKey(long uid) {
        // For example uid 5 gives "5_myZoneCount".
        return uid + "_myZoneCount";
    }

    /**
     * 生成我的空间id列表的key
     * 
     * @param uid
     *            用户ID
     * @return key
     */
    public static String generateMyZoneIdListKey(long uid) {
        return uid + "_myZoneIdList";
    }

    /**
     * 生成我管理的空间id列表的key
     * 
     * @param uid
     *            用户ID
     * @return key
     */
    public static String generateMyManagedZoneIdList(long uid) {
        return uid + "_myManagedZoneIdList";
    }
    
    /**
     * 生成我管理的空间数的key
     * 
     * @param uid
     *            用户ID
     * @return key
     */
    public static String generateMyManagedZoneCountKey(long uid) {
        return uid + "_myManagedZoneCount";
    }

    
    /**
     * 生成板块id列表的key
     * 
     * @param zoneId
     *            空间ID
     * @return key
     */
    public static String generateZoneColumnListKey(long zoneId) {
        return zoneId + "_zoneColumnList";
    }
    
    /**
     * 生成板块排序列表缓存key
     * 
     * @param zoneId
     *            空间ID
     * @return key
     */
    public static String generateZoneColumnOrderKey(long zoneId) {
        return zoneId + "_zoneColumnOrder";
    }

}
