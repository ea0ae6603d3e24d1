/*
 * Names each new thread "<poolName>-thread-N", with N counting from 1 per factory instance. For
 * example, "io" yields io-thread-1, then io-thread-2.
 */
package com.calvono.common.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 以池名称命名线程的线程工厂.
 */
public class DefaultThreadFactory implements ThreadFactory {

    private final String poolName;

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public DefaultThreadFactory(String poolName) {
        this.poolName = poolName;
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement gives concurrent callers distinct numbers; daemon status and priority
        // come from the creating thread.
        return new Thread(r, poolName + "-thread-" + threadNumber.getAndIncrement());
    }
}
