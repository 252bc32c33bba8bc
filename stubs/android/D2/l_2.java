// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder (Play services base, not served here): b = the listener.
package D2;

public class l_2 {
    public volatile Object b;

    public l_2(Object listener) {
        this.b = listener;
    }
}
