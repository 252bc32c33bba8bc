// Stand-in for a showcase library's reveal-animation listener (renamed here; the int is R8's merge kind): keeps the start callback, which the merged callback type offers no start hook for.
package reveal;

import android.animation.AnimatorListenerAdapter;

import otp.OtpService;

public class RevealListener extends AnimatorListenerAdapter {
    public final OtpService callback;
    public final int kind;

    public RevealListener(OtpService callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
