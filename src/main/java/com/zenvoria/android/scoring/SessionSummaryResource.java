/*
 * Retrofit API for a session's summary. It has three authenticated GET calls, each keyed by
 * patient and session id. Each returns an RxJava Observable that wraps the response in Result, so
 * HTTP and network errors arrive as values rather than as stream errors.
 */
package com.zenvoria.android.scoring;

import com.zenvoria.android.dashboard.SetBaselineResponse;
import com.zenvoria.android.dashboard.SummaryResponse;
import com.fasterxml.jackson.databind.JsonNode;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface SessionSummaryResource {
  /**
   * The session id goes after a literal sessionId: prefix inside the last path segment.
   */
  @GET("patient/{patientId}/dashboard/summary/sessionId:{sessionId}")
  @Headers("Authenticated:true")
  Observable<Result<SummaryResponse>> getSessionSummary(@Path("patientId") String patientId,
      @Path("sessionId") String sessionId);

  /**
   * isBaseline is sent as a string query parameter, not as a boolean.
   */
  @GET("patient/{patientId}/session/{sessionId}/end")
  @Headers("Authenticated:true")
  Observable<Result<SetBaselineResponse>> setIsBaseline(@Path("patientId") String patientId,
      @Path("sessionId") String sessionId, @Query("isBaseline") String isBaseline);

  /**
   * The response stays a raw Jackson tree, so callers pick out the fields they need.
   */
  @GET("patient/{patientId}/session/{sessionId}/soapnotes")
  @Headers("Authenticated:true")
  Observable<Result<JsonNode>> getSessionSummaryMessageAndEmailReport(@Path("patientId") String patientId,
          @Path("sessionId") String sessionId);
}
