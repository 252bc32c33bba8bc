/*
 * Binder interface with two callbacks that each receive a Google Play services Status.
 */
package app.dispatch2;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {
    void onResult(Status status);

    void onStatus(Status status);
}
