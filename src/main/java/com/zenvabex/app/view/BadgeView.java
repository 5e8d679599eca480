/*
 * Styles a text view at construction as a white-on-red pill badge, then sets its text from a count
 * without touching its visibility.
 */
package com.zenvabex.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Small red count badge. Numbers above 99 show as "99+"; whether the badge shows at all is left to
 * the caller (the bindings pair it with bindVisible).
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // Padding and corner radius scale with screen density. At density 3 the 4 dp side padding
        // becomes 12 px. A 100 dp radius is far larger than the badge is tall, so the ends come
        // out round.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF01B1B);
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }

    public void setMessageNumber(int number) {
        // Zero prints "0" and negative counts print as they are, so -3 shows "-3".
        setText(number > 99 ? "99+" : String.valueOf(number));
    }
}
