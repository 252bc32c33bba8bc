/*
 * Routes one Retrofit reply to the `A_2` field through `h`. The constructor's `kind` chooses the
 * response class the body is cast to and the log tag and messages used. Kinds 0 to 12 each have a
 * branch, and any other value, negative included, falls to the weather branch. Most branches get a
 * status code from `ResponseLogger.logAndGetCode` and treat exactly 200 as success. When the call
 * itself fails, every kind passes null to `h`.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.model.response.GenerationDetailsYear;
import com.mitalio.connect.model.response.GtiStingTraendsResponse;
import com.mitalio.connect.model.response.PlantBatteryDetailsResponse;
import com.mitalio.connect.model.response.PlantInfoDetails;
import com.mitalio.connect.model.response.PowerCutResponse;
import com.mitalio.connect.model.response.SavingMonthResponse;
import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.UserProfileResponse;
import com.mitalio.connect.model.response.WeatherForecast;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import util.ResponseLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared callback for several requests; kind selects which response type is expected.
 */
public final class ResponseCallback implements Callback {
    /**
     * Fixed at construction. Values 0 to 12 pick a named case and anything else picks the default;
     * for example, kind 3 casts to `PowerCutResponse` and logs under tag r.
     */
    public final int kind;
    public final A_2 liveData;

