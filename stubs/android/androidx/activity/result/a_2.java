// Stand-in for androidx.activity.result.ActivityResult under its shortened name a_2 (m = result code, n = data).
package androidx.activity.result;

import android.content.Intent;

public class a_2 extends ActivityResult {
    public a_2(int resultCode, Intent data) { super(resultCode, data); }
}
