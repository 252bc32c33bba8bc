// Stand-in for a showcase library's overlay view (renamed here): the view a circular reveal shows or hides.
package reveal;

import android.content.Context;
import android.widget.FrameLayout;

public class RevealView extends FrameLayout {
    public RevealView(Context context) {
        super(context);
    }
}
