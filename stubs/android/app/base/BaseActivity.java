// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name app.base.BaseActivity (see ui.BaseActivity).
package app.base;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
