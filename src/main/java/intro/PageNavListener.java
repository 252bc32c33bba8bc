package intro;

import android.view.View;

import com.mitalio.connect.activity.userguides.FirstTimeUserGuide;

/**
 * Buttons of the first-time guide: 0 skip leaves the guide, 1 next shows the next page and leaves
 * after the last one.
 */
public final class PageNavListener implements View.OnClickListener {
    public final FirstTimeUserGuide activity;
    public final int kind;

    public PageNavListener(FirstTimeUserGuide activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int next = activity.viewPager.getCurrentItem() + 1;
        if (kind == 1 && next < activity.layouts.length) {
            activity.viewPager.setCurrentItem(next);
        } else {
            activity.launchHomeScreen();
        }
    }
}
