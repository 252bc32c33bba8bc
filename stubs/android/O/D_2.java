// Stand-in for androidx.core.view.ViewCompat under its shortened name O.D_2 (l = setOnApplyWindowInsetsListener).
package O;

import android.view.View;
import viewcompat.InsetsListener;
import viewcompat.WindowInsetsHolder;

public class D_2 extends L_2 {
    public static void l(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null
                : (v, insets) -> listener.onApplyInsets(v, new WindowInsetsHolder(insets)).insets);
        view.requestApplyInsets();
    }
}
