// Stand-in for androidx.activity.SystemBarStyle under the shortened name androidx.activity.y_2: the bar colour in light and dark mode, and how dark mode is detected.
package androidx.activity;

public class y_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final app.functional.l_2 detectDarkMode;

    public y_2(int lightScrim, int darkScrim, app.functional.l_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
