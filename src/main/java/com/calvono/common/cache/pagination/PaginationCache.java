/*
 * Serves pages of a list from a cache and falls back to the subclass's query and count for
 * whatever is not cached. Each params array maps to a list key keyPrefix_p1_p2 and a count key
 * keyPrefix_cnt_p1_p2; counts live in the ObjectRepository, list items go through ListSupport, and
 * rebuilds are guarded by LockSupport. Only the first cacheSize items are held: reads below that
 * bound come from the cached list and are topped up by query, reads beyond it go straight to
 * query, and an empty first page triggers a rebuild. pushToHead keeps the cached list and count in
 * step with new items, or rebuilds both when the list key is absent.
 */
package com.calvono.common.cache.pagination;

import com.calvono.common.pagination.PageResult;
import com.calvono.common.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 定义了分页缓存接口规范，使用前需要要根据具体情况来重写相关方法。
 * 
 * 
 * @param <T>
 */
public abstract class PaginationCache<T extends Serializable> {
    private static Logger log = Logger.getLogger(PaginationCache.class);

    protected final static String KEY_SEPERATOR = "_";

    /**
     * Static and not final, so changing it changes count keys for every PaginationCache in the
     * JVM.
     */
    protected static String countSuffix = "cnt";

    private String keyPrefix;// 列表缓存的key前缀

    /**
     * Number of items kept in the cached list; offsets at or above it are never read from the
     * cache.
     */
    private int cacheSize;// 缓存的数据条目

    private ObjectRepository objectRepository;

    private ListSupport listRepository;

    private LockSupport lockSupport;

    public PaginationCache(String keyPrefix, int cacheSize, ObjectRepository objectRepository, ListSupport listRepository, LockSupport lockSupport) {
        super();
        this.keyPrefix = keyPrefix;
        this.cacheSize = cacheSize;
        this.objectRepository = objectRepository;
        this.listRepository = listRepository;
        this.lockSupport = lockSupport;
    }

    /**
     * 获取分页结果 如果缓存中没有数据，则从数据库中取数据
     * 
     * @param pageId 第几页
     * @param limit 每页的条目
     * @param params sql语句的参数
     * @return PageResult<T> 分页结果
     */
    public PageResult<T> fetchPageResult(int pageId, int limit, Object... params) {
        // Reading the count first also caches it if absent. Offset example: pageId 3, limit 10
        // gives 20.
        Integer count = fetchCount(params);
        int offset = (pageId - 1) * limit;
        List<T> list = fetchList(offset, limit, params);
        return new PageResult<T>(list, pageId, limit, count.intValue());
    }

