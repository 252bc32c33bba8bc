package app.country;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Country-picker listener of the sign-up, login and plant-info forms. A new country needs no
 * action: the screens read the picker's code when they send the form.
 */
public class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final int kind;

    public CountryChangeListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCountrySelected() {
    }
}
