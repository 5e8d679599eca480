// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.msg;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.internal.LocalState;

/**
 * Sending into the open chat. Nothing is delivered anywhere: the card becomes the last message of
 * the local history (a text message carrying the card's title, or its description when the title
 * is empty), so Unicorn.queryLastMessage returns it.
 */
public final class MessageService {

    private MessageService() {
    }

    public static void sendProductMessage(ProductDetail productDetail) {
        if (productDetail == null) {
            return;
        }
        String content = productDetail.getTitle();
        if (TextUtils.isEmpty(content)) {
            content = productDetail.getDesc();
        }
        LocalState.setLastMessage(new UnicornMessage(System.currentTimeMillis(),
                content == null ? "" : content, MsgTypeEnum.text, null));
    }
}
