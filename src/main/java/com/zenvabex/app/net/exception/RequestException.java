package com.zenvabex.app.net.exception;

/**
 * A response that came back without a body.
 */
public class RequestException extends Exception {

    public RequestException() {
        super();
    }
}
