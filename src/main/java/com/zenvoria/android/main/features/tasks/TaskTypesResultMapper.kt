/*
 * Converts a Retrofit RxJava Result holding a list of task types into a NetworkTry, the type
 * TaskTypesErrorCheck accepts.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.share.tasks.types.TaskTypeData
import retrofit2.adapter.rxjava.Result

internal object TaskTypesResultMapper : (Result<List<TaskTypeData>>?) -> NetworkTry<List<TaskTypeData>> {
    /**
     * A null Result fails at the !! with a NullPointerException, so tryCall only ever sees a
     * non-null Result.
     */
    override fun invoke(result: Result<List<TaskTypeData>>?): NetworkTry<List<TaskTypeData>> =
        tryCall(result!!)
}
