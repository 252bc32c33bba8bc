// Stand-in for the install referrer service interface (Firebase Analytics measurement, obfuscated; not served here).
package com.google.android.gms.internal.measurement;

import android.os.IInterface;

public interface I extends IInterface {
}
