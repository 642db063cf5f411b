/*
 * Pairs the recognized text from a voice event with the latest model's styled text, which may be
 * null.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

internal object RecognizedWithStyledText : Function2<StimulusPresenter.Events.VoiceRecognized, StimulusPresenter.Model, Pair<String, String?>> {
    override fun invoke(p1: StimulusPresenter.Events.VoiceRecognized, p2: StimulusPresenter.Model): Pair<String, String?> =
        Pair(p1.text, p2.styledText)
}
