// Stand-in for androidx.viewpager.widget.ViewPager (not served here): shows the adapter's current page and tells listeners when the page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;

import J0.a_2;
import pager.PageSelectedListener;

public class ViewPager extends FrameLayout {
    a_2 adapter;
    int current;
    int pagePosition = -1;
    Object page;
    int scrollState;
    final ArrayList<PageSelectedListener> listeners = new ArrayList<>();
    float downX;

    public ViewPager(Context context) { this(context, null); }

    public ViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setAdapter(a_2 adapter) {
        if (this.adapter != null && page != null) this.adapter.a(this, page);
        page = null;
        pagePosition = -1;
        this.adapter = adapter;
        current = 0;
        q();
    }

    public a_2 getAdapter() { return adapter; }

    public int getCurrentItem() { return current; }

    public void setCurrentItem(int item) { setCurrentItem(item, false); }

    /**
     * The smoothScroll flag is ignored and the page switches at once, unlike the library
     * ViewPager, which animates the scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.b() <= 0) return;
        item = Math.max(0, Math.min(item, adapter.b() - 1));
        boolean changed = item != current;
        current = item;
        q();
        if (changed) {
            for (PageSelectedListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
        }
    }

    /** addOnPageChangeListener. */
    public void b(PageSelectedListener listener) { listeners.add(listener); }

    public void addOnPageChangeListener(PageSelectedListener listener) { b(listener); }

    /**
     * Only stores the state, unlike the library, which keeps this private and reports each change
     * to its listeners' onPageScrollStateChanged.
     */
    public void setScrollState(int state) { scrollState = state; }

    /** A horizontal drag past the touch slop is taken from the page; on release it turns to the next or previous page. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                setCurrentItem(current + (dx < 0 ? 1 : -1), true);
            }
        }
        return true;
    }

    /** populate: the current page is created by the adapter and the previous one destroyed. */
    public void q() {
        // Only the current page is kept alive, unlike the library ViewPager, which also keeps
        // neighbouring pages up to its offscreen limit, one by default.
        if (page != null && pagePosition == current) return;
        if (page != null) adapter.a(this, page);
        page = null;
        pagePosition = -1;
        if (adapter == null || adapter.b() <= 0) return;
        page = adapter.c(this, current);
        pagePosition = current;
    }
}
