/*
 * Adapts a Retrofit RxJava Result holding a list of Locale into a NetworkTry by delegating to
 * tryCall, so the object can be passed straight to an Rx map.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.Locale

import retrofit2.adapter.rxjava.Result

object GetLocaleTry : (Result<List<Locale>>) -> NetworkTry<List<Locale>> {

    override fun invoke(retroResult: Result<List<Locale>>): NetworkTry<List<Locale>> {

        return tryCall(retroResult)
    }
}
