/*
 * Stateless adapter from a Retrofit Result<PreSignupData> to NetworkTry<PreSignupData>; the whole
 * conversion is done inside tryCall, so changes to that behaviour belong there.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.PreSignupData

import retrofit2.adapter.rxjava.Result

object PreSignupDataTry : (Result<PreSignupData>) -> NetworkTry<PreSignupData> {

    override fun invoke (retroResult: Result<PreSignupData>): NetworkTry<PreSignupData> {

        return tryCall(retroResult)
    }
}
