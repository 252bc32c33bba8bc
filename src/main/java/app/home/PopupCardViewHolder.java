/*
 * Keeps a row's card view and its adapter. It wires the card so that a click runs
 * ActionClickListener case 0, which reads both fields back from this holder to place a popup at
 * the card.
 */
package app.home;

import android.view.View;

import androidx.cardview.widget.CardView;

import t0.X;

public final class PopupCardViewHolder extends X {
    public final CardView card;
    public final MultiTypeAdapter adapter;

    public PopupCardViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View viewById = itemView.findViewById(2131361938);
        CardView cardView = (CardView) viewById;
        this.card = cardView;
        cardView.setOnClickListener(new ActionClickListener(0, this));
    }
}
