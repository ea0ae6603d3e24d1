/*
 * Keeps Last-Modified times, in epoch seconds, for static resource URLs and refreshes them in the
 * background. Callers register URLs through getModifiedTime, which also starts the single daemon
 * thread. That thread repeatedly calls update, which sends one HTTP HEAD per registered URL
 * through a 10-thread pool, stores each returned time, and then sleeps for the cycle length. The
 * one guard instance and its thread come from the static initializer, and the URL list and map are
 * shared between callers and worker threads.
 */
package com.calvono.common.fileversion;

import com.calvono.common.http.SimpleCurl;
import com.calvono.common.util.DateFormatUtil;
import com.calvono.common.util.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 静态图集群时间戳管理
 * 
 */
public class FileTimestampGuard {
    private static Logger log = Logger.getLogger(FileTimestampGuard.class);
    /** 普通模式处理类实例 */
    private static FileTimestampGuard guard = null;
    /** 普通模式守护线程 */
    private static Thread daemon = null;
    /**
     * Suffix for thread names, incremented each time a daemon thread is created.
     */
    private static int threadId = 0;

    static {
        // The thread is created here but not started; startup starts it on the first lookup.
        if (guard == null && daemon == null) {
            guard = new FileTimestampGuard(10);
            daemon = newDaemon();
        }
    }

    private static Thread newDaemon() {
        Thread t = new Thread(new FileTimestampInnerThread(),
                "NALI File Version Guard Thread " + (threadId++));
        t.setDaemon(true);
        return t;
    }

    private static final class FileTimestampInnerThread implements Runnable {

        @Override
        public void run() {
            // Runs one refresh, then waits for the current cycle length, so a cycle change takes
            // effect only after the sleep in progress ends; an interrupt ends the loop until
            // startup replaces the terminated thread.
            try {
                while (true) {
                    guard.update();
                    Thread.sleep(guard.rateSeconds * 1000);
                }
            } catch (InterruptedException e) {
                log.error("File Guard Thread Break!", e);
            }
        }

    }

    /** 延时(秒，start后延时n秒) */
    private static long DEFAULT_DELAY_SECONDS = 60;
    /**
     * Registration list that update iterates; copy-on-write, so iteration sees a stable snapshot
     * while callers keep adding URLs.
     */
    private List<URLCount> fileList;

    /**
     * Per-URL lookup holding the counters and timestamps that getTimestamp reads.
     */
    private Map<String, URLCount> fileTimes;
    private ExecutorService threadPool = null;
    private boolean running = false;

    /** 延时(秒) */
    private long delaySeconds = DEFAULT_DELAY_SECONDS;
    /** 更新频率(秒) */
    private long rateSeconds = 600;

