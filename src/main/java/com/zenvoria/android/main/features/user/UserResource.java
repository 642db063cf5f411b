/*
 * Retrofit interface for user, clinician, subscription and cloud-messaging calls, each returning
 * an RxJava Observable of a Retrofit Result so that transport and HTTP errors come back as values.
 * Requests are tagged through static headers: some carry Authenticated, some Metadata, and several
 * pass a token query parameter instead. Paths with a leading slash are resolved from the server
 * root, ignoring any path in the base URL, while the rest are appended to the base URL.
 */
package com.zenvoria.android.main.features.user;

import com.zenvoria.android.homescreen.password.ChangePasswordObject;
import com.zenvoria.android.main.data.network.values.AppVersion;
import com.zenvoria.android.main.data.network.values.BotStatusResponse;
import com.zenvoria.android.main.data.network.values.IsLeftHandedResponse;
import com.zenvoria.android.main.data.network.values.PrefResponse;
import com.zenvoria.android.main.data.network.values.ServiceLogIn;
import com.zenvoria.android.main.data.network.values.ServiceResetPassword;
import com.zenvoria.android.main.data.network.values.ServiceResponse;
import com.zenvoria.android.main.data.network.values.ServiceSimple;
import com.zenvoria.android.main.features.login.LoginRequestData;
import com.zenvoria.android.main.features.signup.subscription.PubSubMessage;
import com.zenvoria.android.main.features.subscribe.GoogleBundleResponse;
import com.zenvoria.android.main.features.subscribe.RVSRequestBody;
import com.zenvoria.android.main.features.subscribe.RVSResponse;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserResource {
  /**
   * Paired with the next overload: this one relies on the Authenticated header, while the other
   * sends the token as a query parameter and sets only Metadata.
   */
  @GET("user")
  @Headers({ "Authenticated:true", "Metadata:true" })
  Observable<Result<ServiceResponse<User>>> fetchUser();

  @GET("user")
  @Headers({ "Metadata:true" })
  Observable<Result<ServiceResponse<User>>> fetchUser(
      @Query("token") String token);

  /**
   * Same endpoint as updateUser; this variant is authenticated by header, and updateUser by the
   * token query.
   */
  @POST("user/{userId}/update")
  @Headers({ "Authenticated:true" })
  Observable<Result<ServiceSimple>> updateCurrentUser(@Path("userId") String userId, @Body User user);

  @POST("user/{userId}/update")
  Observable<Result<ServiceSimple>> updateUser(@Path("userId") String userId,
      @Query("token") String token,
      @Body User user);

  /**
   * Because of the leading slash, the request goes to this path on the host, not under the base
   * URL's path; the same holds for alertAppVersion and sendGoogleBundle.
   */
  @GET("/ct-service-500/api/user/privacy")
  Observable<Result<String>> getPrivacyPolicyText();

  @GET("user/eula")
  Observable<Result<String>> getEulaText();

  @GET("user/eula/accept")
  @Headers({ "Authenticated:true" })
  Observable<Result<ServiceSimple>> acceptEula();

  @GET("test")
  Observable<Result<ServiceSimple>> testServerAvailability();

  /**
   * The Boolean is written into the path as its string form; for example, true yields
   * user/promptchangepassword/true.
   */
  @GET("user/promptchangepassword/{set}")
  @Headers({ "Authenticated:true" })
  Observable<Result<ServiceSimple>> setChangePasswordFlag(@Path("set") Boolean
      changePassword);

  /**
   * Uses the plural users segment and a Long id, unlike the user/{userId} calls above, and sends
   * no static header.
   */
  @PUT("users/{userId}/password")
  Observable<Result<ServiceSimple>> changePassword(
      @Path("userId") Long userId,
      @Body ChangePasswordObject changePasswordObject);

  @GET("user/forgotpassword")
  Observable<Result<ServiceResetPassword>> forgotPassword(
      @Query(value = "emailOrUsername", encoded = true) String username);

  /**
   * Returns ValidateEmailResponse, the same type that validateUsername uses.
   */
  @GET("validateemail")
  @Headers({ "Authenticated:true" })
  Observable<Result<ValidateEmailResponse>> validateEmail(
      @Query("email") String email);

  @GET("validateusername")
  @Headers({ "Authenticated:true" })
  Observable<Result<ValidateEmailResponse>> validateUsername(
      @Query("username") String username);

  /**
   * Both values go into the path; for example, user 42 set to left-handed becomes
   * user/42/islefthanded/true.
   */
  @GET("user/{userId}/islefthanded/{isLeftHanded}")
  @Headers({ "Authenticated:true" })
  Observable<Result<IsLeftHandedResponse>> setUserIsLeftHanded(@Path("userId") int userId,
                                                               @Path("isLeftHanded") boolean isLeftHanded);

  /**
   * The key is a path segment and the JSON string is the request body; getUserPreference uses the
   * same path to read it back.
   */
  @Headers({ "Authenticated:true" })
  @POST("user/{userId}/preference/{key}")
  Observable<Result<PrefResponse<String>>> setUserPreference(@Path("userId") int userId,
                                                             @Path("key") String key,
                                                             @Body String json);

  @GET("user/{userId}/preference/{key}")
  @Headers({ "Authenticated:true" })
  Observable<Result<PrefResponse<String>>> getUserPreference(@Path("userId") int userId,
                                                             @Path("key") String key);

  @GET("clinician/bot/status/{patient_id}")
  @Headers({ "Authenticated:true" })
  Observable<Result<BotStatusResponse>> getBotStatus(@Path("patient_id") int patientId);

  @Headers({ "Authenticated:true" })
  @POST("clinician/bot/add/{patient_id}")
  Observable<Result<ServiceSimple>> addPatientToBot(@Path("patient_id") int patientId);

  @Headers({ "Authenticated:true" })
  @POST("clinician/bot/remove/{patient_id}")
  Observable<Result<ServiceSimple>> removePatientFromBot(@Path("patient_id") int patientId);

  /**
   * Both ids are longs in the path, and the details of the discharge travel in the body.
   */
  @Headers({"Authenticated:true"})
  @POST("clinician/{clinicianId}/patient/{patient_id}/discharge")
  Observable<Result<ServiceSimple>> dischargePatient(
      @Path("clinicianId") long clinicianId,
      @Path("patient_id") long patientId,
      @Body DischargePatientRequest dischargePatientRequest);

  /**
   * Neither login call has the Authenticated header; the patient one adds Metadata.
   */
  @POST("clinician/login")
  Observable<Result<ServiceResponse<ServiceLogIn>>> logInAsClinician(
      @Body LoginRequestData loginRequestData);

  @Headers({"Metadata:true"})
  @POST("patient/login")
  Observable<Result<ServiceResponse<ServiceLogIn>>> logInAsPatient(
      @Body LoginRequestData loginRequestData);

  /**
   * Returns a plain list of User, not wrapped in ServiceResponse as fetchUser is.
   */
  @GET("clinician/{clinicianId}/patients")
  @Headers({"Authenticated:true"})
  Observable<Result<List<User>>> fetchPatientsForClinician(
      @Path("clinicianId") long clinicianId);

  @Headers({"Authenticated:true"})
  @POST("clinician/{clinicianId}/patient/add")
  Observable<Result<ServiceSimple>> addExistingPatient(
      @Path("clinicianId") long clinicianId,
      @Body AddPatientByClinicianRequestBody patientBody);

  @GET("clinician/{clinicianId}/patient/{patientId}/update/login")
  @Headers({"Authenticated:true"})
  Observable<Result<ServiceSimple>> updateUsernameAndPassword(
      @Path("clinicianId") long clinicianId,
      @Path("patientId") long patientId,
      @Query("pu") String username,
      @Query("pp") String password);

  /**
   * The app type, OS name and current version are sent as the app, os and cv query parameters.
   */
  @GET("/ct-service-500/api/appdata")
  Observable<Result<AppVersion>> alertAppVersion(
      @Query("app") String appType,
      @Query("os") String osName,
      @Query("cv") String currentVersion);

  @POST("/ct-service-500/api/google/notification")
  Observable<Result<GoogleBundleResponse>> sendGoogleBundle(
      @Body PubSubMessage pubSubMessage,
      @Query("token") String token);

  /**
   * Sends no static header; the request body carries everything the call passes.
   */
  @POST("amazon/receipts")
  Observable<Result<RVSResponse>> initiateRVS(
      @Body RVSRequestBody rvsRequestBody);

  /**
   * The registration token and isRegisteredRemote go in the query and the device id is the body;
   * unlike the two calls below, no Authenticated header is set.
   */
  @POST("user/{userId}/cloud-messaging/save-token")
  Observable<Result<ServiceSimple>> registerFirebaseToken(
      @Path("userId") String userId,
      @Query("token") String registrationToken,
      @Query("isRegisteredRemote") boolean isRegisteredRemote,
      @Body String uniqueDeviceId);

  @Headers("Authenticated:true")
  @POST("user/{userId}/cloud-messaging/log-click")
  Observable<Result<ServiceSimple>> logFirebaseNotificationClick(
      @Path("userId") String userId,
      @Body String notificationId);

  /**
   * Only the user id is sent; there is no body.
   */
  @Headers("Authenticated:true")
  @POST("user/{userId}/cloud-messaging/delete-token")
  Observable<Result<ServiceSimple>> cancelFirebaseToken(
      @Path("userId") String userId);
}
