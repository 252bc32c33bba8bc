// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (Play services base, not served here): runs a call against the client and completes the source.
package connector;

public interface ResultListener {
    void accept(Object client, Object source);
}
