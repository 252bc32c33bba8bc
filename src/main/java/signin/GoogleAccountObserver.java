package signin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.HomeActivity;
import com.mitalio.connect.activity.UserRegistration.SingInSingUp;
import com.mitalio.connect.model.response.LoginResponse;

/**
 * Result of looking up the Google account's e-mail. A known user is signed in like an e-mail
 * login (userid, UserType, installer_Id; the lookup's callback has kept the session) and goes home; an unknown one goes on to the sign-up form
 * with the account's e-mail, name and id.
 */
public final class GoogleAccountObserver implements Observer {
    public final SingInSingUp fragment;
    public final String email;
    public final String id;
    public final String name;

    public GoogleAccountObserver(SingInSingUp fragment, String email, String id, String name) {
        this.fragment = fragment;
        this.email = email;
        this.id = id;
        this.name = name;
    }

    @Override
    public final void onChanged(Object value) {
        fragment.progressDialog.dismiss();
        LoginResponse response = (LoginResponse) value;
        if (response != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.m()).edit();
            editor.putString("userid", response.getId());
            editor.putString("UserType", String.valueOf(response.getUser_type()));
            editor.putString("installer_Id", response.getInstaller_id());
            editor.apply();
            Intent intent = new Intent(fragment.m(), HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(intent);
            fragment.m().finish();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("personEmail", email);
            bundle.putString("personName", name);
            bundle.putString("personId", id);
            NavHostFragment.findNavController(fragment).navigate(R.id.userVerifyFragment, bundle);
        }
    }
}
