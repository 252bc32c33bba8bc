// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Play services auth, not served here): n = name, p = e-mail, q = id.
package com.google.android.gms.auth.api.signin;

import android.os.Parcel;
import android.os.Parcelable;

public final class GoogleSignInAccount implements Parcelable {
    public final String q, p, n;

    public GoogleSignInAccount(String id, String email, String displayName) {
        this.q = id;
        this.p = email;
        this.n = displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id, e-mail and name are parcelled; the real account also carries tokens and
        // scopes.
        dest.writeString(q);
        dest.writeString(p);
        dest.writeString(n);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        public GoogleSignInAccount createFromParcel(Parcel s) { return new GoogleSignInAccount(s.readString(), s.readString(), s.readString()); }
        public GoogleSignInAccount[] newArray(int size) { return new GoogleSignInAccount[size]; }
    };
}
