/*
 * Pairs an integer code with an optional typed value; the one-argument constructor leaves value
 * null.
 */
package com.zenvabex.app.event;

public class ValueHolder<T> {
    public int code;
    public T value;

    public ValueHolder(int code) {
        this.code = code;
    }

    public ValueHolder(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
