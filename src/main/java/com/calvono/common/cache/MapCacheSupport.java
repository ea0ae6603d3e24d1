/*
 * Lazily builds and caches one value per key in a ConcurrentHashMap, using the subclass's
 * initObject. A null result is stored as a private sentinel, so a key whose value is missing is
 * not loaded again. Without loadOnce, loads run without locking and several threads may build the
 * same key, but only the first value stored is kept. With loadOnce, one lock shared by every key
 * serializes all loads, so each key is built only once. Entries are never removed.
 */
package com.calvono.common.cache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * 支持Map的缓存基础类,子类必须实现一个初始化缓存对象的方法
 * 用此类实现缓存基类时，要特别注意缓存的大小
 *
 */
public abstract class MapCacheSupport<K, V,C> {
	
	private static Logger logger = Logger.getLogger(MapCacheSupport.class);
	
	/**
	 * Sentinel stored in place of null, because ConcurrentHashMap cannot hold null values.
	 */
	private static Object NULL = new Object();
	
	private ConcurrentHashMap<K,V> map;
	
	private Lock lock;
	
	public MapCacheSupport(ConcurrentHashMap<K,V> map,boolean loadOnce){
		this.map = map;
		if(loadOnce){
			lock = new ReentrantLock();
		}else{
			lock = null;
		}
	}
	
	public MapCacheSupport(boolean loadOnce){
		this(new ConcurrentHashMap<K,V>(),loadOnce);
	}
	
	public MapCacheSupport(int concurrencyLevel,boolean loadOnce){
		this(new ConcurrentHashMap<K,V>(16,0.75f,concurrencyLevel),loadOnce);
	}
	
	public MapCacheSupport(){
		this(false);
	}
	
	protected V getObject(K key,C context){
		V rlt = map.get(key);
		if(rlt==null){
			if(lock==null){
				// putIfAbsent returns null when this thread's value won, so the stored value is
				// read back from the map.
				rlt = map.putIfAbsent(key, load(key, context));
				if(rlt==null){
					if(logger.isInfoEnabled())
						logger.info(new StringBuilder("[").append(getClass()).append("] has just been set a object [key=").append(key).append("]").toString());
					rlt = map.get(key);
				}else{
					if(logger.isInfoEnabled())
						logger.info(new StringBuilder("[").append(getClass()).append("] seem has already been set a object [key=").append(key).append("]").toString());
				}
			}else{
				lock.lock();
				try{
					// Checked again under the lock, because another thread may have loaded the key
					// while this one waited.
					rlt = map.get(key);
					if(rlt==null){
						rlt = load(key, context);
						if(logger.isInfoEnabled())
							logger.info(new StringBuilder("[").append(getClass()).append("] has just been set a object in the loadOnce mode[key=").append(key).append("]").toString());
						map.put(key, rlt);
					}
				}finally{
					lock.unlock();
				}
			}
			
		}
		// Turns the sentinel back into null for callers.
		if(rlt==NULL){
			return null;
		}
		return rlt;
	}
	
	private V load(K key,C context){
		if(logger.isInfoEnabled()){
			logger.info(new StringBuilder("[").append(getClass()).append("] new a object [key=").append(key).append("]").toString());
		}
		V rlt = initObject(key, context);
		if(rlt==null){
			return (V)NULL;
		}
		return rlt;
	}
	
	protected abstract V initObject(K key,C context);

}
