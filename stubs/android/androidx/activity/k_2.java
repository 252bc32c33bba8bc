// Stand-in for androidx.activity.ComponentActivity under its shortened name k_2: lifecycle owner, view model store and activity-result registry on a framework Activity.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.HashMap;
import java.util.Map;

public class k_2 extends Activity implements androidx.lifecycle.t_2, ViewModelStoreOwner {
    private final Lifecycle lifecycle = new Lifecycle();
    private final Map<String, ViewModel> viewModels = new HashMap<>();
    private final Map<Integer, ActivityResultLauncher> launchers = new HashMap<>();

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }

    @Override
    public Map<String, ViewModel> getViewModelStore() { return viewModels; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setState(Lifecycle.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setState(Lifecycle.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setState(Lifecycle.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setState(Lifecycle.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setState(Lifecycle.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setState(Lifecycle.DESTROYED);
        if (!isChangingConfigurations()) viewModels.clear();
        super.onDestroy();
    }

    /**
     * The contract is ignored and no lifecycle check is made, unlike ComponentActivity, which
     * throws once the activity is started; onActivityResult hands the callback the raw result code
     * and intent rather than a contract-parsed result.
     */
    public ActivityResultLauncher registerForActivityResult(Object contract, ActivityResultCallback callback) {
        return new androidx.fragment.app.o_2(this, callback);
    }

    public ActivityResultLauncher r(Object contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    public void launchForResult(Intent intent, ActivityResultLauncher launcher) {
        int requestCode = 0x10000 + launchers.size();
        launchers.put(requestCode, launcher);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultLauncher launcher = launchers.remove(requestCode);
        if (launcher != null) launcher.callback.onActivityResult(new androidx.activity.result.a_2(resultCode, data));
        else super.onActivityResult(requestCode, resultCode, data);
    }

    /** The framework's back handling, below any fragment back stack. */
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher();

    public OnBackPressedDispatcher m() { return backDispatcher; }

    public static void j(k_2 activity) { activity.frameworkBack(); }

    void frameworkBack() { super.onBackPressed(); }
}
