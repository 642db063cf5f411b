/*
 * Publishes a recording model on the production bus built only from the correctness flag of a
 * validation result; the answer paths and screen state are not read.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter

internal class ProductionBusRecorder(
        private val prodBus: ProductionBus
) : (Triple<Boolean, List<String>, ProductionScreenState>) -> Unit {

    override fun invoke(params: Triple<Boolean, List<String>, ProductionScreenState>) {
        prodBus.send(RecordingPresenter.Model(params.first))
    }
}
