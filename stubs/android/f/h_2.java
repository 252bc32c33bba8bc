// Stand-in for androidx.appcompat.app.AppCompatActivity under its shortened name f.h_2 (see ui.BaseActivity).
package f;

public class h_2 extends ui.BaseActivity {
}
