package app.helper;

import android.util.Log;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * The preference helper under this package's name; SiCustomerEmailVerifyActivity sets one (kind 6)
 * as its country picker's change listener. The code is read from the picker when the form is sent,
 * so a new country only gets noted here.
 */
public class ApiHelper extends app.prefs.ApiHelper implements CountryCodePicker.OnCountryChangeListener {
    public ApiHelper(int kind) {
        super(kind);
    }

    @Override
    public void onCountrySelected() {
        Log.d("Country", "Country changed");
    }
}
