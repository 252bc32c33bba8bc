// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Play services base, not served here).
package C2;

public final class f_2 {
    public static final f_2 c = new f_2(null, null);
    public final Object mapper;
    public final android.os.Looper looper;

    public f_2(Object mapper, android.os.Looper looper) {
        this.mapper = mapper;
        this.looper = looper;
    }
}
