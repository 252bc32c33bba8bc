/*
 * Routes the outcome of one Retrofit call to a shared result holder, with the selector choosing
 * among fifteen numbered cases and a default that handles weather data. onResponse mostly logs the
 * status through ResponseLogger, casts the body to the type that call expects and passes it to h.
 * onFailure passes null to h for every selector. No state is kept beyond the two final fields. The
 * selector must match the enqueued call, because each cast is checked at runtime and a mismatch
 * throws ClassCastException.
 */
package app.network;

import android.util.Log;

import androidx.lifecycle.A_2;

import com.google.gson.Gson;
import com.mitalio.connect.model.response.CurrentWeather;
import com.mitalio.connect.model.response.DateLoggerTrendsResponse;
import com.mitalio.connect.model.response.FaqListResponse;
import com.mitalio.connect.model.response.GenerationDetailsResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponseYear;
import com.mitalio.connect.model.response.NotificationListResponse;
import com.mitalio.connect.model.response.SolarTrendsResponse;
import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.UpdateUserProfileResponse;
import com.mitalio.connect.model.response.YestordaySavingResponse;

import okhttp3.ResponseBody;

import util.ResponseLogger;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Callback type, so body() is typed Object and each branch casts it.
 */
public final class GeneralResponseCallback implements Callback {
    // Picks which API call this callback handles
    public final int selector;
    /**
     * Set once; every branch of both methods delivers its result through h on this holder.
     */
    public final A_2 resultHolder;

    /**
     * Parameters are stored without checks. Selector values outside 0 to 14 select the weather
     * branch.
     */
    public GeneralResponseCallback(A_2 result, int selector) {
        this.selector = selector;
        this.resultHolder = result;
    }

