// Stand-in for androidx.fragment.app.Fragment (not served here), with the shortened member names callers use: a piece of screen whose view its FragmentManager creates and puts in a container.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;

public class Fragment implements androidx.lifecycle.t_2, androidx.lifecycle.ViewModelStoreOwner {
    final Lifecycle lifecycle = new Lifecycle();
    private final java.util.Map<String, androidx.lifecycle.ViewModel> viewModels = new java.util.HashMap<>();
    FragmentManager manager;
    int containerId;
    boolean added, hidden;
    /**
     * Built from the identity hash, which need not be unique, while AndroidX uses a random UUID.
     */
    String who = "fragment-" + System.identityHashCode(this);
    public String K; // tag
    public View mView, U; // the fragment's view
    public boolean P; // set by lifecycle callbacks once they ran
    public Bundle r; // arguments

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    /**
     * Works even when detached here, while AndroidX throws IllegalStateException for a fragment
     * with no FragmentManager.
     */
    @Override
    public java.util.Map<String, androidx.lifecycle.ViewModel> getViewModelStore() { return viewModels; }

    public final x_2 getActivity() { return manager == null ? null : (x_2) manager.host; }

    public final x_2 m() { return getActivity(); }

    public final x_2 requireActivity() {
        if (getActivity() == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return getActivity();
    }

    public final x_2 T() { return requireActivity(); }

    public Context getContext() { return getActivity(); }

    public Context p() { return getContext(); }

    public final Context requireContext() { return requireActivity(); }

    public final Resources getResources() { return requireContext().getResources(); }

    public final Resources s() { return getResources(); }

    public final String getString(int id) { return getResources().getString(id); }

    public final String getString(int id, Object... args) { return getResources().getString(id, args); }

    public View getView() { return mView; }

    public final View V() {
        if (mView == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        return mView;
    }

    public final Bundle getArguments() { return r; }

    /**
     * Has no check here, while AndroidX throws IllegalStateException once the fragment is added
     * and its state saved.
     */
    public void setArguments(Bundle args) { r = args; }

    public void X(Bundle args) { setArguments(args); }

    public final String getTag() { return K; }

    public final boolean isAdded() { return added; }

    public final boolean v() { return isAdded(); }

    public final boolean isHidden() { return hidden; }

    public final boolean w() { return isHidden(); }

    public final FragmentManager getParentFragmentManager() { return manager; }

    public final L_2 l() { return (L_2) manager; }

    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }

    public void Y(Intent intent) { startActivity(intent); }

    /**
     * Registers at any time here, while AndroidX throws IllegalStateException once the fragment is
     * past creation; the contract is not passed on.
     */
    public ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        return new o_2(this, callback);
    }

    public ActivityResultLauncher S(Object contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    /** Starts the intent through the activity; its result comes back to onActivityResult with the request code. */
    public void startActivityForResult(Intent intent, int requestCode) {
        registerForActivityResult(null, result -> onActivityResult(requestCode, ((androidx.activity.result.ActivityResult) result).m,
                ((androidx.activity.result.ActivityResult) result).n)).launch(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void z(int requestCode, int resultCode, Intent data) { onActivityResult(requestCode, resultCode, data); }

    // Lifecycle callbacks; the shortened names are what the manager calls, each defaulting to the full name.
    public void onInflate(Context context, android.util.AttributeSet attrs, Bundle savedInstanceState) {}

    public void onAttach(Context context) {}

    public void onCreate(Bundle savedInstanceState) {}

    public void C(Bundle savedInstanceState) { onCreate(savedInstanceState); }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }

    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {}

    /**
     * Always passes a null saved state, while AndroidX passes the fragment's saved instance state.
     */
    public void P(View view) { onViewCreated(view, null); }

    public void onStart() {}

    public void onResume() {}

    public void L() { onResume(); }

    public void onPause() {}

    public void onStop() {}

    public void O() { onStop(); }

    public void onDestroyView() {}

    public void onDestroy() {}

    public void E() { onDestroy(); }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
