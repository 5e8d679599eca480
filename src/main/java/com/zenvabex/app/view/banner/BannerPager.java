/*
 * A banner pager fixed to String pages shown through BannerHolder with the TextBinding2 binding;
 * its three constructors only pass their arguments to the matching base pager constructors.
 */
package com.zenvabex.app.view.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvabex.app.databinding.TextBinding2;
import com.zhpan.bannerview.BannerViewPager;

public class BannerPager extends BannerViewPager<String, BannerHolder<String, TextBinding2>> {

    public BannerPager(Context context) {
        super(context);
    }

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
