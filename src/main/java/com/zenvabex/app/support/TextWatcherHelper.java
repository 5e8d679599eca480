/*
 * Supplies the bodies behind SimpleTextWatcher's default methods. All three are empty, so a
 * callback the watcher does not override has no effect.
 */
package com.zenvabex.app.support;

import android.text.Editable;

public final class TextWatcherHelper {

    public static void onTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int before, int count) {

    }

    public static void beforeTextChanged(SimpleTextWatcher watcher, CharSequence s, int start, int count, int after) {

    }

    public static void afterTextChanged(SimpleTextWatcher watcher, Editable s) {

    }
}
