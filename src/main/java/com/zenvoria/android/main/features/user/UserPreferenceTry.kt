/*
 * Adapts a Retrofit Result<PrefResponse<String>> into the matching NetworkTry by delegating to
 * tryCall, keeping the String type argument unchanged; the object is stateless and can be passed
 * to map.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PrefResponse

import retrofit2.adapter.rxjava.Result

object UserPreferenceTry : (Result<PrefResponse<String>>) -> NetworkTry<PrefResponse<String>> {

    override fun invoke(retroResult: Result<PrefResponse<String>>): NetworkTry<PrefResponse<String>> {

        return tryCall(retroResult)
    }
}
