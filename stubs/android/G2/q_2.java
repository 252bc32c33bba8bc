// Stand-in for com.google.android.gms.common.internal.ConnectionErrorMessages (Play services base, not served here).
package G2;

import android.content.Context;

public final class q_2 {
    private q_2() {}

    /** getErrorMessage */
    public static String c(Context context, int code) {
        // Ignores context: fixed English text, not the library's localized resources.
        switch (code) {
            case 1: return "Play services is missing on this device.";
            case 2: return "Play services on this device needs an update.";
            case 3: return "Play services is turned off on this device.";
            case 18: return "Play services is being updated.";
            default: return "Play services error " + code + ".";
        }
    }
}
