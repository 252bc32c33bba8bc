/*
 * Holds title, subtitle, image, date and rating views for one item view; the constructor only
 * passes the view up, so all five fields stay null until the creator assigns them.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import t0.X;

public final class DetailViewHolder extends X {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public TextView dateView;
    public TextView ratingView;

    public DetailViewHolder(View view) {super(view);
    }
}
