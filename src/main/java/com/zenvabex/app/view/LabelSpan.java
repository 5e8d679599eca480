/*
 * Replaces a run of text with a label: a rounded box with the text drawn bold inside it, using its
 * own text size and colours. getSize reserves the text width at that size plus padding and both
 * margins. draw places the box from the line top, offset by marginLeft and marginTop, so
 * marginRight only leaves empty space after the label. With solid off, the background colour shows
 * only as a ring borderWidth wide around an inner box of fillColor.
 */
package com.zenvabex.app.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class LabelSpan extends ReplacementSpan {
    private int backgroundColor, fillColor, textColor;

    private float paddingLeftRight, paddingTopBottom, marginLeft, marginRight, textMarginBottom, marginTop;
    private float roundRadius;

    private float borderWidth;

    private boolean solid = true;

    private float textSize;

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the surrounding text, so its colour, size and typeface are
        // saved here and restored at the end.
        int pointColor = paint.getColor();
        float pointSize = paint.getTextSize();
        Typeface pointTf = paint.getTypeface();

        // 画背景
        paint.setColor(backgroundColor);
        paint.setTextSize(textSize);
        // Box height is the font spacing at the label's size plus padding above and below,
        // independent of the line's own height.
        float textHeight = paint.getFontSpacing();
        // This width leaves out the margins, which getSize adds back, so the box fits inside the
        // reserved space.
        float textWidth = paint.measureText(text, start, end) + paddingLeftRight * 2;
        RectF rectF = new RectF(x + marginLeft, top + marginTop, x + marginLeft + textWidth, top + marginTop + textHeight + paddingTopBottom * 2);

        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);

        if (!solid) {
            // 内部填充
            paint.setColor(fillColor);
            // Inset by borderWidth on every side, so the outer box drawn first stays visible only
            // as that border.
            RectF innerRectF = new RectF(x + marginLeft + borderWidth, top + marginTop + borderWidth, x + marginLeft + textWidth - borderWidth, top + marginTop + textHeight + paddingTopBottom * 2 - borderWidth);
            canvas.drawRoundRect(innerRectF, roundRadius, roundRadius, paint);
        }

        // 画字体
        paint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        paint.setColor(textColor);
        // The baseline is the line's baseline raised by textMarginBottom, so vertical placement
        // inside the box depends on that value.
        canvas.drawText(text, start, end, x + paddingLeftRight + marginLeft, y - textMarginBottom, paint);

        // 恢复各项参数
        paint.setColor(pointColor);
        paint.setTextSize(pointSize);
        paint.setTypeface(pointTf);

    }

    /**
     * Measures at the label's text size. Text 40 px wide with padding 6 and margins 4 and 4 gives
     * 40 + 12 + 8 = 60. fm is left untouched, so the line height comes from the surrounding text.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float textSize = paint.getTextSize();
        paint.setTextSize(this.textSize);
        float textWidth = paint.measureText(text, start, end);
        float width = textWidth + paddingLeftRight * 2 + marginLeft + marginRight;
        paint.setTextSize(textSize);
        return Math.round(width);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(float marginTop) {
        this.marginTop = marginTop;
    }

    public void setPaddingLeftRight(int paddingLeftRight) {
        this.paddingLeftRight = paddingLeftRight;
    }

    public void setPaddingTopBottom(int paddingTopBottom) {
        this.paddingTopBottom = paddingTopBottom;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setSolid(boolean solid) {
        this.solid = solid;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextMarginBottom(float textMarginBottom) {
        this.textMarginBottom = textMarginBottom;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