    /**
     * 根据提供的两个参数获取本地缓存或数据库中的数据
     * 
     * @param offset 从第几条开始
     * @param limit 条目数
     * @param params 参数
     * @return List<T> 数据列表，以开始缓存的条目数为界，如果start在此之上，并且缓存结果比指定的limit小，则在数据库中查找
     */
    public List<T> fetchList(int offset, int limit, Object... params) {
        if (offset >= cacheSize) {
            return fetchOutsideCache(offset, limit, params);
        }
        String key = getKey(params);
        // The end is exclusive, e.g. offset 10, limit 10 asks for items 10 to 19; a shorter cached
        // list returns fewer.
        List<T> rlt = listRepository.lrangePojo(key, offset, offset + limit);
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("fetchList inside cache:key=").append(key).append(", offset=").append(offset).append(", limit=").append(limit).append(", size=")
                    .append(rlt.size()).toString());
        }
        // An empty first page is taken as a missing list and rebuilds the cache; an empty later
        // page falls to the branch below and is read from query.
        if (rlt.size() == 0 && offset == 0) {
            rlt = checkCache(limit, params);
        } else if (rlt.size() < limit) {
            // Fetches the remainder after the last cached item, e.g. offset 40, limit 10 with 6
            // hits queries 4 more from 46. addAll modifies the list lrangePojo returned, so that
            // list must be mutable.
            rlt.addAll(fetchOutsideCache(offset + rlt.size(), limit - rlt.size(), params));
        }
        return rlt;
    }

    /**
     * 获取数据的总数 仅仅从缓存中获取，如果缓存中没有，则从数据库中取得并存入缓存中。
     * 
     * @param params
     * @return
     */
    public Integer fetchCount(Object... params) {
        String key = getCountKey(params);
        // Passing Integer.class lets each repository convert its stored form back to a number.
        Integer rlt = objectRepository.getObject(key, Integer.class);
        if (rlt == null) {
            rlt = cacheCount(params);
        }
        return rlt;
    }

    /**
     * 提交新的item
     * 
     * @param objs
     * @param params
     */
    public void pushToHead(T[] objs, Object... params) {
        String listKey = getKey(params);
        // Existence of the list key alone picks an incremental update or a full rebuild; the count
        // key is not checked.
        if (objectRepository.exists(listKey)) {
            for (T obj : objs) {
                // Each item goes to the head in array order, so the last element of objs ends up
                // first.
                listRepository.lpush(listKey, obj);
            }
            // Cuts the list back to cacheSize items (exclusive end), so it never grows past its
            // bound.
            listRepository.ltrim(listKey, 0, cacheSize);
            String countKey = getCountKey(params);
            // Raises the count by objs.length, relying on the count key already holding the total.
            objectRepository.incr(countKey, objs.length);
        } else {// handle the lazy load
            // A rebuild reads both values afresh from query and count, so objs are not pushed
            // separately.
            cacheList(params);
            cacheCount(params);
        }
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("pushToHead key:").append(listKey).toString());
        }
    }

    /**
     * 从数据库中计算并缓存结果的总数 该方法只是缓存结果的总数，并不缓存真正的结果
     * 
     * @param params
     * @return 缓存结果的总数
     */
    public Integer cacheCount(Object... params) {
        // Always asks the subclass and overwrites any cached count.
        Integer count = count(params);
        String key = getCountKey(params);
        objectRepository.setObject(key, count);
        if (log.isDebugEnabled()) {
            log.debug(new StringBuilder("cacheCount:").append(key).append(", value:").append(count).toString());
        }
        return count;
    }

    /**
     * 缓存结果数据
     * 
     * @param params
     * @return 缓存的结果数据
     */
    public List<T> cacheList(Object... params) {
        String key = getKey(params);
        // Only the holder of the key's write lock rebuilds; others get null and must fall back to
        // query.
        boolean got = lockSupport.writeLock(key);
        if (got) {// 锁定写
            List<T> list;
            try {
                // Loads the first cacheSize items, the same bound fetchList reads within.
                list = query(0, cacheSize, params);
                listRepository.setList(key, list);
            } finally {
                // Released in finally so a failing query or setList does not leave the lock held.
                lockSupport.releaseWriteLock(key);
            }
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("cacheList:key=").append(key).append(", size=").append(list.size()).toString());
            }
            return list;
        } else {
            if (log.isDebugEnabled()) {
                log.debug(new StringBuilder("skip cache:").append(key).toString());
            }
            return null;
        }
    }

    /**
     * 清除列表数据和缓存的总数
     * 
     * @param params
     */
    public void clearCache(Object... params) {
        String listKey = getKey(params);
        // The list key is removed through the object repository, since ListSupport has no delete.
        objectRepository.delKey(listKey);
        String countKey = getCountKey(params);
        objectRepository.delKey(countKey);
    }

    /**
     * The count is cached only after the list was rebuilt, so a lost lock leaves both untouched
     * and returns false.
     */
    public boolean cache(Object... params) {
        if (cacheList(params) != null) {
            cacheCount(params);
            return true;
        }
        return false;
    }

    protected abstract Integer count(Object... params);

    protected abstract List<T> query(int offset, int limit, Object... params);

    /**
     * Subclasses override this to supply every params array for the fill and clear methods below;
     * without it they throw.
     */
    protected List<Object[]> getAll() {
        throw new RuntimeException("not implements getAll");
    }

    protected String getKey(Object... params) {
        return getKeyWithPrefix(this.keyPrefix, params);
    }

    protected String getCountKey(Object... params) {
        return getKeyWithPrefix(this.keyPrefix + KEY_SEPERATOR + countSuffix, params);
    }

    /**
     * e.g. prefix user with params 5 and a gives user_5_a, and its count key is user_cnt_5_a; a
     * null param appears as the text null.
     */
    protected static String getKeyWithPrefix(String keyPrefix, Object... params) {
        StringBuilder sb = new StringBuilder(keyPrefix);
        for (Object param : params) {
            sb.append(KEY_SEPERATOR).append(param);
        }
        return sb.toString();
    }

    public void fillAllListCache() {
        List<Object[]> paramsList = getAll();
        for (Object[] params : paramsList) {
            cacheList(params);
        }
        log.debug("fillAllList in this cache");
    }

    public void fillAllCountCache() {
        List<Object[]> paramsList = getAll();
        for (Object[] params : paramsList) {
            cacheCount(params);
        }
        log.debug("fillAllCount in this cache");
    }

    public void clearAllCache() {
        List<Object[]> paramsList = getAll();
        for (Object[] params : paramsList) {
            clearCache(params);
        }
        log.debug("clearAll in this cache");
    }

    /**
     * 方法主要功能描述 检查数据缓存，如果缓存中没有，则从数据库中取，并且缓存
     * 
     * @param limit 数据条目
     * @param params sql的参数
     * @return List<T> 数据列表
     */
    private List<T> checkCache(int limit, Object... params) {
        Integer count = fetchCount(params);
        // Unboxes the count; a total of zero skips the rebuild and returns an empty list.
        if (count != 0) {
            List<T> cachedList = cacheList(params);
            if (cachedList != null) {
                // Cuts the rebuilt list to the page, e.g. 100 cached items and limit 10 give a
                // view of the first 10.
                return cachedList.subList(0, Math.min(limit, cachedList.size()));
            } else {
                // Another caller holds the rebuild lock, so this page is read straight from query.
                return query(0, limit, params);
            }
        } else {
            return new ArrayList<T>(0);
        }
    }

    /**
     * 如果搜索范围不在cacheSize中，直接从数据库中取出数据
     * 
     * @param offset
     * @param limit
     * @param params
     * @return
     */
    private List<T> fetchOutsideCache(int offset, int limit, Object... params) {
        Integer count = fetchCount(params);
        // Skips query when the offset is at or past the total, e.g. count 25 and offset 30 give an
        // empty list.
        if (count > offset) {
            if (log.isInfoEnabled()) {
                log.info(new StringBuilder("fetchList outside cache:offset=").append(offset).append(", limit=").append(limit).append(", key=").append(getKey(params)).toString());
            }
            return query(offset, limit, params);
        } else {
            return new ArrayList<T>(0);
        }
    }
}
