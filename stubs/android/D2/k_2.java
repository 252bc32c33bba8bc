// Stand-in for com.google.android.gms.common.api.internal.ListenerHolder.Notifier (Play services base, not served here).
package D2;

public interface k_2 {
    void p(D5.f_2 listener);
}
