// Stand-in for the sign-in result helper's logger holder (Play services auth, not served here).
package app.dispatch2;

public final class h_2 {
    public static final J2.a_2 a = new J2.a_2("GoogleSignInCommon");
}
