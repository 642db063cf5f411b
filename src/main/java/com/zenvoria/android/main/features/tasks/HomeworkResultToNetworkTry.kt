/*
 * Adapts a Retrofit RxJava Result of Homework into a NetworkTry by handing it to tryCall, which
 * decides how responses and errors map.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.dashboard.Homework
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry

import retrofit2.adapter.rxjava.Result

internal object HomeworkResultToNetworkTry : Function1<Result<Homework>, NetworkTry<Homework>> {
    override fun invoke(result: Result<Homework>): NetworkTry<Homework> =
            tryCall(result)
}
