/*
 * Runs a Likert-style assessment screen. Task data is mapped into a screen state and pushed
 * through a BehaviorSubject, and view streams are wired to an audio player, a ResponseController
 * and a parade. takeView subscribes those streams and registers the view. shimStartTask then
 * starts the controller and emits state if a view is registered; otherwise it parks the parade for
 * takeView to replay. initAudioPlayer must come before takeView, or no audio subscriptions are
 * made.
 */
package com.zenvoria.android.main.features.exercises.assessment

import android.view.View

import androidx.lifecycle.Lifecycle

import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.features.response.strategies.ChoiceSelect
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.parade.AssessmentParade
import com.zenvoria.android.share.tasks.plain.PlainTaskData

import java.util.LinkedList

import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class AssessmentPresenter private constructor() : BasePresenter<AssessmentScreenState>() {
    companion object {
        /**
         * One shared instance, so every caller shares its subscriptions, pending parade and state
         * subject.
         */
        private val assessmentPresenter = AssessmentPresenter()
        val instance get() = assessmentPresenter

        fun map(data: PlainTaskData) = AssessmentScreenState.builder().instructions(ExerciseInstructions(data.instruction.text,
                data.instruction.instructionAudioPaths,
                data.instruction.autoplayInstructions)).apply {
            val cues = LinkedList<LikertCueState>()
            data.choices.forEach {
                // Choices keep their data order; a choice with a null imagePath throws here.
                cues.add(LikertCueState(it.id, it.imagePath!!, it.text, it.choiceColor))
            }

            likertCues(cues)
        }.build()

        /**
         * Speed is read once, when this subscribes, so a later change only applies to the next
         * view.
         */
        val autoplay = { _: AssessmentScreen, viewState: Observable<AssessmentScreenState>, player: SimpleAudioPlayer ->
            val speed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()

            viewState.map { Pair(it.instructions()?.autoplay, it.instructions()?.audio) }
                    .filter { it.first ?: false }.map { it.second }
                    .filter {
                        !it.isNullOrEmpty()
                    }
                    .distinctUntilChanged()
                    .subscribe {
                        // Checked on every emission, so toggling the setting affects the next play
                        // without resubscribing.
                        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
                            player.play(it!!, speed)
                        }
                    }
        }

        val instructionsClick = { view: AssessmentScreen, viewState: Observable<AssessmentScreenState>, player: SimpleAudioPlayer, actor: ResponseController ->
            val speed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()

            view.instructionsClick()
                    .withLatestFrom(viewState, { _, s: AssessmentScreenState -> s.instructions()?.audio })
                    .filter { !it.isNullOrEmpty() }
                    .subscribe {
                        player.play(it!!, speed)
                        // The repeat event is sent only when there was audio to play.
                        actor.event(Simple(Event.Type.instructionRepeat))
                    }
        }

        val responses = { view: AssessmentScreen, actor: ResponseController ->
            view.responseClicks()
                    .subscribe {
                        actor.event(ChoiceSelect(it.index))
                    }
        }

        val next = { view: AssessmentScreen, parade: AssessmentParade? ->
            view.responseClicks().first().subscribe { parade?.enableNextButton() }
        }
    }

    /**
     * State is not taken here; it arrives through shimStartTask.
     */
    override fun setup(key: AssessmentScreenState) {}
    private val resourceManager = ResourceManager.instance
    private val key: BehaviorSubject<AssessmentScreenState> = BehaviorSubject.create()
    private var simpleAudioPlayer: SimpleAudioPlayer? = null
    private var paradeReadyForView: AssessmentParade? = null
    private val response = ResponseController.instance

    fun initAudioPlayer(lifecycle: Lifecycle) {
        simpleAudioPlayer = LifecycleAwareSimpleMediaPlayer(lifecycle, resourceManager)
    }

    override fun takeView(view: View) {
        super.takeView(view)
        simpleAudioPlayer?.let {
            subscriptions.add(autoplay(view as AssessmentScreen, key, it))
            subscriptions.add(instructionsClick(view, key, it, response))
        }

        subscriptions.add(responses(view as AssessmentScreen, response))
        // Registering the view here is what lets shimStartTask proceed instead of deferring.
        viewSubs += Pair(view, subscriptions)

        // In case startTask came earlier than takeView
        paradeReadyForView?.let {
            // Replays the deferred start using the parade's current data rather than the data
            // originally passed.
            shimStartTask(it.getCurrentData(), it)
            paradeReadyForView = null
        }
    }

    val subscriptions = CompositeSubscription()
    fun shimStartTask(data: PlainTaskData, parade: AssessmentParade) {
        if (viewSubs.isNotEmpty()) {
            response.start(data, parade)
            key.onNext(map(data))

            // The next-button hook is bound to the first registered view only.
            subscriptions.add(next(viewSubs.toList()[0].first as AssessmentScreen, parade))
        } else {
            // Only the most recent parade is kept; an earlier pending one is overwritten.
            paradeReadyForView = parade
        }
    }

    /**
     * Being a BehaviorSubject, new subscribers receive the latest state immediately.
     */
    fun viewModel(): Observable<AssessmentScreenState> = key
}
