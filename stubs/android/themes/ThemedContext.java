// Stand-in for androidx.appcompat.view.ContextThemeWrapper under the name themes.ThemedContext: a context with a theme overlay.
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context base, int themeResId) { super(base, themeResId); }
}
