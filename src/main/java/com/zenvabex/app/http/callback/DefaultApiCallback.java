package com.zenvabex.app.http.callback;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvabex.app.base.App;
import com.zenvabex.app.base2.BaseResult;
import com.zenvabex.app.dialog.MessageDialog;
import com.zenvabex.app.event.ValueHolder;
import com.zenvabex.app.http.result.NeedLoginResult;
import com.zenvabex.app.ui.main.alert.AlertActivity;
import com.zenvabex.app.ui.main.alert.AlertState;
import com.zenvabex.app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Call;

/**
 * Callback for enveloped answers with the default error handling: a business error (code != 0)
 * and a request failure both end in showToast, which subclasses override to stay silent or to
 * react to every error message. An error whose data is a NeedLoginResult prompt is also shown
 * over the current screen by AlertActivity.
 */
public abstract class DefaultApiCallback<T> extends ApiCallback<T> {

    @Override
    public void parseResponse(Call call, String response) {
        JsonObject envelope = JsonParser.parseString(response).getAsJsonObject();
        JsonElement data = envelope.get("data");
        if (envelope.get("code").getAsInt() != 0 && data != null && data.isJsonObject() && data.getAsJsonObject().has("info")) {
            NeedLoginResult prompt = new Gson().fromJson(envelope, NeedLoginResult.class);
            showAlert(prompt.data);
            onError(call, prompt);
            return;
        }
        super.parseResponse(call, response);
    }

    /**
     * Posts the dialog as the sticky event 1024 and starts AlertActivity, once while one is up.
     * Confirming a prompt whose target is "login" ends the session as event 1005 does.
     */
    private static void showAlert(NeedLoginResult.DataBean prompt) {
        if (AlertState.showing) return;
        AlertState.showing = true;
        MessageDialog.Builder builder = new MessageDialog.Builder();
        builder.setTitle(prompt.title);
        builder.setMessage(prompt.info);
        if (prompt.cancel_btn) builder.setPrimaryButtonText("取消");
        if (prompt.confirm_btn) builder.setSecondaryButtonText("确定");
        builder.setListener(dialog -> {
            dialog.dismiss();
            if ("login".equals(prompt.target)) EventBus.getDefault().post(new ValueHolder<>(1005));
        });
        EventBus.getDefault().postSticky(new ValueHolder<>(1024, builder));
        Context app = App.getInstance();
        app.startActivity(new Intent(app, AlertActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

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
