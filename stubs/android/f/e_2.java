// Stand-in for androidx.appcompat.app.AlertDialog under its shortened name f.e_2 (alert.AddLoadDialog, the name its builder returns, extends it).
package f;

public class e_2 extends android.app.AlertDialog {
    public e_2(android.content.Context context, int themeResId) { super(context, themeResId); }
}
