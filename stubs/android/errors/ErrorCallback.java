// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services base, not served here): runs a call on the client,
// completing the task source.
package errors;

public interface ErrorCallback {
    void accept(Object client, Object taskSource);
}
