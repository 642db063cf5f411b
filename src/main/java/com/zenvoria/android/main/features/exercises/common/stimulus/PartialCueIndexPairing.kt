/*
 * Pairs a clicked partial cue index with the latest model for PartialCueLookup.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

internal object PartialCueIndexPairing : (Int, StimulusPresenter.Model) -> Pair<Int, StimulusPresenter.Model> {

    override fun invoke(event: Int, model: StimulusPresenter.Model) = Pair(event, model)
}
