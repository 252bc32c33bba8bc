// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its shortened name f.a_2 (n = item click listener, p = multi-choice, f = message, g/h = positive text/listener, i/j = negative text/listener, k = cancelable).
package f;

public class a_2 {
    public android.content.DialogInterface.OnClickListener n;
    public boolean p;
    public CharSequence f, g, i;
    public android.content.DialogInterface.OnClickListener h, j;
    public boolean k = true;
}
