/*
 * Rejection policy that logs the pool's name at info level and then defers to CallerRunsPolicy.
 * That policy runs the task in the submitting thread, or drops it once the executor is shut down.
 */
package com.calvono.common.threadpool;

import com.calvono.common.util.Logger;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 队列满时由调用者线程执行任务.
 */
public class DefaultCallerRejectedHandler extends ThreadPoolExecutor.CallerRunsPolicy {

    private static final Logger log = Logger.getLogger(DefaultCallerRejectedHandler.class);

    private final String poolName;

    public DefaultCallerRejectedHandler(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // Logged before the shutdown check, so it also appears for tasks that end up dropped.
        log.info(poolName + " is full, the task runs in the caller's thread");
        super.rejectedExecution(r, executor);
    }
}
