package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.production.recording.RecordingResults

/**
 * Pairs incoming recording results with the latest state.
 *
 * @return Pair of ResultsData with the state
 */
internal object ResultsWithStatePair :
    (RecordingResults, ProductionScreenState) -> Pair<RecordingResults, ProductionScreenState> {

    override fun invoke(
        resultsData: RecordingResults,
        state: ProductionScreenState
    ): Pair<RecordingResults, ProductionScreenState> {
        // Order matters: ValidationMapper reads the results as first and the state as second.
        return resultsData to state
    }

}
