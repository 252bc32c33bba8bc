/*
 * Looks up the notification row's views once at construction and keeps them in final fields, so
 * binding only has to set their contents. The holder keeps a reference to its adapter, and the
 * expand icon's click goes to a ClickHandler built with code 29 and this holder.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.ClickHandler;

import t0.X;

public final class NotificationViewHolder2 extends X {
    /**
     * Kept so that listeners holding this holder can reach the adapter's state.
     */
    public final NotificationAdapter adapter;
    public final TextView title;
    public final TextView body;
    public final TextView date;
    public final TextView time;
    public final ImageView alertIcon;
    public final LinearLayout detailsLayout;
    /**
     * The adapter shows either this layout or expandIcon, depending on whether the item has an
     * action list.
     */
    public final LinearLayout actionsLayout;
    public final TextView actionsText;
    public final TextView triggerDate;
    public final TextView triggerTime;
    public final TextView resolvedDate;
    public final TextView resolvedTime;
    /**
     * Shown only for items that have an action list; clicks on it go to the handler attached in
     * the constructor.
     */
    public final ImageView expandIcon;

    public NotificationViewHolder2(NotificationAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View viewById = itemView.findViewById(2131362146);
        this.title = (TextView) itemView.findViewById(2131362145);
        this.body = (TextView) itemView.findViewById(2131362143);
        this.date = (TextView) itemView.findViewById(2131362142);
        this.time = (TextView) itemView.findViewById(2131362144);
        this.alertIcon = (ImageView) itemView.findViewById(2131362140);
        this.detailsLayout = (LinearLayout) itemView.findViewById(2131362137);
        this.actionsLayout = (LinearLayout) itemView.findViewById(2131362138);
        this.actionsText = (TextView) itemView.findViewById(2131362141);
        this.triggerDate = (TextView) itemView.findViewById(2131362147);
        this.triggerTime = (TextView) itemView.findViewById(2131362148);
        this.resolvedDate = (TextView) itemView.findViewById(2131362228);
        this.resolvedTime = (TextView) itemView.findViewById(2131362229);
        ImageView imageView = (ImageView) itemView.findViewById(2131362255);
        this.expandIcon = imageView;
        // Attached once per holder rather than on each bind, so the handler reaches the current
        // row only through this holder.
        imageView.setOnClickListener(new ClickHandler(29, this));
    }
}
