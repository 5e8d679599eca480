/*
 * Shows toasts through ToastUtils and skips null or empty text.
 */
package com.zenvabex.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * toast 帮助类
 */
public class ToastHelper {
    
    /**
     * @param context 上下文不能为空
     * @param text 显示的文本，不能为空
     */
    public static void show(android.content.Context context, CharSequence text) {
        // 控制，空字符时不显示
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The context is only checked for null; ToastUtils.show does not receive it.
        if (context == null) {
            return;
        }
        ToastUtils.show(text);
    }

    /**
     * 友好的显示出来，当文本内容不为空的时候
     *
     * @param text 显示的文本
     */
    public static void showIfNotEmpty(CharSequence text) {
        if (text == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Unlike show, this needs no context.
        ToastUtils.show(text);
    }
    
}
