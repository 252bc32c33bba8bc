// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Play services auth, not served here): not a sign-in service; the
// sign-in intent opens SignInHubActivity, which answers with the account a test or the start set there.
package com.google.android.gms.internal.clearcut;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.S1_2;

public class W_2 extends C2.g {
    public final GoogleSignInOptions options;

    public W_2(Context context, Object host, S1_2 api, GoogleSignInOptions options, C2.f_2 settings) {
        super(context, host, api, options, settings);
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }
}
