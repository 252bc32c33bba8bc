// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name ui.BaseActivity (see app.base.BaseActivity).
package ui;

public class BaseActivity extends app.base.BaseActivity {
}
