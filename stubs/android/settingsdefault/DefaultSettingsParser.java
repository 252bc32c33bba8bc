// Stand-in for Crashlytics' default settings transform (renamed here): settings from built-in values, expiring an hour from now.
package settingsdefault;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.data.GradientColorParser;
import app.settings.data.Keyframe;
import app.settings.data.KeyframeInterpolator;
import app.settings.data.SettingsParser;
import keyframes.KeyframeSource;

public class DefaultSettingsParser implements SettingsParser {
    public final int kind;

    public DefaultSettingsParser(int kind) {
        this.kind = kind;
    }

    @Override
    public Keyframe parse(KeyframeSource clock, JSONObject json) throws JSONException {
        return build(clock, 3600, 10, 1.2, 60);
    }

    // Fields in Keyframe order: expiry, session data, feature flags, upload rate, backoff base, backoff step.
    protected static Keyframe build(KeyframeSource clock, long cacheSeconds, double rate, double base, int stepSeconds) {
        long expiresAt = clock.getCurrentTimeMillis() + cacheSeconds * 1000L;
        return new Keyframe(expiresAt, new GradientColorParser(), new KeyframeInterpolator(), rate, base, stepSeconds);
    }
}
