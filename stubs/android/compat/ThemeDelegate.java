// Stand-in for androidx.appcompat.app.AppCompatDelegate under the name compat.ThemeDelegate (setNightMode = setDefaultNightMode).
package compat;

public class ThemeDelegate extends androidx.appcompat.app.AppCompatDelegate {
    public static void setNightMode(int mode) { setDefaultNightMode(mode); }
}
