// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodeDialog (country code picker, renamed here): the same class.
package app.country;

import android.content.Context;

public class CountryPickerDialog extends com.rilixtech.widget.countrycodepicker.CountryCodeDialog {
    public CountryPickerDialog(Context context) {
        super(context);
    }
}
