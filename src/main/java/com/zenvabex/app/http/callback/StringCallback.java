package com.zenvabex.app.http.callback;

import okhttp3.Call;

/**
 * Receives the raw response text (not enveloped), e.g. the regions file.
 */
public abstract class StringCallback extends Callback<String> {

    public abstract void onSuccess(Call call, String response);
}
