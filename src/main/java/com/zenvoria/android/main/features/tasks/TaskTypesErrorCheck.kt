/*
 * Fails an Rx stream when a network result holding a list of task types reports an error;
 * otherwise it does nothing.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.share.tasks.types.TaskTypeData
import rx.exceptions.OnErrorThrowable

internal object TaskTypesErrorCheck : (NetworkTry<out List<TaskTypeData>>) -> Unit {
    override fun invoke(nt: NetworkTry<out List<TaskTypeData>>) {
        if (nt.isError) {
            // The API exception is preferred over the network exception if both are set.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
