/*
 * Runs a 30-second resend cool-down from a background thread. run() picks the view to throttle
 * from kind and owner. It then posts two tasks to the main looper: one dims and disables the view
 * at once, the other restores it after DELAY_MILLIS. The thread returns right after posting, and
 * the wait happens in the main handler's queue.
 */
package app.verification;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;
import com.mitalio.connect.activity.UserRegistration.UserEmailVerify;
import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;

/**
 * Resend-OTP cool-down: the resend link is disabled when the thread starts and enabled again
 * after DELAY_MILLIS. The kind picks the screen: 0 OtpVerfiyActivity, 1 UserEmailVerify,
 * 2 SiCustomerEmailVerifyActivity.
 */
public class DelayThread extends Thread {
    public static final long DELAY_MILLIS = 30000L;

    public final int kind;
    public final Object owner;

    public DelayThread(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any kind other than 0 or 1 takes the default branch, so owner must match the cast for its
     * kind or run() throws ClassCastException.
     */
    private TextView resendView() {
        switch (kind) {
            case 0:
                return ((OtpVerfiyActivity) owner).resendOtpButton;
            case 1:
                return ((UserEmailVerify) owner).titleTextView; // its resend link (resendTextView submits)
            default:
                return ((SiCustomerEmailVerifyActivity) owner).resendTextView;
        }
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        final TextView resend = resendView();
        // Changes to the view are posted to the main looper because run() executes on this
        // background thread.
        main.post(() -> {
            resend.setEnabled(false);
            resend.setAlpha(0.5f);
        });
        // The re-enable is queued with a delay rather than slept for, so it fires after 30000 ms
        // although the thread has already ended.
        main.postDelayed(() -> {
            resend.setEnabled(true);
            resend.setAlpha(1f);
        }, DELAY_MILLIS);
    }
}
