package app.slider;

import android.text.InputFilter;

// Limits a number field to the given count of characters.
public final class MaxDigitsFilter extends InputFilter.LengthFilter {
    public MaxDigitsFilter(int maxDigits) {
        super(maxDigits);
    }
}
