package com.zenvabex.app.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Unread-count badge of a message row; shown or hidden by the row binding.
 */
public class MessageBadgeView extends BadgeView {

    public MessageBadgeView(Context context) {
        super(context);
    }

    public MessageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
