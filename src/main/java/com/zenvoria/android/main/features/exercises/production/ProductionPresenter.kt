/*
 * Presents a spoken-production exercise. It turns a NamingPictureTaskData into a
 * ProductionScreenState, publishes that state through a BehaviorSubject, and wires Rx
 * subscriptions between the stimulus bus, the production bus, the response controller, the media
 * player pool and the task's ProductionParade. shimStartTask must run for each task: it starts the
 * response controller, emits the new state, replaces every task subscription and sends a layout
 * event chosen by taskTypeId. takeView adds per-view subscriptions that read the same state
 * subject, so a view attached later still gets the latest state. The companion binds the stream
 * builders as function values and maps task data to stimulus, answers and recording data.
 */
package com.zenvoria.android.main.features.exercises.production

import android.view.View

import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.data.audio.AudioPlayer
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.media.audio.AudioInstructionType
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructions
import com.zenvoria.android.main.features.exercises.common.stimulus.ImageStimulusCues
import com.zenvoria.android.main.features.exercises.common.stimulus.ProductionBusEvent
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusBus
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter
import com.zenvoria.android.main.features.exercises.production.recording.RecordingPresenter
import com.zenvoria.android.main.features.exercises.production.recording.RecordingResults
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.parade.ProductionParade
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData
import com.zenvoria.android.share.taskdata.speaking.CategorySpeakingTaskData
import com.zenvoria.android.share.taskdata.speaking.PictureDescriptionTaskData
import com.zenvoria.android.share.taskdata.speaking.SpeakingTaskData
import com.zenvoria.android.share.tasks.plain.PlainTaskData
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.Helper

import java.util.HashSet

import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subscriptions.CompositeSubscription

class ProductionPresenter : BasePresenter<ProductionScreenState>() {

    /**
     * Read only by shimStartTask to pick a layout event, so it must be set before that call; the
     * default 0 matches no branch and sends nothing.
     */
    var taskTypeId = 0

    @JvmField val stimulusBus = StimulusBus.instance
    private val productionBus = ProductionBus.instance
    private val responseController = ResponseController.instance
    private val mediaPlayerPool = MediaPlayerPool.instance

    /**
     * clear() unsubscribes and removes the current task's subscriptions but leaves the composite
     * usable, which lets each new task and teardown reuse it.
     */
    private val taskSubscriptions = CompositeSubscription()

    /**
     * A BehaviorSubject replays its last state to each new subscriber, so subscriptions made after
     * onNext (task streams or a newly attached view) still see the current task.
     */
    private val screenState = BehaviorSubject.create<ProductionScreenState>()

    /**
     * Passed into the padding and square layout events sent by shimStartTask.
     */
    var isRightHandedMode = true

    fun shimStartTask(data: NamingPictureTaskData, parade: ProductionParade) {
        responseController.start(data, parade)
        // Emitted before the task subscriptions below are added; because screenState replays its
        // latest value, autoplay and validate still receive this task's state when they subscribe.
        screenState.onNext(map(data))
        // Sends a default RecordingPresenter.Model on the production bus before this task's
        // streams exist.
        productionBus.send(RecordingPresenter.Model())

        // soundFeedback lives in the companion and is shared by every presenter instance; any
        // stored subscription is cancelled here but the field is not reset to null.
        soundFeedback?.unsubscribe()


        // reset subscriptions
        taskSubscriptions.clear()

        // Every builder gets the same parade, so the skips, cues, replays and retries of this task
        // are recorded against it.
        with(taskSubscriptions) {
            add(autoplay(screenState, mediaPlayerPool, productionBus, stimulusBus, data))
            add(skip(productionBus, parade, stimulusBus))
            add(validate(stimulusBus, productionBus, screenState, responseController, parade, mediaPlayerPool))
            add(noNetwork(productionBus, parade))
            add(cueUsed(stimulusBus, parade))
            add(audioStimulusReplayed(stimulusBus, parade))
            add(instructionReplayed(stimulusBus, parade))
            add(tryAgainUsed(stimulusBus, parade))
            add(enableStart(stimulusBus, productionBus))
        }

        // layout adjustments for specific task type ids
        when(taskTypeId) {
            // Ids come in pairs N and 100000+N, and both members get the same event; for example
            // 100157 gets TextCenter just like 157. Any id not listed gets no layout event.
            155,
            157,
            248,
            100155,
            100157,
            100248 -> {
                stimulusBus.send(StimulusPresenter.Events.TextCenter)
            }
            246,
            247,
            100246,
            100247 -> {
                stimulusBus.send(StimulusPresenter.Events.AdjustTextListContainerPadding(isRightHandedMode))
            }
            220,
            221,
            250,
            100220,
            100221,
            100250 -> {
                stimulusBus.send(StimulusPresenter.Events.MakeSquare(isRightHandedMode))
            }
            225,
            226,
            100225,
            100226 -> {
                stimulusBus.send(StimulusPresenter.Events.TextCenterVertical)
            }
            else -> {}
        }
    }

