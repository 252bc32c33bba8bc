// Stand-in for Firebase Messaging's notification parameters (renamed here): typed reads of the message's string data.
package messaging;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationPayload {
    private final Bundle data;

    public NotificationPayload(Bundle data) {
        this.data = new Bundle(data);
    }

    /**
     * Reads only the exact key, where Firebase Messaging's NotificationParams also falls back from
     * a "gcm.n." key to its "gcm.notification." form.
     */
    public String getString(String key) {
        return data.getString(key);
    }

    public String getLocalizationKey(String key) {
        return getString(key + "_loc_key");
    }

    public Object[] getLocalizationArgs(String key) {
        JSONArray array = getArray(key + "_loc_args");
        if (array == null) {
            return null;
        }
        Object[] args = new Object[array.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = array.opt(i);
        }
        return args;
    }

    public Integer getInteger(String key) {
        try {
            return TextUtils.isEmpty(getString(key)) ? null : Integer.valueOf(getString(key));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** Color, on and off milliseconds, or null. */
    public int[] getLightSettings() {
        JSONArray array = getArray("gcm.n.light_settings");
        try {
            return array == null || array.length() != 3 ? null : new int[] {Color.parseColor(array.getString(0)), array.getInt(1), array.getInt(2)};
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    public Long getEventTime() {
        try {
            return TextUtils.isEmpty(getString("gcm.n.event_time")) ? null : Long.valueOf(getString("gcm.n.event_time"));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Arrays of one or no timings come back as they are, where Firebase Messaging gives null for
     * fewer than two timings.
     */
    public long[] getVibrateTimings() {
        JSONArray array = getArray("gcm.n.vibrate_timings");
        if (array == null) {
            return null;
        }
        long[] timings = new long[array.length()];
        for (int i = 0; i < timings.length; i++) {
            timings[i] = array.optLong(i);
        }
        return timings;
    }

    private JSONArray getArray(String key) {
        try {
            return TextUtils.isEmpty(getString(key)) ? null : new JSONArray(getString(key));
        } catch (JSONException e) {
            return null;
        }
    }
}
