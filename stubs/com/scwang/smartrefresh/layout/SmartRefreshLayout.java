// Stand-in for SmartRefreshLayout 1.1 (not served): a small working replacement written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh and pull-up-to-load-more around one content child (the first child in XML).
 * Pulling down while the content is at its top starts a refresh; pulling up while it is at its
 * end starts a load-more. Either stays running until the matching finish call.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /** Finger travel is halved, which gives the pull its rubber-band feel. */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 200;

    private final int touchSlop;
    private final float density;
    private final Runnable finishRefreshTask = this::finishRefresh;
    private final Runnable finishLoadMoreTask = this::finishLoadMore;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float headerInsetPx;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private View content;
    private int state = STATE_IDLE;

    private float downX;
    private float downY;
    private float dragStartY;
    private View scrollTarget;
    /** 1 while pulling down for a refresh, -1 while pulling up for a load-more, 0 otherwise. */
    private int dragDirection;
    private float pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        density = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setHeaderInsetStart(float insetDp) {
        headerInsetPx = insetDp * density;
        if (header != null && state == STATE_REFRESHING) {
            header.getView().setTranslationY(headerInsetPx);
        }
        return this;
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = newHeader;
        View view = newHeader.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        View view = newFooter.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(finishRefreshTask);
        if (state == STATE_REFRESHING) {
            state = STATE_IDLE;
            hideHeader();
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshTask);
        if (delayed <= 0) {
            return finishRefresh();
        }
        postDelayed(finishRefreshTask, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(finishLoadMoreTask);
        if (state == STATE_LOADING) {
            state = STATE_IDLE;
            hideFooter();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreTask);
        if (delayed <= 0) {
            return finishLoadMore();
        }
        postDelayed(finishLoadMoreTask, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRefreshTask);
        removeCallbacks(finishLoadMoreTask);
        super.onDetachedFromWindow();
    }

    // ---- touch handling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            // Reached when no child took the gesture (for example an empty list): keep watching
            // it so a pull can still start.
            trackDrag(ev);
            return isEnabled();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pull = Math.max(0f, (ev.getY() - dragStartY) * dragDirection * DRAG_RATE);
                if (dragDirection > 0) {
                    moveHeader(pull);
                } else {
                    moveFooter(pull);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                releaseDrag(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
            default:
                return true;
        }
    }

    /** Returns true once a vertical pull that this layout handles has started. */
    private boolean trackDrag(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragDirection = 0;
                pull = 0f;
                findContent();
                scrollTarget = content == null ? null
                        : findScrollTarget(content, downX - content.getLeft() - content.getTranslationX(),
                                downY - content.getTop() - content.getTranslationY());
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection != 0) {
                    return true;
                }
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx) || state != STATE_IDLE) {
                    return false;
                }
                // A pull-down starts only when a refresh listener is set. The library also lets
                // the pull run with no listener and then ends that refresh by itself after a few
                // seconds.
                if (dy > 0 && enableRefresh && refreshListener != null && !canContentScroll(-1)) {
                    startDrag(1, ev.getY());
                } else if (dy < 0 && enableLoadMore && !noMoreData && loadMoreListener != null
                        && !canContentScroll(1)) {
                    startDrag(-1, ev.getY());
                }
                return dragDirection != 0;
            default:
                return dragDirection != 0;
        }
    }

    private void startDrag(int direction, float y) {
        dragDirection = direction;
        dragStartY = y;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        View view = direction > 0 ? ensureHeader().getView() : ensureFooter().getView();
        view.animate().cancel();
        view.setVisibility(VISIBLE);
        if (content != null) {
            content.animate().cancel();
        }
    }

    private void releaseDrag(boolean released) {
        int direction = dragDirection;
        dragDirection = 0;
        if (direction > 0) {
            View view = header.getView();
            if (released && pull >= view.getHeight()) {
                startRefresh();
            } else {
                hideHeader();
            }
        } else if (direction < 0) {
            // A load-more starts here only from a released pull of at least a fixed 24 dp,
            // whatever the footer's height. The library compares the pull against the footer's
            // height times its trigger rate, and by default it also starts a load-more by itself
            // when the list scrolls to its end.
            if (released && pull >= 24 * density) {
                startLoadMore();
            } else {
                hideFooter();
            }
        }
        pull = 0f;
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        noMoreData = false;
        removeCallbacks(finishRefreshTask);
        View view = header.getView();
        view.animate().translationY(headerInsetPx).alpha(1f).setDuration(ANIMATION_MS).start();
        refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        state = STATE_LOADING;
        removeCallbacks(finishLoadMoreTask);
        View view = footer.getView();
        view.animate().translationY(0f).alpha(1f).setDuration(ANIMATION_MS).start();
        if (content != null) {
            float shift = footer.getSpinnerStyle() == SpinnerStyle.Translate ? -view.getHeight() : 0f;
            content.animate().translationY(shift).setDuration(ANIMATION_MS).start();
        }
        loadMoreListener.onLoadMore(this);
    }

    /** The header slides down from above the inset as the pull grows. */
    private void moveHeader(float distance) {
        View view = header.getView();
        int height = Math.max(1, view.getHeight());
        float shown = Math.min(distance, height * 1.5f);
        view.setTranslationY(headerInsetPx - height + shown);
        view.setAlpha(Math.min(1f, distance / height));
    }

    /** The footer rises from the bottom edge, and the content moves up with it. */
    private void moveFooter(float distance) {
        View view = footer.getView();
        int height = Math.max(1, view.getHeight());
        float shown = Math.min(distance, height);
        view.setTranslationY(height - shown);
        view.setAlpha(shown / height);
        if (content != null) {
            content.setTranslationY(-shown);
        }
    }

    private void hideHeader() {
        if (header == null) {
            return;
        }
        final View view = header.getView();
        view.animate().cancel();
        view.animate().translationY(headerInsetPx - view.getHeight()).alpha(0f).setDuration(ANIMATION_MS)
                .withEndAction(() -> view.setVisibility(INVISIBLE)).start();
    }

    private void hideFooter() {
        if (footer == null) {
            return;
        }
        final View view = footer.getView();
        view.animate().cancel();
        view.animate().translationY(view.getHeight()).alpha(0f).setDuration(ANIMATION_MS)
                .withEndAction(() -> view.setVisibility(INVISIBLE)).start();
        if (content != null) {
            content.animate().cancel();
            content.animate().translationY(0f).setDuration(ANIMATION_MS).start();
        }
    }

    private RefreshHeader ensureHeader() {
        if (header == null) {
            setRefreshHeader(new MaterialHeader(getContext()));
        }
        return header;
    }

    private RefreshFooter ensureFooter() {
        if (footer == null) {
            setRefreshFooter(new BallPulseFooter(getContext()));
        }
        return footer;
    }

    /** The content is the first child that is neither the header nor the footer. */
    private void findContent() {
        if (content != null && content.getParent() == this) {
            return;
        }
        content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                content = child;
                return;
            }
        }
    }

    private boolean canContentScroll(int direction) {
        View target = scrollTarget != null ? scrollTarget : content;
        return target != null && target.canScrollVertically(direction);
    }

    /** The scrolling view under the point (given in view's own coordinates), or null. */
    private static View findScrollTarget(View view, float x, float y) {
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = findScrollTarget(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }
}
