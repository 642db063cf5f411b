/*
 * Adapts a Retrofit RxJava Result of HomeworkSchedule into a NetworkTry through tryCall. Because
 * the object is stateless, it can be passed directly wherever a mapping function is expected.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.HomeworkSchedule

import retrofit2.adapter.rxjava.Result

internal object HomeworkScheduleResultToNetworkTry :
    Function1<Result<HomeworkSchedule>, NetworkTry<HomeworkSchedule>> {
    override fun invoke(result: Result<HomeworkSchedule>): NetworkTry<HomeworkSchedule> =
            tryCall(result)
}