    private FileTimestampGuard(int threadCount) {
        fileList = new CopyOnWriteArrayList<URLCount>();
        fileTimes = new ConcurrentHashMap<String, URLCount>(1024);
        threadPool = Executors.newFixedThreadPool(threadCount, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = Executors.defaultThreadFactory().newThread(r);
                t.setDaemon(true);
                return t;
            }
        });
    }

    /**
     * Registers an unseen URL with count 1 and timestamp 0, or raises the request count of a known
     * one.
     */
    private void addUrl(String url) {
        URLCount uc = fileTimes.get(url);
        if (uc == null) {
            uc = new URLCount(url);
            fileList.add(uc);
            fileTimes.put(url, uc);
        } else {
            uc.count++;
        }
    }

    /**
     * Per-URL entry holding how often the URL was requested and its last modified time in epoch
     * seconds, which stays 0 until the first fetch.
     */
    private class URLCount implements Comparable<URLCount> {
        String url;
        long count = 1;
        long lastModifiedTime = 0;

        URLCount(String url) {
            this.url = url;
        }

        /**
         * Orders by descending count: with counts 5 and 2, the result is 2 - 5 = -3, so the entry
         * with 5 comes first; a null argument sorts after this entry.
         */
        @Override
        public int compareTo(URLCount o) {
            if (o == null) {
                return -1;
            }
            return (int) (o.count - this.count);
        }

        /**
         * Equality and hash combine the owning guard with the URL, so within one guard entries
         * match by URL alone.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((url == null) ? 0 : url.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return this.url + "[" + count + "," + lastModifiedTime + "]";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            URLCount other = (URLCount) obj;
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (url == null) {
                if (other.url != null) {
                    return false;
                }
            } else if (!url.equals(other.url)) {
                return false;
            }
            return true;
        }

        private FileTimestampGuard getOuterType() {
            return FileTimestampGuard.this;
        }

    }

    /**
     * Returns at once if a refresh is already in progress; otherwise builds one HEAD task per URL
     * known at this moment and blocks until all of them finish.
     */
    private synchronized void update() {
        if (isRunning()) {
            return;
        }
        setRunning(true);
        final SimpleCurl curl = SimpleCurl.newInstance();

        List<Callable<Boolean>> httpheads =
                new ArrayList<Callable<Boolean>>(fileList.size());
        for (final URLCount url : fileList) {
            httpheads.add(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    if (log.isDebugEnabled()) {
                        log.debug("HEAD " + url + ",Start...");
                    }
                    try {
                        // A failed HEAD leaves lmt null, so the stored timestamp keeps its
                        // previous value.
                        Date lmt = null;
                        // 不能跳过异常抛出，否则将无法更新时间戳。
                        try {
                            lmt =
                                    curl.headLastModifiedTime(url.url);
                        } catch (Exception e) {
                            log.error("HEAD " + url.url + " ERROR:", e);
                        }

                        URLCount uc = fileTimes.get(url.url);
                        if (uc == null) {
                            uc = new URLCount(url.url);
                        } else {
                            uc.count++;
                        }
                        if (lmt != null) {
                            // Milliseconds to seconds, e.g. 1500000000123 becomes 1500000000.
                            uc.lastModifiedTime = lmt.getTime() / 1000;
                        }
                        fileTimes.put(url.url, uc);
                        if (log.isDebugEnabled()) {
                            log.debug("HEAD "
                                    + url
                                    + " [count="
                                    + uc.count
                                    + "],"
                                    + "[Last-Modified="
                                    + DateFormatUtil.formatDateTime(lmt)
                                    + " (" + uc.lastModifiedTime + " S)] End.");
                        }
                        return true;
                    } catch (Exception e) {
                        log.error("HEAD '" + url + "' last modified time error!",
                                e);
                    }
                    return false;
                }
            });
        }

        try {
            log.info("Start HEAD static resource 's last modified time .total count is "
                    + httpheads.size());
            // invokeAll returns only when every task has completed; each task handles its own
            // errors and returns false instead of throwing.
            threadPool.invokeAll(httpheads);
            log.info("End HEAD static resource 's last modified time .total count is "
                    + httpheads.size());
        } catch (Exception e) {
            log.error("Running thread to get all static url's last modified time failed!",
                    e);
        } finally {
            // Cleared even on failure, so the next cycle can run.
            setRunning(false);
            httpheads.clear();
        }
    }

    private boolean isRunning() {
        return running;
    }

    private synchronized void setRunning(boolean run) {
        this.running = run;
    }

    /**
     * Returns null only for an unknown URL; a registered URL that has not been fetched yet yields
     * 0.
     */
    private Long getTimestamp(String url) {
        URLCount uc = fileTimes.get(url);
        return (uc == null) ? null : Long.valueOf(uc.lastModifiedTime);
    }

    /**
     * Marks the URL as changed now, in epoch seconds, and registers it if it is unknown; the next
     * HEAD refresh may overwrite this value.
     */
    private void updateTimestamp(String url) {
        URLCount uc = fileTimes.get(url);
        if (uc == null) {
            uc = new URLCount(url);
            // Stored in seconds, as update stores them.
            uc.lastModifiedTime = System.currentTimeMillis() / 1000;
            fileList.add(uc);
            fileTimes.put(url, uc);
        } else {
            uc.count++;
            uc.lastModifiedTime = System.currentTimeMillis() / 1000;
        }
    }

    /**
     * Synchronized so that concurrent first lookups cannot start the same thread twice, which
     * would throw.
     */
    public static synchronized void startup() {
        // Only starts a thread that is not alive; one that has ended is replaced by a new one.
        if (!daemon.isAlive()) {
            if (daemon.getState() == Thread.State.TERMINATED) {
                daemon = newDaemon();
            }
            daemon.start();
        }
    }

    /**
     * 延时启动。
     */
    public static void startup(long delaySeconds) {
        // Blocks the calling thread for the delay; if the delay is interrupted, this is logged and
        // startup proceeds at once.
        try {
            Thread.sleep(delaySeconds * 1000);
        } catch (InterruptedException e) {
            log.error("延时被中断", e);
        }
        startup();
    }

    /**
     * Each call registers the URL or raises its count and makes sure the refresh thread runs; any
     * error is logged and yields null.
     */
    public static Long getModifiedTime(String url) {
        try {
            startup();
            guard.addUrl(url);
            return guard.getTimestamp(url);
        } catch (Throwable e) {
            log.error("Get modified time of " + url + " failed!", e);
        }
        return null;
    }

    public static void updateModifiedTime(String url) {
        guard.updateTimestamp(url);
    }

    /**
     * Sets the pause between refreshes in seconds, read before each sleep; the default of 600
     * means about ten minutes plus the time the refresh itself takes.
     */
    public static void setCycleSeconds(long cycleSeconds) {
        guard.rateSeconds = cycleSeconds;
    }
}
