// Stand-in for com.google.android.material.internal.CollapsingTextHelper under its shortened name L3.b_2 (j = set typeface, h = recalculate): draws its text in a TextView.
package L3;

import android.graphics.Typeface;
import android.widget.TextView;

public class b_2 {
    public final TextView view;
    public Typeface typeface;

    public b_2(TextView view) { this.view = view; }

    /** True when the typeface changed. */
    public boolean j(Typeface typeface) {
        if (typeface == null || typeface.equals(this.typeface)) return false;
        this.typeface = typeface;
        return true;
    }

    public void h(boolean force) { view.setTypeface(typeface); }
}
