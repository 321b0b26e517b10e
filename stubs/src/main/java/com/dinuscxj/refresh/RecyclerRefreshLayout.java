// Stand-in for com.dinuscxj.refresh.RecyclerRefreshLayout (dinuscxj's RecyclerRefreshLayout; not served).
package com.dinuscxj.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

// Holds one scrolling child; pulling it down past the refresh offset starts a refresh.
public class RecyclerRefreshLayout extends ViewGroup {
    private static final int DEFAULT_REFRESH_TARGET_OFFSET_DP = 50;

    private final int touchSlop;
    private final float refreshTargetOffset;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean beingDragged;
    private float initialDownY;

    public RecyclerRefreshLayout(Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshTargetOffset = DEFAULT_REFRESH_TARGET_OFFSET_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        setRefreshing(refreshing, false);
    }

    private void setRefreshing(boolean refreshing, boolean notify) {
        if (this.refreshing == refreshing) return;
        this.refreshing = refreshing;
        if (refreshing && notify && onRefreshListener != null) onRefreshListener.onRefresh();
    }

    private View target() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = target();
        if (target == null) return;
        target.measure(
                MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = target();
        if (target == null) return;
        target.layout(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (!isEnabled() || refreshing || target == null || target.canScrollVertically(-1)) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - initialDownY > touchSlop) beingDragged = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                beingDragged = false;
                // Only the distance between down and up decides a refresh, and nothing moves or is
                // drawn during the drag; the library's layout drags the child, shows a refresh
                // view and animates it into place.
                if (ev.getY() - initialDownY > refreshTargetOffset) setRefreshing(true, true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                return false;
        }
        return false;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
