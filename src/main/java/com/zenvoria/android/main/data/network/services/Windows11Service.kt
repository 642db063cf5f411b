/*
 * Requests the subscription plans for one account from a path below the base URL.
 */
package com.zenvoria.android.main.data.network.services

import com.zenvoria.android.main.features.subscribe.win11.Windows11SubscriptionsResponse
import retrofit2.adapter.rxjava.Result
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import rx.Observable

interface Windows11Service {
    /**
     * Both query values are encoded=true, so Retrofit inserts them unchanged and callers must
     * percent-encode them first.
     */
    @GET("ct-dashboard-700/api/subscription/plans")
    @Headers("Authenticated:true", "Metadata:true")
    fun getWindows11Subscriptions(
        @Query(value = "emailOrUsername", encoded = true) emailOrUsername: String,
        @Query(value = "referrerPage", encoded = true) referrerPage: String
    ): Observable<Result<Windows11SubscriptionsResponse>>
}
