/*
 * Adapts a Retrofit Result<ServiceResetPassword> into NetworkTry<ServiceResetPassword> using the
 * shared tryCall helper; it keeps no state, so the single object can be shared across calls.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceResetPassword

import retrofit2.adapter.rxjava.Result

object ResetPasswordTry : (Result<ServiceResetPassword>) -> NetworkTry<ServiceResetPassword> {

    override fun invoke (retroResult: Result<ServiceResetPassword>): NetworkTry<ServiceResetPassword> {

        return tryCall(retroResult)
    }
}
