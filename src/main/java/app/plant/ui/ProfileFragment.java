/*
 * Builds the profile screen: inflates the layout, hides the account row, feedback row and hidden
 * label, and wires the support, terms, privacy and feedback rows to ActionClickListener with codes
 * 3 to 6. It fills the phone, name, avatar and version views with fixed text. It then reads a user
 * id and an authorization value from the default shared preferences and logs them.
 */
package app.plant.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import app.ui.ActionClickListener;

import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.R;

public class ProfileFragment extends Fragment {

    /**
     * Row and text fields are bound in onCreateView and stay null before it runs.
     */
    public LinearLayout accountRow,supportRow,privacyRow,termsRow,feedbackRow;
    public TextView phoneText,userNameText,hiddenLabel,versionText;
    public ImageView avatarImage;
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.app_fragment_profile, container, false);
        phoneText = view.findViewById(R.id.phoneTextView);
        userNameText =view.findViewById(R.id.userNameTextView);
        TextView toolbarText = view.findViewById(R.id.toolbarText);
        avatarImage = view.findViewById(R.id.avatarImageView);
        hiddenLabel = view.findViewById(R.id.hiddenLabelTextview);
        versionText = view.findViewById(R.id.versionTextView);


        accountRow = view.findViewById(R.id.settingsLayout);
        supportRow = view.findViewById(R.id.supportLayout);
        termsRow = view.findViewById(R.id.termsLayout);
        privacyRow = view.findViewById(R.id.privacyPolicyLayout);
        feedbackRow = view.findViewById(R.id.appFeedbackLayout);

        // Hidden with GONE, so they take no space in the layout.
        accountRow.setVisibility(View.GONE);
        feedbackRow.setVisibility(View.GONE);
        hiddenLabel.setVisibility(View.GONE);

        // feedbackRow gets a listener even though it was just hidden, so it only responds if
        // something makes it visible again.
        supportRow.setOnClickListener(new ActionClickListener(3));
        termsRow.setOnClickListener(new ActionClickListener(4));
        privacyRow.setOnClickListener(new ActionClickListener(5));
        feedbackRow.setOnClickListener(new ActionClickListener(6));

        phoneText.setText("+91 555XXXXXXX");
        userNameText.setText("Alex XXXXX");
        avatarImage.setImageDrawable(getResources().getDrawable(R.drawable.avatar));
        versionText.setText("Version: 1.2.4");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        // Both values come from the default preferences for requireContext(), which form a
        // different file from "shared_prefs". The "" default means a missing key yields an empty
        // string, never null, so the Log.d calls get a non-null message.
        String xUserId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("X-UserID", "");
        LuminousConnectApplication.appContext.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        String tokenId = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("Authorization", "");
        // The stored user id is written to the debug log as is.
        Log.d("XUserid....", xUserId);
        // Only whether a token is stored is logged, never its value
        Log.d("Token....", tokenId.isEmpty() ? "absent" : "present");
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view.findViewById(R.id.constraintlayout);

        return view;
    }
}
