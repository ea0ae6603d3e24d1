/*
 * Wraps a java.util.concurrent executor with a fixed number of worker threads, named through
 * DefaultThreadFactory, and forwards submission, shutdown and status calls to it. The two-argument
 * constructor uses Executors.newFixedThreadPool, whose task queue has no bound. The three-argument
 * one builds a ThreadPoolExecutor with a bounded deque and sends tasks that do not fit to
 * DefaultCallerRejectedHandler. The executor is created once in the constructor and every method
 * works on it.
 */
package com.calvono.common.threadpool;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 普通的，固定大小的线程池
 */
public class CommonFixedThreadPool implements ThreadPool {
    
    protected int poolSize;
    
    protected ExecutorService executor;
    
    protected String poolName;

    /**
     * 构造函数.
     *
     * @param poolSize 池大小
     * @param poolName 池名称
     */
    public CommonFixedThreadPool(int poolSize, String poolName) {
        this.poolSize = poolSize;
        this.poolName = poolName;
        executor = Executors.newFixedThreadPool(poolSize, new DefaultThreadFactory(poolName));
    }
    
    /**
     * 构造函数：线程池大小为<code>poolSize</code>，任务队列大小为<code>capacity</code>的线程池.
     *
     * @param poolSize 池大小
     * @param poolName 池名称
     * @param capacity 队列大小
     */
    public CommonFixedThreadPool(int poolSize, String poolName, int capacity) {
        this.poolSize = poolSize;
        this.poolName = poolName;
        // Core and maximum sizes are both poolSize, so no thread beyond the core ever exists and
        // the 0 ms keep-alive has no effect. With poolSize 4 and capacity 10, four tasks run, ten
        // wait, and a fifteenth concurrent task goes to the rejection handler.
        executor = new ThreadPoolExecutor(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(capacity),
                        new DefaultThreadFactory(poolName), new DefaultCallerRejectedHandler(poolName));
    }

    /**
     * 获取池大小.
     * @return the poolSize
     */
    public int getPoolSize() {
        return poolSize;
    }
    
    /**
     * 关闭整个线程池，如果有未执行的任务，继续执行.
     * 
     * @see ExecutorService#shutdown()
     */
    @Override
    public void shutdown() {
        executor.shutdown();
    }
    
    /**
     * 尝试关闭整个线程池，如果有未执行的任务，直接停止未执行任务.
     * @see ExecutorService#shutdownNow()
     */
    @Override
    public void shutdownNow() {
        // The list of never-started tasks that shutdownNow returns is dropped here.
        executor.shutdownNow();
    }
    
    /**
     * 向线程池提交任务.
     * @param runnable 被执行对象.
     */
    @Override
    public void submit(Runnable runnable) {
        // The Future from the executor is not returned, so the result or exception of this
        // runnable stays inside that Future.
        executor.submit(runnable);
    }
    
    /**
     * 提交任务.
     * @param callable 被执行对象
     * @return
     */
    public <T extends Object> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }
    
    /***
     * 是否已经被关闭
     * @return
     */
    public boolean isShutdown() {
        return executor.isShutdown();
    }
    
    /***
     * 线程池名称
     * @return
     */
    public String getPoolName() {
        return poolName;
    }

}
