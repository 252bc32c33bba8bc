/*
 * Holds a settings endpoint URL and supplies the pieces of a settings fetch. addHeaders and
 * buildParams fill an HttpRequest's headers and a parameter map from an AppInfo. parseSettings
 * turns a response into a JSONObject, or null on failure. Within this class the URL only labels
 * parseSettings' log messages. A second constructor takes its URL from the body string of a
 * notification payload.
 */
package app.settings.data;

import app.work.HttpRequest;

import app.slider.FlagValueProvider;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import crashlog.CrashLogger;

import java.util.HashMap;

import messaging.NotificationPayload;

import org.json.JSONObject;

import decoding.PackedStringReader;

public final class SettingsRequest {
    public final String url;

    /**
     * Rejects a null URL with IllegalArgumentException; an empty string is accepted.
     */
    public SettingsRequest(String str, FlagValueProvider flagValueProvider) {
        if (str != null) {
            this.url = str;
            return;
        }
        throw new IllegalArgumentException("url must not be null.");
    }

    /**
     * Here url is the gcm.n.body string, and unlike the other constructor no null check is applied
     * to it.
     */
    public SettingsRequest(NotificationPayload payload) {
        String[] titleArgs;
        payload.getString("gcm.n.title");
        payload.getLocalizationKey("gcm.n.title");
        Object[] titleValues = payload.getLocalizationArgs("gcm.n.title");
        String[] bodyArgs = null;
        if (titleValues == null) {
            titleArgs = null;
        } else {
            // Each localization argument is converted with String.valueOf, so a null element
            // becomes the text null.
            String[] convertedTitle = new String[titleValues.length];
            for (int index = 0; index < titleValues.length; index++) {
                convertedTitle[index] = String.valueOf(titleValues[index]);
            }
            titleArgs = convertedTitle;
        }
        this.url = payload.getString("gcm.n.body");
        payload.getLocalizationKey("gcm.n.body");
        Object[] bodyValues = payload.getLocalizationArgs("gcm.n.body");
        if (bodyValues != null) {
            bodyArgs = new String[bodyValues.length];
            for (int index = 0; index < bodyValues.length; index++) {
                bodyArgs[index] = String.valueOf(bodyValues[index]);
            }
        }
        payload.getString("gcm.n.icon");
        if (TextUtils.isEmpty(payload.getString("gcm.n.sound2"))) {
            payload.getString("gcm.n.sound");
        }
        payload.getString("gcm.n.tag");
        payload.getString("gcm.n.color");
        payload.getString("gcm.n.click_action");
        payload.getString("gcm.n.android_channel_id");
        String link = payload.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = payload.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        payload.getString("gcm.n.image");
        payload.getString("gcm.n.ticker");
        payload.getInteger("gcm.n.notification_priority");
        payload.getInteger("gcm.n.visibility");
        payload.getInteger("gcm.n.notification_count");
        payload.getBoolean("gcm.n.sticky");
        payload.getBoolean("gcm.n.local_only");
        payload.getBoolean("gcm.n.default_sound");
        payload.getBoolean("gcm.n.default_vibrate_timings");
        payload.getBoolean("gcm.n.default_light_settings");
        payload.getLightSettings();
        payload.getEventTime();
        payload.getVibrateTimings();
    }

    public static void addHeaders(HttpRequest httpRequest, AppInfo appInfo) {
        // Every header goes through putHeader, so an AppInfo field that is null produces no header
        // instead of a null value.
        putHeader(httpRequest, "X-CRASHLYTICS-GOOGLE-APP-ID", appInfo.googleAppId);
        putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(httpRequest, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.3.0");
        putHeader(httpRequest, "Accept", "application/json");
        putHeader(httpRequest, "X-CRASHLYTICS-DEVICE-MODEL", appInfo.deviceModel);
        putHeader(httpRequest, "X-CRASHLYTICS-OS-BUILD-VERSION", appInfo.osBuildVersion);
        putHeader(httpRequest, "X-CRASHLYTICS-OS-DISPLAY-VERSION", appInfo.osDisplayVersion);
        // getIds() is called on every addHeaders call, and only its installationId is used.
        putHeader(httpRequest, "X-CRASHLYTICS-INSTALLATION-ID", appInfo.idProvider.getIds().installationId);
    }

    public static HashMap buildParams(AppInfo appInfo) {
        HashMap hashMap = new HashMap();
        // source is sent as a decimal string, so 4 becomes "4". instance is added only when it is
        // neither null nor empty.
        hashMap.put("build_version", appInfo.buildVersion);
        hashMap.put("display_version", appInfo.displayVersion);
        hashMap.put("source", Integer.toString(appInfo.source));
        String str = appInfo.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    public static void putHeader(HttpRequest httpRequest, String str, String str2) {
        // A null value is skipped. A non-null value replaces any earlier header with the same
        // name.
        if (str2 != null) {
            ((HashMap) httpRequest.headers).put(str, str2);
        }
    }

    public JSONObject parseSettings(PackedStringReader packedStringReader) {
        // The status code is read from the reader's pos field.
        int statusCode = packedStringReader.pos;
        CrashLogger logger = CrashLogger.INSTANCE;
        logger.log("Settings response code was: " + statusCode);
        // Only 200 to 203 count as success. For example, 204 or any 3xx status is treated as a
        // failure and yields null.
        boolean isSuccess = statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203;
        String str = this.url;
        if (!isSuccess) {
            String message = "Settings request failed; (status: " + statusCode + ") from " + str;
            // The message goes to Log.e under the FirebaseCrashlytics tag only when the logger
            // allows level 6.
            if (logger.isLoggable(6)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
            return null;
        }
        String str2 = packedStringReader.data;
        try {
            // A parse failure returns null after logging both the error and the raw body, so
            // callers must handle null from both failure paths.
            return new JSONObject(str2);
        } catch (Exception e) {
            logger.logError("Failed to parse settings JSON from " + str, e);
            logger.logError("Settings response " + str2, null);
            return null;
        }
    }
}
