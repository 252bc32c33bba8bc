// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name app.common.BaseActivity (see ui.BaseActivity).
package app.common;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
