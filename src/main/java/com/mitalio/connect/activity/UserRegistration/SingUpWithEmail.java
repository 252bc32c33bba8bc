/*
 * Builds the email step of sign-up as a fragment. D inflates the layout, gets a
 * DeviceListViewModel and a ForgotPasswordViewModel through ViewModelProviderFactory, and binds
 * the email field, the next button and the back button. Both buttons are handed to
 * SignUpClickListener, which receives the fragment itself and so sees these public fields.
 */
package com.mitalio.connect.activity.UserRegistration;

import app.registration.SignUpClickListener;

import app.viewmodel.DeviceListViewModel;
import app.viewmodel.ForgotPasswordViewModel;

import app.provider.ViewModelProviderFactory;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.u_2;

public class SingUpWithEmail extends u_2 {

    public DeviceListViewModel signUpViewModel;
    public EditText emailEditText;
    public AppCompatButton nextButton;
    public ProgressDialog progressDialog;
    public ImageView backButton;
    public ForgotPasswordViewModel otpViewModel;

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(2131558539, container, false);
        this.signUpViewModel = (DeviceListViewModel) new ViewModelProviderFactory(m()).m(DeviceListViewModel.class);
        this.otpViewModel = (ForgotPasswordViewModel) new ViewModelProviderFactory(m()).m(ForgotPasswordViewModel.class);
        this.emailEditText = (EditText) inflate.findViewById(2131361865);
        this.nextButton = (AppCompatButton) inflate.findViewById(2131361864);
        this.backButton = (ImageView) inflate.findViewById(2131361944);
        // Both buttons use the same SignUpClickListener class. The integer, 0 for next and 1 for
        // back, is the only thing that tells the two instances apart.
        this.nextButton.setOnClickListener(new SignUpClickListener(this, 0));
        this.backButton.setOnClickListener(new SignUpClickListener(this, 1));
        return inflate;
    }
}
