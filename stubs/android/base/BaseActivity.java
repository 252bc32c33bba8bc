// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name base.BaseActivity (see ui.BaseActivity).
package base;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
