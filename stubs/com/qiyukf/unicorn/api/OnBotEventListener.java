// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Link clicks inside robot answers. Return true when the app handled the link.
 */
public interface OnBotEventListener {

    boolean onUrlClick(Context context, String url);
}
