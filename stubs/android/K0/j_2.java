// Stand-in for androidx.work.ForegroundInfo under the shortened name K0.j_2: the notification a foreground worker shows.
package K0;

import android.app.Notification;

public class j_2 {
    public final int notificationId;
    public final Notification notification;

    public j_2(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
