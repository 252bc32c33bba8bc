// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity (Play services auth, not served here): returns the account
// set in `account` (by a test or the start), else a cancelled status (12501), the way the real sign-in screen reports.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInHubActivity extends Activity {
    public static GoogleSignInAccount account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        if (account != null) {
            data.putExtra("googleSignInAccount", account);
            data.putExtra("googleSignInStatus", Status.q);
            setResult(RESULT_OK, data);
        } else {
            data.putExtra("googleSignInStatus", new Status(12501, "Sign in cancelled", null));
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
