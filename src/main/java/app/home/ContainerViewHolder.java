/*
 * Holds a label TextView and a RelativeLayout for one item view; the constructor only passes the
 * view up, so both fields stay null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import t0.X;

public final class ContainerViewHolder extends X {
    public TextView labelView;
    public RelativeLayout containerLayout;

    public ContainerViewHolder(View view) {super(view);
    }
}
