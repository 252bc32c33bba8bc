// Stand-in for com.google.android.gms.common.internal.ClientSettings (Play services base, not served here).
package G2;

public final class g {
}
