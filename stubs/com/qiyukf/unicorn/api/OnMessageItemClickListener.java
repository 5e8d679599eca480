// Stand-in for the Qiyu (Unicorn) customer-service SDK, which is not served: a plain stand-in that lets the app's code run.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * Link clicks inside chat messages.
 */
public interface OnMessageItemClickListener {

    void onURLClicked(Context context, String url);
}
