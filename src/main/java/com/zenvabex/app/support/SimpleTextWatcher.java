/*
 * Gives every TextWatcher method a default that forwards to TextWatcherHelper, passing this
 * watcher and the untouched arguments. An implementation, often an anonymous class, then overrides
 * only the callback it needs.
 */
package com.zenvabex.app.support;

import android.text.Editable;
import android.text.TextWatcher;

public interface SimpleTextWatcher extends TextWatcher {

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
        TextWatcherHelper.onTextChanged(this, s, start, before, count);
    }

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TextWatcherHelper.beforeTextChanged(this, s, start, count, after);
    }

    @Override
    default void afterTextChanged(Editable s) {
        TextWatcherHelper.afterTextChanged(this, s);
    }
}
