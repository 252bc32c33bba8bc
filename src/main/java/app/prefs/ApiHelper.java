package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.mitalio.connect.LuminousConnectApplication;

import retrofit2.Response;

/**
 * The preference helper behind every ApiHelper name: the selected plant ("id", "plant_name"), the
 * edit right on it ("isEdit", true for a primary plant) and the session a login or OTP reply
 * carries in its headers ("X-UserID", "Authorization").
 */
public class ApiHelper {
    public final int kind;

    public ApiHelper() {
        this(0);
    }

    public ApiHelper(int kind) {
        this.kind = kind;
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.appContext);
    }

    public void savePlantId(Context context, String plantId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("id", plantId).apply();
    }

    public void savePlantName(String plantName) {
        prefs().edit().putString("plant_name", plantName).apply();
    }

    public void setPrimaryPlant(boolean primary) {
        prefs().edit().putBoolean("isEdit", primary).apply();
    }

    public void setPrimary(boolean primary) {
        setPrimaryPlant(primary);
    }

    /**
     * Keeps the user id and token of a login or OTP reply. The user id falls back to the body's
     * id when the reply has no X-UserID header; a missing value leaves the stored one.
     */
    public static void saveSession(Response response, String bodyUserId) {
        String userId = response.headers().get("X-UserID");
        String token = response.headers().get("Authorization");
        SharedPreferences.Editor editor = prefs().edit();
        if (userId != null || bodyUserId != null) {
            editor.putString("X-UserID", userId != null ? userId : bodyUserId);
        }
        if (token != null) {
            editor.putString("Authorization", token);
        }
        editor.commit();
    }
}
