// Stand-in for androidx.viewpager.widget.PagerAdapter under its shortened name J0.a_2 (a = destroyItem, b = getCount, c = instantiateItem, d = isViewFromObject).
package J0;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class a_2 {
    public abstract void a(ViewPager container, Object object);

    public abstract int b();

    public abstract Object c(ViewPager container, int position);

    public abstract boolean d(View view, Object object);
}
