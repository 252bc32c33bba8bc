// Stand-in for androidx.appcompat.app.AppCompatActivity (not served here); its behaviour is in ui.BaseActivity, the top of the chain of names callers use.
package androidx.appcompat.app;

public class AppCompatActivity extends compat.BaseActivity {
}
