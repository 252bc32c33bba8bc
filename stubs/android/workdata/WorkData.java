// Stand-in for androidx.work.Data (WorkManager, renamed here): its log tag.
package workdata;

public final class WorkData {
    public static final String TAG = "WM-Data";
}
