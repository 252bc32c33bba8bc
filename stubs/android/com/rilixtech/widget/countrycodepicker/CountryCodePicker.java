// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodePicker (country code picker, not served here): shows the selected country's phone code; a click opens the country dialog (ActionClickListener kind 3), which sets the selection and tells the listener.
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class CountryCodePicker extends TextView {
    /** Clicks open the dialog. */
    public boolean K = true;
    /** The dialog, built on the first click. */
    public Y5.d L;
    public Country selected;
    public int dialogTextColor = Color.BLACK;
    public OnCountryChangeListener listener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setCountry(Country.all().get(0));
        setOnClickListener(new app.home.ActionClickListener(3, this));
    }

    private void setCountry(Country country) {
        selected = country;
        setText("+" + country.phoneCode);
    }

    /** Selects a country from the dialog and tells the listener. */
    public void setSelectedCountry(Country country) {
        setCountry(country);
        if (listener != null) {
            listener.onCountrySelected();
        }
    }

    public String getSelectedCountryCode() {
        return selected.phoneCode;
    }

    public void setCountryForPhoneCode(int code) {
        for (Country country : Country.all()) {
            if (country.phoneCode.equals(String.valueOf(code))) {
                setCountry(country);
                return;
            }
        }
    }

    public void setDialogTextColor(int color) {
        dialogTextColor = color;
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }
}
