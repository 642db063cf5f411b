/*
 * Hands the Retrofit Result<ServiceSimple> from the token registration call to tryCall and returns
 * its NetworkTry unchanged; the object holds no state and adds no checks.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

object RegisterFirebaseTokenTry : (Result<ServiceSimple>) -> NetworkTry<ServiceSimple> {

    override fun invoke(retroResult: Result<ServiceSimple>): NetworkTry<ServiceSimple> {

        return tryCall(retroResult)
    }
}
