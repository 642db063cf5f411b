/*
 * Returns the cue list at the clicked index, or null when the model has no partial cues.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

internal object PartialCueLookup : (Pair<Int, StimulusPresenter.Model>) -> List<String>? {

    override fun invoke(data: Pair<Int, StimulusPresenter.Model>) =
        data.second.partialCues?.get(data.first)
}
