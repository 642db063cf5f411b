/*
 * Tracks the current stimulus Model and wires a StimulusView to stimulus events. Models and events
 * both travel on the shared StimulusBus. The init block filters Models off the bus into the
 * viewModel BehaviorSubject, so any binding created later starts from the latest model. Each
 * takeView builds one CompositeSubscription of bindings from the companion, stores it in viewSubs
 * under that view, and teardown clears every stored group. Events pushed into the events subject
 * reach the bus only through broadcast, which is subscribed per view, so such events reach bus
 * listeners only while a view is bound.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.parade.Parade
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.PublishSubject
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class StimulusPresenter : BasePresenter<StimulusPresenter.Model>() {
    private val responseController = ResponseController.instance
    private val resourceManager = ResourceManager.instance
    private val mediaPlayerPool = MediaPlayerPool.instance
    /**
     * The bus carries both Model instances and Events; each listener picks its type with ofType,
     * so one stream serves all bindings.
     */
    private val stimulusBus = StimulusBus.instance

    /**
     * A PublishSubject does not replay, so anything emitted here before takeView has subscribed
     * broadcast is never forwarded to the bus.
     */
    val events: PublishSubject<Events> = PublishSubject()
    /**
     * Starts empty: operators that use withLatestFrom on this subject drop source items that
     * arrive before the first model, and late subscribers get the most recent model at once.
     */
    val viewModel: BehaviorSubject<Model> = BehaviorSubject.create<Model>()
    /**
     * A factory, not a subscription: each call subscribes anew. The model is pushed into viewModel
     * before setup runs, so setup and any viewModel listener already see it.
     */
    val modelUpdates = {
        stimulusBus
                .toObservable()
                .ofType(Model::class.java)
                .doOnNext { viewModel.onNext(it) }
                .subscribe { setup(it) }
    }

    init {
        this.logger().i("created:%s", this)
        // Held in lifeSubs rather than in a per-view group, so model tracking runs from
        // construction and survives views being taken and cleared.
        lifeSubs.add(modelUpdates())
    }

    // Forwards every presenter event to the stimulus bus
    fun broadcast(): Subscription = events.subscribe { stimulusBus.send(it!!) }

    // region Presenter Life Cycle

    override fun takeView(view: View) {
        super.takeView(view)

        // One group per view, so teardown can unsubscribe all of this view's bindings together.
        val subs = CompositeSubscription()

        // The only cast to StimulusView; a view of any other type throws ClassCastException here.
        // The later uses rely on the smart cast this line produces.
        subs.add(video(viewModel, resourceManager, view as StimulusView))
        subs.add(image(viewModel, resourceManager, view))
        subs.add(imageBackgroundVisibility(viewModel, view))
        subs.add(replays(responseController, view, mediaPlayerPool, stimulusBus))
        // Parade is looked up from the view's context here, so the zoom binding depends on the
        // view being attached to that context.
        subs.add(imageZoomShim(view, viewModel, responseController, Parade.parade(view.context)))

        // Start is handled twice: videoPlays always starts the video path and disables replay,
        // while otherPlays re-enables replay only for models without a video.
        subs.add(videoPlays(view, stimulusBus, events))
        subs.add(stopVideo(view, stimulusBus))
        subs.add(displayedChild(viewModel, view))

        subs.add(otherPlays(stimulusBus, viewModel))

        // Forwarding is subscribed per view, so each bound view adds its own forwarding from
        // events to the bus.
        subs.add(broadcast())

        subs.add(text(view, viewModel))
        subs.add(textList(view, viewModel))
        subs.add(styledText(view, viewModel, stimulusBus))
        subs.add(showSkipWordButton(view, viewModel, stimulusBus))
        subs.add(hideSkipWordButton(view, stimulusBus))
        subs.add(skipWordButtonClick(view, viewModel, stimulusBus, responseController))
        subs.add(stimulusAudioReplay(view, responseController, viewModel, mediaPlayerPool, stimulusBus))
        subs.add(voiceRecognitionResult(view, stimulusBus, viewModel, responseController))

        subs.add(videoReplays(view, stimulusBus, viewModel, mediaPlayerPool))
        subs.add(otherReplays(mediaPlayerPool, viewModel, stimulusBus))
        subs.add(taskFinished(view, stimulusBus))

        subs.add(cues(view, responseController))
        subs.add(semanticCueUsed(view, viewModel, mediaPlayerPool, responseController, stimulusBus))
        subs.add(phonemicCueUsed(view, viewModel, mediaPlayerPool, responseController, stimulusBus))
        subs.add(graphemicCueUsed(view, viewModel, responseController, stimulusBus))
        subs.add(fullAudioCueUsed(view, viewModel, mediaPlayerPool, responseController, stimulusBus))
        subs.add(partialAudioCueUsed(view, viewModel, mediaPlayerPool, responseController, stimulusBus))

        subs.add(hideStimuli(stimulusBus, view))
        subs.add(showStimuli(stimulusBus, viewModel, view))

        subs.add(showPartsOrder(stimulusBus, view))
        subs.add(hidePartsOrder(stimulusBus, view))

        subs.add(enableVideoControl(stimulusBus, view))
        subs.add(disableVideoControl(stimulusBus, view))
        subs.add(setCuesButtonState(stimulusBus, view))
        subs.add(makeSquare(stimulusBus, view))
        subs.add(textCenter(stimulusBus, view))
        subs.add(textCenterVertical(stimulusBus, view))
        subs.add(adjustTextListContainerPadding(stimulusBus, view))

        // Keyed by view; taking the same view again replaces its map entry with the new group.
        viewSubs = viewSubs + (view to subs)
    }

    /**
     * Called by modelUpdates for every model after viewModel has been updated; it does nothing
     * here.
     */
    override fun setup(key: Model) = Unit

    /**
     * Read-only view of the subject, so callers can observe models but cannot push them.
     */
    fun viewModel(): Observable<Model> = viewModel

    override fun teardown() {
        super.teardown()

        // clear() unsubscribes every binding in each group while the map entries stay; the model
        // subscription in lifeSubs is not part of these groups.
        viewSubs.forEach { (_, subs) -> subs.clear() }
    }

    // endregion

    sealed class Events : ProductionBusEvent {
        class StimulusManualPlaybackFinished : Events()
        class InstructionReplayed : Events()
        class Interrupted : Events()
        class Start : Events()
        class Finished : Events()
        class RecordingStarted : Events()
        class RecordingFinished : Events()
        class RecordingUploaded : Events()
        class Skip : Events()
        class ActivityPaused : Events()
        /**
         * prefix lists the audio queued before a replay; answer is optional and defaults to null.
         */
        class Replay(val prefix: List<String>, val answer: List<String>? = null) : Events()
        class CueUsed : Events()
        class TaskFinished : Events()
        /**
         * Defaults to enabling replay; otherPlays and showStimuli send the default, while
         * videoPlays sends false.
         */
        class SetReplayState(val mustBeEnabled: Boolean = true) : Events()
        class SetReplayVisibility(val mustBeVisible: Boolean = true) : Events()
        class StimulusAudioReplay : Events()
        class VoiceRecognized(val text: String) : Events()
        class ScheduleSkipWordToShow : Events()
        class HideSkipWordButton : Events()
        class TryAgainUsed : Events()
        class SetCuesButtonEnabled(val enabled: Boolean) : Events()
        class MakeSquare(val isRightHandedMode: Boolean) : Events()
        /**
         * Parameterless events are objects, and ofType matches them by class like the other
         * events.
         */
        object TextCenter : Events()
        object TextCenterVertical : Events()
        class AdjustTextListContainerPadding(val isRightHandedMode: Boolean) : Events()
    }

    /**
     * Primary constructor. taskType and resourcesBaseUrl are required. stimulusReplayAudio is a
     * var so that the list-based constructor can replace it. As a data class, equality and copy
     * cover every field.
     */
    data class Model(
        val text: String? = null,
        val textList: List<Pair<String, Int>>? = null,
        val styledText: String? = null,
        val audio: MutableList<String>? = mutableListOf(),
        var stimulusReplayAudio: MutableList<String>? = mutableListOf(),
        val image: Image? = null,
        val imageStimulusCues: ImageStimulusCues? = null,
        val partialCues: List<List<String>>? = null,
        val video: String? = null,
        val audioButtonVisible: Boolean? = null,
        val taskType: String,
        val correctAnswersAudio: List<String>? = null,
        val resourcesBaseUrl: String
    ) : ProductionBusEvent {
        /**
         * rotation defaults to 0 when only a path is given.
         */
        data class Image(
            val path: String,
            val rotation: Int = 0
        )

        /**
         * Single-audio form: it delegates with fresh empty lists, then adds the one path, so audio
         * holds at most one entry.
         */
        constructor(
            text: String? = null,
            styledText: String? = null,
            audio: String? = null,
            image: Image? = null,
            video: String? = null,
            audioButtonVisible: Boolean? = null,
            taskType: String,
            resourcesBaseUrl: String
        ) : this(
            text = text,
            styledText = styledText,
            audio = mutableListOf(),
            stimulusReplayAudio = mutableListOf(),
            image = image,
            video = video,
            audioButtonVisible = audioButtonVisible,
            taskType = taskType,
            resourcesBaseUrl = resourcesBaseUrl
        ) {
            /**
             * The parameter audio shadows the property, so this.audio is the model's own list. The
             * path is added only when the check fails, for example "a.mp3" gives audio =
             * ["a.mp3"]; otherwise audio stays empty.
             */
            if (!audio.isNullOrEmpty()) {
                this.audio?.add(audio)
            }
        }

        /**
         * List form: video and audioButtonVisible are forced to null, so otherPlays treats models
         * built here as non-video. The model's lists start empty and are filled in the body from
         * the caller's lists.
         */
        constructor(
            text: String? = null,
            styledText: String? = null,
            textList: List<Pair<String, Int>>? = null,
            audio: MutableList<String>? = null,
            stimulusReplayAudio: MutableList<String>? = mutableListOf(),
            image: Image? = null,
            imageStimulusCues: ImageStimulusCues? = null,
            partialCues: List<List<String>>? = null,
            taskType: String,
            correctAnswersAudio: List<String>? = null,
            resourcesBaseUrl: String
        ) : this(
            text = text,
            textList = textList,
            styledText = styledText,
            audio = mutableListOf(),
            stimulusReplayAudio = mutableListOf(),
            image = image,
            imageStimulusCues = imageStimulusCues,
            partialCues = partialCues,
            video = null,
            audioButtonVisible = null,
            taskType = taskType,
            correctAnswersAudio = correctAnswersAudio,
            resourcesBaseUrl = resourcesBaseUrl
        ) {
            // Without explicit replay audio, the stimulus audio is replayed
            if (stimulusReplayAudio.isNullOrEmpty()) {
                // toMutableList copies, so later changes to the caller's list do not reach the
                // model; a null audio leaves stimulusReplayAudio null. Example: audio ["a.mp3"]
                // with no replay list gives replay ["a.mp3"].
                this.stimulusReplayAudio = audio?.toMutableList()
            } else {
                // Only reached when the replay list is non-null and non-empty, so the !! cannot
                // fail here; its entries are appended to the empty list from delegation.
                this.stimulusReplayAudio?.addAll(stimulusReplayAudio!!)
            }
            // Appends the caller's entries into the model's own list, for example ["a.mp3",
            // "b.mp3"] gives audio of two entries.
            if (!audio.isNullOrEmpty()) {
                this.audio?.addAll(audio!!)
            }
        }
    }

    /**
     * Everything here is shared by all presenter instances, including the two mutable recognition
     * fields below.
     */
    companion object {
        /**
         * The class's simple name, "StimulusPresenter".
         */
        val tag: String = StimulusPresenter::class.java.simpleName

        // region audio/video
        val video = { stimulusModels: Observable<Model>, resourceManager: ResourceManager, view: StimulusView ->
            VideoBinder(stimulusModels, resourceManager, view)
        }
        /**
         * Each factory lambda builds a binding that takeView passes straight to
         * CompositeSubscription.add, so its result is used as a Subscription.
         */
        val replays = { responseController: ResponseController, view: StimulusView, audioPlayer: AudioPlayer, stimulusBus: StimulusBus ->
            VideoReplaysWiring(responseController, view, audioPlayer, stimulusBus)
        }

        // region Image/Pictorial
        val image = { stimulusModels: Observable<Model>, resourceManager: ResourceManager, view: StimulusView ->
            ImageBinder(stimulusModels, resourceManager, view)
        }
        val imageBackgroundVisibility = { stimulusModels: Observable<Model>, view: StimulusView ->
            BackgroundVisibilityBinder(stimulusModels, view)
        }
        val imageZoomShim = { view: StimulusView, stimulusModels: Observable<Model>, responseController: ResponseController, parade: Parade<*> ->
            ZoomShimBinder(view, stimulusModels, responseController, parade)
        }
        // endregion

        // region UI Components
        val displayedChild = { stimulusModels: BehaviorSubject<Model>, view: StimulusView ->
            DisplayedChildBinder(stimulusModels, view)
        }
        val cues = { view: StimulusView, responseController: ResponseController ->
            CuesBinder(view, responseController)
        }
        val semanticCueUsed = { view: StimulusView, stimulusModels: Observable<Model>, mediaPlayerPool: AudioPlayer, responseController: ResponseController, stimulusBus: StimulusBus ->
            SemanticCueUsedWiring(view, stimulusModels, mediaPlayerPool, responseController, stimulusBus)
        }
        val phonemicCueUsed = { view: StimulusView, stimulusModels: Observable<Model>, mediaPlayerPool: AudioPlayer, responseController: ResponseController, stimulusBus: StimulusBus ->
            PhonemicCueUsedWiring(view, stimulusModels, mediaPlayerPool, responseController, stimulusBus)
        }
        val graphemicCueUsed = { view: StimulusView, stimulusModels: Observable<Model>, responseController: ResponseController, stimulusBus: StimulusBus ->
            GraphemicCueUsed(view, stimulusModels, responseController, stimulusBus)
        }
        val fullAudioCueUsed = { view: StimulusView, stimulusModels: Observable<Model>, mediaPlayerPool: AudioPlayer, responseController: ResponseController, stimulusBus: StimulusBus ->
            FullAudioCueBinder(view, stimulusModels, mediaPlayerPool, responseController, stimulusBus)
        }
        val partialAudioCueUsed = { view: StimulusView, stimulusModels: Observable<Model>, mediaPlayerPool: AudioPlayer, responseController: ResponseController, stimulusBus: StimulusBus ->
            PartialAudioCueUsedHandler(view, stimulusModels, mediaPlayerPool, responseController, stimulusBus)
        }
        val text = { view: StimulusView, stimulusModels: Observable<Model> ->
            TextLambda(view, stimulusModels)
        }
        val textList = { view: StimulusView, stimulusModels: Observable<Model> ->
            TextListLambda(view, stimulusModels)
        }
        val styledText = { view: StimulusView, viewModel: Observable<Model>, stimulusBus: StimulusBus ->
            StyledTextLambda(view, viewModel, stimulusBus)
        }
        val showSkipWordButton = { view: StimulusView, stimulusModels: Observable<Model>, stimulusBus: StimulusBus ->
            ShowSkipWordButtonSubscriber(view, stimulusModels, stimulusBus)
        }
        val hideSkipWordButton = { view: StimulusView, stimulusBus: StimulusBus ->
            HideSkipWordButtonBinder(view, stimulusBus)
        }
        val skipWordButtonClick = { view: StimulusView, stimulusModels: Observable<Model>, stimulusBus: StimulusBus, responseController: ResponseController ->
            SkipWordButtonClickSubscriber(view, stimulusModels, stimulusBus, responseController)
        }
        // endregion

        // region Event Handlers
        fun videoPlays(view: StimulusView, dispatcher: StimulusBus, events: PublishSubject<Events>): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.Start::class.java)
                    .doOnNext(view.setVideoStimuliVisibility(true))
                    .doOnNext {
                        // Sent to events, not the bus, so it reaches bus listeners only through
                        // broadcast. Replay is disabled while the video plays.
                        events.onNext(Events.SetReplayState(false))
                    }
                    .subscribe(view.startVideo())

        /**
         * The map widens ActivityPaused to Events so mergeWith can accept the Skip stream; either
         * event stops the video.
         */
        fun stopVideo(view: StimulusView, dispatcher: StimulusBus): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.ActivityPaused::class.java)
                    .map<Events> { it }
                    .mergeWith(
                            dispatcher.toObservable()
                                    .ofType(Events.Skip::class.java)
                    )
                    .subscribe(view.stopVideo())

        /**
         * Pairs each Start with the latest model. A Start that arrives before any model is dropped
         * by withLatestFrom.
         */
        fun otherPlays(dispatcher: StimulusBus, state: Observable<Model>): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.Start::class.java)
                    .withLatestFrom(state) { _, viewModel -> viewModel }
                    .subscribe {
                        if (it.video == null) {
                            // The default argument enables replay, so non-video stimuli can be
                            // replayed right after Start.
                            dispatcher.send(Events.SetReplayState())
                        }
                    }

        val stimulusAudioReplay = { view: StimulusView, responseController: ResponseController, viewModels: Observable<Model>, mediaPlayerPool: AudioPlayer, stimulusBus: StimulusBus ->
            StimulusAudioReplayLambda(view, responseController, viewModels, mediaPlayerPool, stimulusBus)
        }
        val voiceRecognitionResult = { view: StimulusView, stimulusBus: StimulusBus, viewModels: Observable<Model>, responseController: ResponseController ->
            VoiceRecognitionBinder(view, stimulusBus, viewModels, responseController)
        }

        /**
         * This runs only for video models. switchMap drops the wait of an earlier Replay when a new
         * one arrives. The video starts once the prefix audio has finished.
         */
        fun videoReplays(view: StimulusView, dispatcher: StimulusBus, state: Observable<Model>, audio: AudioPlayer): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.Replay::class.java)
                    .withLatestFrom(state, ReplayVideoPair)
                    .filter(VideoPairFilter)
                    .doOnNext(ResetVideoOnComplete(view))
                    .doOnNext(EnqueueReplayPrefix(audio))
                    .switchMap(AwaitAudioFinished(audio))
                    .doOnNext(ReplayVideoComplete(view, dispatcher))
                    .subscribe(view.startVideo())

        /**
         * Every Replay is paired with the latest model with no video filter here, and
         * OtherReplaysHandler receives both the audio player and the bus.
         */
        fun otherReplays(audio: AudioPlayer, state: Observable<Model>, dispatcher: StimulusBus): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.Replay::class.java)
                    .withLatestFrom(state, OtherReplaysPairing)
                    .subscribe(OtherReplaysHandler(audio, dispatcher))

        /**
         * On TaskFinished the graphemic cue text is hidden first, then the video is stopped.
         */
        fun taskFinished(view: StimulusView, dispatcher: StimulusBus): Subscription =
            dispatcher.toObservable()
                    .ofType(Events.TaskFinished::class.java)
                    .doOnNext(view.hideGraphemicCueTextView())
                    .subscribe(view.stopVideo())

        /**
         * Index of the next word for real-time recognition. It lives in the companion, so it is
         * shared by every presenter instance, and it is internal so other code in the module can
         * move it.
         */
        internal var realTimeRecognitionWordPosition = 0

        /**
         * Starts true; like the position above, it is one value for all instances.
         */
        internal var readyToShowSkipWord = true

        // Joins the words from the current recognition position to the end
        internal fun generateNewSpeechContext(words: List<String>): String =
            (realTimeRecognitionWordPosition until words.size)
                    .map { words[it] }
                    .joinToString(separator = " ")

        /**
         * Marks the first match of query in contextualText with a blue colour and an underline
         * over the same range. Example: query "cat" in "the cat sat" styles characters 4 to 7.
         */
        internal fun highlightWordInString(query: String, contextualText: CharSequence): SpannableString {
            val underlinedText = SpannableString(contextualText)
            // query is compiled as a regular expression, so metacharacters act as regex syntax:
            // "." matches any character, and a malformed pattern throws PatternSyntaxException.
            val matcher = Pattern.compile(query).matcher(contextualText)

            if (matcher.find()) {
                // Only the first match is styled. With INCLUSIVE_EXCLUSIVE, text inserted at the
                // start of the range takes the style and text inserted at its end does not.
                underlinedText.setSpan(ForegroundColorSpan(Color.BLUE), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                underlinedText.setSpan(UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // When nothing matches, this is an unstyled copy of the input.
            return underlinedText
        }

        // region Communication
        fun hideStimuli(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.RecordingStarted::class.java)
                    .doOnNext(view.pauseVideo())
                    .doOnNext(view.disablePartialCues())
                    .doOnNext(view.disableCues())
                    .doOnNext(view.hideGraphemicCueTextView())
                    .subscribe(view.setAudioStimuliVisibility(false))

        /**
         * The visibility, replay and partial-cue steps run for every RecordingFinished. Cues are
         * enabled only when a model exists and its imageStimulusCues is non-null.
         */
        fun showStimuli(bus: StimulusBus, state: Observable<Model>, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.RecordingFinished::class.java)
                    .doOnNext(view.setVideoStimuliVisibility(true))
                    .doOnNext(view.setAudioStimuliVisibility(true))
                    .doOnNext { bus.send(Events.SetReplayState()) }
                    .doOnNext(view.enablePartialCues())
                    .withLatestFrom(state) { _, viewModel -> viewModel.imageStimulusCues }
                    .filterNotNull()
                    .subscribe(view.enableCues())

        /**
         * Either an upload or a skip shows the parts order. The work happens in doOnNext;
         * subscribe() with no handler only activates the chain.
         */
        fun showPartsOrder(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.RecordingUploaded::class.java)
                    .map<Events> { it }
                    .mergeWith(
                            bus.toObservable()
                                    .ofType(Events.Skip::class.java)
                    )
                    .doOnNext(view.showPartsOrder(true))
                    .filterNotNull()
                    .subscribe()

        /**
         * Reverses showPartsOrder: trying again hides the parts order.
         */
        fun hidePartsOrder(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.TryAgainUsed::class.java)
                    .doOnNext(view.showPartsOrder(false))
                    .filterNotNull()
                    .subscribe()

        /**
         * Maps the event to true for the setVideoControlsEnabled action; disableVideoControl is
         * its counterpart, sending false on RecordingStarted.
         */
        fun enableVideoControl(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.RecordingFinished::class.java)
                    .map { true }
                    .doOnNext(view.setVideoControlsEnabled())
                    .filterNotNull()
                    .subscribe()

        /**
         * Controls are disabled while recording; enableVideoControl turns them back on when
         * RecordingFinished arrives.
         */
        fun disableVideoControl(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.RecordingStarted::class.java)
                    .map { false }
                    .doOnNext(view.setVideoControlsEnabled())
                    .filterNotNull()
                    .subscribe()

        /**
         * Each SetCuesButtonEnabled event is handed to SetCuesButtonStateAction, which receives
         * the event with its enabled flag.
         */
        fun setCuesButtonState(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.SetCuesButtonEnabled::class.java)
                    .subscribe(SetCuesButtonStateAction(view))

        /**
         * For each MakeSquare event, MakeSquareHandler runs first and TapImageMessageShower
         * second; both receive the event and its isRightHandedMode flag.
         */
        fun makeSquare(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.MakeSquare::class.java)
                    .doOnNext(MakeSquareHandler(view))
                    .doOnNext(TapImageMessageShower(view))
                    .filterNotNull()
                    .subscribe()

        /**
         * The TextCenter object is the only item this chain sees, and TextCenterHandler runs for
         * each one.
         */
        fun textCenter(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.TextCenter::class.java)
                    .doOnNext(TextCenterHandler(view))
                    .filterNotNull()
                    .subscribe()

        /**
         * Same shape as textCenter, but it reacts to the TextCenterVertical object.
         */
        fun textCenterVertical(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.TextCenterVertical::class.java)
                    .doOnNext(TextCenterVerticalHandler(view))
                    .filterNotNull()
                    .subscribe()

        /**
         * The handler receives the event, including its isRightHandedMode flag, for every padding
         * request on the bus.
         */
        fun adjustTextListContainerPadding(bus: StimulusBus, view: StimulusView): Subscription =
            bus.toObservable()
                    .ofType(Events.AdjustTextListContainerPadding::class.java)
                    .doOnNext(AdjustTextListContainerPadding(view))
                    .filterNotNull()
                    .subscribe()
        // endregion
        // endregion
    }
}
