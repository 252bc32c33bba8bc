// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name app.core.BaseActivity (see ui.BaseActivity).
package app.core;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
