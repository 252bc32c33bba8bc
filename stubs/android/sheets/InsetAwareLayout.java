// Stand-in for a material inset-aware frame (not served here): pads its content by the window insets it is given.
package sheets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetAwareLayout extends FrameLayout {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public InsetAwareLayout(Context context) { super(context); }

    public InsetAwareLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void applyInsets() { setPadding(leftInset, topInset, rightInset, getPaddingBottom()); }
}
