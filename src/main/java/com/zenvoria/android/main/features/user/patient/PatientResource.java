/*
 * Declares the patient-scoped HTTP endpoints as a Retrofit interface whose implementation Retrofit
 * builds, with each call returning an RxJava Observable that sends the request when subscribed.
 * Every path begins with the patientId segment. The Authenticated and Metadata entries are static
 * headers added to the request; their effect depends on how the Retrofit client is configured.
 * Most methods wrap the body in Result, so HTTP and network failures arrive as values instead of
 * onError, while postVoiceRecognition and recognizeLetter return the bare body type.
 */
package com.zenvoria.android.main.features.user.patient;

import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.data.NextActivityResponse;
import com.zenvoria.android.main.data.network.values.DashboardType;
import com.zenvoria.android.main.data.network.values.HomeworkSchedule;
import com.zenvoria.android.main.data.network.values.ServiceDashboard;
import com.zenvoria.android.main.data.network.values.ServicePostResponses;
import com.zenvoria.android.main.data.network.values.ServiceResponse;
import com.zenvoria.android.main.data.network.values.ServiceSimple;
import com.zenvoria.android.main.data.recog.RecognitionServerResponse;
import com.zenvoria.android.main.features.response.AdditionalEvents;
import com.zenvoria.android.main.features.response.Response;
import com.zenvoria.android.share.taskdata.SessionData;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface PatientResource {
    /**
     * actionType and sessionType both become path segments, with the SessionType value turned into
     * text by Retrofit's string conversion; scheduleId is a query value, which Retrofit leaves out
     * of the URL when it is null.
     */
    @GET("patient/{patientId}/session/{actionType}/{sessionType}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<SessionData>> sessionAction(@Path("patientId") String patientId,
                                                  @Path("actionType") String actionType,
                                                  @Path("sessionType") SessionData.SessionType sessionType,
                                                  @Query("scheduleId") String scheduleId);

    @Headers("Authenticated:true")
    @POST("patient/{patientId}/response/{responseId}/additionaldata")
    Observable<Result<ServiceSimple>> postAdditionalEvents(@Path("patientId") String patientId, @Path("responseId") String responseId, @Body AdditionalEvents data);

    /**
     * The two secrets travel as query parameters named pu and pp, with password mapped to pu and
     * pin mapped to pp; swapping the arguments swaps what the server receives.
     */
    @GET("patient/{patientId}/clinician/{clinicianId}/remove")
    @Headers("Authenticated:true")
    Observable<Result<ServiceSimple>> removeClinician(@Path("patientId") String patientId,
                                                      @Path("clinicianId") String clinicianId,
                                                      @Query("pu") String password,
                                                      @Query("pp") String pin);

    /**
     * The audio goes as the raw request body with a Content-Type header chosen by the caller,
     * while taskTypeId, words and soundPaths ride in the query; since the result is not wrapped in
     * Result, failures reach subscribers through onError.
     */
    @POST("patient/{patientId}/task/speech-recognition_v2")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<RecognitionServerResponse> postVoiceRecognition(
            @Path("patientId") String patientId,
            @Query("taskTypeId") String taskTypeId,
            @Query("words") String words,
            @Query("soundPaths") String soundPath,
            @Header("Content-Type") String gzipTypeValue,
            @Body MultipartBody audioUpload);

    @GET("patient/{patientId}/clinicians")
    @Headers({"Authenticated:true"})
    Observable<Result<JsonNode>> getClinicians(@Path("patientId") String patientId);

    /**
     * The clinician's username and pin are sent as the cu and cp query parameters on a GET.
     */
    @GET("patient/{patientId}/clinicians/add")
    @Headers("Authenticated:true")
    Observable<Result<ServiceSimple>> addClinician(@Path("patientId") String patientId,
                                                   @Query("cu") String clinicianUsername,
                                                   @Query("cp") String clinicianPin);

    @Headers("Authenticated:true")
    @POST("patient/{patientId}/responses")
    Observable<Result<ServicePostResponses>> postResponses(@Path("patientId") String patientId, @Body List<Response> list);

    /**
     * Only the file is a multipart part; uploadType is sent in the query string, not inside the
     * multipart body.
     */
    @Multipart
    @Headers({"Authenticated:true"})
    @POST("patient/{patientId}/response/{responseId}/upload")
    Observable<Result<ServiceSimple>> postResponseFile(@Path("patientId") String patientId,
                                                       @Path("responseId") String responseId,
                                                       @Query("uploadType") String uploadType,
                                                       @Part MultipartBody.Part file);

    /**
     * The dashboard key is a free string placed after summary in the path, whereas getDashboard
     * below puts a DashboardType value directly after the patient id.
     */
    @GET("patient/{patientId}/dashboard/summary/{key}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceDashboard>> getDashboardByKey(@Path("patientId") String patientId, @Path("key") String dashboardType);

    @GET("patient/{patientId}/{type}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceDashboard>> getDashboard(@Path("patientId") String patientId, @Path("type") DashboardType dashboardType);

    /**
     * The schedule is passed as an already-built JSON string, so its shape is fixed by the caller,
     * and how it is written as the body depends on the converter registered with Retrofit.
     */
    @POST("patient/{patientId}/schedule/add")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceResponse<HomeworkSchedule>>> saveSchedule(@Path("patientId") String patientId, @Body String json);

    @Multipart
    @POST("patient/{patientId}/task/letter-recognition")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<HashMap<String, String>> recognizeLetter(@Path("patientId") String patientId,
                                                        @Part MultipartBody.Part file);

    /**
     * Both schedule ids are sent as query parameters on a POST with no body; a null id drops its
     * parameter from the URL.
     */
    @POST("patient/{patientId}/session/defer")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServicePostResponses>> deferAssessment(@Path("patientId") String patientId,
                                                             @Query("deferScheduleId") String deferredId,
                                                             @Query("startScheduleId") String scheduleId);

    /**
     * previousActivity is converted to text for the query, and a null value leaves the parameter
     * out entirely.
     */
    @GET("patient/{patientId}/nextActivity")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<NextActivityResponse>> nextActivity(@Path("patientId") String patientId,
                                                          @Query("previousActivity") NavigationContext previousActivity);
}
