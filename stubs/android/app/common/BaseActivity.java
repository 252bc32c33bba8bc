// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name app.common.BaseActivity (see app.base.BaseActivity).
package app.common;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
}
