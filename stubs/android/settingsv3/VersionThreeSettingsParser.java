// Stand-in for Crashlytics' version 3 settings transform (renamed here): reads the cache time and upload limits, with the defaults where absent.
package settingsv3;

import org.json.JSONException;
import org.json.JSONObject;

import app.settings.data.Keyframe;
import keyframes.KeyframeSource;
import settingsdefault.DefaultSettingsParser;

public class VersionThreeSettingsParser extends DefaultSettingsParser {
    public VersionThreeSettingsParser(int kind) {
        super(kind);
    }

    @Override
    public Keyframe parse(KeyframeSource clock, JSONObject json) throws JSONException {
        return build(clock, json.optLong("cache_duration", 3600),
                json.optDouble("on_demand_upload_rate_per_minute", 10),
                json.optDouble("on_demand_backoff_base", 1.2),
                json.optInt("on_demand_backoff_step_duration_seconds", 60));
    }
}
