/*
 * Holds how many date units feeds are kept in the database, Redis and Memcached, plus home and
 * zone feed counts. Spring sets the counts, then afterPropertiesSet validates them and derives
 * each store's retention in milliseconds. The three time fields have no setters and stay 0 until
 * that call; later count or unit changes do not update them.
 */
package com.calvono.feed.config;

import org.springframework.beans.factory.InitializingBean;

/**
 * Configuration: how to store feeds in DB/Redis/Memcached
 * 
 */
public class FeedCacheConfiguration implements InitializingBean {

    private long dateUnit = 1000l * 3600l * 24l; // 24 hours

    /**
     * Must be positive and no larger than dbStoreCount; the same holds for memcachedStoreCount.
     */
    private int redisStoreCount = 20;

    private int memcachedStoreCount = 10;

    private int dbStoreCount = 30;

    /**
     * Derived as dateUnit times redisStoreCount in afterPropertiesSet.
     */
    private long redisStoreTimeMills;

    private long memcachedStoreTimeMills;

    private long dbStoreTimeMills;
    
    /**
     * Neither this nor zoneFeedStoreCount is checked in afterPropertiesSet.
     */
    private int homeFeedStoreCount = 200;
    
    private int zoneFeedStoreCount = 200;

    public int getRedisStoreCount() {
        return redisStoreCount;
    }

    public void setRedisStoreCount(int redisStoreCount) {
        this.redisStoreCount = redisStoreCount;
    }

    public int getMemcachedStoreCount() {
        return memcachedStoreCount;
    }

    public void setMemcachedStoreCount(int memcachedStoreCount) {
        this.memcachedStoreCount = memcachedStoreCount;
    }

    public int getDbStoreCount() {
        return dbStoreCount;
    }

    public void setDbStoreCount(int dbStoreCount) {
        this.dbStoreCount = dbStoreCount;
    }

    public long getRedisStoreTimeMills() {
        return redisStoreTimeMills;
    }

    public long getMemcachedStoreTimeMills() {
        return memcachedStoreTimeMills;
    }

    public long getDbStoreTimeMills() {
        return dbStoreTimeMills;
    }

    public long getDateUnit() {
        return dateUnit;
    }

    public void setDateUnit(long dateUnit) {
        this.dateUnit = dateUnit;
    }

    public int getZoneFeedStoreCount() {
        return zoneFeedStoreCount;
    }

    public void setZoneFeedStoreCount(int zoneFeedStoreCount) {
        this.zoneFeedStoreCount = zoneFeedStoreCount;
    }

    public int getHomeFeedStoreCount() {
        return homeFeedStoreCount;
    }

    public void setHomeFeedStoreCount(int homeFeedStoreCount) {
        this.homeFeedStoreCount = homeFeedStoreCount;
    }

    public void afterPropertiesSet() throws Exception {
        if (dbStoreCount <= 0) {
            throw new IllegalArgumentException("DBStoreCount must be positive number!");
        }
        if (redisStoreCount <= 0) {
            throw new IllegalArgumentException("RedisStoreCount must be positive number!");
        }
        if (memcachedStoreCount <= 0) {
            throw new IllegalArgumentException("MemcachedStoreCount must be positive number");
        }
        // Redis and Memcached may each hold at most as many units as the database, so their
        // retention never exceeds the database's.
        if (redisStoreCount > dbStoreCount) {
            throw new IllegalArgumentException("RedisStoreCount should not be larger than DBStoreCount");
        }
        if (memcachedStoreCount > dbStoreCount) {
            throw new IllegalArgumentException("MemcachedStoreCount should not be larger than DBStoreCount");
        }
        if (dateUnit <= 0) {
            throw new IllegalArgumentException("Date unit must be positive number!");
        }
        // With the defaults, 86,400,000 ms times 30 gives 2,592,000,000 ms for the database, times
        // 20 gives 1,728,000,000 for Redis and times 10 gives 864,000,000 for Memcached; dateUnit
        // is a long, so the products are computed in long.
        this.dbStoreTimeMills = dateUnit * dbStoreCount;
        this.redisStoreTimeMills = dateUnit * redisStoreCount;
        this.memcachedStoreTimeMills = dateUnit * memcachedStoreCount;
    }

}
