// Stand-in for com.google.android.material.textfield.TextInputLayout (not served here): a column holding its text field, with the hint, counter and placeholder updates the text watcher calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    /** Set while a saved state is being restored. */
    public boolean J0;
    /** Counter enabled. */
    public boolean w;
    /** Placeholder enabled. */
    public boolean E;
    public int counterMaxLength = -1;
    public CharSequence hint;
    public CharSequence placeholderText;
    final TextView helper;

    public TextInputLayout(Context context) { this(context, null); }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        helper = new TextView(context);
        helper.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(helper);
        t(false, false);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) return (EditText) getChildAt(i);
        }
        return null;
    }

    /** updateLabelState: the hint shows in the field while it is empty. */
    public void t(boolean animate, boolean force) {
        EditText edit = getEditText();
        if (edit != null && hint != null) edit.setHint(hint);
    }

    /** updateCounter. */
    public void n(Editable text) {
        int length = text == null ? 0 : text.length();
        helper.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
        helper.setVisibility(VISIBLE);
    }

    /** updatePlaceholderText: the placeholder shows only while the field is empty. */
    public void u(Editable text) {
        boolean empty = text == null || text.length() == 0;
        helper.setText(placeholderText);
        helper.setVisibility(empty && placeholderText != null ? VISIBLE : GONE);
    }
}
