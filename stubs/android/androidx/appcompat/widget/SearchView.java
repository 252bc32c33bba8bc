// Stand-in for androidx.appcompat.widget.SearchView (not served here): a query field that tells its listener each changed text and each submitted query.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import search.QueryTextListener;

public class SearchView extends LinearLayout {
    public final EditText B; // query text
    public final ImageView G, I_2; // submit and voice buttons
    public QueryTextListener W;
    public CharSequence m0; // current query
    public String l0; // last query told to the listener
    public boolean k0, d0; // voice search available, submit enabled

    public SearchView(Context context) { this(context, null); }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        B = new EditText(context);
        B.setSingleLine(true);
        G = new ImageView(context);
        I_2 = new ImageView(context);
        G.setVisibility(GONE);
        I_2.setVisibility(GONE);
        addView(B, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(G);
        addView(I_2);
        B.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                m0 = B.getText();
                w(!TextUtils.isEmpty(s));
                if (W != null && !TextUtils.equals(s, l0)) W.h(s.toString());
                l0 = s.toString();
            }

            public void afterTextChanged(Editable s) {}
        });
        B.setOnEditorActionListener((v, actionId, event) -> {
            if (W != null && B.getText().length() > 0) W.onQueryTextSubmit(B.getText().toString());
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
    }

    public void setOnQueryTextListener(QueryTextListener listener) { W = listener; }

    /** Shows the submit button while there is text and submitting is enabled. */
    public void w(boolean hasText) { G.setVisibility(hasText && d0 ? VISIBLE : GONE); }

    public void s() { w(!TextUtils.isEmpty(B.getText())); }

    public void v() { I_2.setVisibility(TextUtils.isEmpty(B.getText()) && k0 ? VISIBLE : GONE); }

    /** A suggestion was picked; this search view keeps no suggestions. */
    public void onItemSelected(int position) {}
}
