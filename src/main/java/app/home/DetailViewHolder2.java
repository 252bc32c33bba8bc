/*
 * Holds a row's title, subtitle, footer, detail and card views; all start null and are assigned
 * outside the constructor.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import t0.X;

public final class DetailViewHolder2 extends X {
    public TextView title;
    public TextView subtitle;
    public TextView footer;
    public CardView card;
    public TextView detail;

    public DetailViewHolder2(View itemView) {
        super(itemView);
    }
}
