/*
 * Declares the Retrofit endpoints that log user events, one for a known user and one anonymous;
 * both post a caller-built body and emit a Result, so transport failures arrive as values.
 */
package com.zenvoria.android.main.data.network.services

import com.zenvoria.android.main.data.network.values.ServicePostResponses
import retrofit2.adapter.rxjava.Result
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface AnalyticsService {
    @POST("user/{userId}/event/log/{eventType}")
    @Headers("Authenticated:true", "Metadata:true")
    fun postUserEvent(@Path("userId") userId: String?,
                      @Path("eventType") eventType: String?,
                      @Query(value = "eventSubType", encoded = true) eventSubType: String?,
                      @Query(value = "anonymousId", encoded = true) anonymousId: String,
                      @Body json: String?): Observable<Result<ServicePostResponses>>

    /**
     * Fixes the user segment to 0 and omits Authenticated:true; here Retrofit encodes anonymousId,
     * while postUserEvent expects it already encoded.
     */
    @POST("user/0/event/log/{eventType}")
    @Headers("Metadata:true")
    fun postAnonymousUserEvent(@Path("eventType") eventType: String?,
                               @Query("anonymousId") anonymousId: String?,
                               @Query(value = "eventSubType", encoded = true) eventSubtype: String?,
                               @Body json: String?): Observable<Result<ServicePostResponses>>
}
