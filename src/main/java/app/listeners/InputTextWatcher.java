/*
 * Watches text edits and reacts on a different target by mode. Mode 0 normalises a device ID
 * prefix in ManualyAddDevice, mode 1 enables a button once six characters are typed, mode 2
 * forwards edits to a TextInputLayout, mode 3 filters a country list, and any other mode updates a
 * SearchView. The target is cast on every callback, so its class must match the mode. All work
 * happens in onTextChanged and afterTextChanged.
 */
package app.listeners;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;
import com.mitalio.connect.activity.ManualyAddDevice;

import java.util.ArrayList;

import app.country.CountryPickerDialog;

public final class InputTextWatcher implements TextWatcher {
    public final KeyEvent.Callback target;
    /**
     * Chooses both the class the target is cast to and the branch each callback runs.
     */
    public final int mode;
    
    public InputTextWatcher(final KeyEvent.Callback target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void afterTextChanged(final Editable editable) {
        // Only mode 2 acts after a change; the layout's n and u run only when w and E,
        // respectively, are set.
        switch (this.mode) {
            case 2: {
                ((TextInputLayout)this.target).t(((TextInputLayout)this.target).J0 ^ true, false);
                if (((TextInputLayout)this.target).w) {
                    ((TextInputLayout)this.target).n(editable);
                }
                if (((TextInputLayout)this.target).E) {
                    ((TextInputLayout)this.target).u(editable);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.mode) {
            case 1: {
            }
            case 2: {
            }
        }
    }
    
    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.mode) {
            default: {
                final SearchView searchView = (SearchView)this.target;
                // The current query is read from B, kept in m0, and whether it is non-empty is
                // passed to w.
                final boolean empty = TextUtils.isEmpty((CharSequence)(searchView.m0 = searchView.B.getText()));
                searchView.w(empty ^ true);
                // The voice button only shows while the query is empty and voice search is available
                int visibility = View.GONE;
                if (searchView.k0 && !searchView.d0 && empty) {
                    searchView.G.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.I_2.setVisibility(visibility);
                searchView.s();
                searchView.v();
                // W is called only when the text differs from l0, the text stored on the previous
                // call, which is updated right after. Repeating identical text therefore sends
                // nothing.
                if (searchView.W != null && !TextUtils.equals(charSequence, searchView.l0)) {
                    searchView.W.h(charSequence.toString());
                }
                searchView.l0 = charSequence.toString();
                return;
            }
            case 1: {
                AppCompatButton appCompatButton;
                // Length alone decides: five characters leave the button disabled, six or more
                // enable it, and deleting back below six disables it again.
                if (charSequence.length() >= 6) {
                    appCompatButton = (AppCompatButton)this.target;
                    appCompatButton.setEnabled(true);
                }
                else {
                    appCompatButton = (AppCompatButton)this.target;
                    appCompatButton.setEnabled(false);
                }
                return;
            }
            case 2: {
                break;
            }
            case 3: {
                final String string = charSequence.toString();
                final CountryPickerDialog countryPickerDialog = (CountryPickerDialog)this.target;
                // The empty view is hidden first and shown again only when the filter finds
                // nothing, so it always matches the latest query.
                countryPickerDialog.emptyView.setVisibility(View.GONE);
                final String lowerCase = string.toLowerCase();
                // The query is lower-cased and a leading plus is dropped, so "+44" and "44" search
                // the same. The filtered list is stored on the dialog before its size is checked.
                if (((ArrayList)(countryPickerDialog.filtered = countryPickerDialog.filterCountries((lowerCase.length() > 0 && lowerCase.charAt(0) == '+') ? lowerCase.substring(1) : lowerCase))).size() == 0) {
                    countryPickerDialog.emptyView.setVisibility(View.VISIBLE);
                }
                // The adapter is refreshed on every keystroke, including when nothing matched.
                countryPickerDialog.adapter.notifyDataSetChanged();
                break;
            }
            case 0: {
                // Prefix checks use the lower-cased text, so "I" and "SN" match too, and the
                // prefix is written back lower-case with the rest upper-cased: "sNab12" becomes
                // "snAB12".
                final String lowerCase2 = charSequence.toString().toLowerCase();
                if (lowerCase2.startsWith("i")) {
                    ((ManualyAddDevice)this.target).iotEditText.removeTextChangedListener((TextWatcher)this);
                    ((ManualyAddDevice)this.target).iotEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(13) });
                    ((ManualyAddDevice)this.target).iotEditText.setText((CharSequence)("i" + lowerCase2.substring(1).toUpperCase()));
                    ((ManualyAddDevice)this.target).iotEditText.setSelection(((ManualyAddDevice)this.target).iotEditText.getText().length());
                    ((ManualyAddDevice)this.target).iotEditText.addTextChangedListener((TextWatcher)this);
                }
                else if (lowerCase2.startsWith("sn")) {
                    ((ManualyAddDevice)this.target).iotEditText.removeTextChangedListener((TextWatcher)this);
                    ((ManualyAddDevice)this.target).iotEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(20) });
                    ((ManualyAddDevice)this.target).iotEditText.setText((CharSequence)("sn" + lowerCase2.substring(2).toUpperCase()));
                    ((ManualyAddDevice)this.target).iotEditText.setSelection(((ManualyAddDevice)this.target).iotEditText.getText().length());
                    ((ManualyAddDevice)this.target).iotEditText.addTextChangedListener((TextWatcher)this);
                }
                return;
            }
        }
    }
    
    private final void onEditableAfter(final Editable editable) {
    }
    
    private final void onEditableBefore(final Editable editable) {
    }
    
    private final void onEditableChanged(final Editable editable) {
    }
    
    private final void onEditableFinal(final Editable editable) {
    }
    
    private final void onTextCommit(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextDelete(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextEdit(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextInsert(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextReplace(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
    
    private final void onTextRevert(final int n, final int n2, final int n3, final CharSequence charSequence) {
    }
}
