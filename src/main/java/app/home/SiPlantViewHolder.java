/*
 * Finds the views of a plant row once at construction and keeps them in final fields for
 * SiPlantAdapter to fill. The expand icon gets a DetailClickListener with action 0, which toggles
 * the details section. The call icon gets one with action 1, which dials the customer of the item
 * at the holder's current index.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import t0.X;

public final class SiPlantViewHolder extends X {
    public final TextView statusIndicator;
    public final TextView modelText;
    public final TextView capacityValue;
    public final TextView currentValue;
    public final TextView installationDate;
    public final TextView customerName;
    public final TextView customerEmail;
    public final TextView customerPhone;
    public final LinearLayout detailsLayout;
    public final ImageView expandIcon;
    public final TextView plantName;
    /**
     * Gives both listeners access to the adapter's activity and its displayed list.
     */
    public final SiPlantAdapter adapter;
    /**
     * Its text switches between backup and generation wording, set by the adapter on each bind.
     */
    public final TextView currentLabel;
    /**
     * Its text switches between the total backup and installed capacity wording, set by the
     * adapter on each bind.
     */
    public final TextView totalLabelValue;

    public SiPlantViewHolder(SiPlantAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View viewById = itemView.findViewById(2131362275);
        this.statusIndicator = (TextView) itemView.findViewById(2131362273);
        this.modelText = (TextView) itemView.findViewById(2131362271);
        this.capacityValue = (TextView) itemView.findViewById(2131362274);
        this.currentValue = (TextView) itemView.findViewById(2131362270);
        this.installationDate = (TextView) itemView.findViewById(2131362268);
        TextView labelView = (TextView) itemView.findViewById(2131361896);
        TextView extraLabelView = (TextView) itemView.findViewById(2131363057);
        this.customerName = (TextView) itemView.findViewById(2131361903);
        this.customerEmail = (TextView) itemView.findViewById(2131361899);
        this.customerPhone = (TextView) itemView.findViewById(2131361900);
        this.detailsLayout = (LinearLayout) itemView.findViewById(2131361898);
        this.expandIcon = (ImageView) itemView.findViewById(2131361897);
        this.plantName = (TextView) itemView.findViewById(2131362272);
        // Kept only as a local, since its only role is to receive the dial listener below.
        View callIcon = (ImageView) itemView.findViewById(2131361895);
        this.currentLabel = (TextView) itemView.findViewById(2131362359);
        this.totalLabelValue = (TextView) itemView.findViewById(2131362360);
        // Listeners are attached once per holder, not on each bind, so they must read the current
        // item through the holder rather than capture it.
        this.expandIcon.setOnClickListener(new DetailClickListener(this, 0));
        callIcon.setOnClickListener(new DetailClickListener(this, 1));
    }
}
