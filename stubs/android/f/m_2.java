// Stand-in for androidx.appcompat.app.AppCompatDelegate under its shortened name f.m_2 (l = setDefaultNightMode).
package f;

public class m_2 extends androidx.appcompat.app.AppCompatDelegate {
    public static void l(int mode) { setDefaultNightMode(mode); }
}
