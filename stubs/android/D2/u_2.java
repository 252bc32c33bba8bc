// Stand-in for the connection callbacks adapter (Play services base, not served here).
package D2;

public interface u_2 {
    /** onConnectionFailed(result, exception) */
    void l(B2.b_2 result, Object exception);
}
