/*
 * Holds the views of a tabbed screen: a back icon, a title label, and a MagicIndicator tab strip
 * above a ViewPager, plus a bindable HistoryAndOrderServiceViewModel. A concrete subclass passes
 * the views to the constructor, which keeps four of them in final fields.
 */
package com.zenvabex.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvabex.app.ui.message.qiyu.HistoryAndOrderServiceViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HistoryAndOrderServiceBinding extends ViewDataBinding {

    @Bindable
    protected HistoryAndOrderServiceViewModel viewModel;
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final MagicIndicator tabIndicator;

    @NonNull
    public final ViewPager tabPager;

    @NonNull
    public final TextView titleLabel;

    /**
     * The arguments are matched by position. backIcon, titleBar and titleBarLayout are all
     * ImageView, so their relative order must match the caller's.
     */
    protected HistoryAndOrderServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, MagicIndicator tabIndicator, ViewPager tabPager, ImageView titleBar, TextView titleLabel, ImageView titleBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.tabIndicator = tabIndicator;
        this.tabPager = tabPager;
        this.titleLabel = titleLabel;
    }
}
