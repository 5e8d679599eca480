/*
 * Sets the look and placement of toasts through the toast library's style class. Each getter
 * overrides a BaseToastStyle default with a fixed value.
 */
package com.zenvabex.app.util;

import android.content.Context;
import android.view.Gravity;

import com.hjq.toast.style.BaseToastStyle;

public class CustomToastStyle extends BaseToastStyle {
    
    public CustomToastStyle(Context context) {
        super(context);
    }
    
    @Override
    public int getPaddingBottom() {
        // Follows getPaddingTop, so the vertical padding stays symmetric at 16 when only the top
        // value is changed.
        return getPaddingTop();
    }
    
    @Override
    public float getTextSize() {
        return sp2px(14.0F);
    }
    
    @Override
    public int getBackgroundColor() {
        // ARGB value: alpha 0x88 over black gives a half-transparent dark background.
        return 0x88000000;
    }
    
    @Override
    public int getCornerRadius() {
        return 6;
    }
    
    @Override
    public int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
    
    @Override
    public int getMaxLines() {
        return 8;
    }
    
    @Override
    public int getPaddingEnd() {
        return 20;
    }
    
    @Override
    public int getPaddingStart() {
        return 20;
    }
    
    @Override
    public int getPaddingTop() {
        return 16;
    }
    
    @Override
    public int getTextColor() {
        // Alpha 0xee makes the white text nearly opaque.
        return 0xeeffffff;
    }
    
    @Override
    public int getXOffset() {
        return 0;
    }
    
    @Override
    public int getYOffset() {
        return 300;
    }
    
    @Override
    public int getZ() {
        return 30;
    }
}
