package com.zenvabex.app.net.interceptor;

import com.zenvabex.app.session.UserProfile;
import com.zenvabex.app.session.UserManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Attaches the session token (header "token") to every request. When the system property
 * app.api.origin is set (e.g. "http://127.0.0.1:8080"), each request goes to that origin instead,
 * keeping path and query, with the host written in the code in header "X-Original-Host"; unset,
 * requests go to the hosts in the code.
 */
public class SignatureInterceptor implements Interceptor {

    // Read once, when HttpClient.init builds the client at start.
    private final HttpUrl origin = HttpUrl.parse(System.getProperty("app.api.origin", ""));

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        UserProfile user = UserManager.getInstance().getUser();
        if (user.isLoggedIn()) {
            builder.header("token", user.accessToken);
        }
        if (origin != null) {
            builder.url(request.url().newBuilder().scheme(origin.scheme()).host(origin.host()).port(origin.port()).build());
            builder.header("X-Original-Host", request.url().host());
        }
        return chain.proceed(builder.build());
    }
}
