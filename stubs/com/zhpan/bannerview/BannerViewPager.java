// Stand-in for BannerViewPager 3.0 (not served): a small working replacement written from the app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A horizontal pager of banner pages built by a BaseBannerAdapter. Configure it with the fluent
 * setters, then call create(list); refreshData(list) replaces the pages later. With auto-play on
 * (the default) it moves to the next page every few seconds, wrapping at the end, and pauses while
 * touched.
 */
public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends FrameLayout {

    private static final long AUTO_PLAY_INTERVAL_MS = 3000;

    /** Called with the position of the page the user tapped. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final Runnable autoPlayTask = this::showNextPage;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private boolean touching;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
        return this;
    }

    public BannerViewPager<T, VH> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    /** Shows the pages in list (null shows none); setAdapter must come first. */
    public void create(List<T> list) {
        if (adapter == null) {
            throw new IllegalStateException("BannerViewPager.setAdapter must be called before create");
        }
        setPages(list);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        restartAutoPlay();
    }

    /** Replaces the pages with list (null shows none). */
    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        if (viewPager.getAdapter() != adapter) {
            create(list);
            return;
        }
        setPages(list);
        restartAutoPlay();
    }

    private void setPages(List<T> list) {
        adapter.pages.clear();
        if (list != null) {
            adapter.pages.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void showNextPage() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 1) {
            int next = viewPager.getCurrentItem() + 1;
            // Wrapping back to the first page jumps there instead of scrolling through them all.
            viewPager.setCurrentItem(next % count, next < count);
        }
        restartAutoPlay();
    }

    private void restartAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (autoPlay && !touching && isAttachedToWindow() && adapter != null && adapter.getItemCount() > 1) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touching = true;
            removeCallbacks(autoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = false;
            restartAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }
}
