package com.zenvabex.app.net.exception;

/**
 * A request failure whose message is meant for the user (e.g. an unparsable server answer).
 */
public class MessageException extends Exception {

    public MessageException(String message) {
        super(message);
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
