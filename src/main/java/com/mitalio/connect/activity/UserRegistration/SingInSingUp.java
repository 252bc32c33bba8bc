/*
 * Fragment offering Gmail login, email login, sign-up and forgot-password entries, each sent to
 * SignInClickListener with codes 0 to 3. onCreateView also builds a Google sign-in client: it
 * copies the default sign-in options, edits the copied scope set, rebuilds the options and stores
 * the client in googleSignInClient. When a result with request code 1001 arrives, onActivityResult
 * turns the returned intent into a sign-in result and then a task. If an account comes back, it
 * shows a progress dialog and asks DeviceListViewModel for devices by the account email, with
 * GoogleAccountObserver handling the reply. progressDialog must already be set when that result
 * arrives, because it is dismissed first.
 */
package com.mitalio.connect.activity.UserRegistration;

import C2.d;
import C2.f_2;

import G2.A_2;

import app.viewmodel.DeviceListViewModel;

import factory.ViewModelProviderFactory;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.clearcut.W_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.mitalio.connect.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import signin.GoogleAccountObserver;
import signin.SignInClickListener;

import p3.o_2;

import w2.a_2;

import app.dispatch2.h_2;
import app.dispatch2.i_2;

public class SingInSingUp extends Fragment {

    public W_2 googleSignInClient;
    public ProgressDialog progressDialog;
    public DeviceListViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sing_in_sing_up, container, false);

        FragmentActivity hostActivity = m();
        // The view model is obtained through the host activity rather than this fragment.
        viewModel = new ViewModelProviderFactory(hostActivity)
                .get(DeviceListViewModel.class);

        RelativeLayout gmailLoginButton = view.findViewById(R.id.loginWithGmail);
        RelativeLayout emailLoginButton = view.findViewById(R.id.loginWithEmail);
        TextView signupText = view.findViewById(R.id.txt_signup);
        TextView forgotPasswordText = view.findViewById(R.id.txt_forgotPassword);

        gmailLoginButton.setOnClickListener(new SignInClickListener(this, 0));
        emailLoginButton.setOnClickListener(new SignInClickListener(this, 1));
        signupText.setOnClickListener(new SignInClickListener(this, 2));
        forgotPasswordText.setOnClickListener(new SignInClickListener(this, 3));

        // Copies the default sign-in options, adds the extra scopes and builds the sign-in client from them
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.w;
        new HashSet<>();
        new HashMap<>();

        A_2.j(googleSignInOptions);

        // The scopes are copied into a new HashSet, so the edits below change only this local set
        // and not the shared default options.
        HashSet scopes = new HashSet(googleSignInOptions.n);
        boolean emailRequested = googleSignInOptions.q;
        boolean idTokenRequested = googleSignInOptions.r;
        boolean serverAuthRequested = googleSignInOptions.p;

        String serverClientId = googleSignInOptions.s;
        Account account = googleSignInOptions.o;
        String hostedDomain = googleSignInOptions.t;
        HashMap exToStringMap = GoogleSignInOptions.b0(googleSignInOptions.u);
        String clientId = googleSignInOptions.v;


        // Adding a scope that is already present leaves the set unchanged. The removal only
        // applies when both of the named scopes are in the set.
        scopes.add(GoogleSignInOptions.x);
        if (scopes.contains(GoogleSignInOptions.A) && scopes.contains(GoogleSignInOptions.z)) {
            scopes.remove(GoogleSignInOptions.z);
        }

        // scopes already holds the scope added above, so the right-hand test is true and this add
        // depends only on serverAuthRequested.
        if (serverAuthRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.y);
        }

        // Apart from the edited scope list, every field passed here is carried over from the
        // default options read above.
        GoogleSignInOptions options = new GoogleSignInOptions(3,
                new ArrayList(scopes), account, serverAuthRequested, emailRequested, idTokenRequested, serverClientId,
                hostedDomain, exToStringMap, clientId);
        FragmentActivity clientActivity = m();

        S1_2 apiInstance = a_2.a;

        D2.a_2 callbacks = new D2.a_2();

        Looper mainLooper = clientActivity.getMainLooper();
        A_2.k("Looper must not be null.", mainLooper);
        // The handler is built on the host activity's main looper, together with a fresh callbacks
        // object.
        f_2 looperHandler = new f_2(callbacks, mainLooper);
        // The client is built from the host activity and the rebuilt options, and kept in
        // googleSignInClient.
        googleSignInClient = new W_2(clientActivity, clientActivity, apiInstance, options, looperHandler);

        synchronized (i_2.y(m())) {
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 is handled here; any other result goes only to the superclass.
        if (requestCode == 1001) {
            // Reads the sign-in result from the returned intent and wraps it in a task
            J2.a_2 signInLogger = h_2.a;
            Status canceledStatus = Status.s;
            x2.b_2 signInResult;
            // With no intent data, the result carries no account and the canceled status.
            if (data == null) {
                signInResult = new x2.b_2(null, canceledStatus);
            } else {
                Status resultStatus = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount resultAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // When the intent has no account, its own status is used, or the canceled status
                // if it has none. When an account is present, it is paired with Status.q whatever
                // status the intent held.
                if (resultAccount == null) {
                    signInResult = new x2.b_2(null, resultStatus != null ? resultStatus : canceledStatus);
                } else {
                    signInResult = new x2.b_2(resultAccount, Status.q);
                }
            }
            Status status = signInResult.m;
            GoogleSignInAccount resultAccount;
            o_2 task;
            // The task carries the account only when the status check passes and an account
            // exists; otherwise it is built from the status alone.
            if (status.m <= 0 && (resultAccount = signInResult.n) != null) {
                task = a.a_2.B(resultAccount);
            } else {
                task = a.a_2.A(A_2.n(status));
            }
            try {
                // The earlier dialog is dismissed first, then replaced by a new one only when an
                // account comes back.
                progressDialog.dismiss();
                GoogleSignInAccount signInAccount = (GoogleSignInAccount) task.j(d.class);

                if(signInAccount != null) {
                    String personId = signInAccount.q;
                    String personEmail = signInAccount.p;
                    String personName = signInAccount.n;

                    progressDialog = new ProgressDialog(m());
                    progressDialog.setMessage("Please wait........");
                    progressDialog.show();

                    // personEmail is passed to fetchDevices, and the same email with the id and
                    // name goes to GoogleAccountObserver, which receives this fragment.
                    viewModel.fetchDevices(m(), personEmail)
                            .d(this, new GoogleAccountObserver(this, personEmail, personId, personName));
                } else {
                    // A null account gets only a toast; the dialog has already been dismissed
                    // above.
                    Toast.makeText(m(), "Something went wrong ", Toast.LENGTH_LONG).show();
                }

            } catch (d e) {
                // On failure the dialog is dismissed and a code taken from the exception is
                // logged; no message is shown to the user.
                progressDialog.dismiss();

                Log.w("ContentValues", "signInResult:failed code=" + e.m.m);
            }
        }
    }

}
