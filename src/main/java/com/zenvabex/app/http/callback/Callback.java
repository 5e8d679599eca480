package com.zenvabex.app.http.callback;

import okhttp3.Call;

/**
 * Base of every callback HttpClient takes. HttpClient posts onFinish to the main thread first,
 * then the result or the failure.
 */
public abstract class Callback<T> {

    public void onFinish() {
    }

    public abstract void onFailure(Call call, Exception e);
}
