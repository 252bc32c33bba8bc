/*
 * Hosts a two-option switch above a content container and shows a DashboardFragment in that
 * container as soon as the view is inflated. showFragment places whatever fragment it gets into
 * R.id.threadContent. ThemeSelectListener calls showFragment on each option tap and restyles the
 * option views through the public fields assigned here.
 */
package app.overview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import com.mitalio.connect.R;

import app.ui2.DashboardFragment;

/**
 * Shows two selectable options; each one replaces the content area with its own fragment.
 */

public class ThemeOptionsFragment extends Fragment {

    public LinearLayout optionOneContainer;
    public ImageView optionTwoIcon;
    public TextView optionOneLabel;
    public ImageView optionOneIcon;
    public LinearLayout optionTwoContainer;
    public TextView optionTwoLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.theme_options_layout, container, false);

        // The icon ids cross over: optionTwoIcon is ic_blur_on and optionOneIcon is ic_icon_feed.
        // ThemeSelectListener restyles these fields by name, so keep the pairings if the ids
        // change.
        optionOneContainer = view.findViewById(R.id.selectExperience);
        optionTwoIcon = view.findViewById(R.id.ic_blur_on);

        optionOneLabel = view.findViewById(R.id.lblExplore);
        optionTwoContainer = view.findViewById(R.id.selectConnect);
        optionOneIcon = view.findViewById(R.id.ic_icon_feed);

        optionTwoLabel = view.findViewById(R.id.lblConnect);

        // This runs inside onCreateView, so the first dashboard is set up before the returned view
        // has been attached.
        DashboardFragment fragment = new DashboardFragment();
        showFragment(fragment);

        optionOneContainer.setOnClickListener(new ThemeSelectListener(this, 0));
        optionTwoContainer.setOnClickListener(new ThemeSelectListener(this, 1));
        return view;
    }

    public void showFragment(Fragment fragment){

        // Builds an a_2 from m().s(), then calls h with threadContent and the fragment, then
        // c(null), then e(false). This is the same sequence PickerClickListener uses, and every
        // caller passes a fresh fragment instance.
        FragmentManager fragmentManager = this.m().s();
        a_2 fragmentTransaction = new a_2(fragmentManager);
        fragmentTransaction.h(R.id.threadContent, fragment, null);
        fragmentTransaction.c(null);
        fragmentTransaction.e(false);
    }
}
