/*
 * Wraps a Retrofit Result<RVSResponse> in a NetworkTry through tryCall; as a (Result) ->
 * NetworkTry function object it can be handed directly to an Rx map.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.subscribe.RVSResponse

import retrofit2.adapter.rxjava.Result

object InitiateRvsTry : (Result<RVSResponse>) -> NetworkTry<RVSResponse> {

    override fun invoke(retroResult: Result<RVSResponse>): NetworkTry<RVSResponse> {

        return tryCall(retroResult)
    }
}
