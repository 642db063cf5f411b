/*
 * Declares the app's REST calls for login, accounts, localized text, clinician and patient
 * management, subscriptions, multi-factor reset, preferences and cloud-messaging tokens as a
 * Retrofit interface, where Retrofit fills path segments from @Path, the query string from @Query
 * and the body from @Body. Every method returns an RxJava 1 Observable of Result, so nothing is
 * sent until subscription and transport failures arrive as a Result carrying the error rather than
 * through onError. Callers therefore check both the error and the HTTP response. Every call sends
 * the static header Metadata:true, and some also send Authenticated:true, while others such as
 * commonLogin, fetchUser(token) and registerFirebaseToken identify the user through explicit
 * arguments instead.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.data.network.values.AppData;
import com.zenvoria.android.main.data.network.values.BotStatusResponse;
import com.zenvoria.android.main.data.network.values.ChangePasswordObject;
import com.zenvoria.android.main.data.network.values.CheckLoginResponse;
import com.zenvoria.android.main.data.network.values.ClinicianHomeScreen;
import com.zenvoria.android.main.data.network.values.DynamicScreenListObject;
import com.zenvoria.android.main.data.network.values.DynamicScreenWrapper;
import com.zenvoria.android.main.data.network.values.IsLeftHandedResponse;
import com.zenvoria.android.main.data.network.values.Locale;
import com.zenvoria.android.main.data.network.values.PostSignUpData;
import com.zenvoria.android.main.data.network.values.PreSignupData;
import com.zenvoria.android.main.data.network.values.PrefResponse;
import com.zenvoria.android.main.data.network.values.ServiceLogIn;
import com.zenvoria.android.main.data.network.values.ServiceResetPassword;
import com.zenvoria.android.main.data.network.values.ServiceResponse;
import com.zenvoria.android.main.data.network.values.ServiceSimple;
import com.zenvoria.android.main.data.network.values.UserTypeResponse;
import com.zenvoria.android.main.features.login.CommonRequestData;
import com.zenvoria.android.main.features.login.TypeOfUserData;
import com.zenvoria.android.main.features.login.mfa.MfaResponseObject;
import com.zenvoria.android.main.features.signup.subscription.PubSubMessage;
import com.zenvoria.android.main.features.signup.subscription.details.SubscriptionDetails;
import com.zenvoria.android.main.features.subscribe.GoogleBundleResponse;
import com.zenvoria.android.main.features.subscribe.RVSRequestBody;
import com.zenvoria.android.main.features.subscribe.RVSResponse;
import com.zenvoria.android.main.features.user.AddPatientByClinicianRequestBody;
import com.zenvoria.android.main.features.user.DischargePatientRequest;
import com.zenvoria.android.main.features.user.SubscriptionStatusHolder;
import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.main.features.user.ValidateEmailResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UserService {


    @Headers("Metadata:true")
    @GET("localized-strings")
    Observable<Result<PostSignUpData>> getPostSignUp(@retrofit2.http.Query("token")
                               String token , @retrofit2.http.Query("locale")String locale);

    @Headers("Metadata:true")
    @GET("localized-strings-presignup")
    Observable<Result<PreSignupData>>getPreSignupData();

    @Headers("Metadata:true")
    @GET("locales")
    Observable<Result<List<Locale>>> getLocales();

    @GET("clinicians/{clinicianId}/homescreen")
    @Headers({
            "Authenticated:true",
            "Metadata:true"})
    Observable<Result<ClinicianHomeScreen>> fetchClinicianHomeScreenData(@Path("clinicianId") long patientId, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("pageSize") int pageSize);

    @GET("screens/{screenId}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"})
    Observable<Result<DynamicScreenWrapper>> fetchScreenData(
            @Path("screenId") int screenId,
            @retrofit2.http.Query("userId") String userId);

    @GET("screens")
    @Headers({
            "Authenticated:true",
            "Metadata:true"})
    Observable<Result<DynamicScreenListObject>> fetchScreens();

    @GET("login/check")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<CheckLoginResponse>> checkLogin(@retrofit2.http.Query("token") String token);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("login/v3")
    Observable<Result<UserTypeResponse>> checkStatus(@Body() TypeOfUserData body);

    @Headers("Metadata:true")
    @POST("login/v3")
    Observable<Result<ServiceResponse<ServiceLogIn>>> commonLogin(@Body() CommonRequestData body);


    @GET("user/eula")
    @Headers("Metadata:true")
    Observable<Result<String>> getEulaText();

    @GET("appdata")
    @Headers("Metadata:true")
    Observable<Result<AppData>> getAppData();

    @GET("user/privacy")
    @Headers("Metadata:true")
    Observable<Result<String>> getPrivacyPolicyText();

    @GET("user/promptchangepassword/{set}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<ServiceSimple>> setChangePasswordFlag(@Path("set") Boolean set);

    @GET("user/eula/accept")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<ServiceSimple>> acceptEula();

    @GET("user")
    @Headers("Metadata:true")
    Observable<Result<ServiceResponse<User>>> fetchUser(@retrofit2.http.Query("token") String token);

    @GET("user")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<ServiceResponse<User>>> fetchUser();

    @GET("user/{userId}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<User>> fetchUserById(@Path("userId") String id);

    @GET("validateemail")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<ValidateEmailResponse>> validateEmail(@Query(value = "email", encoded = true) String email);

    @GET("user/{userId}/subscription/status")
    @Headers("Metadata:true")
    Observable<Result<SubscriptionStatusHolder>> fetchUserSubscriptionStatus(
            @Path("userId") String userId,
            @Query(value = "token", encoded = true) String token);


    @GET("user/{userId}/subscription/iap/products")
    @Headers("Metadata:true")
    Observable<Result<SubscriptionDetails>> fetchUserSubscriptionDetails(@Path("userId") String userId,
                                                                         @Query(value = "token", encoded = true) String token,
                                                                         @Query(value = "showTrial", encoded = true) Boolean showTrial,
                                                                         @Query(value = "app", encoded = true) String app,
                                                                         @Query(value = "locale", encoded = true) String locale);

    @GET("user/forgotpassword")
    @Headers("Metadata:true")
    Observable<Result<ServiceResetPassword>> forgotPassword(@Query(value = "emailOrUsername", encoded = true) String emailOrUsername);

    @PUT("users/{userId}/password")
    @Headers("Metadata:true")
    Observable<Result<ServiceSimple>> changePassword(@Path("userId") Long userId,
                                                     @Body com.zenvoria.android.homescreen.password.ChangePasswordObject changePasswordObject);

    @GET("test")
    @Headers("Metadata:true")
    Observable<Result<ServiceSimple>> testServerAvailability();

    @GET("clinician/{clinicianId}/patients")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<List<User>>> fetchPatientsForClinician(@Path("clinicianId") long clinicianId);

    @Headers("Metadata:true")
    @POST("amazon/receipts")
    Observable<Result<RVSResponse>> initiateRVS(@Body RVSRequestBody body);

    @Headers("Metadata:true")
    @POST("google/notification")
    Observable<Result<GoogleBundleResponse>> sendGoogleBundle(@Body PubSubMessage body, @Query(value = "token", encoded = false) String token);


    @Headers("Metadata:true")
    @POST("users/{userId}/otp/reset")
    Observable<Result<MfaResponseObject>> resetMFA(@Path("userId") String userId, @retrofit2.http.Query("resetToken") String resetToken);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @GET("users/{userId}/otp/validate")
    Observable<Result<MfaResponseObject>> validateMFA(@Path("userId") String userId, @retrofit2.http.Query("otp") String resetToken);

    @GET("user/{userId}/islefthanded/{isLeftHanded}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<IsLeftHandedResponse>> setUserIsLeftHanded(@Path("userId") int userId, @Path("isLeftHanded") boolean isLeftHanded);


    @GET("user/preference/enum/speed_audio")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<HashMap<String,String>>> getAllAudioSpeedPreferences();

    @GET("user/{userId}/preference/enum/speed_audio")

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<PrefResponse<String>>> getAudioSpeedPreference(@Path("userId") int userId);


    @GET("user/{userId}/preference/{key}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<PrefResponse<String>>> getUserPreference(@Path("userId") int userId, @Path("key") String key);

    @POST("user/{userId}/preference/{key}")
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    Observable<Result<PrefResponse<String>>> setUserPreference(@Path("userId") int userId, @Path("key") String key, @Body String obj);


    /**
     * userId is a String here, while several other calls take it as int or long. The whole User
     * object is sent as the body.
     */
    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("user/{userId}/update")
    // to update the details of the current user
    Observable<Result<ServiceSimple>> updateCurrentUser(@Path("userId") String userId, @Body User user);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("clinician/{clinicianId}/patient/{patientId}/update/login/v2")
    Observable<Result<ServiceSimple>> updateUsernameAndPassword(@Path("clinicianId") String clinicianId, @Path("patientId") String patientId, @Body ChangePasswordObject cpo);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("clinician/{clinicianId}/patient/add")
    Observable<Result<ServiceSimple>> addExistingPatient(@Path("clinicianId") long clinicianId, @Body AddPatientByClinicianRequestBody body);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("clinician/{clinicianId}/patient/{patient_id}/discharge")
    Observable<Result<ServiceSimple>> dischargePatient(@Path("clinicianId") long clinicianId, @Path("patient_id") long patientId, @Body DischargePatientRequest body);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("clinician/bot/add/{patient_id}")
    Observable<Result<ServiceSimple>> addPatientToBot(@Path("patient_id") int patientId);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("clinician/bot/remove/{patient_id}")
    Observable<Result<ServiceSimple>> removePatientFromBot(@Path("patient_id") int patientId);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @GET("clinician/bot/status/{patient_id}")
    Observable<Result<BotStatusResponse>> getBotStatus(@Path("patient_id") int patientId);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("user/{userId}/cloud-messaging/delete-token")
    Observable<Result<ServiceSimple>> cancelFirebaseToken(@Path("userId") String userId);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @POST("user/{userId}/cloud-messaging/log-click")
    Observable<Result<ServiceSimple>> logFirebaseNotificationClick(@Path("userId") String userId, @Body String body);

    @Headers("Metadata:true")
    @POST("user/{userId}/cloud-messaging/save-token")
    Observable<Result<ServiceSimple>> registerFirebaseToken(
            @Path("userId") String userId,
            @retrofit2.http.Query("token") String token,
            @retrofit2.http.Query("isRegisteredRemote") boolean isRegisteredRemote,
            @Body() String lastDeviceToken);

    @Headers({
            "Authenticated:true",
            "Metadata:true"
    })
    @DELETE("users/{userId}")
    Observable<Result<ServiceSimple>> deleteAccount(@Path("userId") long userId);



}
