/*
 * Process-wide asynchronous HTTP client built on OkHttp that delivers results on the Android main
 * thread. init must run before any request, because it builds the OkHttp client and creates the
 * main-thread Handler. The client gets timeouts, logging and signing interceptors, and optionally
 * the platform's trust store. get and post enqueue calls, and their OkHttp callbacks post onFinish
 * to the main thread. handleResponseBody then reads the body on the network thread and posts the
 * result, which deliverResponse routes by callback kind. executeSync instead blocks the caller and
 * returns the raw body.
 */
package com.zenvabex.app.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenvabex.app.http.callback.ApiCallback;
import com.zenvabex.app.http.callback.Callback;
import com.zenvabex.app.http.callback.RawResponseCallback;
import com.zenvabex.app.http.callback.StringCallback;
import com.zenvabex.app.net.exception.MessageException;
import com.zenvabex.app.net.exception.RequestException;
import com.zenvabex.app.net.interceptor.SignatureInterceptor;
import com.zenvabex.app.net.logging.HttpLogger;
import com.shangjia.qunqun.crypto.CQCryptoManager;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.FormBody;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {

    static {
        MediaType.parse("application/octet-stream");
        MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * Built in init and null until then, so every request method depends on init having run.
     */
    private OkHttpClient client;

    /**
     * Bound to the main looper in init; every callback method is posted through it, so callbacks
     * arrive on the UI thread in posting order.
     */
    private Handler mainHandler;

    /**
     * Picks the delivery by the callback's runtime type: StringCallback gets the body text,
     * ApiCallback parses that text, and RawResponseCallback gets the whole Response; a callback of
     * none of these kinds gets no result call.
     */
    private <T> void deliverResponse(final Callback<T> callback, final Call call, final Response response, String string) {
        if (callback instanceof StringCallback) {
            ((StringCallback) callback).onSuccess(call, string);
        } else if (callback instanceof ApiCallback) {
            try {
                ((ApiCallback<T>) callback).parseResponse(call, string);
            } catch (Throwable e) {
                // Any throwable from parsing, runtime errors included, is reported to crash
                // reporting with the raw response text attached, and the callback gets a generic
                // parse-failure message instead.
                e.printStackTrace();
                // report parse error and response
                Exception exception = new MessageException("response parse error, err: " + e.getLocalizedMessage() + "\nresponse: " + string, e);
                CrashReport.postCatchedException(exception);
                // deal callback error
                callback.onFailure(call, new MessageException("服务端返回JSON解析错误"));
            }
        } else if (callback instanceof RawResponseCallback) {
            ((RawResponseCallback) callback).onRawResponse(call, response);
        }
    }

    private <T> void dispatch(final Callback<T> callback, final Call call, final Response response, String string) {
        deliverResponse(callback, call, response, string);
    }

    /**
     * Runs on the OkHttp thread: body.string() blocks while it reads the whole body and then
     * closes it, so only the resulting text crosses to the main thread.
     */
    private <T> void handleResponseBody(final Callback<T> callback, final Call call, final Response response) throws IOException {
        ResponseBody body = response.body();
        // A response without a body becomes a RequestException failure.
        if (body == null) {
            mainHandler.post(() -> callback.onFailure(call, new RequestException()));
            return;
        }
        String string;
        try {
            string = body.string();
        } catch (IOException e) {
            // A read error is delivered to the callback as a failure rather than thrown back to
            // OkHttp.
            mainHandler.post(() -> callback.onFailure(call, e));
            return;
        }
        mainHandler.post(() -> dispatch(callback, call, response, string));
    }

    /**
     * Each timeout defaults to 10 seconds, given in milliseconds. systemTrust is off by default.
     * Setters return this for chaining.
     */
    public static final class HttpConfig {
        // 连接超时
        long connectTimeout = 10000;
        // 写入超时
        long writeTimeout = 10000;
        // 读取超时
        long readTimeout = 10000;

        /**
         * When true, init replaces the SSL socket factory with one built from the platform's
         * default trust store.
         */
        boolean systemTrust;

        public HttpConfig setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public HttpConfig setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        public HttpConfig setSystemTrust(boolean systemTrust) {
            this.systemTrust = systemTrust;
            return this;
        }

        public HttpConfig setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }
    }

    /**
     * Holder class: the single instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static HttpClient instance = new HttpClient();
    }

    public static HttpClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 使用系统默认的证书信任配置
     */
    private void useSystemTrustManager(OkHttpClient.Builder builder) {
        // 获取系统默认的证书信任管理器
        X509TrustManager trustManager = null;

        // Install the platform default trust manager
        SSLSocketFactory socketFactory = null;

        try {
            // Initialising with a null KeyStore makes the factory use the platform's default
            // certificate store; the first X509TrustManager it returns is used.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            for (TrustManager tm : trustManagerFactory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            if (trustManager != null) {
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
                socketFactory = sslContext.getSocketFactory();
            }
        } catch (Exception e) {
            // On any failure the builder is left unchanged, so OkHttp keeps its default TLS setup.
            e.printStackTrace();
        }
        if (null != socketFactory) {
            builder.sslSocketFactory(socketFactory, trustManager);
        }
    }

    /**
     * GET请求
     *
     * @param url
     */
    public <T> Call get(String url, final Callback<T> callback) {
        // Returns the enqueued Call so the caller can cancel it; the request carries only the URL
        // and uses the default GET method.
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        Request request = reqBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                // A null callback is allowed, and the result is then dropped.
                if (null == callback) {
                    return;
                }
                // onFinish always runs before onFailure, and both run on the main thread.
                mainHandler.post(() -> {
                    callback.onFinish();
                    callback.onFailure(call, e);
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (null == callback) {
                    // With no callback, the response is closed here so its connection is released.
                    response.close();
                    return;
                }
                // Posted before the body is read, so through the same Handler onFinish runs before
                // the success or failure callback.
                mainHandler.post(callback::onFinish);
                handleResponseBody(callback, call, response);
            }

        });
        return call;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /**
     * Blocks the calling thread, so it must not be called on the main thread. The status code is
     * not checked, so the body of any response comes back, and the caller must close it.
     */
    public ResponseBody executeSync(String url) throws Exception {
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        Request request = reqBuilder.build();
        ResponseBody body = client.newCall(request).execute().body();
        if (body == null) {
            throw new RequestException();
        }
        return body;
    }
    /**
     * 初始化
     */
    public void init(Context context, HttpConfig config) {
        // The crypto manager is set up before the client is built, so it is ready before any
        // request can be made.
        CQCryptoManager.getInstance().init(context);
        CQCryptoManager.getInstance().setAppId("YOUR_APP_ID");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 超时设置
        builder.connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS);
        builder.writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(config.readTimeout, TimeUnit.MILLISECONDS);

        // 日志与签名拦截器
        HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor(new HttpLogger());
        // Logging is a network interceptor and signing an application interceptor, so OkHttp runs
        // signing first and the log shows the signed request, with full bodies at BODY level.
        logginInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addNetworkInterceptor(logginInterceptor);
        builder.addInterceptor(new SignatureInterceptor());

        if (config.systemTrust) useSystemTrustManager(builder);

        client = builder.build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Post请求
     *
     * @param url
     * @param params
     */
    public <T> Call post(String url, Map<String, String> params, final Callback<T> callback) {
        // Builds a form-encoded body: null params give an empty form, and a null value is sent as
        // an empty string, so {a=null} is sent as a=.
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        if (params != null) {
            for (String k : params.keySet()) {
                final String value = params.get(k);
                paramsBuilder.add(k, value != null ? value : "");
            }
        }
        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.post(paramsBuilder.build());
        Request request = reqBuilder.build();
        Call call = client.newCall(request);
        // Same callback flow as get: onFinish runs first, then the result, all on the main thread.
        call.enqueue(new okhttp3.Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                if (null == callback) {
                    return;
                }
                mainHandler.post(() -> {
                    callback.onFinish();
                    callback.onFailure(call, e);
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (null == callback) {
                    response.close();
                    return;
                }
                mainHandler.post(callback::onFinish);
                handleResponseBody(callback, call, response);
            }

        });
        return call;
    }


}
