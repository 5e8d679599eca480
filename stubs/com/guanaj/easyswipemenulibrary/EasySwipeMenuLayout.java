// Stand-in for EasySwipeMenuLayout (not served): a small working replacement written from the app's calls.
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A list row whose content can be swiped sideways to uncover a menu. The children are the
 * content, a right menu (uncovered by swiping left) and optionally a left menu (uncovered by
 * swiping right). They are found through the XML attributes app:contentView, app:rightMenuView
 * and app:leftMenuView (view ids) when present, otherwise by order: content, right menu, left
 * menu.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private static final long SETTLE_MS = 200;

    private final int touchSlop;
    private final int contentId;
    private final int leftMenuId;
    private final int rightMenuId;
    private View content;
    private View leftMenu;
    private View rightMenu;
    private boolean canRightSwipe = true;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean closeOnTap;
    private ValueAnimator settleAnimator;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        contentId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "contentView", 0);
        leftMenuId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "leftMenuView", 0);
        rightMenuId = attrs == null ? 0 : attrs.getAttributeResourceValue(APP_NAMESPACE, "rightMenuView", 0);
    }

    /** Whether swiping right may uncover the left menu. */
    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            resetStatus();
        }
    }

    /** Closes an open menu, sliding the content back into place. */
    public void resetStatus() {
        settleTo(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        content = null;
        leftMenu = null;
        rightMenu = null;
        int next = 0;
        View[] byOrder = new View[3];
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != NO_ID && id == contentId) {
                content = child;
            } else if (id != NO_ID && id == leftMenuId) {
                leftMenu = child;
            } else if (id != NO_ID && id == rightMenuId) {
                rightMenu = child;
            } else if (next < byOrder.length) {
                byOrder[next++] = child;
            }
        }
        int take = 0;
        if (content == null) {
            content = byOrder[take++];
        }
        if (rightMenu == null && take < byOrder.length) {
            rightMenu = byOrder[take++];
        }
        if (leftMenu == null && take < byOrder.length) {
            leftMenu = byOrder[take];
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content == null) {
            findChildren();
        }
        int width = 0;
        int height = 0;
        if (content != null && content.getVisibility() != GONE) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                widthMeasureSpec);
        height = resolveSize(Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        int rowHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight), MeasureSpec.EXACTLY);
        if (content != null && content.getVisibility() != GONE) {
            int innerWidth = width - getPaddingLeft() - getPaddingRight();
            content.measure(MeasureSpec.makeMeasureSpec(Math.max(0, innerWidth), MeasureSpec.EXACTLY), rowHeightSpec);
        }
        measureMenu(leftMenu, widthMeasureSpec, rowHeightSpec);
        measureMenu(rightMenu, widthMeasureSpec, rowHeightSpec);
    }

    private void measureMenu(View menu, int widthMeasureSpec, int heightSpec) {
        if (menu == null || menu.getVisibility() == GONE) {
            return;
        }
        LayoutParams lp = menu.getLayoutParams();
        int widthSpec = getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
        menu.measure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        if (content != null && content.getVisibility() != GONE) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (rightMenu != null && rightMenu.getVisibility() != GONE) {
            rightMenu.layout(right, top, right + rightMenu.getMeasuredWidth(), top + rightMenu.getMeasuredHeight());
        }
        if (leftMenu != null && leftMenu.getVisibility() != GONE) {
            leftMenu.layout(left - leftMenu.getMeasuredWidth(), top, left, top + leftMenu.getMeasuredHeight());
        }
        scrollTo(clamp(getScrollX()), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                dragging = false;
                // A tap on the content of an open row only closes the menu.
                closeOnTap = getScrollX() != 0 && isOverContent(ev.getX());
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                return closeOnTap;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSideways(ev);
            default:
                return dragging || closeOnTap;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfSideways(ev)) {
                    return true;
                }
                scrollTo(clamp((int) (getScrollX() + lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settleAfterDrag();
                } else if (closeOnTap) {
                    resetStatus();
                }
                dragging = false;
                closeOnTap = false;
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfSideways(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) && clamp(getScrollX() - (int) dx) != getScrollX()) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    /** Opens the menu that is more than half uncovered; otherwise closes. */
    private void settleAfterDrag() {
        int scrollX = getScrollX();
        if (scrollX > 0 && rightMenu != null && scrollX > rightMenu.getWidth() / 2) {
            settleTo(rightMenu.getWidth());
        } else if (scrollX < 0 && leftMenu != null && -scrollX > leftMenu.getWidth() / 2) {
            settleTo(-leftMenu.getWidth());
        } else {
            settleTo(0);
        }
    }

    private void settleTo(int targetScrollX) {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        if (getScrollX() == targetScrollX) {
            return;
        }
        settleAnimator = ValueAnimator.ofInt(getScrollX(), targetScrollX);
        settleAnimator.setDuration(SETTLE_MS);
        settleAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        settleAnimator.start();
    }

    /** Limits a scroll position to the menus that exist and may be uncovered. */
    private int clamp(int scrollX) {
        int max = rightMenu != null && rightMenu.getVisibility() != GONE ? rightMenu.getMeasuredWidth() : 0;
        int min = canRightSwipe && leftMenu != null && leftMenu.getVisibility() != GONE
                ? -leftMenu.getMeasuredWidth() : 0;
        return Math.max(min, Math.min(max, scrollX));
    }

    private boolean isOverContent(float x) {
        float contentX = x + getScrollX();
        return content != null && contentX >= content.getLeft() && contentX < content.getRight();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
        }
        // A row that leaves the window (for example a recycled list row) comes back closed.
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
