// Stand-in for Crashlytics' system clock provider (renamed here): the current time the settings expiry is counted from.
package settingsenv;

import keyframes.KeyframeSource;

public class SettingsContext implements KeyframeSource {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
