// Stand-in for SmartRefreshLayout 1.x: wraps one scrolling child; a pull down at its top refreshes, a pull up at its end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshLoadMoreListener listener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private boolean downAtTop;
    private boolean downAtEnd;
    private final int pullDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /** Starts a refresh at once, as a pull down would. */
    public void autoRefresh() {
        // Calls onRefresh at once and shows no header; the library animates its header open first.
        if (!refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh(this);
        }
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    private void loadMore() {
        if (enableLoadMore && !loading && !refreshing && listener != null) {
            loading = true;
            listener.onLoadMore(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                downAtTop = !content.canScrollVertically(-1);
                downAtEnd = !content.canScrollVertically(1);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                float dy = ev.getY() - downY;
                // Only a finished pull counts, and nothing moves while dragging; the library drags
                // the content along with the finger.
                if (dy > pullDistance && downAtTop && !content.canScrollVertically(-1)) {
                    autoRefresh();
                } else if (-dy > pullDistance && downAtEnd && !content.canScrollVertically(1)) {
                    loadMore();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
