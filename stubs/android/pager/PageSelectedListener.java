// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener under the name callers use (only onPageSelected is called).
package pager;

public interface PageSelectedListener {
    void onPageSelected(int position);
}
