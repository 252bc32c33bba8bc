// Stand-in for androidx.appcompat.app.AppCompatActivity under the import name compat.BaseActivity (see ui.BaseActivity).
package compat;

public class BaseActivity extends f.h_2 {
}
