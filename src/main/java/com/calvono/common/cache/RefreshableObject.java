/*
 * Holds one value that is reloaded through load when it expires. The first load blocks every
 * caller until it is done. After that, one thread reloads via tryLock while the others keep
 * getting the stale value. A failed load keeps the old value and moves the next try back by the
 * error-retry interval.
 */
package com.calvono.common.cache;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

/**
 * 定时刷新对象
 *
 */
public abstract class RefreshableObject<T> {

	private static Logger logger = Logger.getLogger(RefreshableObject.class);

	private Lock lock = new ReentrantLock();

	/**
	 * 逾期后持续时间
	 */
	private long cacheSurvivalMilliseconds;
	/**
	 * 刷新错误后,延时重试时间
	 */
	private long errorRetryMilliseconds;

	/**
	 * 逾期时间
	 */
	protected long expiredTime;

	/**
	 * 缓存对象
	 */
	private T object;
	
	private boolean firstLaunch=true;

	public RefreshableObject() {
		// 720 minutes, that is 12 hours, with a retry interval of a tenth of that, 72 minutes.
		this(12 * 60);
	}

	/**
	 * 
	 * @param cacheSurvivalMinutes
	 *            数据失效时间
	 */
	public RefreshableObject(long cacheSurvivalMinutes) {
		this(cacheSurvivalMinutes, TimeUnit.MINUTES, 0.1);

	}

	public RefreshableObject(long time, TimeUnit timeUnit,
			double errorRetryFrequence) {
		this.cacheSurvivalMilliseconds = timeUnit.toMillis(time);
		// Example: 60 minutes at 0.1 gives 360000 ms; a result under 1 ms is raised to 1.
		this.errorRetryMilliseconds = (long) (errorRetryFrequence * cacheSurvivalMilliseconds);
		if (errorRetryMilliseconds <= 0)
			errorRetryMilliseconds = 1;
	}

	/**
	 * 获取缓存对象,逾期时先刷新
	 */
	public T get() {
		if (System.currentTimeMillis() > expiredTime) {
			refresh();
		}
		return object;
	}

	/**
	 * 强制重新加载数据
	 */
	public void forceRefresh() {
		// Zero makes the expiry check in doRefresh pass; if another thread holds the lock, this
		// call does not reload.
		expiredTime = 0;
		refresh();
	}

	protected void refresh() {
		// Callers that wait for the first load find firstLaunch false once they get the lock, then
		// release it and read the loaded value.
		if(firstLaunch){
			lock.lock();
			if(firstLaunch){
				doRefresh();
				firstLaunch = false;
			}else{
				lock.unlock();
			}
		}else if(lock.tryLock()){
			doRefresh();
		}
	}

	/**
	 * Releases the lock that refresh took, on every path.
	 */
	private void doRefresh() {
		try{
			// Checked again, because another thread may have refreshed since this thread saw the
			// value expire.
			if (System.currentTimeMillis() > expiredTime) {
				object = load();
				expiredTime = (System.currentTimeMillis() + cacheSurvivalMilliseconds);
			}
		}catch(Exception e){
			onError(e);
		}finally{
			lock.unlock();
		}
	}

	protected void onError(Exception e) {
		logger.error(e, e);
		expiredTime = (System.currentTimeMillis() + errorRetryMilliseconds);
	}

	protected abstract T load() throws Exception;

}
