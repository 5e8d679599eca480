/*
 * Wraps one executor chosen by type: type 1 builds a scheduled executor, and any other value
 * builds a bounded pool. schedule delays or repeats tasks only when the executor is scheduled and
 * a time unit is given; otherwise tasks run at once.
 */
package com.zenvabex.app.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 代表一个线程池
 * - 支持执行和定时执行
 */
public class ThreadPool {

    /**
     * Twice the core count, so 16 on an 8-core device; this caps a plain pool's threads unless
     * corePoolSize is larger.
     */
    private static final int MAX_THREADS = Runtime.getRuntime().availableProcessors() * 2;

    private ExecutorService executor;

    /**
     * The second argument is the type, so both shared pools are plain pools with 4 core threads.
     */
    public static final ThreadPool workPool = new ThreadPool("work", 0);

    public static final ThreadPool ioPool = new ThreadPool("io", 0);

    private ExecutorService createExecutor(int type, String prefix, int corePoolSize) {
        ExecutorService executorService;
        if (type != 1) {
            // Threads beyond the core count start only once the 1024-slot queue is full, and idle
            // extra threads end after one minute. When the pool is also at its maximum, the oldest
            // queued task is dropped to admit the new one.
            executorService = new ThreadPoolExecutor(corePoolSize,
                    Math.max(MAX_THREADS, corePoolSize), 1, TimeUnit.MINUTES,
                    new LinkedBlockingQueue<>(1024),
                    new NamedThreadFactory(prefix),
                    new ThreadPoolExecutor.DiscardOldestPolicy()
            );
        } else {
            // 定时任务
            executorService = new ScheduledThreadPoolExecutor(corePoolSize, new NamedThreadFactory(prefix), new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        return executorService;
    }

    public ThreadPool(String prefix, int type) {
        this(prefix, type, 4);
    }

    public ThreadPool(String prefix, int type, int corePoolSize) {
        executor = createExecutor(type, prefix, corePoolSize);
    }

    public void execute(Runnable runnable) {
        schedule(runnable, 0, 0, null);
    }

    /**
     * 执行或定时执行任务
     *
     * @param runnable      任务
     * @param delaytime     延时
     * @param timeInterval  循环间隔
     * @param timeUnit
     */
    public void schedule(Runnable runnable, int delaytime, int timeInterval, TimeUnit timeUnit) {
        // With a plain pool or a null timeUnit, delay and interval are ignored; execute always
        // takes this path.
        if (executor instanceof ScheduledExecutorService && timeUnit != null) {
            // An interval of 0 means one run after the delay; otherwise each run starts
            // timeInterval after the previous one ends.
            if (timeInterval == 0)
                ((ScheduledExecutorService) executor).schedule(runnable, delaytime, timeUnit);
            else
                ((ScheduledExecutorService) executor).scheduleWithFixedDelay(runnable, delaytime, timeInterval, timeUnit);
        } else {
            executor.execute(runnable);
        }
    }
}
