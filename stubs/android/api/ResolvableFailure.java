// Stand-in for com.google.android.gms.common.api.ResolvableApiException (Play services base, not served here).
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableFailure extends ApiFailure {
    public ResolvableFailure(Status status) {
        super(status);
    }
}
