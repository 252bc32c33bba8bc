/*
 * Contract that builds a Keyframe from a KeyframeSource and a JSON object, letting JSONException
 * propagate.
 */
package app.settings.data;

import keyframes.KeyframeSource;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Keyframe parse(KeyframeSource keyframe, JSONObject json) throws JSONException;
}
