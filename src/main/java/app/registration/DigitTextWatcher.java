/*
 * Hooks one OTP digit box of the e-mail check into the shared OTP watcher, along with all six
 * digit fields in order.
 */
package app.registration;

import android.widget.EditText;

import com.mitalio.connect.activity.UserRegistration.UserEmailVerify;

import util.OtpTextWatcher;

/**
 * The OTP box watcher of the sign-up e-mail check.
 */
public final class DigitTextWatcher extends OtpTextWatcher {
    public DigitTextWatcher(UserEmailVerify fragment, int index) {
        // The fields go in order from digit 1 to digit 6, and index picks this watcher's own box
        // among them.
        super(new EditText[]{fragment.otpDigit1EditText, fragment.otpDigit2EditText, fragment.otpDigit3EditText,
                fragment.otpDigit4EditText, fragment.otpDigit5EditText, fragment.otpDigit6EditText}, index);
    }
}
