package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

/**
 * Marks the skip word button as ready to be shown
 */
internal object ShowSkipWordButtonMarkReady : (Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>) -> Unit {
    override fun invoke(p1: Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>) {
        // Sets shared state on every event, before the empty-text filter runs.
        StimulusPresenter.readyToShowSkipWord = true
    }
}
