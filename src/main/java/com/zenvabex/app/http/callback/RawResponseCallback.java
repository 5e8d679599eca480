package com.zenvabex.app.http.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Receives the okhttp Response itself; HttpClient has already read its body.
 */
public abstract class RawResponseCallback extends Callback<Response> {

    public abstract void onRawResponse(Call call, Response response);
}
