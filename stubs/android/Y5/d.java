// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodeDialog (country code picker, obfuscated name): the same class.
package Y5;

import android.content.Context;

public class d extends app.country.CountryPickerDialog {
    public d(Context context) {
        super(context);
    }
}
