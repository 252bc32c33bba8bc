/*
 * Declares the app's HTTP endpoints as a Retrofit interface; Retrofit generates the implementation
 * at runtime, and each method returns an unstarted Call that the caller runs once with execute or
 * enqueue, or clones to retry. Most methods send the same two fixed JSON headers plus a user id
 * header and an Authorization header, both passed in on every call, so no credentials are held
 * here. Several paths are declared more than once, each copy decoding the same endpoint into a
 * different response model, and the caller picks the copy whose model matches the query it sends.
 */
package app.network2;

import com.mitalio.connect.model.request.AddDeviceRequest;
import com.mitalio.connect.model.request.AddFcmToken;
import com.mitalio.connect.model.request.AddUserRequest;
import com.mitalio.connect.model.request.ChangePassRequest;
import com.mitalio.connect.model.request.ForgotPassRequest;
import com.mitalio.connect.model.request.LoginRequest;
import com.mitalio.connect.model.request.QuerySnedRequest;
import com.mitalio.connect.model.request.ReplaceDataloggerRequest;
import com.mitalio.connect.model.request.SICreateNewUserRequest;
import com.mitalio.connect.model.request.SingUpRequest;
import com.mitalio.connect.model.request.SolarCleaningRequestBody;
import com.mitalio.connect.model.request.SubmitFeedbackRequest;
import com.mitalio.connect.model.request.UpdateBatteryRequest;
import com.mitalio.connect.model.request.UpdateInverterDetails;
import com.mitalio.connect.model.request.UpdatePlantInfoDetails;
import com.mitalio.connect.model.request.UpdateProfileRequest;
import com.mitalio.connect.model.request.UpdateSSIDRequest;
import com.mitalio.connect.model.request.UpdateSolarInfoRequest;
import com.mitalio.connect.model.request.ValidateOtpRequest;
import com.mitalio.connect.model.response.AddDeviceResponse;
import com.mitalio.connect.model.response.DataLoggerDetailsResponse;
import com.mitalio.connect.model.response.DateLoggerTrendsResponse;
import com.mitalio.connect.model.response.DosDontResponse;
import com.mitalio.connect.model.response.DropDownMasterResponse;
import com.mitalio.connect.model.response.ExploreNewsResponse;
import com.mitalio.connect.model.response.FaqListResponse;
import com.mitalio.connect.model.response.GenerationDetailsResponse;
import com.mitalio.connect.model.response.GenerationDetailsYear;
import com.mitalio.connect.model.response.GtiStingTraendsResponse;
import com.mitalio.connect.model.response.HomeConsumptionDetailsResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponse;
import com.mitalio.connect.model.response.HomeConsumptionResponseYear;
import com.mitalio.connect.model.response.InverterDetailsResponse;
import com.mitalio.connect.model.response.LoginResponse;
import com.mitalio.connect.model.response.NotificationListResponse;
import com.mitalio.connect.model.response.PlantBatteryDetailsResponse;
import com.mitalio.connect.model.response.PlantDetailsResponse;
import com.mitalio.connect.model.response.PlantInfoDetails;
import com.mitalio.connect.model.response.PlantListResponse;
import com.mitalio.connect.model.response.PlantPhotoUpdateResponse;
import com.mitalio.connect.model.response.PowerCutResponse;
import com.mitalio.connect.model.response.PowerCutResponseMonth;
import com.mitalio.connect.model.response.PowerCutResponseYear;
import com.mitalio.connect.model.response.SavingMonthResponse;
import com.mitalio.connect.model.response.SavingYearResponse;
import com.mitalio.connect.model.response.SiPlantListResponse;
import com.mitalio.connect.model.response.SingUpResponse;
import com.mitalio.connect.model.response.SolarInfoDetails;
import com.mitalio.connect.model.response.SolarTrendsResponse;
import com.mitalio.connect.model.response.TestimonialListResponse;
import com.mitalio.connect.model.response.UpdateResponse;
import com.mitalio.connect.model.response.UpdateSSIDResponse;
import com.mitalio.connect.model.response.UpdateUserProfileResponse;
import com.mitalio.connect.model.response.UserListResponse;
import com.mitalio.connect.model.response.UserProfileResponse;
import com.mitalio.connect.model.response.ValidateRegisterUserForOldAppResponse;
import com.mitalio.connect.model.response.VideoListResponse;
import com.mitalio.connect.model.response.YestordaySavingResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * With a Gson converter a plain String body is serialized as a JSON string literal, so the
     * server receives the email wrapped in quotes, not raw text or an object with an email key.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/users/fetchUserByEmail")
    Call<LoginResponse> fetchUserByEmail(@Body String email);

    @POST("v1/users/loginEmail")
    Call<LoginResponse> loginWithEmail(@Body LoginRequest loginRequest);

    /**
     * Like loginWithEmail, it sends only the serialized request model as the JSON body, with no
     * credentials.
     */
    @POST("v1/users/registerNew")
    Call<SingUpResponse> registerUser(@Body SingUpRequest singUpRequest);

    /**
     * Takes the user id twice, once for the path and once for the X-Userid header, and sends no
     * Authorization header, unlike changePasswordV1, which otherwise has the same shape.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("v1/users/{id}/password")
    Call<ResponseBody> changePassword(@Path("id") String userId, @Body ChangePassRequest changePassRequest,
                                      @Header("X-Userid") String userid);

    /**
     * On a GET with no body, Retrofit sends the Content-Type line as a plain header. Any of date,
     * start_date and end_date may be null and is then left out, so passing date 1000 with null for
     * the range sends only ?date=1000.
     */
    @GET("v1/plants/{id}/power-generations")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<GenerationDetailsResponse> getGenerationDetails(@Path("id") String id, @Query("date") Long date,
                                                         @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                         @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Same endpoint as getGenerationDetails with an added year query, decoded into
     * GenerationDetailsYear; Gson maps fields by name, so any JSON field the chosen model lacks is
     * ignored and any model field missing from the JSON stays at its default.
     */
    @GET("v1/plants/{id}/power-generations")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<GenerationDetailsYear> getGenerationDetailsByYear(@Path("id") String id, @Query("date") Long date,
                                                           @Query("start_date") Long startDate, @Query("end_date") Long endDate, @Query("year") String year,
                                                           @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * First of three declarations of the savings path; it has no year parameter, so its query
     * string comes only from whichever date values are non-null.
     */
    @GET("v1/plants/{id}/savings")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<YestordaySavingResponse> getYesterdaySavings(@Path("id") String id, @Query("date") Long date,
                                                      @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                      @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Sends a request identical to getYesterdaySavings; the two differ only in the model the JSON
     * is read into.
     */
    @GET("v1/plants/{id}/savings")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SavingMonthResponse> getMonthlySavings(@Path("id") String id, @Query("date") Long date,
                                                @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Year is sent as text in the fifth position, as in the other year variants; a null year is
     * omitted, which makes the URL identical to getMonthlySavings.
     */
    @GET("v1/plants/{id}/savings")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SavingYearResponse> getSavingsByYear(@Path("id") String id, @Query("date") Long date,
                                              @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                              @Query("year") String year,
                                              @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Retrofit percent-encodes path values, so an id containing a slash is sent as %2F and does
     * not add another path level.
     */
    @GET("v1/users/userInfo/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UserProfileResponse> getUserProfile(@Path("id") String id, @Header("X-Userid") String userid,
                                             @Header("Authorization") String authToken);

    /**
     * First of three home-consumption declarations; this one and getHomeConsumption take identical
     * arguments and differ only in the response model.
     */
    @GET("v1/plants/{id}/home-consumption")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<HomeConsumptionDetailsResponse> getHomeConsumptionDetails(@Path("id") String id, @Query("date") Long date,
                                                                   @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                                   @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Same request as getHomeConsumptionDetails, read into HomeConsumptionResponse instead.
     */
    @GET("v1/plants/{id}/home-consumption")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<HomeConsumptionResponse> getHomeConsumption(@Path("id") String id, @Query("date") Long date,
                                                     @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                     @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Adds the year query before the two headers; with a null year the URL matches the other two
     * home-consumption calls.
     */
    @GET("v1/plants/{id}/home-consumption")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<HomeConsumptionResponseYear> getHomeConsumptionByYear(@Path("id") String id, @Query("date") Long date,
                                                               @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                               @Query("year") String year, @Header("X-Userid") String userid,
                                                               @Header("Authorization") String authToken);

    /**
     * Day-level power-cut variant with no year query.
     */
    @GET("v1/plants/{id}/power-cut")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PowerCutResponse> getPowerCuts(@Path("id") String id, @Query("date") Long date,
                                        @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Same query set as getPowerCutByMonth; only the model used to decode the reply differs.
     */
    @GET("v1/plants/{id}/power-cut")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PowerCutResponseYear> getPowerCutByYear(@Path("id") String id, @Query("date") Long date,
                                                 @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                 @Query("year") String year,
                                                 @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Takes no month parameter; besides year it can narrow the request only through date,
     * start_date and end_date.
     */
    @GET("v1/plants/{id}/power-cut")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PowerCutResponseMonth> getPowerCutByMonth(@Path("id") String id, @Query("date") Long date,
                                                   @Query("start_date") Long startDate, @Query("end_date") Long endDate,
                                                   @Query("year") String year,
                                                   @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Takes a single date and no range; a null date sends the path with no query string at all.
     */
    @GET("v1/plants/{id}/stringDetailsTrends")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<GtiStingTraendsResponse> getStringTrends(@Path("id") String id, @Query("date") Long date,
                                                  @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * The user id can travel twice, as the userId query and as the X-Userid header; the two are
     * separate arguments, and either is dropped when null.
     */
    @GET("v1/users/system-alert-plant")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<NotificationListResponse> getSystemAlerts(@Query("plantId") String plantId, @Query("userId") String userId,
                                                   @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Returns a raw ResponseBody that bypasses the Gson converter; Retrofit buffers it and the
     * caller must parse it and close it.
     */
    @PUT("v1/plants/updateDevice/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ResponseBody> replaceDatalogger(@Path("id") String id, @Body ReplaceDataloggerRequest replaceDataloggerRequest, @Header("X-Userid") String userid,
                                             @Header("Authorization") String authToken);

    /**
     * The request model becomes the JSON body and the id fills the path; the reply decodes into
     * the shared UpdateResponse used by the other plant updates.
     */
    @PUT("v1/plants/updateBattery/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> updateBattery(@Path("id") String id, @Body UpdateBatteryRequest updateBatteryRequest,
                                       @Header("X-Userid") String userid, @Header("Authorization") String authToken);


    /**
     * Counterpart of getInverterDetails, which reads from the getInverter path with the same id.
     */
    @PUT("v1/plants/updateInverter/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> updateInverter(@Path("id") String id, @Body UpdateInverterDetails updateInverterDetails,

                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Counterpart of getSolarInfo; the body model is UpdateSolarInfoRequest while the read side
     * returns SolarInfoDetails.
     */
    @PUT("v1/plants/updateSolarInfo/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> updateSolarInfo(@Path("id") String id, @Body UpdateSolarInfoRequest request, @Header("X-Userid") String userid,
                                         @Header("Authorization") String authToken);

    /**
     * Counterpart of getPlantInfo; the body type UpdatePlantInfoDetails differs from the
     * PlantInfoDetails read back.
     */
    @PUT("v1/plants/updatePlant/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> updatePlantInfo(@Path("id") String id, @Body UpdatePlantInfoDetails updatePlantInfoDetails,
                                         @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Carries no path id, so apart from the headers the request body is the only place a user can
     * be named.
     */
    @PUT("v1/users/updateUser")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateUserProfileResponse> updateUserProfile(@Body UpdateProfileRequest updateProfileRequest,
                                                      @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Only the path id and the two headers are sent; there are no query filters.
     */
    @GET("v1/plants/{id}/statsV1")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PlantDetailsResponse> getPlantStats(@Path("id") String id, @Header("X-Userid") String userid,
                                             @Header("Authorization") String authToken);

    /**
     * The id fills the path of the getAllPlantsSI list; the reply decodes into SiPlantListResponse
     * rather than PlantListResponse.
     */
    @GET("v1/plants/getAllPlantsSI/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SiPlantListResponse> getSiPlantList(@Path("id") String id, @Header("X-Userid") String userid,
                                             @Header("Authorization") String authToken);

    /**
     * Single-id lookup; a null id throws before any request is made.
     */
    @GET("v1/plants/getDataLogger/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<DataLoggerDetailsResponse> getDataLoggerDetails(@Path("id") String id,
                                                         @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Needs no user id or Authorization header; the reply comes back as a raw, unparsed body.
     */
    @POST("v1/users/otp/validateNew")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ResponseBody> validateOtp(@Body ValidateOtpRequest validateOtpRequest);

    /**
     * POSTs the token model to the devices collection under the path id; the path id and the
     * X-Userid header are separate arguments.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/users/{id}/devices")
    Call<ResponseBody> registerFcmToken(@Path("id") String id, @Body AddFcmToken addFcmToken,
                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Has no identifiers besides the headers; with both null, only the two fixed JSON headers are
     * sent.
     */
    @GET("v1/util/getVideoGuide")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<VideoListResponse> getVideoGuides(@Header("X-Userid") String userid, @Header("Authorization") String authToken);


    /**
     * Same header-only shape as getVideoGuides on a different path.
     */
    @GET("v1/util/getExplore")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ExploreNewsResponse> getExploreNews(@Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Has no path id; the scanned device data travels entirely in the body.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/plants/autoFillDetailsScan")
    Call<AddDeviceResponse> autoFillDeviceScan(@Body AddDeviceRequest addDeviceRequest, @Header("X-Userid") String userid,
                                               @Header("Authorization") String authToken);

    /**
     * The path id names the plant, and AddUserRequest carries the user being added.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/plants/{id}/addSecondaryUser")
    Call<UpdateResponse> addSecondaryUser(@Path("id") String id, @Body AddUserRequest addUserRequest, @Header("X-Userid") String userid,
                                          @Header("Authorization") String authToken);

    /**
     * Pairs with addSecondaryUser and removeUserFromPlant on the same plant id.
     */
    @GET("v1/plants/getConnectedUsers/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UserListResponse> getConnectedUsers(@Path("id") String id, @Header("X-Userid") String userid, @Header("Authorization") String authToken);


    /**
     * Both path values, id and userId, must be non-null; userId fills the remove_user segment and
     * is separate from the X-Userid header argument.
     */
    @DELETE("v1/plants/{id}/remove_user/{userId}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JSONObject> removeUserFromPlant(@Path("id") String id, @Path("userId") String userId, @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Takes no path id, so everything but the headers goes in the JSON body.
     */
    @POST("v1/plants/addSolarCleaningInfo")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JSONObject> addSolarCleaningInfo(@Body SolarCleaningRequestBody solarCleaningRequestBody, @Header("X-Userid") String userid,
                                          @Header("Authorization") String authToken);

    /**
     * Third declaration of the power-generations path, with the same queries as
     * getGenerationDetails but read into SolarTrendsResponse; the plantId argument fills {id}.
     */
    @GET("v1/plants/{id}/power-generations")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SolarTrendsResponse> getSolarTrends(@Path("id") String plantId, @Query("date") Long date,
                                             @Query("start_date") Long startDate, @Query("end_date") Long endDate, @Header("X-Userid") String userid,
                                             @Header("Authorization") String authToken);


    /**
     * Both filters are plain strings sent as product_category and include_flag; a null for either
     * removes that filter from the URL.
     */
    @GET("v1/util/getDosDonts")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<DosDontResponse> getDosAndDonts(@Query("product_category") String product_category, @Query("include_flag") String include_flag, @Header("X-Userid") String userid,
                                         @Header("Authorization") String authToken);

    /**
     * Same query shape as getDosAndDonts on the FAQ path.
     */
    @GET("v1/util/getFAQ")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<FaqListResponse> getFaqList(@Query("product_category") String product_category, @Query("include_flag") String include_flag, @Header("X-Userid") String userid,
                                     @Header("Authorization") String authToken);

    /**
     * The access token and token type are sent as URL query values, separate from the
     * Authorization header argument.
     */
    @GET("v1/urjaMitraApi/getUserOutage")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ResponseBody> getUserOutage(@Query("accessToken") String accessToken, @Query("tokenType") String tokenType, @Query("userId") String userId,
                                     @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    @Headers({
            "Accept: application/json",
            "Content-Type: application/x-www-form-urlencoded"

    })
    @FormUrlEncoded
    @POST("v1/urjaMitraApi/getToken")
    Call<ResponseBody> fetchAccessToken(@Field("username") String username, @Field("password") String password, @Header("X-Userid") String userid,
                                        @Header("Authorization") String authToken);

    /**
     * The query model is the JSON body; the reply is raw and unparsed.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/util/submitQuery")
    Call<ResponseBody> submitQuery(@Body QuerySnedRequest querySnedRequest, @Header("X-Userid") String userid,
                                   @Header("Authorization") String authToken);

    /**
     * The argument named userId fills the {id} segment, so this list is requested per user id.
     */
    @GET("v1/plants/getAllV1/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PlantListResponse> getAllPlants(@Path("id") String userId, @Header("X-Userid") String userid,
                                         @Header("Authorization") String authToken);

    /**
     * Header-only GET; the reply decodes into TestimonialListResponse.
     */
    @GET("v1/util/getFeedback")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<TestimonialListResponse> getTestimonials(@Header("X-Userid") String userid,
                                                  @Header("Authorization") String authToken);

    /**
     * POST counterpart of getTestimonials on a separate feedback path; the reply stays raw.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/util/feedback")
    Call<ResponseBody> submitFeedback(@Body SubmitFeedbackRequest submitFeedbackRequest,
                                      @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Needs no user id or Authorization header, like registerUser and validateOtp.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @POST("v1/users/forgot-password-new")
    Call<ResponseBody> forgotPassword(@Body ForgotPassRequest forgotPassRequest);

    /**
     * Differs from changePassword only in the passwordV1 path and the added Authorization header;
     * both reuse ChangePassRequest.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    @PUT("v1/users/{id}/passwordV1")
    Call<ResponseBody> changePasswordV1(@Path("id") String id, @Body ChangePassRequest changePassRequest,
                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * The query arguments come after the headers; for example, (id, uid, token, 1, tz) sends
     * ?timeFlag=1&timezone=tz, and a null for either query drops it.
     */
    @GET("v1/plants/{id}/downloadReportV1")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> downloadReport(@Path("id") String plantIdString, @Header("X-Userid") String userid,
                                        @Header("Authorization") String authToken, @Query("timeFlag") Integer type,
                                        @Query("timezone") String deviceTimezone);

    /**
     * Single-date trend query, built like getStringTrends.
     */
    @GET("v1/plants/{id}/data-logger-wifi-trends")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<DateLoggerTrendsResponse> getDataLoggerWifiTrends(@Path("id") String id, @Query("date") Long date,
                                                           @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Uses the shared UpdateResponse model to carry the answer to the existence check.
     */
    @GET("v1/plants/isDeviceExistsWithPlant/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> checkDeviceExists(@Path("id") String id,
                                           @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * The serial number is the path segment, so spaces or slashes in it are percent-encoded before
     * sending.
     */
    @GET("v1/plants/validateSerielNoV1/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateResponse> validateSerialNumber(@Path("id") String serielNo,
                                              @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Header-only GET that returns the dropdown master data.
     */
    @GET("v1/plants/getMasterDetails")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<DropDownMasterResponse> getDropDownMaster(@Header("X-Userid") String userid,
                                                   @Header("Authorization") String authToken);

    /**
     * Read side of updateSolarInfo; the id is required.
     */
    @GET("v1/plants/getSolarInfo/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<SolarInfoDetails> getSolarInfo(@Path("id") String id,
                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Read side of updateInverter.
     */
    @GET("v1/plants/getInverter/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<InverterDetailsResponse> getInverterDetails(@Path("id") String id,
                                                     @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Read side of updateBattery.
     */
    @GET("v1/plants/getBattery/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PlantBatteryDetailsResponse> getBatteryDetails(@Path("id") String id,
                                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Read side of updatePlantInfo.
     */
    @GET("v1/plants/getPlant/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<PlantInfoDetails> getPlantInfo(@Path("id") String id,
                                        @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    /**
     * Unlike the other plant updates, there is no path id; the body carries everything.
     */
    @PUT("v1/plants/updateSSId")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<UpdateSSIDResponse> updateSsid(@Body UpdateSSIDRequest updateSSIDRequest, @Header("X-Userid") String userid,
                                        @Header("Authorization") String authToken);


    /**
     * DELETE with no body; only the path id and the headers are sent.
     */
    @DELETE("v1/plants/delete/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JSONObject> deletePlant(@Path("id") String id,
                                 @Header("X-Userid") String userid, @Header("Authorization") String authToken);

    @PUT("v1/plants/activate/{id}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<JSONObject> activatePlant(@Path("id") String id, @Header("X-Userid") String userid, @Header("Authorization") String authToken);


    /**
     * Creates a user from the request body with the caller's credentials in the headers; the reply
     * is raw.
     */
    @POST("v1/users/createNewUser")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ResponseBody> createNewUser(@Body SICreateNewUserRequest siCreateNewUserRequest, @Header("X-Userid") String userid,
                                     @Header("Authorization") String authToken);


    @Multipart
    @POST("/api/v1/upload/image/v1")
    Call<PlantPhotoUpdateResponse> uploadPlantPhoto(@Part MultipartBody.Part plantPhoto, @Query("userId") String userId, @QueryMap HashMap<String, String> data);

    /**
     * The header arguments are in reverse order compared with the other methods here, with
     * Authorization before the user id. X-USERID is the same header as X-Userid because HTTP
     * header names are case-insensitive.
     */
    @GET("v1/plants/validateRegister/{deviceId}")
    @Headers({
            "Accept: application/json",
            "Content-Type: application/json"
    })
    Call<ValidateRegisterUserForOldAppResponse> validateRegisterForOldApp(@Path("deviceId") String deviceId,@Header("Authorization") String authToken,
                                                                          @Header("X-USERID") String userid);
}
