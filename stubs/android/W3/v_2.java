// Stand-in for Material's password-toggle end-icon delegate (obfuscated W3.v_2).
package W3;

import android.widget.EditText;

public class v_2 extends o_2 {
    public EditText f;
}
