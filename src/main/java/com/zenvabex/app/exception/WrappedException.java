/*
 * Checked exception carrying a message and the cause it wraps.
 */
package com.zenvabex.app.exception;

/**
 * 用来包装异常后用于错误捕捉
 */
public class WrappedException extends Exception {

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
