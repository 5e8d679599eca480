/*
 * Holds direct references to the main screen's bottom tab strip and swipeable page container, so
 * callers reach both views without looking them up by id; concrete subclasses supply them through
 * the constructor.
 */
package com.zenvabex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenvabex.app.view.SlideViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomTabs;

  @NonNull
  public final SlideViewPager viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomTabs, SlideViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabs = bottomTabs;
    this.viewPager = viewPager;
  }
}
