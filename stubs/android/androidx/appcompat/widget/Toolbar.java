// Stand-in for androidx.appcompat.widget.Toolbar (not served here): the menu view m and the menu host S that its menu callback reads.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    public final MenuView m = new MenuView();
    public final MenuHost S = new MenuHost();
    /** Presenter of the expanded action view, if any. */
    public k.X0_2 a0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The action menu view; F = its presenter. */
    public static class MenuView {
        public k.j_2 F;
    }

    /** The menu host; n = its menu providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList n = new CopyOnWriteArrayList();
    }
}
