/*
 * Hosts a three-tab help screen. Each tab click swaps the fragment in R.id.fragment_container
 * through showFragment. It then restyles all three tabs so that only the chosen one shows the
 * active background, white text and its highlighted icon. onCreate binds the views, registers the
 * activity as the single click listener for the tabs and the back button, and shows the contact
 * fragment first. The back button and the system back key both end the activity. A denied result
 * for permission request code 1 is reported with a toast.
 */
package com.mitalio.connect.activity.HelpAndSupport;

import app.support.ContactFragment;
import app.support.HelpFragment;
import app.support.RecordListFragment;

import provider.ViewModelProviderFactory;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mitalio.connect.R;

import app.viewmodel.FeedbackViewModel;

import base.BaseActivity;

public class HelpSupportScreen extends BaseActivity implements View.OnClickListener {

    /**
     * Finishes the activity directly, so back leaves the whole screen instead of stepping back
     * through the fragment transactions that showFragment pushes onto the back stack.
     */
    public final void onBackPressed() {

        finish();
    }

    /**
     * The tab containers, texts and icons are assigned in onCreate and read by onClick, so onClick
     * relies on onCreate having bound every one of them.
     */
    public LinearLayout firstTab;

    public LinearLayout secondTab;

    public LinearLayout thirdTab;

    public ImageView backButton;

    public TextView firstTabText;

    public TextView secondTabText;

    public TextView thirdTabText;

    public ImageView firstTabIcon;

    public ImageView secondTabIcon;

    public ImageView thirdTabIcon;


    /**
     * One handler serves all four clickable views, dispatched on view id; clicks from any other id
     * fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.contactUs:

                showFragment(new ContactFragment());
                // Every tab branch sets all three backgrounds, text colours and icons, not just
                // the chosen one, so the previous highlight is always cleared. The active tab gets
                // header_bg, white text and an icon whose name lacks the _black suffix.
                firstTab.setBackgroundResource(R.drawable.header_bg);
                firstTabText.setTextColor(getResources().getColor(R.color.white));

                secondTab.setBackgroundResource(R.drawable.header_non_active);
                secondTabText.setTextColor(getResources().getColor(R.color.light_grey_6));

                thirdTab.setBackgroundResource(R.drawable.header_non_active);
                thirdTabText.setTextColor(getResources().getColor(R.color.light_grey_6));

                firstTabIcon.setImageDrawable(getDrawable(R.drawable.ic_contact_us));
                secondTabIcon.setImageDrawable(getDrawable(R.drawable.ic_raiseticket_black));
                thirdTabIcon.setImageDrawable(getDrawable(R.drawable.ic_ticket_records_black));
                break;

            case R.id.raiseTicket:

                showFragment(new HelpFragment());
                firstTab.setBackgroundResource(R.drawable.header_non_active);
                secondTab.setBackgroundResource(R.drawable.header_bg);
                thirdTab.setBackgroundResource(R.drawable.header_non_active);
                firstTabText.setTextColor(getResources().getColor(R.color.light_grey_6));
                secondTabText.setTextColor(getResources().getColor(R.color.white));
                thirdTabText.setTextColor(getResources().getColor(R.color.light_grey_6));
                firstTabIcon.setImageDrawable(getDrawable(R.drawable.ic_contact_us_black));
                secondTabIcon.setImageDrawable(getDrawable(R.drawable.ic_raiseticket));
                thirdTabIcon.setImageDrawable(getDrawable(R.drawable.ic_ticket_records_black));
                break;

            case R.id.ticketRecords:

                showFragment(new RecordListFragment());
                firstTab.setBackgroundResource(R.drawable.header_non_active);
                secondTab.setBackgroundResource(R.drawable.header_non_active);
                thirdTab.setBackgroundResource(R.drawable.header_bg);
                firstTabText.setTextColor(getResources().getColor(R.color.light_grey_6));
                secondTabText.setTextColor(getResources().getColor(R.color.light_grey_6));
                thirdTabText.setTextColor(getResources().getColor(R.color.white));
                firstTabIcon.setImageDrawable(getDrawable(R.drawable.ic_contact_us_black));
                secondTabIcon.setImageDrawable(getDrawable(R.drawable.ic_raiseticket_black));
                thirdTabIcon.setImageDrawable(getDrawable(R.drawable.ic_ticket));
                break;

            case R.id.backButton:

                // Same effect as the system back key handled in onBackPressed.
                finish();
                break;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support_screen);
        FeedbackViewModel viewModel = (FeedbackViewModel) new ViewModelProviderFactory(this).get(FeedbackViewModel.class);
        firstTab = findViewById(R.id.contactUs);
        secondTab = findViewById(R.id.raiseTicket);
        thirdTab = findViewById(R.id.ticketRecords);
        backButton = findViewById(R.id.backButton);

        firstTabText = findViewById(R.id.contact_us_text);
        secondTabText = findViewById(R.id.raise_ticket_text);
        thirdTabText = findViewById(R.id.ticket_record_text);


        firstTabIcon = findViewById(R.id.contactUs_icon);
        secondTabIcon = findViewById(R.id.raiseTicketRecord_icon);
        thirdTabIcon = findViewById(R.id.ticketRecords_icon);


        firstTab.setOnClickListener(this);
        secondTab.setOnClickListener(this);
        thirdTab.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Only the fragment is set at start; no tab restyling runs here, so the tabs keep their
        // inflated look until the first click.
        showFragment(new ContactFragment());

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. An empty grant array counts as denied, as does a first
        // result that is not granted; results after the first are not checked.
        if (requestCode == 1) {
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }

        }
    }

    public final void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes whatever fragment sits in the container before adding the new one. Each
        // call also pushes an unnamed back-stack entry, so repeated tab taps keep adding entries.
        ft.replace(R.id.fragment_container, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

}
