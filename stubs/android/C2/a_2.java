// Stand-in for com.google.android.gms.common.api.Api.ApiOptions (Play services base, not served here).
package C2;

public interface a_2 {
}
