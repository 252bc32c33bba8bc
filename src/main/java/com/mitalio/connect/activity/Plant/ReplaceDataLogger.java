/*
 * Collects a reason for replacing a data logger and passes it on to the manual device entry
 * screen. onCreate sets the title, wires the back and save buttons to onClick, hides the title
 * edit icon, and fills an auto-complete field from a string-array resource. On save, the typed
 * reason is used if its field is visible. Otherwise the reasonMsg field is used. In both cases
 * ManualyAddDevice is started with three extras and this activity finishes.
 */
package com.mitalio.connect.activity.Plant;

import app.plant.ui2.ListItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mitalio.connect.R;
import com.mitalio.connect.activity.ManualyAddDevice;

import base.BaseActivity;

public class ReplaceDataLogger extends BaseActivity implements View.OnClickListener{
    public TextView titleText;
    public TextView mSubmitButton;
    public ImageView mBackButton,mEditButton;
    /**
     * Sent as the reason extra only when the reason field is hidden. This class never assigns it.
     */
    public String reasonMsg;
    /**
     * Passed to the complaint list's item listener together with the complaint array.
     */
    public static final int DEFAULT_VALUE = 0;
    public EditText mReasonMsgEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replace_data_logger);

        titleText = findViewById(R.id.title_text);
        mBackButton = findViewById(R.id.back_button);
        mEditButton = findViewById(R.id.title_edit_button);

        AutoCompleteTextView autoTextView = findViewById(R.id.complaint_type_spinner);
        mReasonMsgEdit = findViewById(R.id.reason_msg_eit);
        mSubmitButton = findViewById(R.id.save_btn);

       titleText.setText(getResources().getString(R.string.replace_data_logger));
       mBackButton.setOnClickListener(this);
       mSubmitButton.setOnClickListener(this);
       mEditButton.setVisibility(View.GONE);

        // The same array backs the adapter and is handed to the item listener, so both work on
        // identical entries.
        String[] complaints = getResources().getStringArray(R.array.replace_data_logger_complaints);
       ArrayAdapter<String> levelAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, complaints);
       autoTextView = findViewById(R.id.complaint_type_spinner);

       autoTextView.setAdapter(levelAdapter);
       autoTextView.setOnItemClickListener(new ListItemClickListener(this,DEFAULT_VALUE,complaints));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.save_btn:
                // The reason field's visibility picks the source of the reason: typed text when
                // visible, reasonMsg when hidden.
                if (mReasonMsgEdit.getVisibility() == View.VISIBLE){
                    // Only a reason of at least 20 characters passes. A shorter reason
                    // shows the toast.
                    if (mReasonMsgEdit.getText().length() >= 20){
                        // The extras mark the next screen as a replacement flow that was not
                        // reached through the QR scanner, and carry the reason text.
                        Intent intent = new Intent(this, ManualyAddDevice.class);
                        intent.putExtra("qr_code_scanner",false);
                        intent.putExtra("replace_data_logger",true);
                        intent.putExtra("replace_data_logger_reason_msg",mReasonMsgEdit.getText().toString());
                        startActivity(intent);
                        // The transition override must follow startActivity so it applies to this
                        // switch of screens.
                        overridePendingTransition(R.anim.from_left_to_right, R.anim.from_right_to_left);
                        // Finishing removes this screen, so going back from ManualyAddDevice does
                        // not return here.
                        finish();
                    }else {
                        Toast.makeText(this, "Message should be at least 20 characters and Max. 300", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch applies no length check, so reasonMsg is forwarded as it is.
                    Intent intent = new Intent(this, ManualyAddDevice.class);
                    intent.putExtra("qr_code_scanner",false);
                    intent.putExtra("replace_data_logger",true);
                    intent.putExtra("replace_data_logger_reason_msg",reasonMsg);
                    startActivity(intent);
                    overridePendingTransition(R.anim.from_left_to_right, R.anim.from_right_to_left);
                    finish();
                }
                break;
        }
    }
}
