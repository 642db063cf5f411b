/*
 * Ignores its pair and replaces the video completion handler with NoOpCompletion, so a finished
 * video then triggers nothing.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal class ResetVideoOnComplete constructor(
    private val view: StimulusView
) : Function1<Pair<List<String>, String?>, Unit> {
    override fun invoke(p1: Pair<List<String>, String?>) = view.setVideoOnComplete(NoOpCompletion)
}
