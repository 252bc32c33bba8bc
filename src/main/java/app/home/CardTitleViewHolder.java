/*
 * Holds a row's title and card views; both start null until they are assigned elsewhere.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import t0.X;

public final class CardTitleViewHolder extends X {
    public TextView title;
    public CardView card;

    public CardTitleViewHolder(View itemView) {
        super(itemView);
    }
}
