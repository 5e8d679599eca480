// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api.msg.attachment;

import android.content.Context;

/**
 * Non-text payload of a message.
 */
public interface MsgAttachment {

    String getContent(Context context);
}
