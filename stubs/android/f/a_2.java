// Stand-in for androidx.appcompat.app.AlertController.AlertParams under its shortened name f.a_2 (n = item click listener, p = multi-choice).
package f;

public class a_2 {
    public android.content.DialogInterface.OnClickListener n;
    public boolean p;
}
