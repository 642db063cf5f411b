/*
 * Tests whether a recording model still lacks a verdict: true only when its correct field is null,
 * and false for any non-null value.
 */
package com.zenvoria.android.main.features.exercises.production.recording

internal object ModelHasNoCorrectAnswer: (RecordingPresenter.Model) -> Boolean {
    override operator fun invoke(model: RecordingPresenter.Model): Boolean {
        return model.correct == null
    }
}
