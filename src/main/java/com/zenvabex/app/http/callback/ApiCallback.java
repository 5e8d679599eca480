package com.zenvabex.app.http.callback;

import com.zenvabex.app.base2.BaseResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.ParameterizedType;

import okhttp3.Call;

/**
 * Parses an enveloped answer {"code","msg","time","data"} into the result type T named by the
 * anonymous subclass, e.g. new DefaultApiCallback&lt;ShopResult&gt;() {...}. Code 0 goes to onSuccess,
 * any other code to onError.
 */
public abstract class ApiCallback<T> extends Callback<T> {

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * Any exception thrown here (bad JSON, missing envelope) is turned into onFailure by HttpClient.
     */
    public void parseResponse(Call call, String response) {
        T result = GSON.fromJson(response, ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        BaseResult baseResult = (BaseResult) result;
        if (baseResult.code == 0) {
            onSuccess(call, result);
        } else {
            onError(call, baseResult);
        }
    }

    public abstract void onSuccess(Call call, T result);

    public abstract void onError(Call call, BaseResult result);
}
