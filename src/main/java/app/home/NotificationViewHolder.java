/*
 * Plain holder for a notification row. Its view fields start null and are assigned by
 * MultiTypeAdapter when it creates the holder. Two date/time pairs show the notification timestamp
 * and one shows the resolved timestamp.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import t0.X;

public final class NotificationViewHolder extends X {

    public TextView titleText, bodyText, dateLabel, timeLabel;
    public ImageView iconView;
    public LinearLayout actionsContainer;
    public TextView actionsText;
    public TextView dateText, timeText;
    public TextView resolvedDateText, resolvedTimeText;
    public ImageView statusIcon;


    public NotificationViewHolder(View itemView) {
        super(itemView);
    }
}
