// Stand-in for Play services' Preconditions.checkMainThread (named app.checks.MainThreadChecker).
package app.checks;

import android.os.Looper;

public final class MainThreadChecker {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
