package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.data.NextActivityResponse;
import com.zenvoria.android.main.data.network.values.DashboardType;
import com.zenvoria.android.main.data.network.values.ServiceDashboard;
import com.zenvoria.android.main.data.network.values.ServicePostResponses;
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

/**
 * The interface for the methods calling the CT server for the patient services.
 *
 */
public interface PatientService
{
    /**
     * Performs a request to start or end a session.
     *
     * @param patientId The ID of the patient
     * @param actionType The action type - can be 'start' or 'end'
     * @param sessionType The type of the session
     * @param sessionId The ID of the scheduled item
     * @return info about the session
     */
    @GET("patient/{patientId}/session/{actionType}/{sessionType}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<SessionData>> sessionAction(@Path("patientId") String patientId,
                                                  @Path("actionType") String actionType,
                                                  @Path("sessionType") SessionData.SessionType sessionType,
                                                  @Query("scheduleId") String sessionId);
    /**
     * Gets the dashboard info.
     *
     * @param patientId The ID of the patient
     * @param dashboardType The type of dashboard type
     * @return the dashboard info
     */
    @GET("patient/{patientId}/{type}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceDashboard>> getDashboard(@Path("patientId") String patientId,
                                                      @Path("type") DashboardType dashboardType,
                                                      @Query("newDateFormat") Boolean newDateFormat);

    /**
     * Gets the dashboard key homepage info.
     *
     * @param patientId The ID of the patient
     * @param filterKey The filter key to apply to the homepage
     * @return the dashboard info
     */
    @GET("patient/{patientId}/dashboard/summary/{key}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceDashboard>> getDashboardByKey(@Path("patientId") String patientId,
                                                      @Path("key") String filterKey);

    /**
     * Gets the next activity in a scheduled practice or randomized set.
     *
     * @param patientId The ID of the patient
     * @param previousActivity Context used to navigate to the next activity
     * @return A retrofit Observable wrapping a NextActivityResponse
     */
    @GET("patient/{patientId}/nextActivity")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<NextActivityResponse>> nextActivity(@Path("patientId") String patientId,
                                                          @Query("previousActivity") NavigationContext previousActivity);

    @POST("patient/{patientId}/session/defer")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServicePostResponses>> deferAssessment (
            @Path("patientId") String patientId,
            @Query("deferScheduleId") String deferScheduleId,
            @Query("startScheduleId") String startScheduleId
    );

    /**
     * Gets a list of clinicians associated to a patient
     *
     * @param patientId The ID of the patient
     * @return A list of the clinicians associated
     */
    @GET("patient/{patientId}/clinicians")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<JsonNode>> getClinicians(@Path("patientId") String patientId);


    @GET("patient/{patientId}/clinician/{clinicianId}/remove")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceSimple>> removeClinician (
            @Path("patientId") String patientId,
            @Path("clinicianId") String clinicianId,
            @Query("pu") String patientUsername,
            @Query("pp") String patientPassword
    );

    @GET("patient/{patientId}/clinicians/add")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceSimple>> addClinician (
            @Path("patientId") String patientId,
            @Query("cu") String clinicianUsername,
            @Query("cp") String clinicianPassword
    );

    @Multipart
    @POST("patient/{patientId}/response/{responseId}/upload")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceSimple>> postResponseFile (
            @Path("patientId") String patientId,
            @Path("responseId") String responseId,
            @Query("uploadType") String type,
            @Part MultipartBody.Part file
    );

    @POST("patient/{patientId}/response/{responseId}/additionaldata")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServiceSimple>> postAdditionalEvents (
            @Path("patientId") String patientId,
            @Path("responseId") String responseId,
            @Body AdditionalEvents body
    );

    @POST("patient/{patientId}/responses")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<ServicePostResponses>> postResponses (
            @Path("patientId") String patientId,
            @Body List<Response> responses
    );

    @Multipart
    @POST("patient/{patientId}/task/letter-recognition")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<HashMap<String, String>> recognizeLetter (
            @Path("patientId") String patientId,
            @Part MultipartBody.Part file
    );

    @POST("patient/{patientId}/task/speech-recognition_v3")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<RecognitionServerResponse> postVoiceRecognition (
            @Path("patientId") String patientId,
            @Query("sampleRate") int sampleRate,
            @Query("taskTypeId") String taskTypeId,
            @Query("words") String words,
            @Query("soundPaths") String soundPaths,
            @Header("Content-Type") String contentType,
            @Body MultipartBody body
    );
}
