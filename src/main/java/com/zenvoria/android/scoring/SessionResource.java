/*
 * Declares a Retrofit call that posts a string body to end a patient's sessions and returns the
 * next activity to show.
 */
package com.zenvoria.android.scoring;

import com.zenvoria.android.homescreen.data.NextActivityResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SessionResource {

    /**
     * The patientId argument fills the {patientId} path segment.
     */
    @Headers({"Authenticated:true", "Metadata:true"})
    @POST("patient/{patientId}/sessions/end")
    Call<NextActivityResponse> endSessions(@Path("patientId") String patientId, @Body String data);
}
