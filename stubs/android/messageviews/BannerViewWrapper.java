// Stand-in for the FIAM display BannerBindingWrapper (Firebase In-App Messaging display; not served here).
package messageviews;

import android.view.View;
import android.view.ViewGroup;

import inappdisplay.LayoutConfig;

public class BannerViewWrapper extends ViewWrapper {
    public BannerViewWrapper(LayoutConfig config, ViewGroup rootView, View dialogView) {
        super(config, rootView, dialogView);
    }
}
