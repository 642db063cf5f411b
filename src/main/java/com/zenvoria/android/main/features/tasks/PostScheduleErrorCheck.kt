/*
 * Fails an Rx stream when a homework schedule network result reports an error; otherwise it does
 * nothing.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.HomeworkSchedule
import rx.exceptions.OnErrorThrowable

internal object PostScheduleErrorCheck : (NetworkTry<HomeworkSchedule>) -> Unit {
    override fun invoke(nt: NetworkTry<HomeworkSchedule>) {
        if (nt.isError) {
            // The API exception is preferred; the network exception is used only when apiException
            // is null.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
