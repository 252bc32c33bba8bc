// Stand-in for androidx.appcompat.app.AppCompatActivity (not served here) under the import name ui.BaseActivity: a FragmentActivity that runs with the app's night mode. Callers pass each of their compat-activity names where another is declared, so the names form one chain: ui.BaseActivity <- f.h_2 <- compat.BaseActivity <- androidx.appcompat.app.AppCompatActivity <- base/app.common/app.core/app.activity/app.base.BaseActivity.
package ui;

import androidx.appcompat.app.AppCompatDelegate;

import android.content.Context;
import android.os.Bundle;

public class BaseActivity extends androidx.fragment.app.x_2 {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
            applyOverrideConfiguration(AppCompatDelegate.apply(base.getResources().getConfiguration()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.active.add(this);
    }

    /** Up navigation to the parent activity declared in the manifest. */
    public boolean onSupportNavigateUp() {
        android.content.Intent up = getParentActivityIntent();
        if (up == null) return false;
        navigateUpTo(up);
        return true;
    }

    @Override
    protected void onDestroy() {
        AppCompatDelegate.active.remove(this);
        super.onDestroy();
    }
}