    /**
     * Relies on super.takeView leaving an entry in viewSubs for this view, since the !! throws
     * otherwise; the cast also requires the view to be a ProductionScreen.
     */
    override fun takeView(view: View) {
        super.takeView(view)

        with (viewSubs[view]) {
            this!!.add(updateStimulus())
            this.add(recognitionType())
            this.add(instructionsClick(view as ProductionScreen, screenState, stimulusBus, mediaPlayerPool))
            this.add(enableInstructions(view, stimulusBus))
            this.add(disableInstructions(view, stimulusBus))
        }
    }

    /**
     * Exposed as a plain Observable, so callers can read states but cannot push them.
     */
    fun viewModel(): Observable<ProductionScreenState> {
        return screenState
    }

    /**
     * A lambda property rather than a method; each call in takeView builds a new subscription that
     * maps every state through RecognitionStimulus, drops nulls and forwards the rest to
     * StimulusSender.
     */
    private val updateStimulus: () -> Subscription = {
        screenState.map(RecognitionStimulus)
                .filterNotNull()
                .subscribe(StimulusSender(this@ProductionPresenter))
    }

    /**
     * Runs the same RecognitionStimulus mapping, then RecognitionText, and drops nulls at both
     * steps; each new task state that yields a value re-enables real-time recognition with that
     * value.
     */
    private fun recognitionType() = screenState.map(RecognitionStimulus)
            .filterNotNull()
            .map(RecognitionText)
            .filterNotNull()
            .subscribe { recognitionType ->
                productionBus.send(RecordingPresenter.RecordingEvent.EnableRealTimeRecognition(recognitionType))
            }

    /**
     * The two buses are separate objects, so the pause event is sent on each one to reach
     * listeners on both.
     */
    fun onActivityPaused() {
        productionBus.send(StimulusPresenter.Events.ActivityPaused())
        stimulusBus.send(StimulusPresenter.Events.ActivityPaused())
    }

    fun onTaskSkipped() {
        productionBus.send(Action.TaskSkipped)
    }

    fun onTaskFinished() {
        stimulusBus.send(StimulusPresenter.Events.TaskFinished())
    }

    fun onInterrupted() {
        productionBus.send(StimulusPresenter.Events.Interrupted())
    }

    /**
     * Sends a Model(true) first, then flags the parade, then sends results. Peak and average
     * power, latency and the recognizer are copied from speech; the answer list is empty and the
     * other arguments are fixed constants.
     */
    fun onMarkCorrect(parade: ProductionParade, speech: SpeechRecognitionClient.SpeechRecognitionData){
        productionBus.send(RecordingPresenter.Model(true))
        parade.isApiCalled = true

        productionBus.send(RecordingResults(arrayListOf(), speech.peakPowerRmsDb, speech.avgPowerRmsDb, speech.latency, speech.recognizer
                ,true, HashMap(), 300, null, true, FeedbackToUser()))
    }

    /**
     * Per-view subscriptions and taskSubscriptions are cleared here; the next shimStartTask adds
     * fresh task subscriptions.
     */
    override fun teardown() {
        super.teardown()
        taskSubscriptions.clear()
        // Map entries stay in viewSubs; only their subscriptions are unsubscribed and removed.
        for (viewSub in viewSubs) {
            with(viewSub){
                value.clear()
            }
        }
    }

    /**
     * Left empty because state comes from shimStartTask, not from a key.
     */
    override fun setup(key: ProductionScreenState) {}

    /**
     * Implements ProductionBusEvent so these objects can be sent on productionBus.
     */
    sealed class Action : ProductionBusEvent {
        data object TaskSkipped : Action()
        data object NetworkDisappeared : Action()
    }

