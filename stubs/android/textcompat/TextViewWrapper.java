// Stand-in for a core text helper (androidx.core, renamed here) that wraps a TextView.
package textcompat;

import android.widget.TextView;

public class TextViewWrapper {
    public final TextView textView;

    public TextViewWrapper(TextView textView) {
        this.textView = textView;
    }
}
