/*
 * Converts a Retrofit RxJava Result for the task hierarchy into a NetworkTry, the type
 * TaskHierarchyErrorCheck accepts.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import retrofit2.adapter.rxjava.Result

internal object TaskHierarchyResultMapper : (Result<TasksHierarchy>?) -> NetworkTry<TasksHierarchy> {
    /**
     * A null Result never reaches tryCall, because the !! throws a NullPointerException first.
     */
    override fun invoke(result: Result<TasksHierarchy>?): NetworkTry<TasksHierarchy> =
        tryCall(result!!)
}
