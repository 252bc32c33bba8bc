/*
 * Holds value, title, subtitle and date TextViews for one item view; all four stay null until
 * assigned after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import t0.X;

public final class SummaryViewHolder extends X {
    public TextView valueView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView dateView;

    public SummaryViewHolder(View view) {
        super(view);
    }
}
