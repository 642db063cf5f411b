/*
 * Retrofit call that fetches the subscription status over GET, identifying the caller by a token
 * query parameter rather than by the Authenticated header.
 */
package com.zenvoria.android.main.features.user;

import com.zenvoria.android.main.data.network.values.SubscriptionStatus;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface PortalResource {

  @GET("user/undefined/subscription")
  Observable<Result<SubscriptionStatus>> subscriptionStatus(@Query("token") String token);

}
