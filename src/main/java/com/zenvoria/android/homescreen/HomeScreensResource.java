/*
 * Retrofit declarations of the home screen requests. Every call sends the Authenticated and
 * Metadata headers and returns a Call that does nothing until it is executed or enqueued.
 */
package com.zenvoria.android.homescreen;

import com.zenvoria.android.homescreen.data.NextActivityResponse;
import com.zenvoria.android.share.taskdata.SessionData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeScreensResource {

    @Headers({"Authenticated:true", "Metadata:true"})
    @GET("patient/{patientId}/nextActivity")
    Call<NextActivityResponse> getNextActivity(@Path("patientId") String patientId, @Query("previousActivity") NavigationContext previousActivity);

    /**
     * The actionType segment is filled from the navigationContext argument, and the sessionType
     * enum is written into the path as a string.
     */
    @Headers({"Authenticated:true", "Metadata:true"})
    @GET("patient/{patientId}/session/{actionType}/{sessionType}")
    Call<SessionData> sessionAction(@Path("patientId") String patientId, @Path("actionType") String navigationContext, @Path("sessionType") SessionData.SessionType sessionType, @Query("scheduleId") String scheduleId);

    /**
     * POST with no body: both schedule ids travel as query parameters.
     */
    @Headers({"Authenticated:true", "Metadata:true"})
    @POST("patient/{patientId}/session/defer")
    Call<SessionData> deferAssessment(@Path("patientId") String patientId, @Query("deferScheduleId") String deferScheduleId, @Query("startScheduleId") String startScheduleId);
}
