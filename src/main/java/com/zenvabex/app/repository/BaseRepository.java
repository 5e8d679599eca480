/*
 * Base for repositories: runInBackground hands work to the shared I/O pool, and runOnMainThread
 * posts work to a Handler bound to the main looper.
 */
package com.zenvabex.app.repository;

import android.os.Handler;
import android.os.Looper;

import com.zenvabex.app.thread.ThreadPool;

public abstract class BaseRepository {

    protected Handler handler;

    protected BaseRepository() {
        handler = new Handler(Looper.getMainLooper());
    }

    protected void runInBackground(Runnable runnable) {
        ThreadPool.ioPool.execute(runnable);
    }

    protected void runOnMainThread(Runnable runnable) {
        handler.post(runnable);
    }

}
