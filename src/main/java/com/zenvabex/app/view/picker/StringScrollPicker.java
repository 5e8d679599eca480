/*
 * Draws one row of a string wheel picker, turning the row's fraction into text size, colour and
 * transparency and centring the text on the given point. The base view passes the data list,
 * position and fraction for each row. One paint is reused for every row, so each call sets every
 * attribute it uses.
 */
package com.zenvabex.app.view.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.List;

/**
 * Wheel picker of strings: the selected row in large dark text, the others smaller and lighter
 * towards the edges.
 */
public class StringScrollPicker extends ScrollPickerView<String> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float maxTextSize;
    private final float minTextSize;
    private final int selectedColor = 0xFF1A1A1A;
    private final int normalColor = 0xFF999999;

    public StringScrollPicker(Context context) {
        this(context, null);
    }

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // scaledDensity follows the user's font scale, so 18 and 13 behave like sp sizes.
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        maxTextSize = 18 * density;
        minTextSize = 13 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void drawItem(Canvas canvas, List<String> data, int position, float fraction, float centerX, float centerY) {
        String text = data.get(position);
        if (text == null) {
            return;
        }
        // Linear between the two sizes: fraction 0 gives maxTextSize, 1 gives minTextSize; at
        // density 2 a fraction of 0.5 gives 36 - 10 * 0.5 = 31 px.
        paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * fraction);
        paint.setColor(fraction < 0.2f ? selectedColor : normalColor);
        // Must come after setColor, which also sets the alpha from the colour; fraction 0.5 gives
        // 255 * 0.7 = 178.
        paint.setAlpha((int) (255 * (1f - 0.6f * fraction)));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyph box is centred on centerY.
        float baseline = centerY - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, centerX, baseline, paint);
    }
}
