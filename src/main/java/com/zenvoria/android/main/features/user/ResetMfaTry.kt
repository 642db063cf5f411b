/*
 * Delegates a Retrofit Result<MfaResponseObject> to tryCall, yielding a
 * NetworkTry<MfaResponseObject>; being a function object, it can be passed by name to an Rx map.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.login.mfa.MfaResponseObject

import retrofit2.adapter.rxjava.Result

object ResetMfaTry : (Result<MfaResponseObject>) -> NetworkTry<MfaResponseObject> {

    override fun invoke(retroResult: Result<MfaResponseObject>): NetworkTry<MfaResponseObject> {

        return tryCall(retroResult)
    }
}
