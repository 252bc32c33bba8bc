/*
 * Holds a FAQ row's question, answer and arrow views for FaqMultiAdapter. It attaches a
 * ClickHandler with code 28 to the arrow icon and passes this holder to it.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ClickHandler;

import com.mitalio.connect.R;

import t0.X;

public final class FaqViewHolder extends X {
    public final FaqMultiAdapter adapter;
    public final TextView questionText, answerText;
    public final ImageView iconView;

    public FaqViewHolder(FaqMultiAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The question is shown in the view with the alarmMessage id of the FAQ layout.
        questionText = itemView.findViewById(R.id.alarmMessage);
        iconView = itemView.findViewById(R.id.arrowDown);
        answerText = itemView.findViewById(R.id.answerText);

        iconView.setOnClickListener(new ClickHandler(28, this));


    }
}
