/*
 * Opens the URL of the explore item at a fixed position when its page is clicked. The launch is
 * set up with the app's primary colour and a fade-in / slide-down custom animation, both taken
 * from the pager adapter's activity.
 */
package app.home;

import android.app.ActivityOptions;
import android.net.Uri;
import android.view.View;

import com.mitalio.connect.R;

public final class ExploreItemClickListener implements View.OnClickListener {
    public final ExplorePagerAdapter pagerAdapter;
    public final int position;

    public ExploreItemClickListener(ExplorePagerAdapter adapter, int position) {
        this.pagerAdapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ExplorePagerAdapter adapter = pagerAdapter;
        // The item is looked up at click time, so position must still be a valid index into the
        // adapter's items when the click happens.
        Uri uri = Uri.parse(adapter.items.get(position).getUrl());
        A4.q_2 builder = new A4.q_2();
        builder.p(adapter.activity.getResources().getColor(R.color.colorPrimary));
        builder.q = ActivityOptions.makeCustomAnimation(adapter.activity, R.anim.fade_in, R.anim.slide_down);
        builder.o(adapter.activity);
        builder.i().k(adapter.activity, uri);
    }
}
