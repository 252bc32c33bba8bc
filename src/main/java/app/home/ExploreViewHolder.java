/*
 * Holds the explore card's image, title, description and date views for MultiTypeAdapter's EXPLORE
 * type. It also attaches a ClickHandler to the copy card.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.ClickHandler;

import com.mitalio.connect.R;

import t0.X;

public final class ExploreViewHolder extends X {
    public final MultiTypeAdapter adapter;
    public final ImageView imageView;
    public final TextView titleText, descriptionText, dateText;

    public ExploreViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.imageIcon);
        titleText = itemView.findViewById(R.id.cardTitle);
        descriptionText = itemView.findViewById(R.id.description);
        dateText = itemView.findViewById(R.id.eventDate);
        CardView cardCopy = itemView.findViewById(R.id.cardCopy);
        // ClickHandler receives this holder together with the code 27, so the click has access to
        // the holder's adapter and views.
        cardCopy.setOnClickListener(new ClickHandler(27, this));


    }
}
