package com.calvono.common.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * 线程池接口
 */
public interface ThreadPool {
    
    /**
     * 关闭整个线程池，如果有未执行的任务，继续执行.
     * 
     * @see java.util.concurrent.ExecutorService#shutdown()
     */
    public  void shutdown();
    
    /**
     * 尝试关闭整个线程池，如果有未执行的任务，直接停止未执行任务.
     * @see java.util.concurrent.ExecutorService#shutdownNow()
     */
    public void shutdownNow();
    
    /**
     * 向线程池提交任务.
     * @param runnable 被执行对象.
     */
    public void submit(Runnable runnable);
    
    /***
     * 向线程池提交一个任务
     * @param callable,可以返回结果的任务
     * @return
     */
    public <T extends Object> Future<T> submit(Callable<T> callable);
    
    /***
     * 是否已经被关闭
     * @return
     */
    public boolean isShutdown();
    
    /***
     * 线程池名称
     * @return
     */
    public String getPoolName();

}
