/*
 * Holder whose SSID text view is assigned by FaqMultiAdapter after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import t0.X;

public final class WifiViewHolder extends X {
    public TextView ssidText;

    public WifiViewHolder(View itemView) {
        super(itemView);
    }
}
