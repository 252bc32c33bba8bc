// Stand-in for the measurement TCF preference listener (Firebase Analytics measurement, obfuscated; not served here): a = the consent manager, re-applied on each change.
package j3;

import android.content.SharedPreferences;

public class J0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public F0_2 a;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (a != null && key != null && key.startsWith("IABTCF_")) a.S();
    }
}
