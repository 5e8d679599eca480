/*
 * Turns on JavaScript and DOM storage and exposes one object to page scripts; its single method
 * posts each call to the main thread. There dispatch looks up the handler by name, parses the JSON
 * into the data type the handler class declares, and passes a callback. respond turns the
 * callback's result into a script run through loadUrl. Handlers sit in a map filled by
 * registerHandler.
 */
package com.zenvabex.app.view.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * X5 web view with a JS bridge. A page calls a handler registered under a name with
 * {@code window.BWebViewBridge.callHandler(name, jsonData, callbackId)}; the JSON is read into the
 * handler's data type and the handler runs on the main thread. Its answer goes back to the page
 * as {@code window.onBridgeResponse(callbackId, jsonResult)}.
 */
public class BWebView extends WebView {

    public interface BridgeHandler<T, R> {
        void handler(T data, ResponseCallback<R> callback);
    }

    public interface ResponseCallback<R> {
        void onResult(R result);
    }

    private static final String BRIDGE_NAME = "BWebViewBridge";

    /**
     * Keyed by handler name. Registering the same name again replaces the earlier handler.
     */
    private final Map<String, BridgeHandler<?, ?>> handlers = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public BWebView(Context context) {
        this(context, null);
    }

    public BWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }
        // Page scripts can reach the bridge under BRIDGE_NAME as soon as the view is constructed.
        addJavascriptInterface(new JsBridge(), BRIDGE_NAME);
    }

    public void registerHandler(String name, BridgeHandler<?, ?> handler) {
        handlers.put(name, handler);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void dispatch(String name, String json, final String callbackId) {
        BridgeHandler handler = handlers.get(name);
        // Unknown names are dropped, and the page's callback id is never answered.
        if (handler == null) {
            return;
        }
        Object data;
        try {
            // A null JSON string, malformed JSON, or JSON that Gson cannot read as the type
            // (reported as JsonSyntaxException) all reach the handler as null data.
            data = gson.fromJson(json, dataType(handler));
        } catch (JsonSyntaxException e) {
            data = null;
        }
        // The handler may call back later and from any thread, because respond moves the script to
        // the main thread.
        handler.handler(data, new ResponseCallback<Object>() {
            @Override
            public void onResult(Object result) {
                respond(callbackId, gson.toJson(result));
            }
        });
    }

    /** The T of the handler's BridgeHandler<T, R>, or Object when it cannot be read. */
    private static Type dataType(BridgeHandler<?, ?> handler) {
        // Walks up the class chain and reads only directly implemented interfaces. A lambda, or a
        // class implementing BridgeHandler raw or through another interface, falls back to Object,
        // and Gson then gives maps, lists, strings or doubles.
        for (Class<?> cls = handler.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Type type : cls.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == BridgeHandler.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        return Object.class;
    }

    private void respond(final String callbackId, final String json) {
        // callbackId is JSON-encoded so it arrives as a quoted string literal. The result JSON is
        // inserted as is, so an object arrives as an object and a null result as null. The guard
        // skips pages that define no onBridgeResponse.
        final String script = "javascript:window.onBridgeResponse && window.onBridgeResponse("
                + gson.toJson(callbackId) + "," + json + ")";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mainHandler.post(() -> loadUrl(script));
        }
    }

    private class JsBridge {
        @JavascriptInterface
        public void callHandler(final String name, final String json, final String callbackId) {
            // Calls arrive off the main thread, and handlers and the map are only used from the
            // posted task.
            mainHandler.post(() -> dispatch(name, json, callbackId));
        }
    }
}
