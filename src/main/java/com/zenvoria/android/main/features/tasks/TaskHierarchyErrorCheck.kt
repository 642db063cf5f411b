/*
 * Fails an Rx stream when a task hierarchy network result reports an error; otherwise it does
 * nothing.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.data.network.api.NetworkTry
import rx.exceptions.OnErrorThrowable

internal object TaskHierarchyErrorCheck : (NetworkTry<out TasksHierarchy>) -> Unit {
    override fun invoke(nt: NetworkTry<out TasksHierarchy>) {
        if (nt.isError) {
            // The API exception takes precedence over the network exception when both are present.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
