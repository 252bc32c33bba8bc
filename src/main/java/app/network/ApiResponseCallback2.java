/*
 * Routes the outcome of one Retrofit call to a shared result holder, with the integer selector
 * choosing among fourteen numbered cases and a default. onResponse checks the status code for each
 * case, casts the body to the response type that call expects, and hands it to h or j on the
 * holder, logging through ResponseLogger. onFailure uses the same selector and passes null
 * instead. Three success paths also write to the default SharedPreferences, and one also stores
 * drop-down data in DataHolderClass. The selector must match the call the callback is enqueued on,
 * because each cast is checked at runtime and a mismatched body type throws ClassCastException.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.LuminousConnectApplication;
import com.mitalio.connect.model.DataHolderClass;
import com.mitalio.connect.model.response.DataLoggerDetailsResponse;
import com.mitalio.connect.model.response.DropDownMasterResponse;
import com.mitalio.connect.model.response.HomeConsumptionDetailsResponse;
import com.mitalio.connect.model.response.PlantDetailsResponse;
import com.mitalio.connect.model.response.PowerCutResponseYear;
import com.mitalio.connect.model.response.SolarTrendsResponse;
import com.mitalio.connect.model.response.TestimonialListResponse;
import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.UpdateSSIDResponse;
import com.mitalio.connect.model.response.UserListResponse;
import com.mitalio.connect.model.response.ValidateRegisterUserForOldAppResponse;
import com.mitalio.connect.model.response.VideoListResponse;

import java.io.IOException;

import okhttp3.ResponseBody;

import util.ResponseLogger;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so response.body() is an Object and every branch casts it
 * explicitly.
 */
public final class ApiResponseCallback2 implements Callback {
    // Picks which API call this callback handles
    public final int selector;
    /**
     * The receiver for every result. It is set once in the constructor and read by both onResponse
     * and onFailure.
     */
    public final A_2 resultHolder;

    /**
     * Arguments arrive holder first, selector second, and neither is checked, so a null holder
     * only fails once a callback fires.
     */
    public ApiResponseCallback2(A_2 result, int selector) {
        this.selector = selector;
        this.resultHolder = result;
    }