    companion object {
        /**
         * The paths are resolved when the companion is first initialised; a later change in
         * PostSignUpDataHolder only shows up if a field is reassigned.
         */
        private var AUDIO_CORRECT_POSSIBLE_ANSWER_IS =  PostSignUpDataHolder.getAudioPath("correct_a_possible_answer_is_path")
        @JvmField var AUDIO_YOU_GOT_IT_CORRECT_ANSWER_IS : String = PostSignUpDataHolder.getAudioPath("correct_the_answer_is_path")
        var AUDIO_POSSIBLE_ANSWER_IS : String = PostSignUpDataHolder.getAudioPath("a_possible_answer_is_path")
        var AUDIO_YOU_SAID : String = PostSignUpDataHolder.getAudioPath("you_said_path")
        var AUDIO_ANSWER_IS: String = PostSignUpDataHolder.getAudioPath("the_answer_is_path")

        /**
         * The presenter calls these function values instead of the builders directly, so each call
         * site names only the role of a stream.
         */
        val autoplay: (Observable<ProductionScreenState>, AudioPlayer, ProductionBus, StimulusBus, NamingPictureTaskData) -> Subscription = AutoplayStream
        val instructionsClick: (ProductionScreen, Observable<ProductionScreenState>, StimulusBus, AudioPlayer) -> Subscription = SubscribeInstructionsClick
        val enableInstructions: (ProductionScreen, StimulusBus) -> Subscription = SubscribeEnableInstructions
        val disableInstructions: (ProductionScreen, StimulusBus) -> Subscription = SubscribeDisableInstructions
        val skip: (ProductionBus, ProductionParade, StimulusBus) -> Subscription = SkipSubscriber
        val noNetwork: (ProductionBus, ProductionParade) -> Subscription = SubscribeNoNetwork
        val cueUsed: (StimulusBus, ProductionParade) -> Subscription = CueUsedSubscriber
        val instructionReplayed: (StimulusBus, ProductionParade) -> Subscription = SubscribeInstructionReplayed
        val audioStimulusReplayed: (StimulusBus, ProductionParade) -> Subscription = AudioReplaySubscriber
        val tryAgainUsed: (StimulusBus, ProductionParade) -> Subscription = TryAgainUsedSubscriber
        /**
         * Bound by its fully qualified name because the property is also called validate and would
         * otherwise refer to itself.
         */
        val validate: (StimulusBus, ProductionBus, Observable<ProductionScreenState>,
                               ResponseController, ProductionParade, AudioPlayer) -> Subscription = com.zenvoria.android.main.features.exercises.production.validate

        /**
         * A single companion slot shared by every presenter instance and cancelled at the start of
         * each task.
         */
        var soundFeedback: Subscription? = null

        /**
         * Only stimulus Finished events pass the type filter; they are cast through
         * CastFinishedToEvents and handled with access to both buses.
         */
        fun enableStart(stimulusBus: StimulusBus, productionBus: ProductionBus) = stimulusBus.toObservable()
                .ofType(StimulusPresenter.Events.Finished::class.java)
                .map(CastFinishedToEvents)
                .subscribe(EnableStartHandler(productionBus, stimulusBus))

        /**
         * autoPlaySuffix is true for exactly three AudioInstructionType values. isVideo ignores
         * case, so a taskType such as "Imitation_tasks" gives true.
         */
        fun map(data: NamingPictureTaskData): ProductionScreenState {
            val audioInstructionType = Helper.getAudioInstructionType(data.taskType)
            return ProductionScreenState.builder()
                    .instructions(
                            ExerciseInstructions(
                                    text = data.instruction.text,
                                    audio = data.instruction.instructionAudioPaths,
                                    autoplay = data.instruction.autoplayInstructions,
                                    autoPlaySuffix = audioInstructionType == AudioInstructionType.WITH_UNIQUE_SUFFIX ||
                                            audioInstructionType == AudioInstructionType.WITH_NON_UNIQUE_PREFIX ||
                                            audioInstructionType == AudioInstructionType.PLAY_ALL,
                                    isVideo = data.taskType.contains("imitation", true))
                    )
                    .stimulus(mapStimulus(data))
                    .answers(mapAnswers(data))
                    .build()
        }

        /**
         * The answer is the first non-null value of item name, item verb, stimulus[0] name and
         * stimulus[0] verb. Reaching stimulus[0] on an empty list throws. For
         * PictureDescriptionTaskData an empty result falls back to exampleResponse, and the !!
         * throws if the value is still null. Only the main answer is lowercased with
         * DEFAULT_LOCALE; synonyms are added as they are, so the set can hold both "cat" and a
         * synonym "Cat", while exact duplicates collapse.
         */
        private fun mapAnswers(data: NamingPictureTaskData) = HashSet<String>().apply {

            var answer = data.item?.name ?: data.item?.verb ?: data.stimulus[0].name ?: data.stimulus[0].verb

            if(answer.isNullOrEmpty() && data is PictureDescriptionTaskData)
               answer = data.exampleResponse

            add(answer!!.toLowerCase(Constants.DEFAULT_LOCALE))

            if (data.item?.synonyms != null) {
                addAll(data.item.synonyms)
            }
        }

        /**
         * The first matching branch wins. Content type is checked first, then task data subtype,
         * then substrings of taskType, so a PictureDescriptionTaskData whose content type is image
         * takes the image branch. The taskType checks that also test "number" come before their
         * plain forms: "naming_number_tasks" uses item image and soundPaths, while
         * "naming_picture_tasks" uses stimulus[0]. "number" is matched case-sensitively, while the
         * other words ignore case. A type matching nothing throws IllegalArgumentException.
         */
        private fun mapStimulus(data: NamingPictureTaskData): StimulusPresenter.Model {
            return when {
                data.contentType == PlainTaskData.ContentType.image -> {
                    data.stimulus[0].run {
                        StimulusPresenter.Model(
                                image = StimulusPresenter.Model.Image(imagePath!!, imageRotation), audio = audioPaths.toMutableList(),
                                imageStimulusCues = ImageStimulusCues.fromTaskData(data), taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                    }
                }
                data.contentType == PlainTaskData.ContentType.text -> {
                    data.stimulus[0].run {
                        StimulusPresenter.Model(text = name, audio = audioPaths.toMutableList(),
                                taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)

                    }
                }
                data.contentType == PlainTaskData.ContentType.audio -> {
                    data.stimulus[0].run {
                        StimulusPresenter.Model(stimulusReplayAudio = data.repeatInstructionAudioPaths, audio = audioPaths.toMutableList(),
                                taskType = data.taskType, correctAnswersAudio = data.answers, resourcesBaseUrl = data.resourceUrl)
                    }
                }
                data.contentType == PlainTaskData.ContentType.video -> {
                    StimulusPresenter.Model(video = data.stimulus[0].imitationVideoPath,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.contentType == PlainTaskData.ContentType.word_by_word -> {
                    data.stimulus[0].run {
                        StimulusPresenter.Model(styledText = name, audio = audioPaths.toMutableList(),
                                taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                    }
                }
                data is CategorySpeakingTaskData -> {
                    data.run {
                        StimulusPresenter.Model(audio = stimulus[0].audioPaths.toMutableList(),
                                taskType = data.taskType, correctAnswersAudio = data.answers, resourcesBaseUrl = data.resourceUrl)
                    }
                }
                // Uses positional arguments: pairs of choice text (empty if null) and choice id,
                // then the stimulus audio, then one audio list per choice, an empty list when a
                // choice has none.
                data is SpeakingTaskData || data.taskType.contains("sentence_completion_speaking", true) -> {
                    StimulusPresenter.Model(null, null, data.choices.map { Pair(it.text.orEmpty(), it.id) },
                            data.stimulus[0].audioPaths.toMutableList(), null, null, null, data.choices.map { it.audioPaths.orEmpty() },
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data is PictureDescriptionTaskData -> {
                    StimulusPresenter.Model(image = StimulusPresenter.Model.Image(data.stimulus[0].imagePath!!, data.stimulus[0].imageRotation),
                            correctAnswersAudio = data.exampleAudioPaths?.toMutableList(),
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.taskType.contains("naming", true) && data.taskType.contains("number") -> {
                    StimulusPresenter.Model(image = StimulusPresenter.Model.Image(data.item.imagePath),
                            audio = data.item.soundPaths,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.taskType.contains("naming", true) -> {
                    StimulusPresenter.Model(image = StimulusPresenter.Model.Image(data.stimulus[0].imagePath!!, data.stimulus[0].imageRotation),
                            imageStimulusCues = ImageStimulusCues.fromTaskData(data), audio = data.stimulus[0].cues?.audioPaths?.toMutableList(),
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                // Reached only by data that none of the content types or subtypes above matched.
                data.taskType.contains("speaking", true) -> {
                    StimulusPresenter.Model(styledText = data.item.name, audio = data.item.soundPath,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.taskType.contains("read", true) && data.taskType.contains("number") -> {
                    StimulusPresenter.Model(text = data.item.name, audio = data.item.soundPaths,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.taskType.contains("read", true) -> {
                    StimulusPresenter.Model(text = data.item.name, audio = data.item.soundPath,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                // Repeat-instruction audio wins when present. Otherwise a taskType containing
                // "number" uses the item's soundPaths list, and any other uses the single
                // soundPath.
                data.taskType.contains("repetition", true) || data.taskType.contains("span", true) -> {
                    if (!data.repeatInstructionAudioPaths.isNullOrEmpty())
                        StimulusPresenter.Model(audio = data.item.soundPaths,
                                stimulusReplayAudio = data.repeatInstructionAudioPaths,
                                taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                    else if (data.taskType.contains("number"))
                        StimulusPresenter.Model(audio = data.item.soundPaths,
                                taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                    else
                        StimulusPresenter.Model(audio = data.item.soundPath
                                ,taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                data.taskType.contains("imitation", true) -> {
                    StimulusPresenter.Model(video = data.item.imitationVideoPath,
                            taskType = data.taskType, resourcesBaseUrl = data.resourceUrl)
                }
                else -> {
                    throw IllegalArgumentException("No declared stimulus for ${data.taskType}")
                }
            }
        }

        /**
         * Sends what the recording presenter matches against: possible answers and audio paths for
         * real-time matching, then a real-time model for naming tasks.
         */
        fun generateRecordingData(data: NamingPictureTaskData, productionBus: ProductionBus) {

            val listAnswer = ArrayList<String>()
            // The same fallback chain as mapAnswers, but without lowercasing; commas are stripped,
            // so "salt, pepper" becomes "salt pepper", and a null answer is simply skipped here.
            val answer = data.item?.name ?: data.item?.verb ?: data.stimulus[0].name ?: data.stimulus[0].verb
            if (answer != null) {
                listAnswer.add(answer.replace(",",""))
            }

            // Synonyms from the item and from the stimulus cues are appended in that order; an
            // ArrayList keeps any duplicates.
            data.item?.synonyms?.forEach {
                listAnswer.add(it)
            }
            data.stimulus[0].cues?.synonyms?.forEach {
                listAnswer.add(it)
            }

            val realtimeMatchList = ArrayList<String>()
            // Number-sequence repetition tasks match only against the non-null repeat-instruction
            // paths. Every other task collects the item's soundPath, its soundPaths and
            // stimulus[0]'s audioPaths, in that order.
            if (data.taskType.contains("number_seq_repetition_tasks")) {
                data.repeatInstructionAudioPaths?.filterNotNull()?.forEach {
                    realtimeMatchList.add(it)
                }
            }
            else{
                data.item?.soundPath?.let {
                    realtimeMatchList.add(it)
                }
                data.item?.soundPaths?.filterNotNull()?.forEach {
                    realtimeMatchList.add(it)
                }
                // The safe call guards only a null list; an empty stimulus list still throws at
                // get(0).
                data.stimulus?.get(0)?.audioPaths?.forEach {
                    realtimeMatchList.add(it)
                }
            }

            // Task data goes out before the optional real-time model.
            productionBus.send(RecordingPresenter.TaskData(data.taskType, listAnswer, realtimeMatchList, data))

            // The substring checks are case-sensitive; for example "naming_picture_tasks_es"
            // already matches the first check.
            if(data.taskType.contains("naming_picture_tasks") || data.taskType.contains("naming_verb_tasks")
                    || data.taskType.contains("naming_picture_tasks_es") || data.taskType.contains("naming_verb_tasks_es")) {
                productionBus.send(RecordingPresenter.Model(isRealTime = true))
            }
        }
    }
}
