// Stand-in for com.rilixtech.widget.countrycodepicker.CountryCodeDialog (country code picker, not served here): a searchable country list; picking one sets it on the picker `q`.
package com.rilixtech.widget.countrycodepicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeDialog extends Dialog {
    public CountryCodePicker q;
    public final List<Country> countries = Country.all();
    public List<Country> filtered = new ArrayList<>(countries);
    public ArrayAdapter<Country> adapter;
    public TextView emptyView;

    public CountryCodeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint("Search...");
        emptyView = new TextView(context);
        emptyView.setText("No result found");
        emptyView.setVisibility(TextView.GONE);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<Country>(context, android.R.layout.simple_list_item_1) {
            @Override
            public int getCount() {
                return filtered.size();
            }

            @Override
            public Country getItem(int position) {
                return filtered.get(position);
            }

            @Override
            public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                if (q != null) {
                    row.setTextColor(q.dialogTextColor);
                }
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (q != null) {
                q.setSelectedCountry(filtered.get(position));
            }
            dismiss();
        });
        search.addTextChangedListener(new app.listeners.InputTextWatcher(this, 3));
        root.addView(search);
        root.addView(emptyView);
        root.addView(list);
        setContentView(root);
    }

    /** Countries whose name, ISO code or phone code starts with the query. */
    public List<Country> filterCountries(String query) {
        List<Country> result = new ArrayList<>();
        for (Country country : countries) {
            if (country.name.toLowerCase().startsWith(query) || country.iso.startsWith(query) || country.phoneCode.startsWith(query)) {
                result.add(country);
            }
        }
        return result;
    }
}
