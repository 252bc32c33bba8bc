// Stand-in for the FIAM display BindingWrapper (Firebase In-App Messaging display; not served here): a message's root view, dialog view and layout config.
package messageviews;

import android.view.View;
import android.view.ViewGroup;

import inappdisplay.LayoutConfig;

public class ViewWrapper {
    public final LayoutConfig config;
    public final ViewGroup rootView;
    public final View dialogView;

    public ViewWrapper(LayoutConfig config, ViewGroup rootView, View dialogView) {
        this.config = config;
        this.rootView = rootView;
        this.dialogView = dialogView;
    }

    public LayoutConfig getConfig() { return config; }

    public ViewGroup getRootView() { return rootView; }

    public View getDialogView() { return dialogView; }
}
