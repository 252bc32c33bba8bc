/*
 * Builds the social-media sign-up form as a fragment. D reads "personEmail" and "personName" from
 * r and binds the name, email, mobile, password and confirm fields, the country picker and four
 * tappable views. It pre-fills the name and email from the values it read. All taps go through
 * SocialClickListener, which is given the fragment, so the public fields here are what that
 * reference exposes to it.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.registration.SocialClickListener;

import app.viewmodel.HomeViewModel;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.u_2;

import com.mitalio.connect.LuminousConnectApplication;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import app.country.CountryChangeListener;

public class SingupWithSocialMedia extends u_2 {

    public ImageView facebookButton, googleButton, backButton;
    public EditText emailEditText, mobileEditText, nameEditText, passwordEditText ,confirmEditText;
    public AppCompatButton continueButton;
    public HomeViewModel socialSignUpViewModel;
    public ProgressDialog progressDialog;
    public CountryCodePicker countryCodePicker;
    /**
     * Both start as empty strings and are overwritten in D by whatever r returns for the matching
     * key.
     */
    public String personEmail = "";
    public String personName = "";

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558540, container, false);
        this.socialSignUpViewModel = (HomeViewModel) new ViewModelProviderFactory(m()).m(HomeViewModel.class);
        this.personEmail = r.getString("personEmail");
        this.personName = r.getString("personName");
        this.nameEditText = (EditText) inflate.findViewById(2131362625);
        this.emailEditText = (EditText) inflate.findViewById(2131361884);
        this.mobileEditText = (EditText) inflate.findViewById(2131361885);
        this.continueButton = (AppCompatButton) inflate.findViewById(2131361883);
        this.passwordEditText = (EditText) inflate.findViewById(2131362397);
        this.confirmEditText = (EditText) inflate.findViewById(2131362395);
        this.googleButton = (ImageView) inflate.findViewById(2131362264);
        this.backButton = (ImageView) inflate.findViewById(2131362261);
        this.facebookButton = (ImageView) inflate.findViewById(2131362282);
        // Pre-filling happens after the lookup above, so the form shows the name and email that
        // were passed in rather than the empty defaults.
        this.nameEditText.setText(this.personName);
        this.emailEditText.setText(this.personEmail);
        this.countryCodePicker = (CountryCodePicker) inflate.findViewById(2131362575);
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", 0);
        // In dark mode the picker's dialog text colour is set to -1, the ARGB int for opaque
        // white. Otherwise the colour is left unchanged.
        if (PreferenceManager.getDefaultSharedPreferences(T()).getBoolean("dark_mode", false)) {
            this.countryCodePicker.setDialogTextColor(-1);
        }
        this.countryCodePicker.setOnCountryChangeListener(new CountryChangeListener(6));
        // Four views share SocialClickListener and are told apart by the integer: 0 for Google, 1
        // for back, 2 for continue and 3 for Facebook.
        this.googleButton.setOnClickListener(new SocialClickListener(this, 0));
        this.backButton.setOnClickListener(new SocialClickListener(this, 1));
        this.continueButton.setOnClickListener(new SocialClickListener(this, 2));
        this.facebookButton.setOnClickListener(new SocialClickListener(this, 3));
        return inflate;
    }
}
