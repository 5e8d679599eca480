package com.zenvabex.app.http.callback;

/**
 * A DefaultApiCallback for result R that also receives locally cached values V through onData,
 * on the main thread, before or after the network answer.
 */
public abstract class ValueCallback<R, V> extends DefaultApiCallback<R> {

    public abstract void onData(V value);
}
