/*
 * Holds a plant row's views. The fields start null, and PlantAdapter.f fills them right after it
 * creates the holder.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import t0.X;

public final class PlantViewHolder extends X {
    public TextView plantName;
    public ImageView selectedMark;
    public ImageView typeIcon;
    public TextView statusIndicator;

    public PlantViewHolder(View itemView) {
        super(itemView);
    }
}
