// Stand-in for com.google.android.gms.common.api.internal.LifecycleFragment (Play services base, not served here).
package D2;

import android.app.Activity;
import android.content.Intent;

public interface i_2 {
    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
