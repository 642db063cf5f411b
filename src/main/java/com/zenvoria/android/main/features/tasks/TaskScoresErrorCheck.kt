/*
 * Fails an Rx stream when a patient scores network result reports an error; otherwise it does
 * nothing.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.advancedmode.PatientScores
import com.zenvoria.android.main.data.network.api.NetworkTry
import rx.exceptions.OnErrorThrowable

internal object TaskScoresErrorCheck : (NetworkTry<out PatientScores>) -> Unit {
    override fun invoke(nt: NetworkTry<out PatientScores>) {
        if (nt.isError) {
            // The API exception is thrown when present; otherwise the network exception is thrown.
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        }
    }
}
