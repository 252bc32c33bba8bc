// Stand-in for the databinding root re-attach listener under the name attach.AttachStateListener (registered by the binding's rebind runnable while the root is detached).
package attach;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) { v.removeOnAttachStateChangeListener(this); }

    @Override
    public void onViewDetachedFromWindow(View v) {}
}