    /**
     * Retrofit calls this for any HTTP status, including 4xx and 5xx. Outside 2xx, body() returns
     * null and the content sits in errorBody(), which is why several error branches below deliver
     * null as the body.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (selector) {
            case 12:
                A_2 resultHolder12 = this.resultHolder;
                // The returned value is compared to 200 as the status code, after logging under
                // tag "l".
                int degreeInverterResp = ResponseLogger.logResponseCode("Update Inverter Details Response:: ", response, "l");
                if (degreeInverterResp == 200) {
                    // Only exactly 200 lands here. Any other status, including 201 or 204, takes
                    // the else branch, where errorBody() is null for a successful response; the
                    // resulting NullPointerException is caught, so j receives null.
                    resultHolder12.h(((UpdateResponse) response.body()));
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Inverter Details response "), "l");
                } else {
                    // Built only on error statuses, so that j gets a typed object carrying the
                    // server's message and status instead of a raw error body.
                    UpdateResponse updateResponseE = new UpdateResponse();
                    try {
                        // The error body is read once and must be JSON with "message" and "status"
                        // fields. Status is parsed as an integer, so a non-numeric status stops
                        // here, and null is passed to j instead.
                        JSONObject jobjError = new JSONObject(response.errorBody().string());
                        updateResponseE.setMessage(jobjError.getString("message"));
                        updateResponseE.setStatus(Integer.parseInt(jobjError.getString("status")));
                        resultHolder12.j(updateResponseE);
                    } catch (Exception e) {
                        resultHolder12.j(null);
                    }
                }
                break;
            case 11:
                A_2 SolarTrendsresultHolder = this.resultHolder;
                Log.d("f", " SolarTrends response:: "+new Gson().toJson(response.body()));
                // Both branches deliver the body to h, so the status only decides whether an error
                // is logged. The body is serialised for the debug log before the check, which
                // prints "null" when body() is null.
                if (response.code()==200) {
                    SolarTrendsresultHolder.h(((SolarTrendsResponse) response.body()));
                } else {
                    SolarTrendsresultHolder.h(((SolarTrendsResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro:: "), "f");
                }
                break;
            case 10:
                A_2 resultHolder10 = this.resultHolder;
                // Logged under tag "j". On any status other than 200 the holder is passed only to
                // buildErrorMessage, and this method makes no h call.
                int UserListResp = ResponseLogger.logResponseCode("onResponse Connected_User:: ", response, "j");
                if (UserListResp == 200) {
                    resultHolder10.h((UserListResponse) response.body());
                    // The concatenation uses the body's toString, unlike the Gson-based logging
                    // used by most other cases.
                    Log.d("j", "Connected_User " + response.body());
                } else {
                    StringBuilder UserListError = ResponseLogger.buildErrorMessage(resultHolder10, null, "Connected_User_error:: ");
                    ResponseLogger.logError(response, UserListError, "j");
                }
                break;
            case 9:
                A_2 resultHolder9 = this.resultHolder;
                int plantResp = ResponseLogger.logResponseCode("onResponse SIPlantCreate:: ", response, "i");
                // This call is treated as successful only on 201; a 200 reply goes to the error
                // branch.
                if (plantResp == 201) {
                    try {
                        // The body is read as a raw string and parsed so that the server-assigned
                        // "id" can be stored before the holder is notified.
                        JSONObject jsonobject = new JSONObject(((ResponseBody) response.body()).string());
                        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor Shareprefs = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.instance).edit();
                        // Stored under the same "plant_user_id" key that case 2 writes from a
                        // header, so whichever of the two responses is handled later decides the
                        // value.
                        Shareprefs.putString("plant_user_id", jsonobject.getString("id"));
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so readers in the same process see the new id
                        // immediately.
                        Shareprefs.apply();
                    } catch (JSONException e2) {
                        throw new RuntimeException(e2);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    resultHolder9.h(((ResponseBody) response.body()));
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("SIPlantCreate "), "i");
                } else {
                    // Logged with the same prefix that case 2 uses.
                    ResponseLogger.logError(response, ResponseLogger.buildErrorMessage(resultHolder9, null, "AdToken_error:: "), "i");
                }
                break;
            case 8:
                A_2 resultHolderz = this.resultHolder;
                int getDropDownMaterResp = ResponseLogger.logResponseCode("onResponse getDropDownMasterList:: ", response, "i");
                if (getDropDownMaterResp == 200) {
                    // h is called before the cache writes below, so code reacting to h sees the
                    // response before the preferences and DataHolderClass are updated.
                    resultHolderz.h(((DropDownMasterResponse) response.body()));

                    // Guards against a 200 reply with no body or no data object; in that case
                    // nothing is cached or logged.
                    if (response.body() != null && ((DropDownMasterResponse) response.body()).getData() != null) {
                        LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                        Gson gson = new Gson();

                        // Each list is stored as a JSON string so that it can be restored with
                        // Gson. If a getter returns null, toJson stores the string "null".
                        String json = gson.toJson(((DropDownMasterResponse) response.body()).getData().getBatteryBrand());
                        SharedPreferences.Editor Brandsprefs = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.instance).edit();
                        Brandsprefs.putString("brands", json);
                        Brandsprefs.apply();

                        String json2 = gson.toJson(((DropDownMasterResponse) response.body()).getData().getBatteryType());
                        SharedPreferences.Editor Batteryprefs = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.instance).edit();
                        Batteryprefs.putString("battery", json2);
                        Batteryprefs.apply();

                        String json3 = gson.toJson(((DropDownMasterResponse) response.body()).getData().getSingleBatteryCapacity());
                        SharedPreferences.Editor Capacityprefs = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.instance).edit();
                        Capacityprefs.putString("capacity", json3);
                        Capacityprefs.apply();
                        // Also keeps the whole data object in DataHolderClass for in-memory use,
                        // alongside the three preference entries.
                        DataHolderClass.setDropDownMasterListResponseData((((DropDownMasterResponse) response.body()).getData()));
                        ResponseLogger.logBody(response, new Gson(), new StringBuilder("getDropDownMasterList"), "i");
                    }
                } else {
                    resultHolderz.h(((DropDownMasterResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro::getDropDownMasterList "), "i");
                }
                break;
            case 7:
                A_2 resultHolderi = this.resultHolder;
                int getInvertersResp = ResponseLogger.logResponseCode("onResponse getInverterDetial:: ", response, "i");
                if (getInvertersResp == 200) {
                    // Both outcomes pass the body through h, and only the log line differs.
                    resultHolderi.h(((DataLoggerDetailsResponse) response.body()));
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Plant List "), "i");
                } else {
                    resultHolderi.h(((DataLoggerDetailsResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro::DataloggerInfo "), "i");
                }
                break;

            case 6:
                A_2 resultHolder6 = this.resultHolder;
                // Unlike most cases, the status is read straight from response.code() with no
                // ResponseLogger call, and the 200 body goes to j rather than h.
                if (response.code() == 200) {
                    resultHolder6.j(((UpdateResponse) response.body()));
                } else {
                    UpdateResponse updateResponse = new UpdateResponse();
                    try {
                        // Same parsing as case 12: j gets a message and a numeric status from the
                        // error body, or null if any step fails.
                        JSONObject jobjError = new JSONObject(response.errorBody().string());
                        updateResponse.setMessage(jobjError.getString("message"));
                        updateResponse.setStatus(Integer.parseInt(jobjError.getString("status")));
                        resultHolder6.j(updateResponse);
                    } catch (Exception e) {
                        resultHolder6.j(null);
                    }
                }
                // Runs after either branch. On an error status body() is null, and Gson prints
                // "null".
                Log.d("Response Plant", new Gson().toJson(response.body()));
                break;
            case 5:
                A_2 resultHolder5 = this.resultHolder;
                int PowercutDaysResp = ResponseLogger.logResponseCode(" PowerCut response:: ", response, "r");
                if (PowercutDaysResp == 200) {
                    // Cases 5, 4 and 3 follow one pattern: h gets the body whatever the status,
                    // and only the log line changes.
                    resultHolder5.h((PowerCutResponseYear) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Power cut Date "), "r");
                } else {
                    resultHolder5.h(((PowerCutResponseYear) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Power cut Date:: "), "r");
                }
                break;
            case 4:
                A_2 resultHolderP = this.resultHolder;
                int plantDetailResp = ResponseLogger.logResponseCode("onResponse response:: ", response, "r");
                if (plantDetailResp == 200) {
                    resultHolderP.h((PlantDetailsResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Plant List "), "r");
                } else {
                    resultHolderP.h((PlantDetailsResponse) response.body());
                    ResponseLogger.logError(response, new StringBuilder("erroro:: "), "r");
                }
                break;
            case 3:
                A_2 resultHolderChd = this.resultHolder;
                int chartDataResp = ResponseLogger.logResponseCode(" Home Consumption response:: ", response, "c");
                if (chartDataResp == 200) {
                    resultHolderChd.h((HomeConsumptionDetailsResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Consumption Data "), "c");
                } else {
                    resultHolderChd.h(((HomeConsumptionDetailsResponse) response.body()));
                    // Reuses the power-cut log prefix, under tag "c".
                    ResponseLogger.logError(response, new StringBuilder("Power cut Date:: "), "c");
                }
                break;
            case 2:
                A_2 resultHolder2 = this.resultHolder;
                int AdTokenResp = ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "a");
                if (AdTokenResp == 200) {
                    // The user id comes from the X-UserID response header, not the body. If the
                    // header is absent, get returns null, and putString with a null value removes
                    // the key.
                    String xUserId = response.headers().get("X-UserID");
                    LuminousConnectApplication.instance.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
                    SharedPreferences.Editor Shareprefs = PreferenceManager.getDefaultSharedPreferences(LuminousConnectApplication.instance).edit();
                    Shareprefs.putString("plant_user_id", xUserId);
                    Shareprefs.apply();
                    // The body is passed on unread, so the receiver can still consume it.
                    resultHolder2.h(((ResponseBody) response.body()));
                    Log.d("a", "AdToken received, XUserID:- " + xUserId);
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder2, null, "AdToken_error:: ");
                    ResponseLogger.logError(response, errorMessage, "a");
                }
                break;
            case 1:
                A_2 retrofitAdapterTest = this.resultHolder;
                // Cases 1 and 0 log with an identical prefix and tag, so their log lines look
                // alike.
                int testimonilaResp = ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "e");
                if (testimonilaResp == 200) {
                    retrofitAdapterTest.h((TestimonialListResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("AdToken "), "e");
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(retrofitAdapterTest, null, "AdToken_error:: ");
                    ResponseLogger.logError(response, errorMessage, "e");
                }
                break;
            case 0:
                A_2 retrofitAdapterv = this.resultHolder;
                int videoListResp = ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "e");
                if (videoListResp == 200) {
                    retrofitAdapterv.h((VideoListResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("AdToken "), "e");
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(retrofitAdapterv, null, "AdToken_error:: ");
                    ResponseLogger.logError(response, errorMessage, "e");
                }
                break;
            case 13:
                A_2 SSID_resultHolder = this.resultHolder;
                // No status check: the body goes straight to j, which means null for any status
                // outside 2xx.
                SSID_resultHolder.j((UpdateSSIDResponse) response.body());
                break;
            // Catches every selector outside 0 to 13, negative values included, and treats the
            // body as a validation response.
            default:
                A_2 V_resultHolder = this.resultHolder;
                V_resultHolder.j((ValidateRegisterUserForOldAppResponse) response.body());
                break;
        }
    }

    /**
     * Retrofit calls this when no HTTP response is obtained or the request or its body cannot be
     * processed. Every branch passes null to the holder.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (selector) {
            case 12:
                A_2 resultHolder12 = this.resultHolder;
                // getMessage may be null, which the concatenation prints as "null".
                Log.d("l", "Inverter Details error:: " + t.getMessage());
                // For selector 12 a failure goes to h, while onResponse uses h for 200 and j for
                // other statuses.
                resultHolder12.h(null);
                break;
            case 11:
                A_2 SolarTrendsresultHolder = this.resultHolder;
                SolarTrendsresultHolder.h(null);
                break;
            case 10:
                A_2 resultHolder10 = this.resultHolder;
                resultHolder10.h(null);
                break;
            case 9:
                A_2 resultHolder9 = this.resultHolder;
                resultHolder9.h(null);
                break;
            case 8:
                A_2 resultHolderz = this.resultHolder;
                // For selector 8 a failure goes to j, whereas both onResponse branches use h.
                resultHolderz.j(null);
                Log.d("i", "erroro::getDropDownMasterList " + t.getMessage());
                break;

            case 7:
                A_2 resultHolderi = this.resultHolder;
                resultHolderi.h(null);
                break;

            case 6:
                A_2 resultHolder6 = this.resultHolder;
                resultHolder6.j(null);
                // String.valueOf turns a null message into "null"; Log.d throws when handed a null
                // message.
                Log.d("Response Plant", String.valueOf(t.getMessage()));
                break;
            case 5:
                A_2 resultHolder5 = this.resultHolder;
                resultHolder5.h(null);
                break;
            case 4:
                A_2 resultHolderP = this.resultHolder;
                resultHolderP.h(null);
                break;
            case 3:
                A_2 resultHolderChd = this.resultHolder;
                resultHolderChd.h(null);
                break;
            case 2:
                A_2 resultHolder2 = this.resultHolder;
                resultHolder2.h(null);
                break;
            case 1:
                A_2 retrofitAdapterTest = this.resultHolder;
                retrofitAdapterTest.h(null);
                break;
            case 0:
                A_2 retrofitAdapterVideo = this.resultHolder;
                retrofitAdapterVideo.h(null);
                break;
            case 13:
                A_2 SSID_resultHolder = this.resultHolder;
                // Selector 13 and the default deliver failures through j, matching their
                // onResponse branches.
                SSID_resultHolder.j(null);
                break;
            default:
                A_2 V_resultHolder = this.resultHolder;
                V_resultHolder.j(null);
                break;
        }

    }
}
