// Stand-in for androidx.appcompat.app.AppCompatDelegate under the name compat.NightModeDelegate (apply = setDefaultNightMode).
package compat;

public class NightModeDelegate extends androidx.appcompat.app.AppCompatDelegate {
    public static void apply(int mode) { setDefaultNightMode(mode); }
}
