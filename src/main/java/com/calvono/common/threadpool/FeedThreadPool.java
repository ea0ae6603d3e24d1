package com.calvono.common.threadpool;

/**
 * Feed分发线程池
 */
public class FeedThreadPool extends CommonFixedThreadPool {
	
    /***
     * 构造函数
     * @param poolSize 线程池大小
     */
	public FeedThreadPool(int poolSize) {
        // Every feed pool uses the same name "feed" for its threads.
        super(poolSize, "feed");
	}

}
