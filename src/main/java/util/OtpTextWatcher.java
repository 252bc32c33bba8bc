/*
 * Moves focus along the six OTP boxes as digits arrive. Every watcher shares the same box array
 * and holds its own position in it. Only a change that leaves exactly one character in the box has
 * any effect.
 */
package util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mitalio.connect.activity.ForgotPassword.OtpVerfiyActivity;

/**
 * Watches OTP box index (0 to 5): one digit typed moves the focus to the next box, and in the last
 * box it hides the keyboard.
 */
public class OtpTextWatcher implements TextWatcher {
    public final EditText[] boxes;
    public final int index;

    public OtpTextWatcher(OtpVerfiyActivity activity, int index) {
        // The array order fixes what an index means: digitField1 is index 0 and digitField6 is
        // index 5.
        this(new EditText[]{activity.digitField1, activity.digitField2, activity.digitField3,
                activity.digitField4, activity.digitField5, activity.digitField6}, index);
    }

    public OtpTextWatcher(EditText[] boxes, int index) {
        this.boxes = boxes;
        this.index = index;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Clearing a box (length 0) or pasting several characters does nothing, so focus never
        // moves backwards on delete.
        if (editable.length() != 1) {
            return;
        }
        // With six boxes, index 5 fails 5 < 5, so only the last box hides the keyboard.
        if (index < boxes.length - 1) {
            boxes[index + 1].requestFocus();
        } else {
            EditText box = boxes[index];
            InputMethodManager manager = (InputMethodManager) box.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(box.getWindowToken(), 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
