package com.zenvabex.app.http.callback;

import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.util.ToastHelper;

import okhttp3.Call;

/**
 * Callback for enveloped answers with the default error handling: a business error (code != 0)
 * and a request failure both end in showToast, which subclasses override to stay silent or to
 * react to every error message.
 */
public abstract class DefaultApiCallback<T> extends ApiCallback<T> {

    @Override
    public void onError(Call call, BaseResult result) {
        showToast(result.msg);
    }

    @Override
    public void onFailure(Call call, Exception e) {
        showToast(e.getMessage());
    }

    public void showToast(String msg) {
        ToastHelper.showIfNotEmpty(msg);
    }
}
