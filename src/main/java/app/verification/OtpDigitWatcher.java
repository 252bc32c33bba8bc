/*
 * Reacts to edits in an email field and in a chain of one-character code boxes, with one watcher
 * per field told apart by step. Step 0 re-checks the whole email on every edit and switches the
 * next button between enabled and disabled. Steps 1 to 5 move focus to the following code box once
 * a box holds one character. Any other step treats its box as the last one, hiding the keyboard
 * and enabling the next button. All reads and writes go straight to the activity's view fields.
 */
package app.verification;

import app.slider.SliderViewHelper;

import android.text.Editable;
import android.text.TextWatcher;

import com.mitalio.connect.activity.siPlantCreation.SiCustomerEmailVerifyActivity;

public final class OtpDigitWatcher implements TextWatcher {

    /**
     * Chooses the branch in afterTextChanged: 0 for the email field, 1 to 5 for code boxes that
     * pass focus on, and anything else for the final box.
     */
    public final int step;

    public final SiCustomerEmailVerifyActivity activity;

    public OtpDigitWatcher(SiCustomerEmailVerifyActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (step) {
            case 0: {
                SiCustomerEmailVerifyActivity activity = this.activity;
                // The email is read from the activity's own field, not from editable, and is
                // trimmed so surrounding spaces are dropped before the check.
                String email = activity.emailEditText.getText().toString().trim();
                boolean isValidEmail = SliderViewHelper.isValidEmail(email);

                if (isValidEmail) {
                    activity.nextButton.setEnabled(true);
                    // The colour and background ids differ between the valid and invalid branches,
                    // so the button's look follows its enabled state.
                    activity.nextButton.setTextColor(activity.getResources().getColor(2131100374, null));
                    activity.nextButton.setBackground(activity.getResources().getDrawable(2131230999));
                } else {
                    activity.nextButton.setEnabled(false);
                    activity.nextButton.setTextColor(activity.getResources().getColor(2131099685, null));
                    activity.nextButton.setBackground(activity.getResources().getDrawable(2131230998));
                }
                break;
            }
            case 1: {
                // Only exactly one character triggers the move; an empty box after a delete, or a
                // box holding two or more characters, leaves focus where it is, and focus never
                // moves backward here.
                if (editable.length() == 1) {
                    activity.otpDigit2EditText.requestFocus();
                }
                break;
            }
            case 2: {
                if (editable.length() == 1) {
                    activity.otpDigit3EditText.requestFocus();
                }
                break;
            }
            case 3: {
                if (editable.length() == 1) {
                    activity.otpDigit4EditText.requestFocus();
                }
                break;
            }
            case 4: {
                if (editable.length() == 1) {
                    activity.otpDigit5EditText.requestFocus();
                }
                break;
            }
            case 5: {
                if (editable.length() == 1) {
                    activity.otpDigit6EditText.requestFocus();
                }
                break;
            }
            default: {
                // For the final box, one character hides the keyboard and enables the next button;
                // unlike step 0 it leaves the button's colour and background unchanged, and
                // clearing the box does not disable the button again.
                if (editable.length() == 1) {
                    SiCustomerEmailVerifyActivity activity = this.activity;
                    activity.hideKeyboard(activity.nextButton);
                    activity.nextButton.setEnabled(true);
                }
                return;
            }
        }
    }

    /**
     * No work happens before or during an edit; only afterTextChanged acts, once the new text is
     * in place.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int step = this.step;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int step = this.step;
    }

    private final void ignoreChangeOne(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeTwo(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeThree(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeFour(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeFive(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeSix(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeSeven(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeEight(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeNine(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeTen(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeEleven(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeTwelve(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeThirteen(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreChangeFourteen(int start, int before, int count, CharSequence s) {
    }
}
