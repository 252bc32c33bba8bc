// Stand-in for com.google.android.gms.common.api.ApiException (Play services base, not served here): m = the status.
package C2;

import com.google.android.gms.common.api.Status;

public class d extends api.ApiFailure {
    public final Status m;

    public d(Status status) {
        super(status);
        this.m = status;
    }
}
