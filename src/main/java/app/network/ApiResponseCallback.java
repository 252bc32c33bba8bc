/*
 * Routes the result of one Retrofit call into resultLiveData, with callbackType, fixed at
 * construction, choosing which request the reply belongs to. onResponse mostly passes the reply to
 * ResponseLogger.logResponseCode and treats a returned 200 as success, handing the typed body to
 * h. Non-200 replies are handled in one of three ways: the raw body is handed over, an
 * UpdateResponse is built from the JSON error body, or resultLiveData is given to
 * ResponseLogger.errorMessageBuilder. onFailure hands null for types 0 to 13 (type 8 through j),
 * so receivers must read null as a failed request.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.model.response.DosDontResponse;
import com.mitalio.connect.model.response.ExploreNewsResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponse;
import com.mitalio.connect.model.response.InverterDetailsResponse;
import com.mitalio.connect.model.response.PlantListResponse;
import com.mitalio.connect.model.response.PowerCutResponseMonth;
import com.mitalio.connect.model.response.SavingYearResponse;
import com.mitalio.connect.model.response.SiPlantListResponse;
import com.mitalio.connect.model.response.SolarInfoDetails;
import com.mitalio.connect.model.response.UpdateResponse;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.logging.ResponseLogger;

public final class ApiResponseCallback implements Callback {

    // Selects which request this callback handles.
    public final int callbackType;
    /**
     * The single output of this callback. Branches that don't call h or j directly pass it to
     * ResponseLogger.errorMessageBuilder instead.
     */
    public final A_2 resultLiveData;

    /**
     * The type is not checked here. Values outside 0 to 13 reach the default branch of both
     * methods.
     */
    public ApiResponseCallback(A_2 resultLiveData, int callbackType) {
        this.callbackType = callbackType;
        this.resultLiveData = resultLiveData;
    }

    /**
     * Called by Retrofit when no HTTP reply arrived. Type 8 uses j here, matching the path its
     * successful replies take in onResponse.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (callbackType) {
            case 0:
                resultLiveData.h(null);
                return;
            case 1:
                resultLiveData.h(null);
                return;
            case 2:
                resultLiveData.h(null);
                return;
            case 3:
                resultLiveData.h(null);
                return;
            case 4:
                resultLiveData.h(null);
                return;
            case 5:
                resultLiveData.h(null);
                return;
            case 6:
                resultLiveData.h(null);
                return;
            case 7:
                resultLiveData.h(null);
                return;
            case 8:
                resultLiveData.j(null);
                return;
            case 9:
                resultLiveData.h(null);
                return;
            case 10:
                resultLiveData.h(null);
                Log.d("i", "erroro::PlantInfo " + t.getMessage());
                return;
            case 11:
                resultLiveData.h(null);
                return;
            case 12:
                resultLiveData.h(null);
                return;
            case 13:
                Log.d("l", "Inverter Details error:: " + t.getMessage());
                resultLiveData.h(null);
                return;
            // Unknown types only log, so nothing is delivered and an observer of resultLiveData
            // gets no value.
            default:
                Log.d("n", "Something went wrong please try again");
                return;
        }
    }

    /**
     * Retrofit calls this for every HTTP status, so each case must split success from error
     * itself. Only an exact 200 counts as success; another 2xx such as 201 goes down the error
     * path.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (callbackType) {
            case 0:
                // Example: a 200 reply hands the ExploreNewsResponse to h and then dumps it
                // through a new Gson. A 404 hands nothing to h directly; resultLiveData goes to
                // errorMessageBuilder with the "Explore_error:: " prefix.
                if (ResponseLogger.logResponseCode("onResponse Explore:: ", response, "e") == 200) {
                    resultLiveData.h((ExploreNewsResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("onResponse Explore:: "), "e");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "Explore_error:: "), "e");
                }
                return;
            case 1:
                if (ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "e") == 200) {
                    resultLiveData.h((DosDontResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("AdToken "), "e");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "AdToken_error:: "), "e");
                }
                return;
            case 2:
                if (ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "a") == 200) {
                    resultLiveData.h((ResponseBody) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("AdToken "), "a");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "AdToken_error:: "), "a");
                }
                return;
            case 3:
                if (ResponseLogger.logResponseCode(" Home Consumption response:: ", response, "c") == 200) {
                    resultLiveData.h((HomeConsumptionResponse) response.body());
                    Log.d("c", "Consumption Data " + response.body());
                } else {
                    // Retrofit's body() is null for a non-2xx reply, so h receives null here. For
                    // another 2xx status it receives whatever body was converted. Types 5, 6, 9,
                    // 10 and 12 follow the same pattern.
                    resultLiveData.h((HomeConsumptionResponse) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("Power cut Date:: "), "c");
                }
                return;
            case 4:
                if (ResponseLogger.logResponseCode("onResponse Datalogger:: ", response, "g") == 200) {
                    resultLiveData.h((UpdateResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Datalogger "), "g");
                } else {
                    // The error body is expected to be JSON with a "message" field and a "status"
                    // field. The status is read as a string and parsed to int. Example:
                    // {"message":"Busy","status":"409"} yields message Busy and status 409. A
                    // status of "ok" makes parseInt throw and lands in the catch.
                    UpdateResponse responseDatalogger = new UpdateResponse();
                    try {
                        JSONObject errorJson = new JSONObject(response.errorBody().string());
                        responseDatalogger.setMessage(errorJson.getString("message"));
                        responseDatalogger.setStatus(Integer.parseInt(errorJson.getString("status")));
                        // Reached only if parsing succeeds; if the error body is missing or
                        // malformed, null is delivered instead, and the error is still logged below.
                        resultLiveData.h(responseDatalogger);
                    } catch (Exception e) {
                        resultLiveData.h(null);
                    }
                    ResponseLogger.logResponseError(response, new StringBuilder("Connected_User_error:: "), "g");
                }
                return;
            case 5:
                if (ResponseLogger.logResponseCode("onResponse response:: ", response, "r") == 200) {
                    resultLiveData.h((PlantListResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Plant List "), "r");
                } else if (response.code() == 204) {
                    PlantListResponse responseData = new PlantListResponse();
                    responseData.setStatus(204);
                    resultLiveData.h(responseData);
                } else {
                    resultLiveData.h((PlantListResponse) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("erroro:: "), "r");
                }
                return;
            case 6:
                if (ResponseLogger.logResponseCode(" PowerCut response:: ", response, "r") == 200) {
                    resultLiveData.h((PowerCutResponseMonth) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Power cut Date "), "r");
                } else {
                    resultLiveData.h((PowerCutResponseMonth) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("Power cut Date:: "), "r");
                }
                return;
            case 7:
                if (ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "g") == 200) {
                    resultLiveData.h((ResponseBody) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("AdToken "), "g");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "AdToken_error:: "), "g");
                }
                return;
            case 8:
                // Type 8 bypasses ResponseLogger entirely: no path in this case logs, and every
                // result goes through j rather than h.
                if (response.code() == 200) {
                    resultLiveData.j((UpdateResponse) response.body());
                    return;
                }
                // Same error-body format as case 4; on any parse failure null is delivered
                // through j.
                UpdateResponse responseUdProgram = new UpdateResponse();
                try {
                    JSONObject errorJson = new JSONObject(response.errorBody().string());
                    responseUdProgram.setMessage(errorJson.getString("message"));
                    responseUdProgram.setStatus(Integer.parseInt(errorJson.getString("status")));
                    resultLiveData.j(responseUdProgram);
                    return;
                } catch (Exception e) {
                    resultLiveData.j(null);
                    return;
                }
            case 9:
                if (ResponseLogger.logResponseCode("onResponse getInverterDetail:: ", response, "i") == 200) {
                    resultLiveData.h((InverterDetailsResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Inverter Details "), "i");
                } else {
                    resultLiveData.h((InverterDetailsResponse) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("erroro:: "), "i");
                }
                return;
            case 10:
                if (ResponseLogger.logResponseCode("onResponse getSolarIfoDetial:: ", response, "i") == 200) {
                    resultLiveData.h((SolarInfoDetails) response.body());
                    // This logs only getData() of the body instead of the full Gson dump used by
                    // the other cases.
                    Log.d("i", "Solar Info " + ((SolarInfoDetails) response.body()).getData());
                } else {
                    resultLiveData.h((SolarInfoDetails) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("erroro::SolarInfo "), "i");
                }
                return;
            case 11:
                if (ResponseLogger.logResponseCode("onResponse SiPlantList:: ", response, "i") == 200) {
                    resultLiveData.h((SiPlantListResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("SiPlantList "), "i");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "SiPlantList_error:: "), "i");
                }
                return;
            case 12:
                if (ResponseLogger.logResponseCode(" Saving Data response:: ", response, "c") == 200) {
                    resultLiveData.h((SavingYearResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Saving Data "), "c");
                } else {
                    resultLiveData.h((SavingYearResponse) response.body());
                    ResponseLogger.logResponseError(response, new StringBuilder("Saving Data:: "), "c");
                }
                return;
            case 13:
                if (ResponseLogger.logResponseCode("Update Inverter Details Response:: ", response, "l") == 200) {
                    resultLiveData.h((UpdateResponse) response.body());
                    ResponseLogger.logResponseBody(response, new Gson(), new StringBuilder("Inverter Details response "), "l");
                } else {
                    ResponseLogger.logResponseError(response, ResponseLogger.errorMessageBuilder(resultLiveData, null, "Inverter Details error:: "), "l");
                }
                return;
            // Both branches hand the same value: the whole Response object, not its body, or null
            // when body() is null. The status check therefore does not change the outcome.
            // Example: a 500 reply has a null body and yields null; a 200 reply with a body yields
            // the Response.
            default:
                System.out.println("response updateSerial -::: " + response);
                if (response.code() == 200 && response.isSuccessful()) {
                    resultLiveData.h(response.body() != null ? response : null);
                    return;
                } else {
                    resultLiveData.h(response.body() != null ? response : null);
                    return;
                }
        }
    }
}
