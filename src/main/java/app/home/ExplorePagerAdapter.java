/*
 * Shows a list of explore items as ViewPager pages and uses each inflated page view as its own
 * key. The method that creates a page returns that view, the identity check compares against it,
 * and the destroy method removes it from the container. Each page loads its image from the item
 * and opens the item's URL through ExploreItemClickListener.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.mitalio.connect.R;
import com.mitalio.connect.model.response.ExploreItemData;
import com.squareup.picasso.B_2;
import com.squareup.picasso.H_2;

import java.util.Collections;
import java.util.List;

public final class ExplorePagerAdapter extends J0.a_2 {
    /**
     * This is the caller's list held by reference, so later changes to it change what b and c see.
     */
    public final List<ExploreItemData> items;
    public final FragmentActivity activity;

    public ExplorePagerAdapter(FragmentActivity context, List<ExploreItemData> items) {
        Collections.emptyList();
        this.items = items;
        this.activity = context;
    }

    @Override
    public final int b() {
        return items.size();
    }

    @Override
    public final View c(ViewPager container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The page is inflated with no parent and is attached by the addView call below.
        View view = inflater.inflate(R.layout.explore_pager_item, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.pageImage);
        ExploreItemData exploreItemData = items.get(position);
        // A request is made only for a non-null, non-empty image URL; otherwise the image view is
        // left as inflated.
        if (exploreItemData.getImage() != null) {
            final String photoUrl = exploreItemData.getImage();
            if (!photoUrl.isEmpty()) {
                H_2 request = B_2.e(activity).d(photoUrl);
                request.e(R.drawable.device_default_menu);
                request.c = true;
                request.b(imageView);
            }
        }
        view.setOnClickListener(new ExploreItemClickListener(this, position));
        // The page is inserted at index 0 of the container rather than appended.
        container.addView(view, 0);
        return view;
    }

    @Override
    public final void a(ViewPager container, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean d(View view, Object object) {
        // Identity comparison works because c returns the page view itself as the key object.
        return view == object;
    }
}
