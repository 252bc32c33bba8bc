// Stand-in for Play Core's update-info callback stub (app update, not served here): NativeStub group 5 bound to one request.
package app.assetpack;

import android.os.Parcel;

import app.remote.NativeStub;
import app.tasks.ReportSink;
import core.UpdateLogger;
import update.UpdateState;

public final class AssetPackListener extends NativeStub {
    public final UpdateState updateClient;
    public final UpdateState storageProvider;
    public final ReportSink resultSink;
    public final UpdateLogger logger = new UpdateLogger("AppUpdateListenerRegistry");

    public AssetPackListener(UpdateState state, ReportSink resultSink) {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback", 5);
        this.updateClient = state;
        this.storageProvider = state;
        this.resultSink = resultSink;
    }

    /**
     * Each dispatch returns false and leaves resultSink untouched, unlike Play Core's callback,
     * which completes the waiting request.
     */
    @Override
    public boolean dispatchType0(int code, Parcel data, Parcel reply) { return false; }

    @Override
    public boolean dispatchType1(int code, Parcel data, Parcel reply) { return false; }

    @Override
    public boolean dispatchType3(Parcel data, int code) { return false; }
}
