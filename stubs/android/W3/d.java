// Stand-in for Material's clear-text end-icon delegate (obfuscated W3.d).
package W3;

import android.widget.EditText;

public class d extends o_2 {
    public EditText i;
}
