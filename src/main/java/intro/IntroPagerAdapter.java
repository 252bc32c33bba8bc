/*
 * Adapts the guide's layouts array to a ViewPager. b() returns the array length as the page count.
 * c() inflates the layout at the position and adds it to the container. a() removes the page view
 * again.
 */
package intro;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mitalio.connect.activity.userguides.FirstTimeUserGuide;

import J0.a_2;

/**
 * One page per layout of the first-time guide; the page view is its own key.
 */
public final class IntroPagerAdapter extends a_2 {
    public final FirstTimeUserGuide activity;

    public IntroPagerAdapter(FirstTimeUserGuide activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int b() {
        return activity.layouts.length;
    }

    @Override
    public final Object c(ViewPager container, int position) {
        // Inflated with attachToRoot false and added by hand, so the returned object is the very
        // view that d() later compares by identity.
        View page = LayoutInflater.from(activity).inflate(activity.layouts[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public final boolean d(View view, Object object) {
        // Identity test: a view matches only the object c() returned for it.
        return view == object;
    }
}
