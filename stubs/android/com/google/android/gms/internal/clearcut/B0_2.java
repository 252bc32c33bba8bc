// Stand-in for Clearcut's logger-callbacks binder stub under the shortened name B0_2 (c.Z = deliver the status result).
package com.google.android.gms.internal.clearcut;

import app.remote.NativeStub;

import com.google.android.gms.common.api.Status;

public abstract class B0_2 extends NativeStub {
    public final ResultSink c;

    public B0_2(String descriptor, int transactionGroup, ResultSink c) {
        super(descriptor, transactionGroup);
        this.c = c;
    }

    /** Receives the status result. */
    public interface ResultSink {
        void Z(Status status);
    }
}
