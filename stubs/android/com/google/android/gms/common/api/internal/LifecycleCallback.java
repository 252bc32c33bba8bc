// Stand-in for com.google.android.gms.common.api.internal.LifecycleCallback (Play services base, not served here): m = the lifecycle
// fragment it lives in.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleCallback {
    public final Object m;

    public LifecycleCallback(D2.i_2 fragment) {
        this.m = fragment;
    }

    /** getActivity */
    public Activity a() {
        return ((D2.i_2) m).getActivity();
    }
}
