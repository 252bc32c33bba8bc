// Stand-in for Play Core's AppUpdateService client (app update, not served here): the update service here always answers "no update available".
package update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.appupdate.AppUpdateManager;
import app.assetpack.AssetPackListener;
import app.assetpack.AssetPackStorage;
import app.tasks.ReportSink;
import core.UpdateLogger;
import core.UpdateServiceConnection;

public final class UpdateState {
    public static final UpdateLogger logger = new UpdateLogger("AppUpdateService");
    public final UpdateServiceConnection connection = new UpdateServiceConnection();
    public final AppUpdateManager manager = new AppUpdateManager();
    public final AssetPackStorage storage;
    final Context context;

    UpdateState(Context context) {
        this.context = context;
        this.storage = new AssetPackStorage(context);
    }

    /** Asks the update service for the package's update info; the answer comes back through the listener binder (code 2). */
    void requestUpdateInfo(String packageName, ReportSink sink) {
        manager.startTask(sink);
        AssetPackListener listener = new AssetPackListener(this, sink);
        Bundle answer = new Bundle();
        answer.putInt("error.code", 0);
        answer.putInt("update.availability", 1); // UPDATE_NOT_AVAILABLE
        answer.putInt("install.status", 0);
        try {
            // Reports the installed package's own version code (-1 if it is not found), not the
            // version the Play Store offers.
            answer.putInt("version.code", (int) context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            answer.putInt("version.code", -1);
        }
        // Play Core sends the request to the Play Store's update service; here the locally built
        // reply goes straight to the callback binder.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
            data.writeInt(1);
            answer.writeToParcel(data, 0);
            data.setDataPosition(0);
            listener.transact(2, data, reply, 0);
        } catch (RemoteException e) {
            sink.trySetError(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
