/*
 * Drives the recording screen of a production exercise by tying a speech recognition client, the
 * production bus and the stimulus bus to a RecordingView through Rx subscriptions. takeView builds
 * the recognition client, whose callback turns a voice recording plus the current TaskData into a
 * recognizeVoice request, then binds one subscription per behaviour from the companion's function
 * values. TaskData events from the bus fill the shared taskData field, which the recognition
 * callback and the replay URL supplier read later, so a recording that arrives before any TaskData
 * throws IllegalStateException. Model events from the bus are handled from construction onward and
 * end with lifeSubs, while view-bound subscriptions live in the per-view set and are cleared in
 * teardown.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.app.Activity
import android.view.View
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.recog.CTRecognitionClient
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.data.recog.SpeechRecognitionClientFactory
import com.zenvoria.android.main.features.exercises.common.stimulus.ProductionBusEvent
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.ProductionBus
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.parade.Parade
import com.zenvoria.android.parade.ProductionParade
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData
import com.zenvoria.android.task.TaskTypeCache
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import rx.subjects.BehaviorSubject

class RecordingPresenter : BasePresenter<RecordingPresenter.Model>() {

    /**
     * Ignores the key; the presenter's state comes from bus events instead.
     */
    override fun setup(key: Model) {

    }

    private val mediaPlayerPool = MediaPlayerPool.instance

    private val responseController = ResponseController.instance

    /**
     * Assigned in each takeView, so reading it before the first takeView throws
     * UninitializedPropertyAccessException; a later takeView replaces it, while subscriptions
     * built earlier keep the client they were given.
     */
    private lateinit var legacySpeechRecog: SpeechRecognitionClient

    private val dispatcher: ProductionBus = ProductionBus.instance

    private val stimulusBus: StimulusBus = StimulusBus.instance

    /**
     * Seeded with Model(), so it always holds a value (correct null, every flag false); the
     * withLatestFrom bindings below depend on that seed to pair the very first event.
     */
    val model: BehaviorSubject<Model> = BehaviorSubject.create<Model>(Model())

    override fun takeView(view: View) {
        super.takeView(view)
        view as RecordingView
        val activity = Parade.parade(view.context)

        legacySpeechRecog = SpeechRecognitionClientFactory
                .getSpeechRecognitionClient(responseController, { voiceRecording ->
                    val data = taskData ?: throw IllegalStateException()
                    // Turns the task type's system name into the numeric id, which the recognizer
                    // takes as a string.
                    val taskTypeTypeId = TaskTypeCache.getInstance(activity).getTaskTypeIdFromSystemName(data.taskTypeId)

                    // Null words stay null rather than becoming a joined string; for example words
                    // [cat, hat] become "cat,hat".
                    val words = data.words?.joinToString(",")
                    val soundPaths = data.soundPaths.joinToString(",")
                    // A null result here becomes IllegalStateException inside the callback, just
                    // like a missing taskData.
                    responseController.recognizeVoice(
                            CTRecognitionClient.SAMPLE_RATE, taskTypeTypeId.toString(),
                            words, voiceRecording, soundPaths,
                            data.taskFull
                    ) ?: throw IllegalStateException()
                })

        // Third-party clients get no power meter, so the meter is hidden at once by calling the
        // action that hideMeter returns.
        if (legacySpeechRecog.thirdParty()) {
            view.hideMeter().call(null)
        }


        // The error and result subscriptions follow this view's recognition client, so they go to
        // the per-view set and end with the view; the task data one stays in lifeSubs.
        viewSubs[view]!!.add(error(activity as ProductionParade, legacySpeechRecog, dispatcher, stimulusBus))
        // activity is smart-cast to ProductionParade by the cast in the line above, which is why
        // result, next and markCorrect accept it; a host that is not a ProductionParade fails with
        // ClassCastException at that cast.
        viewSubs[view]!!.add(result(activity, legacySpeechRecog, dispatcher, stimulusBus, responseController))

        // Added on every takeView to lifeSubs rather than the per-view set, so it outlives the
        // view and ends only when lifeSubs does.
        lifeSubs.add(taskDataUpdate())

        // The !! expects a per-view set for this view to exist after super.takeView; a missing
        // entry throws NullPointerException.
        val subscription = viewSubs[view]!!

        subscription.add(start(view, activity, legacySpeechRecog, dispatcher, stimulusBus, mediaPlayerPool, responseController))
        subscription.add(RecordingPresenter.percentPower(view, legacySpeechRecog))
        subscription.add(RecordingPresenter.stop(view, legacySpeechRecog, dispatcher, responseController))
        subscription.add(RecordingPresenter.skip(legacySpeechRecog, dispatcher, mediaPlayerPool))
        subscription.add(RecordingPresenter.taskFinished(legacySpeechRecog, stimulusBus))
        subscription.add(RecordingPresenter.onTryAgainClick(view, dispatcher, stimulusBus, mediaPlayerPool))
        subscription.add(RecordingPresenter.next(view, activity, stimulusBus))
        subscription.add(RecordingPresenter.markCorrect(view, activity, legacySpeechRecog))
        // The supplier is read at click time, so it sees the latest taskData; with none yet it
        // yields an empty string.
        subscription.add(RecordingPresenter.onReplayClick(view, stimulusBus, mediaPlayerPool, responseController, legacySpeechRecog) { taskData?.taskFull?.resourceUrl ?: "" })
        subscription.add(RecordingPresenter.startReplays(dispatcher, mediaPlayerPool, legacySpeechRecog))
        subscription.add(RecordingPresenter.enableRealTimeRecognition(dispatcher, stimulusBus, legacySpeechRecog, view))
        subscription.add(RecordingPresenter.realTimeRecognitionFinished(stimulusBus, legacySpeechRecog))
        // Gets the BehaviorSubject itself, unlike the later bindings, which take viewModel().
        subscription.add(RecordingPresenter.recordingInterrupted(view, dispatcher, legacySpeechRecog, model))
        subscription.add(RecordingPresenter.realTimeSpeechContextChanged(stimulusBus, legacySpeechRecog))
        subscription.add(RecordingPresenter.onSetReplayVisibility(view, stimulusBus, responseController, viewModel()))
        subscription.add(RecordingPresenter.onSetReplayButtonState(view, stimulusBus))
        subscription.add(RecordingPresenter.onStimulusManualPlaybackFinished(stimulusBus, viewModel()))
    }

    /**
     * Typed as Observable, so callers of this method can observe the model but are not handed the
     * subject's push methods.
     */
    fun viewModel(): Observable<Model> {
        return model
    }

    /**
     * Runs the base teardown first, then clears every per-view set, ending the bindings takeView
     * made for each view.
     */
    override fun teardown() {
        super.teardown()
        for (subscription in viewSubs) {
            subscription.value.clear()
        }
    }

    /**
     * Each Model posted on the production bus passes through ModelForwarder first; the subscriber
     * built through FunctionSubscriberModifier then logs it with ModelLogger and routes errors to
     * ModelErrorLogger.
     */
    val modelUpdates: () -> Subscription = {
        val updates = dispatcher
                .toObservable()
                .ofType(Model::class.java)
                .doOnNext(ModelForwarder(this))
        val modifier = FunctionSubscriberModifier(subscriber<Model>())
        modifier.onNext(ModelLogger(this))
        modifier.onError(ModelErrorLogger(modifier))
        updates.subscribe(modifier.subscriber)
    }

    /**
     * Property initializers and init blocks run in source order, so this must stay below
     * dispatcher and modelUpdates; moved above them, modelUpdates would still be null and this
     * call would throw.
     */
    init {
        lifeSubs.add(modelUpdates())
    }

    /**
     * Being a ProductionBusEvent lets a whole Model be posted on the production bus, where
     * modelUpdates picks it up.
     */
    data class Model(
            val correct: Boolean? = null,
            val startEnabled: Boolean = false,
            val started: Boolean = false,
            val loading: Boolean = false,
            val isRealTime: Boolean = false,
            val skipped: Boolean = false
    ) : ProductionBusEvent

    /**
     * Events posted on the buses to drive replays and real-time recognition;
     * RealTimeSpeechContextChanged is consumed from the stimulus bus by
     * realTimeSpeechContextChanged.
     */
    sealed class RecordingEvent : ProductionBusEvent {
        class StartReplay(val prefix: List<String>) : RecordingEvent()

        class EnableRealTimeRecognition(val contextPhrase: String) : RecordingEvent()

        class RealTimeRecognitionFinished() : RecordingEvent()

        class RealTimeSpeechContextChanged(
                val speechContext: String,
                val restartSession: Boolean = false) : RecordingEvent()
    }

    companion object {

        /**
         * Each binder is an object assigned to a function-typed value, so takeView calls them like
         * functions and each call returns the Subscription it stores in the per-view set.
         */
        val start: (RecordingView, Activity, SpeechRecognitionClient, ProductionBus, StimulusBus, AudioPlayer, ResponseController) -> Subscription = RecordingStart

        val percentPower: (RecordingView, SpeechRecognitionClient) -> Subscription = PercentPower

        val stop: (RecordingView, SpeechRecognitionClient, ProductionBus, ResponseController) -> Subscription = StopRecording

        val error: (ProductionParade, SpeechRecognitionClient, ProductionBus, StimulusBus) -> Subscription = RecordingErrorBinder

        val result: (ProductionParade, SpeechRecognitionClient, ProductionBus, StimulusBus, ResponseController) -> Subscription = ResultStream

        val skip: (SpeechRecognitionClient, ProductionBus, AudioPlayer) -> Subscription = RecordingSkip

        val taskFinished: (SpeechRecognitionClient, StimulusBus) -> Subscription = TaskFinishedCancel

        val onTryAgainClick: (RecordingView, ProductionBus, StimulusBus, AudioPlayer) -> Subscription = TryAgainClickBinder

        val next: (RecordingView, ProductionParade, StimulusBus) -> Subscription = NextBinder

        val markCorrect: (RecordingView, ProductionParade, SpeechRecognitionClient) -> Subscription = MarkCorrectBinder

        val onReplayClick: (RecordingView, StimulusBus, AudioPlayer, ResponseController, SpeechRecognitionClient, () -> String) -> Subscription = ReplayClickBinder

        val startReplays: (ProductionBus, AudioPlayer, SpeechRecognitionClient) -> Subscription = ReplayStart

        val enableRealTimeRecognition: (ProductionBus, StimulusBus, SpeechRecognitionClient, RecordingView) -> Subscription = EnableRealTimeRecognitionBinder

        val realTimeRecognitionFinished: (StimulusBus, SpeechRecognitionClient) -> Subscription = RealTimeRecognitionFinished

        /**
         * ActivityPaused is mapped through RecordingInterruptedPaused so it can merge with
         * Interrupted events; either kind reaches the handler only when
         * RecordingInterruptedHasStarted accepts it for the current model, and the handler does
         * the work as a side effect while the subscriber ignores the values.
         */
        private fun recordingInterrupted(
                view: RecordingView,
                productionBus: ProductionBus,
                speech: SpeechRecognitionClient,
                viewModel: BehaviorSubject<RecordingPresenter.Model>): Subscription {
            return productionBus.toObservable().ofType(StimulusPresenter.Events.ActivityPaused::class.java).map(RecordingInterruptedPaused)
                    .mergeWith(productionBus.toObservable().ofType(StimulusPresenter.Events.Interrupted::class.java))
                    .filter(RecordingInterruptedHasStarted(viewModel))
                    .doOnNext(RecordingInterruptedHandler(productionBus, speech, view))
                    .subscribe(RecordingInterruptedIgnore)
        }

        /**
         * Every context change posted on the stimulus bus goes to a handler bound to the given
         * client.
         */
        private fun realTimeSpeechContextChanged(
                stimulusBus: StimulusBus,
                speechClient: SpeechRecognitionClient
        ): Subscription {
            return stimulusBus
                    .toObservable()
                    .ofType(RecordingEvent.RealTimeSpeechContextChanged::class.java)
                    .subscribe(RealTimeSpeechContextChangedHandler(speechClient))
        }

        fun onSetReplayVisibility(
                view: RecordingView,
                stimulusBus: StimulusBus,
                actor: ResponseController,
                state: Observable<RecordingPresenter.Model>
        ): Subscription {
            // withLatestFrom pairs each event with the current model's skipped flag and never drops
            // one here, because the model subject passed in always holds a value.
            return stimulusBus
                    .toObservable()
                    .ofType(StimulusPresenter.Events.SetReplayVisibility::class.java)
                    .withLatestFrom(state, ReplayVisibilityPairer)
                    .subscribe(ReplayVisibilityHandler(actor, view))
        }

        /**
         * The handler runs in doOnNext, so the bare subscribe() only keeps the stream live; in
         * RxJava 1 an error that reaches it is raised as OnErrorNotImplementedException.
         */
        fun onSetReplayButtonState(view: RecordingView,
                                   stimulusBus: StimulusBus): Subscription {
            return stimulusBus
                    .toObservable()
                    .ofType(StimulusPresenter.Events.SetReplayState::class.java)
                    .doOnNext(SetReplayButtonStateHandler(view))
                    .subscribe()
        }

        /**
         * Each finished manual playback takes the newest model and goes on only when
         * ModelHasNoCorrectAnswer accepts it; the handler then acts through the stimulus bus.
         */
        fun onStimulusManualPlaybackFinished(stimulusBus: StimulusBus,
                                             viewModel: Observable<Model>): Subscription {
            return stimulusBus
                    .toObservable()
                    .ofType(StimulusPresenter.Events.StimulusManualPlaybackFinished::class.java)
                    .withLatestFrom(viewModel) { _, model -> model }
                    .filter(ModelHasNoCorrectAnswer)
                    .subscribe(ManualPlaybackFinishedHandler(stimulusBus))
        }
    }

    /**
     * TaskData events on the production bus are written into taskData by TaskDataStore before
     * TaskDataLogger sees them; takeView adds this binding to lifeSubs.
     */
    val taskDataUpdate: () -> Subscription = {
        dispatcher
                .toObservable()
                .ofType(TaskData::class.java)
                .doOnNext(TaskDataStore(this))
                .subscribe(TaskDataLogger(this))
    }

    /**
     * Stays null until the first TaskData event; while it is null the recognition callback throws
     * IllegalStateException and the replay supplier falls back to an empty string.
     */
    var taskData: TaskData? = null

    /**
     * taskTypeId holds a system name, which the recognition callback converts to a numeric id;
     * words may be null, but soundPaths may not.
     */
    data class TaskData(
            val taskTypeId: String,
            val words: List<String>?,
            val soundPaths: List<String>,
            val taskFull: NamingPictureTaskData
    ) : ProductionBusEvent
}
