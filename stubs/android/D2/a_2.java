// Stand-in for com.google.android.gms.common.api.internal.ApiExceptionMapper (Play services base, not served here).
package D2;

public final class a_2 {
}
