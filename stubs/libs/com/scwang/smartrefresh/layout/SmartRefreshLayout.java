// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout 1.1.x, not served by the
// registry), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout around one content view (the list). Pulling the content down past a threshold while it is
 * at its top, or autoRefresh(), starts a refresh; scrolling the content to its end, or pulling it up
 * past the threshold there, starts a load-more. Each runs its listener once until the matching
 * finish call. Load-more is skipped while it is disabled or there is no more data. No header or
 * footer is drawn: the content follows the finger while pulled.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float pullThreshold;

    private View content;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullThreshold = 60 * context.getResources().getDisplayMetrics().density;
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
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The state clears at once, unlike the real layout, which closes its header with a short
        // delay and animation; a new refresh can start right away.
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    /** Starts a refresh now (the listener runs before this returns); false if one is running. */
    @Override
    public boolean autoRefresh() {
        // The real layout animates its header open first and runs the listener later, not before
        // autoRefresh returns.
        if (refreshing || loadingMore) {
            return false;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    private boolean loadMoreAllowed() {
        return enableLoadMore && !noMoreData && !loadingMore && !refreshing;
    }

    private void startLoadMore(boolean later) {
        if (!loadMoreAllowed()) {
            return;
        }
        loadingMore = true;
        if (later) {
            // From a scroll callback: the listener may change the list's data, so it runs after it.
            post(() -> {
                if (loadingMore && loadMoreListener != null) {
                    loadMoreListener.onLoadMore(this);
                }
            });
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** The first child is the content; its scrolling to the end starts a load-more. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content != null) {
            return;
        }
        content = child;
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // dy is 0 after a layout (e.g. scrollToPosition); a list never moved from its
                    // top only loads more on a pull.
                    if ((dy > 0 || view.canScrollVertically(-1)) && !view.canScrollVertically(1)) {
                        startLoadMore(true);
                    }
                }
            });
        } else {
            child.setOnScrollChangeListener((view, x, y, oldX, oldY) -> {
                if (y > oldY && !view.canScrollVertically(1)) {
                    startLoadMore(true);
                }
            });
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        }
    }

    /** Whether a drag of dy (down is positive) would pull the content at its top or end. */
    private boolean canPull(float dy) {
        if (content == null || Math.abs(dy) <= touchSlop) {
            return false;
        }
        if (dy > 0) {
            return !refreshing && !loadingMore && !content.canScrollVertically(-1);
        }
        return loadMoreAllowed() && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = canPull(ev.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = canPull(dy);
                }
                if (dragging) {
                    content.setTranslationY(dy / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (dy >= pullThreshold) {
                            autoRefresh();
                        } else if (dy <= -pullThreshold) {
                            startLoadMore(false);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
