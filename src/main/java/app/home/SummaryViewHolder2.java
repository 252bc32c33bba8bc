/*
 * Holds a row's title, subtitle and value text views, each null until assigned elsewhere.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import t0.X;

public final class SummaryViewHolder2 extends X {
    public TextView title;
    public TextView subtitle;
    public TextView value;

    public SummaryViewHolder2(View itemView) {
        super(itemView);
    }
}
