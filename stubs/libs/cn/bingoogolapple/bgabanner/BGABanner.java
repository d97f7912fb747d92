// Stand-in for BGABanner (cn.bingoogolapple:bga-banner, not served by the registry), written from the
// app's calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner, one per model, shown one at a time (child i is page i); a horizontal swipe
 * shows the next or previous page, wrapping around. Each page is an ImageView, or the given layout,
 * filled by the adapter; a click on a page goes to the delegate with that page's model and position.
 * Tips are accepted and not shown; there is no auto-play.
 */
public class BGABanner extends FrameLayout {
    /** Fills one page view with its model. */
    public interface Adapter<V extends View, M> {
        void fillBannerItem(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    /** Told of a click on a page. */
    public interface Delegate<V extends View, M> {
        void onBannerItemClick(BGABanner banner, V itemView, @Nullable M model, int position);
    }

    private final int touchSlop;
    private final List<Object> models = new ArrayList<>();
    private Adapter<? extends View, ?> adapter;
    private Delegate<? extends View, ?> delegate;
    private int current;
    private float downX;
    private boolean swiping;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGABanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter<? extends View, ?> adapter) {
        this.adapter = adapter;
        fillPages();
    }

    public void setDelegate(Delegate<? extends View, ?> delegate) {
        this.delegate = delegate;
    }

    /** One ImageView page per model. */
    public void setData(List<? extends Object> models, @Nullable List<String> tips) {
        setData(0, models, tips);
    }

    /** One page per model, inflated from layoutResId (an ImageView when it is 0). */
    public void setData(@LayoutRes int layoutResId, List<? extends Object> models,
            @Nullable List<String> tips) {
        removeAllViews();
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        for (int i = 0; i < this.models.size(); i++) {
            View page;
            if (layoutResId != 0) {
                page = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            } else {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page = image;
            }
            final int position = i;
            page.setOnClickListener(v -> onPageClick(v, position));
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = 0;
        fillPages();
        showPage(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fillPages() {
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < getChildCount() && i < models.size(); i++) {
            ((Adapter) adapter).fillBannerItem(this, getChildAt(i), models.get(i), i);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onPageClick(View page, int position) {
        if (delegate != null) {
            ((Delegate) delegate).onBannerItemClick(this, page, models.get(position), position);
        }
    }

    private void showPage(int position) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        current = (position % count + count) % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            swiping = false;
        } else if (action == MotionEvent.ACTION_MOVE && !swiping) {
            swiping = getChildCount() > 1 && Math.abs(ev.getX() - downX) > touchSlop;
            if (swiping) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                swiping = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping) {
                    swiping = getChildCount() > 1 && Math.abs(ev.getX() - downX) > touchSlop;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    showPage(ev.getX() < downX ? current + 1 : current - 1);
                }
                swiping = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
