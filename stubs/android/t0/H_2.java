// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams under its shortened name t0.H_2 (b = item decoration insets).
package t0;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class H_2 extends LinearLayout.LayoutParams {
    public final Rect b = new Rect();

    public H_2(Context context, AttributeSet attrs) { super(context, attrs); }

    public H_2(int width, int height) { super(width, height); }

    public H_2(ViewGroup.LayoutParams source) { super(source); }
}
