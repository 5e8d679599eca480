package com.zenvabex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Badge of a bottom tab: a count, or a dot when there is news without a number. A checked tab
 * shows the badge in white with red text, an unchecked one in red with white text.
 */
public class SoldBadgeView extends BadgeView {

    private boolean hasMessage;
    private int number;

    public SoldBadgeView(Context context) {
        this(context, null);
    }

    public SoldBadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoldBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refresh();
    }

    public void setMessageBackground(boolean checked) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(checked ? Color.WHITE : 0xFFF01B1B);
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(checked ? 0xFFF01B1B : Color.WHITE);
    }

    public void setHasMessage(boolean hasMessage) {
        this.hasMessage = hasMessage;
        refresh();
    }

    @Override
    public void setMessageNumber(int number) {
        this.number = number;
        super.setMessageNumber(number);
        refresh();
    }

    private void refresh() {
        if (number > 0) {
            setVisibility(View.VISIBLE);
        } else if (hasMessage) {
            setText("");
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
