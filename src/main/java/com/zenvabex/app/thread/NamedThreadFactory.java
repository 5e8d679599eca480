/*
 * Thread factory that names threads prefix-thread-N, with N counting up from 1 for each factory,
 * so the first two "io" threads are io-thread-1 and io-thread-2. Each thread joins the security
 * manager's group, or else the creating thread's group. Each also gets an uncaught-exception
 * handler that logs and reports the error. Threads are reset to non-daemon and normal priority,
 * because a new thread otherwise inherits both from the thread that creates it.
 */
package com.zenvabex.app.thread;

import com.zenvabex.app.exception.WrappedException;
import com.zenvabex.app.util.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private final AtomicInteger counter = new AtomicInteger(1);
    private final ThreadGroup group;
    private final String namePrefix;

    NamedThreadFactory(String threadPrefix) {
        SecurityManager securityManager = System.getSecurityManager();
        this.group = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        this.namePrefix = threadPrefix + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the stack size to the platform default.
        Thread thread = new Thread(group, runnable, namePrefix + counter.getAndIncrement(), 0);
        thread.setUncaughtExceptionHandler((thread1, throwable) -> {
            Logger.errorWithThrowable("def_callback", thread1.getName(), throwable);
            CrashReport.postCatchedException(new WrappedException("child thread error", throwable), thread1);
        });
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        if (thread.getPriority() != Thread.NORM_PRIORITY) {
            thread.setPriority(Thread.NORM_PRIORITY);
        }
        return thread;
    }
}
