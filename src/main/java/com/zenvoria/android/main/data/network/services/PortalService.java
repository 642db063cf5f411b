package com.zenvoria.android.main.data.network.services;

import com.zenvoria.android.main.data.network.values.SubscriptionStatus;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The interface for the methods calling the CT server for the subscription status.
 *
 */
public interface PortalService
{
    @GET("user/undefined/subscription")
    @Headers({"Metadata:true"})
    public Observable<Result<SubscriptionStatus>> subscriptionStatus(@Query("token") String token);
}
