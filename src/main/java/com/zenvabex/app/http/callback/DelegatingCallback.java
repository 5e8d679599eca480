package com.zenvabex.app.http.callback;

import com.zenvabex.app.base2.BaseResult;

import okhttp3.Call;

/**
 * Parses result R itself and hands everything on to the wrapped callback. A successful result
 * first goes through preprocess (e.g. to rewrite the local cache).
 */
public abstract class DelegatingCallback<R> extends DefaultApiCallback<R> {

    private final DefaultApiCallback<R> callback;

    public DelegatingCallback(DefaultApiCallback<R> callback) {
        this.callback = callback;
    }

    public abstract void preprocess(R result);

    @Override
    public void onSuccess(Call call, R result) {
        preprocess(result);
        callback.onSuccess(call, result);
    }

    @Override
    public void onError(Call call, BaseResult result) {
        callback.onError(call, result);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        callback.onFailure(call, e);
    }

    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
