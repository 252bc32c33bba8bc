// Stand-in for com.google.android.gms.common.ConnectionResult under the name apistatus.ConnectionStatus (B2.b_2 under another name).
package apistatus;

public class ConnectionStatus extends B2.b_2 {
    public ConnectionStatus(int code) {
        super(code);
    }
}
