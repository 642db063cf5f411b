package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

/**
 * Returns true if there are words to show
 */
internal object ShowSkipWordButtonHasText : (Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>) -> Boolean {
    override fun invoke(p1: Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>): Boolean {
        // Null and empty text both count as nothing to show.
        return p1.first.isNullOrEmpty().not()
    }
}
