package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.homescreen.data.NextActivityResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The interface for the methods calling the CT server for the session services.
 *
 */
public interface SessionService {

    /**
     * Performs a request to end all open sessions for a patient.
     *
     * @param patientId The ID of the patient
     * @param requestBody The request body
     * @return the next activity
     */
    @POST("patient/{patientId}/sessions/end")
    @Headers({"Authenticated:true", "Metadata:true"})
    Call<NextActivityResponse> endSessions(@Path("patientId") String patientId, @Body String requestBody);
}
