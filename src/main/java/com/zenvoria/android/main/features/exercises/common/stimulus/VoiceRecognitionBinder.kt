/*
 * Wires real-time speech recognition to the stimulus text. Each VoiceRecognized event on the bus
 * is paired with the latest model and dropped when there is no styled text. The rest pass through
 * a single RealTimeHighlighter for this binding and reach the view's text setter on the main
 * thread.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import com.zenvoria.android.main.features.response.ResponseController
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

internal object VoiceRecognitionBinder : Function4<StimulusView, StimulusBus, Observable<StimulusPresenter.Model>, ResponseController, Subscription> {
    override fun invoke(
        view: StimulusView,
        dispatcher: StimulusBus,
        model: Observable<StimulusPresenter.Model>,
        responseController: ResponseController
    ) = dispatcher.toObservable().ofType(StimulusPresenter.Events.VoiceRecognized::class.java)
        .withLatestFrom<StimulusPresenter.Model, Pair<String, String?>?>(
            model
        ) { p1: StimulusPresenter.Events.VoiceRecognized, p2: StimulusPresenter.Model ->
            RecognizedWithStyledText(p1, p2)
        }
        .filter(HasStyledText)
        .map(RealTimeHighlighter(responseController, dispatcher))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view.setText())
}
