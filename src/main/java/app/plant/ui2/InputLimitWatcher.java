/*
 * Limits what can be typed into an editable text field by clearing the whole text after any change
 * that breaks the rule for the watcher's mode. Android calls beforeTextChanged, then
 * onTextChanged, then afterTextChanged for each edit, and in every mode only afterTextChanged
 * acts. Modes 0 through 5 share one rule and every other mode uses a numeric ceiling. The mode
 * passed to the constructor fixes the rule for the watcher's whole lifetime.
 */
package app.plant.ui2;

import android.text.Editable;
import android.text.TextWatcher;

public final class InputLimitWatcher implements TextWatcher {
    /**
     * Set once by the constructor. PlantInfoClickListener passes 0 for the appliance power field.
     */
    public final int mode;

    public InputLimitWatcher(int mode) {
        this.mode = mode;
    }

    private final void beforeTextChangedCase0(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedCase1(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedCase2(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedCase3(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedCase4(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedCase5(int start, int count, int after, CharSequence text) {}

    private final void beforeTextChangedDefault(int start, int count, int after, CharSequence text) {}

    private final void onTextChangedCase0(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedCase1(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedCase2(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedCase3(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedCase4(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedCase5(int start, int before, int count, CharSequence text) {}

    private final void onTextChangedDefault(int start, int before, int count, CharSequence text) {}

    // Modes 0-5 reject a leading "0"; the default mode rejects values above 90.
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Clearing the Editable inside this callback makes Android call afterTextChanged again
        // with empty text. Empty text passes every rule below, so the recursion stops after one
        // extra call.
        switch (this.mode) {
            case 0:
                // Only a text that is exactly "0" is cleared. Typing 0 into an empty field removes
                // it at once, but "10" stays, and so does "05" made by inserting 0 in front of 5.
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            case 1:
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            case 2:
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            case 3:
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            case 4:
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            case 5:
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                    return;
                }
                return;
            default:
                // Empty text is skipped, so parseInt never sees an empty string. "90" stays and
                // "91" is cleared. Text that is not a plain decimal int, such as "-" or a number
                // past the int range, makes parseInt throw NumberFormatException.
                if (!editable.toString().isEmpty() && Integer.parseInt(editable.toString()) > 90) {
                    editable.clear();
                    return;
                }
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // No mode does anything before a change is applied.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // No mode acts while the change is in progress either; the check waits until the text is
        // final.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }
}
