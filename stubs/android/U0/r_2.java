// Stand-in for WorkManager's foreground-update task under the shortened name U0.r_2 (the int is R8's merge kind): shows the worker's notification, then completes the future.
package U0;

import android.app.NotificationManager;
import android.content.Context;
import java.util.UUID;

public class r_2 implements Runnable {
    public final s_2 updater;
    public final V0.k_2 future;
    public final UUID id;
    public final K0.j_2 foregroundInfo;
    public final Context context;
    public final int kind;

    public r_2(s_2 updater, V0.k_2 future, UUID id, K0.j_2 foregroundInfo, Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(id.toString(), foregroundInfo.notificationId, foregroundInfo.notification);
            future.j(null);
        } catch (Throwable failure) {
            future.k(failure);
        }
    }
}