    public ResponseCallback(A_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        A_2 data = liveData;
        switch (kind) {
            case 0:
                // Only 200 counts as success, so a 201 or 204 returned by `logAndGetCode` takes
                // the error path. Kinds 0, 4, 5 and 11 never call `h` themselves on that path.
                // Instead they give the holder and null to `emitAndCreateBuilder`, and `logError`
                // receives its builder.
                if (ResponseLogger.logAndGetCode("onResponse AdToken:: ", response, "e") == 200) {
                    data.h((ResponseBody) response.body());
                    Gson gson = new Gson();
                    StringBuilder sb = new StringBuilder("AdToken ");
                    ResponseLogger.logBody(response, gson, sb, "e");
                    // Returning here skips the error logging below. Every branch ends in a return,
                    // so no case falls through into the next.
                    return;
                }
                ResponseLogger.logError(response, ResponseLogger.emitAndCreateBuilder(data, null, "AdToken_error:: "), "e");
                return;
            case 1:
                // This branch calls `h` on both paths. For a non-2xx reply, Retrofit's `body()` is
                // null, so `h` gets null. A 2xx code other than 200 still delivers the real body
                // before `logError` runs.
                if (ResponseLogger.logAndGetCode("onResponse BatteryDetails:: ", response, "f") == 200) {
                    // The cast assumes the Call was declared for this type. Any other body class
                    // throws `ClassCastException` before `h` is reached.
                    data.h((GtiStingTraendsResponse) response.body());
                    StringBuilder batteryMessage = new StringBuilder("Battery_Details ");
                    ResponseLogger.logBody(response, new Gson(), batteryMessage, "f");
                    return;
                }
                data.h((GtiStingTraendsResponse) response.body());
                ResponseLogger.logError(response, new StringBuilder("Battery_Details_erroro:: "), "f");
                return;
            case 2:
                // Uses tag g, the same tag as kind 4, so both kinds' lines appear under it.
                if (ResponseLogger.logAndGetCode("onResponse BatteryDetails:: ", response, "g") == 200) {
                    data.h((UpdateResponse) response.body());
                    StringBuilder updateMessage = new StringBuilder("Battery_Details ");
                    ResponseLogger.logBody(response, new Gson(), updateMessage, "g");
                    return;
                }
                // A non-200 reply is rebuilt from its JSON error body. For example,
                // {"message":"Expired","status":"401"} gives an `UpdateResponse` with message
                // Expired and status 401.
                UpdateResponse updateResponse = new UpdateResponse();
                try {
                    JSONObject errorJson = new JSONObject(response.errorBody().string());
                    updateResponse.setMessage(errorJson.getString("message"));
                    updateResponse.setStatus(Integer.parseInt(errorJson.getString("status")));
                    // If errorBody is null, a key is missing, or status is not numeric, the catch
                    // skips this call and passes null to h instead.
                    data.h(updateResponse);
                } catch (Exception ignored) {
                    data.h(null);
                }
                // Runs after `h` whether or not parsing succeeded.
                ResponseLogger.logError(response, new StringBuilder("Connected_User_error:: "), "g");
                return;
            case 3:
                if (ResponseLogger.logAndGetCode(" PowerCut response:: ", response, "r") == 200) {
                    data.h((PowerCutResponse) response.body());
                    StringBuilder powerCutMessage = new StringBuilder("Power cut Date ");
                    ResponseLogger.logBody(response, new Gson(), powerCutMessage, "r");
                    return;
                }
                // Same shape as kind 1, with `PowerCutResponse` and tag r.
                data.h((PowerCutResponse) response.body());
                ResponseLogger.logError(response, new StringBuilder("Power cut Date:: "), "r");
                return;
            case 4:
                // Repeats kind 0 step for step, except that its logs go to tag g instead of e.
                if (ResponseLogger.logAndGetCode("onResponse AdToken:: ", response, "g") == 200) {
                    data.h((ResponseBody) response.body());
                    Gson adTokenGson = new Gson();
                    StringBuilder adTokenMessage = new StringBuilder("AdToken ");
                    ResponseLogger.logBody(response, adTokenGson, adTokenMessage, "g");
                    return;
                }
                ResponseLogger.logError(response, ResponseLogger.emitAndCreateBuilder(data, null, "AdToken_error:: "), "g");
                return;
            case 5:
                // `tag` is `DualServiceHolder`'s simple name, the string DualServiceHolder, read
                // through `TaggedServiceHolder`.
                String tag = TaggedServiceHolder.tag;
                if (ResponseLogger.logAndGetCode("onResponse DaActivatePlant:: ", response, tag) == 200) {
                    // The body is cast to org.json `JSONObject`, so the Call must be declared to
                    // return that type.
                    data.h((JSONObject) response.body());
                    Log.d(tag, "ActivatePlant " + response.body());
                    return;
                }
                ResponseLogger.logError(response, ResponseLogger.emitAndCreateBuilder(data, null, "ActivatePlant:: "), tag);
                return;
            case 6:
                if (ResponseLogger.logAndGetCode("onResponse BatteryDetails:: ", response, "i") == 200) {
                    data.h((PlantBatteryDetailsResponse) response.body());
                    StringBuilder plantBatteryMessage = new StringBuilder("Battery_Details ");
                    ResponseLogger.logBody(response, new Gson(), plantBatteryMessage, "i");
                    return;
                }
                // Kinds 6 and 7 both log under tag i, so their lines mix under that tag.
                data.h((PlantBatteryDetailsResponse) response.body());
                ResponseLogger.logError(response, new StringBuilder("Battery_Details_erroro:: "), "i");
                return;
            case 7:
                if (ResponseLogger.logAndGetCode("onResponse getPlantIfoDetial:: ", response, "i") == 200) {
                    data.h((PlantInfoDetails) response.body());
                    StringBuilder plantInfoMessage = new StringBuilder("Plant Info ");
                    ResponseLogger.logBody(response, new Gson(), plantInfoMessage, "i");
                    return;
                }
                data.h((PlantInfoDetails) response.body());
                ResponseLogger.logError(response, new StringBuilder("erroro::PlantInfo "), "i");
                return;
            case 8:
                if (ResponseLogger.logAndGetCode(" Saving Data response:: ", response, "c") == 200) {
                    data.h((SavingMonthResponse) response.body());
                    StringBuilder savingMessage = new StringBuilder("Saving Data ");
                    ResponseLogger.logBody(response, new Gson(), savingMessage, "c");
                    return;
                }
                data.h((SavingMonthResponse) response.body());
                ResponseLogger.logError(response, new StringBuilder("Saving Data:: "), "c");
                return;
            case 9:
                if (ResponseLogger.logAndGetCode("onResponse Connected_User:: ", response, "j") == 200) {
                    data.h((UpdateResponse) response.body());
                    StringBuilder connectedUserMessage = new StringBuilder("Connected_User ");
                    ResponseLogger.logBody(response, new Gson(), connectedUserMessage, "j");
                    return;
                }
                // Same error-body parsing as kind 2, but logged under tag j. Invalid JSON, a
                // missing key or a non-numeric status sends null to `h` instead.
                UpdateResponse connectedUserResponse = new UpdateResponse();
                try {
                    JSONObject errorJson = new JSONObject(response.errorBody().string());
                    connectedUserResponse.setMessage(errorJson.getString("message"));
                    connectedUserResponse.setStatus(Integer.parseInt(errorJson.getString("status")));
                    data.h(connectedUserResponse);
                } catch (Exception ignored) {
                    data.h(null);
                }
                ResponseLogger.logError(response, new StringBuilder("Connected_User_error:: "), "j");
                return;
            case 10:
                // Logs the body as JSON before checking the code, so success and failure both log
                // under f. This kind reads `response.code()` directly rather than through
                // `logAndGetCode`.
                Log.d("f", " SolarTrends response:: " + new Gson().toJson(response.body()));
                if (response.code() == 200) {
                    data.h((GenerationDetailsYear) response.body());
                    return;
                } else {
                    // A non-200 reply still reaches `h`, with a null body for non-2xx codes, and
                    // only this path calls `logError`.
                    data.h((GenerationDetailsYear) response.body());
                    ResponseLogger.logError(response, new StringBuilder("erroro:: "), "f");
                    return;
                }
            case 11:
                // Same pattern as kinds 0 and 4, with an OutageData prefix and tag j, which kind 9
                // also uses.
                if (ResponseLogger.logAndGetCode("onResponse OutageData ", response, "j") == 200) {
                    data.h((ResponseBody) response.body());
                    Gson outageGson = new Gson();
                    StringBuilder outageMessage = new StringBuilder("OutageData ");
                    ResponseLogger.logBody(response, outageGson, outageMessage, "j");
                    return;
                }
                ResponseLogger.logError(response, ResponseLogger.emitAndCreateBuilder(data, null, "OutageData_error:: "), "j");
                return;
            case 12:
                // Both branches pass the body to `h` and differ only in log tag. A 201 takes the
                // first branch because its code is not 200.
                if (response.code() != 200 || !response.isSuccessful()) {
                    data.h((UserProfileResponse) response.body());
                    Log.d("Response logout ", new Gson().toJson(response.body()));
                    return;
                } else {
                    data.h((UserProfileResponse) response.body());
                    Log.d("Response", new Gson().toJson(response.body()));
                    return;
                }
            default:
                // Reached for any kind outside 0 to 12, which treats the body as a
                // `WeatherForecast` and shares tag c with kind 8.
                if (ResponseLogger.logAndGetCode("Weather onResponse response:: ", response, "c") == 200) {
                    data.h((WeatherForecast) response.body());
                    StringBuilder weatherMessage = new StringBuilder("Weather response ");
                    ResponseLogger.logBody(response, new Gson(), weatherMessage, "c");
                    return;
                }
                data.h((WeatherForecast) response.body());
                ResponseLogger.logError(response, new StringBuilder("Weather erroro:: "), "c");
                return;
        }
    }

    /**
     * Every kind passes null to `h`. Only kind 7 and the default also log the throwable's message,
     * under tags i and c; the default logs before calling `h` and kind 7 after.
     */
    @Override
    public final void onFailure(Call call, Throwable error) {
        A_2 data = liveData;
        int i = kind;
        switch (i) {
            case 0:
                data.h(null);
                return;
            case 1:
                data.h(null);
                return;
            case 2:
                data.h(null);
                return;
            case 3:
                data.h(null);
                return;
            case 4:
                data.h(null);
                return;
            case 5:
                data.h(null);
                return;
            case 6:
                data.h(null);
                return;
            case 7:
                data.h(null);
                Log.d("i", "erroro::PlantInfo " + error.getMessage());
                return;
            case 8:
                data.h(null);
                return;
            case 9:
                data.h(null);
                return;
            case 10:
                data.h(null);
                return;
            case 11:
                data.h(null);
                return;
            case 12:
                data.h(null);
                return;
            default:
                Log.d("c", "Weather erroro:: " + error.getMessage());
                data.h(null);
                return;
        }
    }
}
