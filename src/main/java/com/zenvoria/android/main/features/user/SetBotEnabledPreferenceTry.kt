/*
 * Wraps the Retrofit Result<ServiceSimple> from the bot preference call in a NetworkTry through
 * tryCall; no state is kept and no extra checks are made here.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple

import retrofit2.adapter.rxjava.Result

object SetBotEnabledPreferenceTry : (Result<ServiceSimple>) -> NetworkTry<ServiceSimple> {

    override fun invoke(retroResult: Result<ServiceSimple>): NetworkTry<ServiceSimple> {

        return tryCall(retroResult)
    }
}
