// Stand-in for androidx.appcompat.app.AlertController under its shortened name f.d: its dialog (b), buttons (i, l, o) with their messages (k, n, q) and handler (E).
package f;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class d {
    public DialogInterface b;
    public View i, l, o;
    public Message k, n, q;
    public Handler E;
}
