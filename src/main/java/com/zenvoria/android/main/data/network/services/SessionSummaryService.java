/*
 * Declares authenticated Retrofit GETs addressed by patient ID and session ID: the session
 * summary, a baseline flag update, and the soapnotes resource read as raw JSON.
 */
package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.dashboard.SetBaselineResponse;
import com.zenvoria.android.dashboard.SummaryResponse;
import com.fasterxml.jackson.databind.JsonNode;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SessionSummaryService {

    /**
     * The session ID follows a literal sessionId: prefix in the path, so ID 42 gives
     * dashboard/summary/sessionId:42.
     */
    @GET("patient/{patientId}/dashboard/summary/sessionId:{sessionId}")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<SummaryResponse>> getSessionSummary (
            @Path("patientId") String patientId,
            @Path("sessionId") String sessionId
    );

    /**
     * isBaseline is a String, so callers pass text such as true or false; the flag is sent through
     * a GET on the session end path.
     */
    @GET("patient/{patientId}/session/{sessionId}/end")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<SetBaselineResponse>> setIsBaseline (
            @Path("patientId") String patientId,
            @Path("sessionId") String sessionId,
            @Query("isBaseline") String isBaseline
    );

    @GET("patient/{patientId}/session/{sessionId}/soapnotes")
    @Headers({"Authenticated:true", "Metadata:true"})
    Observable<Result<JsonNode>> getSessionSummaryMessageAndEmailReport (
            @Path("patientId") String patientId,
            @Path("sessionId") String sessionId
    );
}
