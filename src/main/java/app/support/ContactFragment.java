/*
 * Shows the support contact screen and turns taps into outside actions. Tapping the email text
 * opens a chooser for a mail app addressed to that text, and tapping the call row opens the dialer
 * with the shown number. Both views are looked up in onCreateView, which must run before any
 * click, and onClick is the shared listener for both.
 */
package app.support;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mitalio.connect.R;

import grants.PermissionStatus;

import permissions.PermissionRequester;

import util.ResponseLogger;

public class ContactFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled in onCreateView; onClick reads their current text at tap time, so whatever text they
     * hold then becomes the address or number used.
     */
    public TextView emailView, phoneView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.contact_us_fragment, container, false);
        phoneView = root.findViewById(R.id.contact_number);
        emailView = root.findViewById(R.id.support_email_id);
        // The whole call row, not just the number text, is the click target, so onClick matches on
        // the row's id rather than the phone view's.
        LinearLayout callLayout = root.findViewById(R.id.call_layout);
        callLayout.setOnClickListener(this);
        emailView.setOnClickListener(this);
        return root;
    }


    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.support_email_id:
                String email = ResponseLogger.textOf(emailView);
                // The mailto URI carries the address, and the empty subject and body extras leave
                // the composed message blank.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                Intent finalIntent = Intent.createChooser(emailIntent, "Chooser Title");
                startActivity(finalIntent);
                break;
            case R.id.call_layout:
                String phone = ResponseLogger.textOf(phoneView);
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                // The dialer needs no permission and opens on every tap; CALL_PHONE is still
                // requested while it is missing.
                startActivity(intent);
                if (PermissionStatus.check(m(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionRequester.request(m(), new String[]{Manifest.permission.CALL_PHONE}, 10);
                }
        }
    }
}
