/*
 * Activity base that acts as its own swipe-back delegate. Back presses and completed swipes both
 * go through the helper, and every subclass reports swipe-back as supported.
 */
package com.zenvabex.app.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

public abstract class SwipeBackActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {
    protected BGASwipeBackHelper swipeBackLayout;

    private void initSwipeBack() {
        swipeBackLayout = new BGASwipeBackHelper(this, this);
    }

    @Override
    public void onBackPressed() {
        if (swipeBackLayout.isSliding()) {
            return;
        }
        swipeBackLayout.backward();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so subclasses such as AbstractActivity find the helper
        // ready once the super call returns, and onBackPressed can rely on it.
        initSwipeBack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSwipeBackLayoutSlide(float v) {
    }

    @Override
    public void onSwipeBackLayoutCancel() {
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        swipeBackLayout.swipeBackward();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }
}
