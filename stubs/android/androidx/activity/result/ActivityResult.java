// Stand-in for androidx.activity.result.ActivityResult (not served here): a result code and its data.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult {
    public final int mResultCode, m;
    public final Intent mData, n;

    public ActivityResult(int resultCode, Intent data) {
        mResultCode = m = resultCode;
        mData = n = data;
    }
}