    /**
     * Retrofit invokes this for any HTTP status. Outside 2xx, body() is null, so branches that
     * pass the body on an error actually deliver null.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        switch (selector) {
            case 12:
                A_2 PowerGenerationResultHolder = this.resultHolder;
                // The body is serialised for the log before the status check; Gson prints "null"
                // when there is no body.
                Log.d("f", " SolarTrends response:: "+new Gson().toJson(response.body()));
                // The status only decides whether an error line is logged, since h receives the
                // body either way.
                if (response.code()==200) {
                    PowerGenerationResultHolder.h(((GenerationDetailsResponse) response.body()));
                } else {
                    PowerGenerationResultHolder.h(((GenerationDetailsResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro:: "), "f");
                }
                break;

            case 11:
                A_2 resultHolder11 = this.resultHolder;
                // The value returned by logResponseCode is compared to 200 as the status, after
                // logging under tag "j".
                int  UserConnectionResp = ResponseLogger.logResponseCode("onResponse Connected_User:: ", response, "j");
                if (UserConnectionResp == 200) {
                    // The body is cast to org.json.JSONObject, so the call must yield that type or
                    // this line throws ClassCastException.
                    resultHolder11.h((JSONObject) response.body());
                    Log.d("j", "Connected_User " + response.body());
                } else {
                    // On any status other than 200 this method makes no h call; the holder goes
                    // only to buildErrorMessage.
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder11, null, "Connected_User_error:: ");
                    ResponseLogger.logError(response, errorMessage, "j");
                }
                break;
            case 10:
                A_2 resultHolderYS = this.resultHolder;
                int savingDataResp = ResponseLogger.logResponseCode(" Saving Data response:: ", response, "c");
                if (savingDataResp == 200) {
                    resultHolderYS.h((YestordaySavingResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Saving Data "), "c");
                } else {
                    resultHolderYS.h(((YestordaySavingResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Saving Data:: "), "c");
                }
                break;
            case 9:
                A_2 resultHolder9 = this.resultHolder;
                // Cases 9 and 6 share the same log prefix and cast. They differ only in log tag:
                // "e" here, TaggedServiceHolder.tag in case 6.
                int ActivePlantResp = ResponseLogger.logResponseCode( "onResponse DaActivatePlant:: ", response, "e");
                if (ActivePlantResp == 200) {
                    resultHolder9.h((JSONObject) response.body());
                    Log.d("e", "DaActivatePlant " + response.body());
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder9, null, "DaActivatePlant:: ");
                    ResponseLogger.logError(response, errorMessage, "e");
                }
                break;
            case 8:
                A_2 resultHolderi = this.resultHolder;
                // Both outcomes pass the trend body to h, and only the logging differs.
                int  growthisResp = ResponseLogger.logResponseCode("onResponse getInverterDetial:: ", response, "i");
                if (growthisResp == 200) {
                    resultHolderi.h(((DateLoggerTrendsResponse) response.body()));
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Plant List "), "i");
                } else {
                    resultHolderi.h(((DateLoggerTrendsResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro::DataloggerInfo "), "i");
                }
                break;
            case 7:
                A_2 resultHolder7 = this.resultHolder;
                int  DReportResp = ResponseLogger.logResponseCode("onResponse DownloadReport:: ", response, "i");
                if (DReportResp == 200) {
                    resultHolder7.h((UpdateResponse) response.body());
                    // Logs the full body as JSON directly rather than through logBody.
                    Log.d("i", "DownloadReport " + new Gson().toJson(response.body()));
                } else {
                    resultHolder7.h(((UpdateResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("DownloadReport:: "), "i");
                }
                break;
            case 6:
                A_2 resultHolder6 = this.resultHolder;
                // The tag comes from a static field on TaggedServiceHolder rather than a literal.
                int ActivatePlantResp = ResponseLogger.logResponseCode("onResponse DaActivatePlant:: ", response, TaggedServiceHolder.tag);
                if (ActivatePlantResp == 200) {
                    resultHolder6.h((JSONObject) response.body());
                    Log.d(TaggedServiceHolder.tag, "DaActivatePlant " + response.body());
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder6, null, "DaActivatePlant:: ");
                    ResponseLogger.logError(response, errorMessage, TaggedServiceHolder.tag);
                }
                break;
            case 5:
                A_2 resultHolderChd = this.resultHolder;
                int thisChartDataResp = ResponseLogger.logResponseCode(" Home Consumption response:: ", response, "r");
                if (thisChartDataResp == 200) {
                    // Cases 5 and 2 share log prefixes. Case 5 expects HomeConsumptionResponse
                    // under tag "r", while case 2 expects the yearly type under tag "c".
                    resultHolderChd.h((HomeConsumptionResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Consumption Data "), "r");
                } else {
                    resultHolderChd.h(((HomeConsumptionResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Power cut Date:: "), "r");
                }
                break;
            case 4:
                A_2 SolarTrendsresultHolder = this.resultHolder;
                Log.d("r", " SolarTrends response:: "+new Gson().toJson(response.body()));
                if (response.code()==200) {
                    // Same pattern as selector 12: the body reaches h regardless of status.
                    SolarTrendsresultHolder.h(((SolarTrendsResponse) response.body()));
                } else {
                    SolarTrendsresultHolder.h(((SolarTrendsResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("erroro:: "), "r");
                }
                break;
            case 3:
                A_2 resultHolderNL = this.resultHolder;
                int  NotificationListResp = ResponseLogger.logResponseCode("onResponse NotificationList:: ", response, "e");
                if (NotificationListResp == 200) {
                    // The body goes to h for every status. On an error it is null, and a
                    // notification error line is logged.
                    resultHolderNL.h((NotificationListResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("NotificationList "), "e");
                } else {
                    resultHolderNL.h(((NotificationListResponse) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Notification_error:: "), "e");
                }
                break;
            case 2:
                A_2 resultHolderChdY = this.resultHolder;
                int  thisChartDataDataResp = ResponseLogger.logResponseCode(" Home Consumption response:: ", response, "c");
                if (thisChartDataDataResp == 200) {
                    resultHolderChdY.h((HomeConsumptionResponseYear) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Consumption Data "), "c");
                } else {
                    resultHolderChdY.h(((HomeConsumptionResponseYear) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Power cut Date:: "), "c");
                }
                break;
            case 1:
                A_2 resultHolder = this.resultHolder;
                int FeedbackResp = ResponseLogger.logResponseCode("onResponse Feedback:: ", response, "e");
                if (FeedbackResp == 200) {
                    // The raw ResponseBody is handed over after logBody, without this method
                    // reading its content.
                    resultHolder.h((ResponseBody) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Feedback "), "e");
                } else {
                    // Logs with the AdToken prefix, as case 0 does, so feedback and FAQ errors
                    // look alike in the log.
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder, null, "AdToken_error:: ");
                    ResponseLogger.logError(response, errorMessage, "e");
                }

                break;
            case 0:
                A_2 resultHolder1 = this.resultHolder;
                // Only a 200 reply reaches h. Any other status goes only to the error logging
                // below.
                int FaqResp = ResponseLogger.logResponseCode("onResponse AdToken:: ", response, "e");
                if (FaqResp == 200) {
                    resultHolder1.h((FaqListResponse) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("AdToken "), "e");
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultHolder1, null, "AdToken_error:: ");
                    ResponseLogger.logError(response, errorMessage, "e");
                }
                break;
            case 13:
                A_2 resultURJAHolder = this.resultHolder;
                int URJAResp = ResponseLogger.logResponseCode("onResponse UrjaAccess ", response, "j");
                if (URJAResp == 200) {
                    // No body logging on success, so the raw body reaches the receiver untouched.
                    resultURJAHolder.h((ResponseBody) response.body());
                } else {
                    StringBuilder errorMessage = ResponseLogger.buildErrorMessage(resultURJAHolder, null, "UrjaAccess_error:: ");
                    ResponseLogger.logError(response, errorMessage, "j");
                }
                break;
            case 14:
                A_2 resultUpdateprofileHolder = this.resultHolder;
                // Checks response.code() directly with no ResponseLogger call, and sends an
                // explicit null on any other status.
                if (response.code() == 200) {
                    resultUpdateprofileHolder.h(((UpdateUserProfileResponse) response.body()));
                } else {
                    resultUpdateprofileHolder.h(null);
                }
                break;
            // Reached for any selector other than 0 to 14, including negatives, and delivers the
            // weather body.
            default:
                A_2 resultcurrentweather = this.resultHolder;
                int current = ResponseLogger.logResponseCode("Weather onResponse response:: ", response, "c");
                if (current == 200) {
                    resultcurrentweather.h((CurrentWeather) response.body());
                    ResponseLogger.logBody(response, new Gson(), new StringBuilder("Weather response "), "c");
                } else {
                    resultcurrentweather.h(((CurrentWeather) response.body()));
                    ResponseLogger.logError(response, new StringBuilder("Weather erroro:: "), "c");
                }
                break;
        }
    }

    /**
     * Called when no HTTP response is obtained. Every branch, the default included, passes null to
     * h, so the receiver sees the same value it gets from error statuses that deliver a null body.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (selector) {
            case 12:
                A_2 PowerGenerationResultHolder = this.resultHolder;
                PowerGenerationResultHolder.h(null);
                break;
            case 11:
                A_2 resultHolder11 = this.resultHolder;
                resultHolder11.h(null);
                break;
            case 10:
                A_2 resultHolderYS = this.resultHolder;
                resultHolderYS.h(null);
                break;
            case 9:
                A_2 resultHolder9 = this.resultHolder;
                resultHolder9.h(null);
                break;
            case 8:
                A_2 resultHolderi = this.resultHolder;
                resultHolderi.h(null);
                break;
            case 7:
                A_2 resultHolder7 = this.resultHolder;
                resultHolder7.h(null);
                break;
            case 6:
                A_2 resultHolder6 = this.resultHolder;
                resultHolder6.h(null);
                break;
            case 5:
                A_2 resultHolderChd = this.resultHolder;
                resultHolderChd.h(null);
                break;

            case 4:
                A_2 SolarTrendsresultHolder = this.resultHolder;
                SolarTrendsresultHolder.h(null);
                break;

            case 3:
                A_2 resultHolderNL = this.resultHolder;
                resultHolderNL.h(null);
                break;

            case 2:
                A_2 resultHolderChdY = this.resultHolder;
                resultHolderChdY.h(null);
                break;

            case 1:
                A_2 resultHolder = this.resultHolder;
                resultHolder.h(null);
                break;
            case 0:
                A_2 resultHolder1 = this.resultHolder;
                resultHolder1.h(null);
                break;
            case 13:
                A_2 resultURJAHolder = this.resultHolder;
                resultURJAHolder.h(null);
                break;
            case 14:
                A_2 resultUpdateprofileHolder = this.resultHolder;
                resultUpdateprofileHolder.h(null);
                break;
            default:
                // getMessage may be null, which the concatenation prints as "null".
                Log.d("c", "Weather erroro:: " + t.getMessage());
                A_2 resultcurrentweather = this.resultHolder;
                resultcurrentweather.h(null);
                break;
        }


    }
}
