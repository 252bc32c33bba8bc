// Stand-in for com.google.android.gms.common.api.internal.ApiKey (Play services base, not served here).
package D2;

public final class b_2 {
    public final String api;

    public b_2(String api) {
        this.api = api;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && ((b_2) o).api.equals(api);
    }

    @Override
    public int hashCode() {
        return api.hashCode();
    }
}
