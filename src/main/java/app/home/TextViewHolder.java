/*
 * Holder whose single text view is assigned by MultiTypeAdapter after construction.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import t0.X;

public final class TextViewHolder extends X {
    public TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
    }
}
