/*
 * Switches ThemeOptionsFragment between its two options when one is tapped. Selector 0 shows a new
 * DashboardFragment and any other value shows a new SocialLinksFragment, each through
 * showFragment. After swapping the content, each branch restyles both containers, icons and labels
 * through the fragment's public view fields, so onCreateView must already have set those fields.
 */
package app.overview;

import android.graphics.PorterDuff;
import android.view.View;
import com.mitalio.connect.R;

import app.ui2.DashboardFragment;
import app.ui2.SocialLinksFragment;

public final class ThemeSelectListener extends Object implements View.OnClickListener {

    /**
     * Set once at construction: 0 for the first option container and 1 for the second, as wired in
     * ThemeOptionsFragment.onCreateView.
     */
    public final int which;
    public final ThemeOptionsFragment fragment;

    public ThemeSelectListener(ThemeOptionsFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch(this.which) {
            case 0:
                DashboardFragment socialLinksFragment = new DashboardFragment();
                fragment.showFragment(socialLinksFragment);
                // The selected first option gets rounded_left_corner and white text, and the
                // second gets rounded_right_corner and black text. Left padding of 15 is set again
                // after each background change, since a new background drawable can replace the
                // view's padding.
                fragment.optionOneContainer.setBackgroundResource(R.drawable.rounded_left_corner);
                fragment.optionOneContainer.setPadding(15, 0, 0, 0);
                fragment.optionTwoIcon.setImageDrawable(fragment.m().getDrawable(R.drawable.baseline_format_list_bulleted_24));
                fragment.optionOneLabel.setTextColor(fragment.s().getColor(R.color.white));
                fragment.optionTwoContainer.setBackgroundResource(R.drawable.rounded_right_corner);
                fragment.optionOneIcon.setImageDrawable(fragment.m().getDrawable(R.drawable.baseline_blur_on_24));
                fragment.optionTwoContainer.setPadding(15, 0, 0, 0);
                fragment.optionTwoLabel.setTextColor(fragment.s().getColor(R.color.black));
                break;
            default:
                SocialLinksFragment socialLinksFragment2 = new SocialLinksFragment();
                fragment.showFragment(socialLinksFragment2);
                // Mirror of branch 0: the second option takes rounded_left_corner and white text,
                // the first takes rounded_right_corner and black text, and the icons switch to the
                // language drawable plus a white MULTIPLY filter.
                fragment.optionOneContainer.setBackgroundResource(R.drawable.rounded_right_corner);
                fragment.optionOneContainer.setPadding(15, 0, 0, 0);
                fragment.optionTwoIcon.setImageDrawable(fragment.m().getDrawable(R.drawable.baseline_language_24));
                fragment.optionOneLabel.setTextColor(fragment.s().getColor(R.color.black));
                fragment.optionTwoContainer.setBackgroundResource(R.drawable.rounded_left_corner);
                fragment.optionTwoContainer.setPadding(15, 0, 0, 0);
                fragment.optionOneIcon.setColorFilter(fragment.m().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
                fragment.optionTwoLabel.setTextColor(fragment.s().getColor(R.color.white));
                break;
        }
    }
}
