/*
 * Acts as a filter that ignores its argument and reports the presenter's shared
 * readyToShowSkipWord flag.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import kotlin.Pair

/**
 * Is ready if readyToShowSkipWord is true
 */
internal object ShowSkipWordButtonIsReady : (Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>) -> Boolean {
    override fun invoke(p1: Pair<String?, StimulusPresenter.Events.ScheduleSkipWordToShow?>): Boolean {
        // The flag is read at call time, so clearing it after scheduling blocks the pending show.
        return StimulusPresenter.readyToShowSkipWord
    }
}
