package binding;

import android.view.View;

import androidx.databinding.d;

import com.mitalio.connect.R;

/**
 * Binding of the sign-in host layout (activity_login_signup): its root and the navigation host
 * container "fragment". The layout binds no variables, so a rebind only clears dirtyFlags.
 */
public class ActivityLoginBinding extends d {
    public final View fragment;
    public long dirtyFlags;

    public ActivityLoginBinding(View root) {
        super(root);
        this.fragment = root.findViewById(R.id.fragment);
    }

    @Override
    public void z() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
