package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.data.NextActivityResponse;
import com.zenvoria.android.share.taskdata.SessionData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface for the methods calling the CT server for the home screens services.
 */
public interface HomeScreensService {

    @GET("patient/{patientId}/nextActivity")
    @Headers({"Authenticated:true", "Metadata:true"})
    Call<NextActivityResponse> getNextActivity(@Path("patientId") String patientId,
                                               @Query("previousActivity") NavigationContext previousActivity);

    @POST("patient/{patientId}/session/defer")
    @Headers({"Authenticated:true", "Metadata:true"})
    Call<SessionData> deferAssessment(@Path("patientId") String patientId,
                                      @Query("deferScheduleId") String deferScheduleId,
                                      @Query("startScheduleId") String startScheduleId);

    /**
     * Performs a request to start or end a session.
     *
     * @param patientId The ID of the patient
     * @param actionType The action type - can be 'start' or 'end'
     * @param sessionType The type of the session (assessment, task, etc.)
     * @param scheduleId The ID of the scheduled task
     * @return retrofit 2 Call instance
     */
    @GET("patient/{patientId}/session/{actionType}/{sessionType}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Call<SessionData> sessionAction(@Path("patientId") String patientId, @Path("actionType") String actionType,
                                           @Path("sessionType") SessionData.SessionType sessionType,
                                           @Query("scheduleId") String scheduleId);
}
