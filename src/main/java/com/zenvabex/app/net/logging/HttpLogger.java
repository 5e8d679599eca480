package com.zenvabex.app.net.logging;

import com.zenvabex.app.util.Logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Sends okhttp's request/response log lines to the app's Logger.
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        Logger.debug("HttpLogger", message);
    }
}
