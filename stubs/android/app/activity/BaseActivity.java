// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name app.activity.BaseActivity (see ui.BaseActivity).
package app.activity;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
