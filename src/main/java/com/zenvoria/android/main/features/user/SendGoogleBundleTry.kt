/*
 * Converts a Retrofit Result<GoogleBundleResponse> into NetworkTry<GoogleBundleResponse> by
 * calling tryCall; the object adds nothing of its own and can be passed straight to an Rx map.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.subscribe.GoogleBundleResponse

import retrofit2.adapter.rxjava.Result

object SendGoogleBundleTry : (Result<GoogleBundleResponse>) -> NetworkTry<GoogleBundleResponse> {

    override fun invoke(retroResult: Result<GoogleBundleResponse>) : NetworkTry<GoogleBundleResponse> {

        return tryCall(retroResult)
    }
}
