/*
 * Runs a multiple-choice task screen in which each task shows one stimulus (HTML, image with
 * audio, audio, video or image) and steps through that task's list of questions, each with a
 * question view and a row of choice fragments. load builds every fragment the first time a task is
 * shown, while replace reuses the stimulus fragments when the kind of stimulus is unchanged and
 * otherwise clears and rebuilds them. Choosing an answer or skipping records the result through
 * responseActor under the question's own id, marks that question's progress dot, advances
 * currentQuestion, and then either shows the next-question button, which leads to replaceQuestion,
 * or ends the task through onTaskDone. For a fixed set of task type ids, the question and choices
 * stay covered until the stimulus has finished playing. nextClick resets the per-task flags and
 * progress states before the base class moves on to the next task.
 */
package com.zenvoria.android.parade

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvoria.android.fragments.ChoiceFragment
import com.zenvoria.android.fragments.QuestionAudioFragment
import com.zenvoria.android.fragments.ResizableWebViewFragment
import com.zenvoria.android.fragments.VideoFragment
import com.zenvoria.android.fragments.image.ImageFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.main.features.response.strategies.AdditionalDataStrategy
import com.zenvoria.android.main.features.response.strategies.ChoiceSelect
import com.zenvoria.android.main.features.response.strategies.Skip
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.share.taskdata.MultiQuestionTaskData
import com.zenvoria.android.util.Helper
import com.zenvoria.android.widget.AudioPlayerFragment
import com.zenvoria.android.widget.DottedProgressIndicator

/**
 * Acts as its own listener for choice taps, audio playback completion, image zoom and the question
 * audio frame, so the state below is changed both by lifecycle calls and by those callbacks.
 */
class MultiQuestionParade : Parade<MultiQuestionTaskData>(),
    ChoiceFragment.OnChoiceSelectedListener,
    AudioPlayerFragment.AudioPlayerListener,
    ImageFragment.OnImageClickListener, QuestionAudioFragment.OnQuestionAudioFrameClickListener {

    /**
     * Set from mTasks[mTaskIndex] in load and replace; skip checks isInitialized because it can be
     * reached before either of them has run.
     */
    private lateinit var currentTask: MultiQuestionTaskData
    private lateinit var imageContainer: LinearLayout
    private lateinit var audioImageContainer: LinearLayout
    private lateinit var choiceContainer: LinearLayout
    private lateinit var nextQuestionButton: Button
    private lateinit var hiddenContentInstruction: TextView
    private lateinit var imageFrame: LinearLayout
    private lateinit var audioFrame: LinearLayout

    private lateinit var choiceOverlay: View
    private lateinit var responseContainer: View
    /**
     * Index into currentTask.questions; it is incremented after every answer or skip, so it equals
     * questions.size once the last question is done, which is what isAllQuestionsAnswered tests.
     */
    private var currentQuestion = 0
    /**
     * The stimulus fragment fields are non-null only for the kind of stimulus currently shown;
     * isSourceTypeChanged compares which of them are set against what the new task needs.
     */
    private var videoFragment: VideoFragment? = null
    private var imageFragment: ImageFragment? = null
    private var audioPlayerFragment: AudioPlayerFragment? = null
    private var questionSkipped: Boolean = false
    private var webViewFragment: ResizableWebViewFragment? = null
    /**
     * True while the question and choices are covered; cleared when stimulus playback finishes or
     * when setHiddenFlags finds the stimulus already heard.
     */
    private var hasHiddenContent = false
    private var hiddenQuestionText = ""
    /**
     * Set when playback finishes and reset only in nextClick, so once the stimulus has been heard,
     * later questions of the same task are not hidden again.
     */
    private var audioStimulusListened = false
    /**
     * One state per question of the current task, filled lazily with NEUTRAL by
     * updateSubSessionProgress and cleared in nextClick.
     */
    private val subsessionProgressStates = mutableListOf<DottedProgressIndicator.State>()
    /**
     * Kept in the same order as the question's choices, so a choiceIndex addresses both this list
     * and the choices list.
     */
    private val choiceFragments = mutableListOf<ChoiceFragment>()
    private var questionAudioFrame: QuestionAudioFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        choiceOverlay = findViewById(R.id.choice_view)
        choiceContainer = findViewById(R.id.choice_container)
        nextQuestionButton = findViewById(R.id.next_question_button)
        responseContainer = findViewById(R.id.response_container)
        hiddenContentInstruction = findViewById(R.id.hidden_content_text_view)
        imageFrame = findViewById(R.id.image_frame)
        audioFrame = findViewById(R.id.audio_frame)
        imageContainer = findViewById(R.id.image_container)
        audioImageContainer = findViewById(R.id.audio_image_container)
        // The button label comes from the PostSignUpDataHolder string keyed "next" rather than
        // from a resource.
        val nextMsg = PostSignUpDataHolder.getString(this, "next")
        nextQuestionButton.text = nextMsg
        setRootViewBackgroundColor(R.color.multiquestion_task_background)
    }

    override fun getContainer(typeId: Int): Int {
        // Chooses the mirrored layout when the user does not prefer the right hand.
        return if (Helper.userHasRightHandedPreference(this)) {
            R.layout.multiple_type_multi_question_container
        } else {
            R.layout.multiple_type_multi_question_container_left
        }
    }

    override fun getCurrentTaskData(): MultiQuestionTaskData {
        // Falls back to the locally held task when the base class returns null.
        return super.getCurrentTaskData() ?: currentTask
    }

    override fun load() {
        super.load()
        // With no tasks, an error is shown and currentTask stays uninitialised, which skip later
        // guards against.
        if (mTasks.size == 0) {
            showErrorAlert(getString(R.string.no_tasks_from_server))
            return
        }
        currentTask = mTasks[mTaskIndex]
        responseActor.start(currentTask, this)
        // The stimulus is built only when the inflated layout contains the image container.
        if (findViewById<View>(R.id.image_container) != null) {
            populateStimulus()
        }
        // setHiddenFlags must run before populateQuestion and populateChoices, because both read
        // hasHiddenContent and hiddenQuestionText to decide whether to cover their content.
        setHiddenFlags()
        updateSubSessionProgress()
        populateQuestion()
        populateChoices()
        choiceOverlay.isClickable = false
        // Forces the queued fragment transactions to run, so every view exists before the
        // instructions may start playing.
        supportFragmentManager.executePendingTransactions()
        playInstructionsIfNeeded()
    }

    override fun replace() {
        logger().v("replace")
        // Runs the base load step and then resets to the first question of the task at mTaskIndex;
        // unlike load, it updates existing fragments in place unless the kind of stimulus differs.
        super.load()
        choiceOverlay.visibility = View.GONE
        choiceOverlay.isClickable = false
        if (mTasks.isEmpty()) return

        currentQuestion = 0
        currentTask = mTasks[mTaskIndex]
        responseActor.start(currentTask, this)
        setHiddenFlags()
        updateSubSessionProgress()
        // A different stimulus kind needs new fragment types, so the old ones are removed and
        // rebuilt; otherwise the current fragments only receive the new source.
        if (isSourceTypeChanged()) {
            clearStimulus()
            populateStimulus()
            supportFragmentManager.executePendingTransactions()
        } else {
            updateStimulus()
        }
        updateQuestion()
        updateChoices()
        playInstructionsIfNeeded()
    }

    private fun updateStimulus(){
        // Uses the same priority as isSourceTypeChanged (HTML, then audio, then video, else
        // image); the null-safe calls do nothing if the matching fragment was never created.
        val hasHtmlSource = !currentTask.htmlFilePath.isNullOrEmpty()
        val source = currentTask.resourceUrl + currentTask.filePath
        when {
            hasHtmlSource -> {
                webViewFragment?.updateWebView(currentTask.htmlFilePath)
            }
            Helper.isAudioFile(currentTask.filePath) -> {
                audioPlayerFragment?.updateAudioPaths(source, getSentenceSegments())
            }
            Helper.isVideoFile(currentTask.filePath) -> {
                videoFragment?.updateVideoUrl(source)
            }
            else -> {
                imageFragment?.updateImage(source)
            }
        }
    }

    /**
     * Scales each segment value by 1000 and truncates it to Int, for example [0.5, 2.25] becomes
     * [500, 2250]; without segments the list is just [0].
     */
    private fun getSentenceSegments() : MutableList<Int> {
        val segments = mutableListOf<Int>()
        if(currentTask.sentence_segments != null){
            for (num in currentTask.sentence_segments!!){
                segments.add((num * 1000).toInt())
            }
        }
        else{
            segments.add(0)
        }
        return segments
    }

    /**
     * Returns true when the set of held fragments differs from what the task needs; for example, a
     * held audio player with a task whose file is a video returns true. An empty filePath with no
     * HTML counts as an image.
     */
    private fun isSourceTypeChanged(): Boolean {
        val hasWebViewFragment = webViewFragment != null
        val hasAudioPlayer = audioPlayerFragment != null
        val hasImageFragment = imageFragment != null
        val hasVideoPlayer = videoFragment != null
        var isVideoFile = false
        var isAudioFile = false
        val isImageFile: Boolean
        val taskHasHtml = !currentTask.htmlFilePath.isNullOrEmpty()
        if(!currentTask.filePath.isNullOrEmpty()) {
            isAudioFile = Helper.isAudioFile(currentTask.filePath)
            isVideoFile = Helper.isVideoFile(currentTask.filePath)
        }
        isImageFile = !taskHasHtml && !isAudioFile && !isVideoFile
        //if its not changed, all desired state will match existing state
        return !(hasWebViewFragment == taskHasHtml
                && hasAudioPlayer == isAudioFile
                && hasImageFragment == isImageFile
                && hasVideoPlayer == isVideoFile)
    }

    /**
     * Removes every held stimulus fragment, nulls the fields and restores the single image
     * container layout, so populateStimulus starts from the same layout state as the first load.
     */
    private fun clearStimulus() {
        listOf(webViewFragment, audioPlayerFragment, imageFragment, videoFragment)
            .forEach { frag ->
                frag?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
            }
        webViewFragment = null
        audioPlayerFragment = null
        imageFragment = null
        videoFragment = null
        audioImageContainer.visibility = View.GONE
        imageContainer.visibility = View.VISIBLE
    }

    /**
     * Order matters: HTML wins over everything, and the combined image-and-audio layout is chosen
     * whenever both imagePath and filePath are non-empty, whatever the file type.
     */
    private fun populateStimulus() {
        when {
            !currentTask.htmlFilePath.isNullOrEmpty() -> {
                populateHtmlStimulus(false)
            }
            !currentTask.imagePath.isNullOrEmpty() && !currentTask.filePath.isNullOrEmpty() -> {
                populateAudioAndImageFragment()
            }
            Helper.isAudioFile(currentTask.filePath) -> {
                populateAudioFragment()
            }
            Helper.isVideoFile(currentTask.filePath) -> {
                populateVideoFragment()
            }
            else -> {
                populateImageFragment()
            }
        }
    }

    override fun onStimulusPlaybackFinished() {
        logger().v("Audio player finished track playback")
        // Reveals the covered question and choices only when the question was not skipped; the
        // listened flag is set in either case.
        if (hasHiddenContent && !questionSkipped) {
            hasHiddenContent = false
            unhideQuestions()
            unhideChoices()
            updateSubSessionProgress()
        }
        audioStimulusListened = true
    }

    override fun trackEvent(event: AdditionalDataStrategy) {
        responseActor.event(event)
    }

    override fun nextClick() {
        // Per-task state is reset before the base class advances, so the next task starts with
        // fresh progress dots and its content hidden again if its type requires it.
        questionSkipped = false
        audioStimulusListened = false
        subsessionProgressStates.clear()
        super.nextClick()
    }

    override fun handleResourceError(missingResources: List<String>) {
        mDialogManager.dismissPopupMessageDialog()
        enableClickAndHideLoadingHUD()
        val data = mTasks[mTaskIndex]
        // The response is cleared and restarted before the skip event is added, so the event
        // belongs to a fresh response for this task; the skip then records it and the task
        // advances at once.
        responseActor.clear()
        responseActor.start(data, this)
        responseActor.event(Skip(Event.Type.SINGLE_ITEM, SkipReason.MISSING_RESOURCES, missingResources))
        responseActor.sendMissingResourcesEvent(session.d.id, missingResources)
        skip(SkipReason.MISSING_RESOURCES)

        updateTaskCompletedCounters()
        updateProgressBar()
        nextClick()
    }


    override fun skip(skipReason: SkipReason) {
        playAudio(R.raw.wrong_answer)
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this)
        questionSkipped = true
        for (choiceFrag in choiceFragments) {
            choiceFrag.setDistractorBackground()
            choiceFrag.setCorrectBackgroundIfCorrectAnswer()
        }
        // Reached without a loaded task, for example through a resource error before load assigned
        // one; the task is just counted and finished.
        if (!::currentTask.isInitialized) {
            resourceErrorSkipThroughTaskItems()
            return
        }
        // Defensive exit for a counter already past the last question, which would otherwise
        // overflow the questions list below.
        if (currentQuestion >= currentTask.questions.size) {
            logger().w("There was an error with counters (currentQuestion = ${currentQuestion}, currentTask.questions.size = ${currentTask.questions.size}). Finish the task immediately.")
            resourceErrorSkipThroughTaskItems()
            return
        }
        // The response is filed under the individual question's id rather than the task id.
        responseActor.overrideTaskId(currentTask.questions[currentQuestion].questionId.toLong())
        responseActor.skip(skipReason)
            .addScreenshot(createScreenshot())
            .done()
        // Fills the state list first if empty, so the indexed write on the next line has a slot to
        // write into.
        updateSubSessionProgress()
        subsessionProgressStates[currentQuestion] = DottedProgressIndicator.State.SKIPPED

        choiceOverlay.visibility = View.VISIBLE
        choiceOverlay.isClickable = true

        val task = mTasks[mTaskIndex]
        val correctAnswer = task.questions[currentQuestion].answer
        // The correct index is read before currentQuestion is incremented, so it refers to the
        // skipped question.
        val correctChoiceIndex = getCorrectChoiceIndex(task, correctAnswer)
        currentQuestion++
        logger().d("Skip was pressed. Increment currentQuestion index, currentQuestion = $currentQuestion")

        if (isAllQuestionsAnswered()) {
            if (mTaskIndex < mTasks.size) {
                updateTaskCompletedCounters()
            }
            onTaskDone()
        } else {
            // With covered content there are no visible choices to highlight, so only the next
            // button is shown.
            if (hasHiddenContent) {
                //Maybe show answer?
                showNextQuestionButton()
            }
            else {
                // Guards an empty list; indexOfFirst returns -1 when no choice matches the answer.
                if (choiceFragments.size > 0) {
                    choiceFragments[correctChoiceIndex].setCorrectBackground()
                }
                showNextQuestionButton()
            }
        }
    }

    private fun resourceErrorSkipThroughTaskItems() {
        if (mTaskIndex < mTasks.size) {
            updateTaskCompletedCounters()
        }
        onTaskDone()
    }

    override fun hadFinishedItemsInSession(): Boolean {
        // Counts as progress when any question of this task is done or the next-question button is
        // not gone.
        return super.hadFinishedItemsInSession() || currentQuestion > 0 || nextQuestionButton.visibility != View.GONE
    }

    override fun onTouchDown() {
        // Forwards touch-down state to every choice so that they hold back taps while a touch is
        // in progress.
        for (choiceFrag in choiceFragments) {
            choiceFrag.consumeTouchDowns()
        }
    }

    override fun onTouchUp() {
        for (choiceFrag in choiceFragments) {
            choiceFrag.stopConsumingTouchDowns()
        }
    }

    override fun onChoiceSelected(v: View, tag: String, choiceIndex: Int) {
        // Prevents a second answer between answering and pressing Next.
        if (isNextButtonShown()) {
            // Don't answer again while a Next button is showing
            return
        }
        getSkipActionButton().isEnabled = false

        val task = mTasks[mTaskIndex]
        val choices = task.questions[currentQuestion].choices
        val correctAnswer = task.questions[currentQuestion].answer
        // Matches ignoring case but without trimming, whereas getCorrectChoiceIndex also trims
        // both sides.
        val correct = choices[choiceIndex].equals(correctAnswer, true)

        for (choiceFrag in choiceFragments) {
            choiceFrag.setDistractorBackground()
        }
        if (correct) {
            choiceFragments[choiceIndex].setCorrectBackground()
        } else {
            choiceFragments[choiceIndex].setIncorrectBackground()
            // Highlight which one is actually correct
            for (choiceFrag in choiceFragments) {
                choiceFrag.setCorrectBackgroundIfCorrectAnswer()
            }
        }
        // Record the event
        responseActor.event(ChoiceSelect(choiceIndex, choices[choiceIndex]))

        // As in skip, the response is attributed to the question's id before correct or wrong is
        // recorded.
        responseActor.overrideTaskId(task.questions[currentQuestion].questionId.toLong())
        if (correct) {
            responseActor.correct()
                .addScreenshot(createScreenshot())
                .done()
            playAudio(R.raw.correct_answer)
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false)
            subsessionProgressStates[currentQuestion] = DottedProgressIndicator.State.CORRECT
        } else {
            responseActor.wrong()
                .addScreenshot(createScreenshot())
                .done()
            playAudio(R.raw.wrong_answer)
            mRightOrWrongGraphicToast = AlertPopup.showWrongToast(this)
            subsessionProgressStates[currentQuestion] = DottedProgressIndicator.State.WRONG

        }
        updateSubSessionProgress()
        // The overlay is made visible and clickable so that it lies over the answered choices
        // until the next question.
        choiceOverlay.visibility = View.VISIBLE
        choiceOverlay.isClickable = true
        currentQuestion++

        logger().d("Choice was selected. Increment currentQuestion index, currentQuestion = $currentQuestion")

        // For example, with 3 questions, answering the third makes currentQuestion 3, so the task
        // ends instead of showing Next.
        if (isAllQuestionsAnswered()) {
            logger().d("All question per current source answered")
            if (mTaskIndex < mTasks.size) {
                updateTaskCompletedCounters()
            }
            onTaskDone()
        }
        else {
            showNextQuestionButton()
        }
    }

    /**
     * Returns -1 when no choice equals the answer after trimming and ignoring case.
     */
    private fun getCorrectChoiceIndex(theTask: MultiQuestionTaskData, correctAnswer: String, question: Int = currentQuestion): Int {
        return theTask.questions[question].choices.indexOfFirst {
            it.trim().equals(correctAnswer.trim(), true)
        }
    }

    private fun isNextButtonShown(): Boolean {
        // Either the base next button or the per-question button counts as showing.
        return (buttonNext.visibility == View.VISIBLE || nextQuestionButton.visibility == View.VISIBLE)
    }

    private fun showNextQuestionButton() {
        logger().d("Show next question button")
        nextQuestionButton.show()
        // Skip stays disabled while Next is visible; the listener turns off the button's
        // clickability on the first tap so a double tap cannot advance twice.
        getSkipActionButton().isEnabled = false
        nextQuestionButton.setOnClickListener {
            nextQuestionButton.isClickable = false
            replaceQuestion()
        }
    }

    private fun replaceQuestion() {
        // Nothing to replace once the task is complete; onTaskDone has already been called.
        if (isAllQuestionsAnswered()) return
        nextQuestionButton.visibility = View.INVISIBLE

        // View and fragment updates are skipped when the activity is destroyed, but the response
        // is still restarted for the next question.
        if (!isDestroyed) {
            setHiddenFlags()

            updateQuestion()
            updateChoices()
            updateSubSessionProgress()
            updateProgressBar()

            choiceOverlay.visibility = View.INVISIBLE
            choiceOverlay.isClickable = false
        }
        // A fresh response is started for every question, since each earlier one was completed
        // with done().
        responseActor.start(currentTask, this)
        getSkipActionButton().isEnabled = true
        nextQuestionButton.isClickable = false
        questionSkipped = false
    }

    override fun onImageZoom(v: View) {
        showZoomImage(
            currentTaskData.resourceUrl + (if (currentTaskData.imagePath.isNullOrEmpty()) currentTaskData.filePath else currentTaskData.imagePath),
                currentTaskData.questions[currentQuestion].question)
    }

    private fun isAllQuestionsAnswered(): Boolean {
        // True once currentQuestion passes the last index, for example size 4 and currentQuestion
        // 4.
        return currentTaskData.questions.size-1 < currentQuestion
    }

    private fun isLastQuestion(): Boolean {
        return currentQuestion == currentTaskData.questions.size-1
    }

    override fun getTaskClass(): Class<MultiQuestionTaskData> {
        return MultiQuestionTaskData::class.java
    }

    override fun isUiInitialized(): Boolean {
        return true
    }

    /**
     * isReplace selects replace or add on the image container; the only caller here passes false.
     */
    private fun populateHtmlStimulus(isReplace: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        val host = currentTask.resourceUrl
        val filepath = currentTask.htmlFilePath
        val questionText = currentTask.questions[currentQuestion].question ?: ""
        val fragment = ResizableWebViewFragment.getInstance(host, filepath, questionText)
        if (isReplace) {
            transaction.replace(R.id.image_container, fragment)
        } else {
            transaction.add(R.id.image_container, fragment)
        }
        webViewFragment = fragment
        transaction.commit()
    }

    private fun populateAudioFragment() {
        val audioUrl = currentTask.resourceUrl + currentTask.filePath
        val audioPlayerFragment = AudioPlayerFragment.getInstance(audioUrl, getSentenceSegments())
        val transaction = supportFragmentManager.beginTransaction()
            .add(R.id.image_container, audioPlayerFragment)
        this.audioPlayerFragment = audioPlayerFragment
        transaction.commit()
    }

    private fun populateAudioAndImageFragment() {
        // Switches to the split layout: the image goes into image_frame and the player into
        // audio_frame.
        imageContainer.visibility = View.GONE
        audioImageContainer.visibility = View.VISIBLE
        val imageFragment = ImageFragment.newInstance(
                currentTask.resourceUrl + currentTask.imagePath, mTaskTypeId, true
        )
        supportFragmentManager.beginTransaction().add(R.id.image_frame, imageFragment).commitAllowingStateLoss()
        this.imageFragment = imageFragment

        val audioPlayerFragment = AudioPlayerFragment.newInstance(
                currentTask.resourceUrl + currentTask.filePath, mTaskTypeId, getSentenceSegments()
        )
        supportFragmentManager.beginTransaction().add(R.id.audio_frame, audioPlayerFragment).commit()
        this.audioPlayerFragment = audioPlayerFragment
    }

    private fun populateVideoFragment() {
        val videoUrl = currentTask.resourceUrl + currentTask.filePath
        val videoFragment = VideoFragment.newInstance(videoUrl)
        val transaction = supportFragmentManager.beginTransaction()
            .add(R.id.image_container, videoFragment)
        this.videoFragment = videoFragment
        transaction.commit()
    }

    private fun populateImageFragment() {
        val imageFragment = ImageFragment.newInstance(
                currentTask.resourceUrl + currentTask.filePath, true)
        supportFragmentManager.beginTransaction()
            .add(R.id.image_container, imageFragment)
            .commitAllowingStateLoss()
        this.imageFragment = imageFragment
    }

    private fun setHiddenFlags() {
        logger().v("setHiddenFlags")
        // Only the task types listed below are affected; for them, content is hidden until the
        // stimulus has been heard.
        if (isTaskWithHiddenContent()) {
            when {
                shouldHideQuestion() -> {
                    hasHiddenContent = true
                    // The covered question shows the instruction text, and the choice cover shows
                    // choiceCoverText.
                    hiddenQuestionText = getCurrentTaskData().instruction.text ?: ""

                    hiddenContentInstruction.text = currentTask.instruction.choiceCoverText
                }
                else -> {
                    hasHiddenContent = false
                    unhideQuestions()
                    unhideChoices()
                }
            }
        }
    }

    // Task types whose question and choices stay hidden until the stimulus has been played
    private fun isTaskWithHiddenContent(): Boolean {
        return (mTaskTypeId == 166) ||
                (mTaskTypeId == 167) ||
                (mTaskTypeId == 165) ||
                (mTaskTypeId == 261) ||
                (mTaskTypeId == 100166) ||
                (mTaskTypeId == 100167) ||
                (mTaskTypeId == 100165) ||
                (mTaskTypeId == 100261)
    }

    private fun populateQuestion() {
        logger().v("populateQuestion")
        // Built only when the layout has a question container; otherwise questionAudioFrame stays
        // null and updateQuestion skips it.
        if (findViewById<View>(R.id.question_container) != null) {
            val questionAudioFrame =  QuestionAudioFragment.newInstanceWithHiddenText(
                    currentTask.questions[currentQuestion].question, hasHiddenContent,
                    hiddenQuestionText)
            supportFragmentManager.beginTransaction().add(R.id.question_container, questionAudioFrame).commit()
            this.questionAudioFrame = questionAudioFrame
        }
    }

    private fun populateChoices() {
        logger().v("populateChoices")
        // While content is hidden, only the cover text is shown and no choice fragments are
        // created.
        if (hasHiddenContent) {
            hiddenContentInstruction.show()
        } else if (choiceFragments.isEmpty()) {
            val choices = currentTask.questions[currentQuestion].choices
            val answer = currentTask.questions[currentQuestion].answer
            choices.forEachIndexed { index, choice ->
                val choiceFrag = ChoiceFragment.newInstance(
                        choice.equals(answer, true), choice, index,
                        if (choices.size == 2)
                            R.dimen.choice_card_height_2items
                        else
                            R.dimen.choice_card_height_3items_multiquestion
                )
                supportFragmentManager.beginTransaction().add(R.id.choice_container, choiceFrag)
                    .commitAllowingStateLoss()
                choiceFragments.add(choiceFrag)
            }

            // Attaches the choices at once, so later calls that index choiceFragments find
            // attached fragments.
            supportFragmentManager.executePendingTransactions()
            hiddenContentInstruction.hide()
        }
    }

    private fun unhideChoices() {
        logger().v("unhideAnswers")
        // Called after hasHiddenContent is cleared, so populateChoices builds the choices instead
        // of showing the cover.
        populateChoices()
    }

    private fun unhideQuestions() {
        logger().v("unhideQuestions")
        questionAudioFrame?.unhideWithText(currentTask.questions[currentQuestion].question)
    }

    private fun playInstructionsIfNeeded() {
        // The progress HUD is dismissed first so that it does not hide the screen while the
        // instruction plays.
        if (currentTask.instruction.autoplayInstructions) {
            mDialogManager.dismissProgressHUD()
            playAudioInstruction(false)
        }
    }

    private fun updateChoices() {
        // All old choices are removed and the list cleared before rebuilding, because
        // populateChoices adds only to an empty list.
        for (fragment in choiceFragments) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        choiceFragments.clear()
        populateChoices()
    }

    private fun updateQuestion() {
        if (questionAudioFrame != null) {
            // A hidden question shows the hidden text instead of the question itself.
            if (hasHiddenContent) {
                questionAudioFrame?.hideWithText(hiddenQuestionText)
            } else {
                questionAudioFrame?.updateArticleView(currentTask.questions[currentQuestion].question)
            }
        }
        webViewFragment?.updateTitle(currentTask.questions[currentQuestion].question)

    }

    /**
     * Worked example: 4 questions here with currentQuestion at 1 leaves 2, then every question of
     * every task after mTaskIndex in mTasks is added.
     */
    override fun getNumberOfItemsLeftInSubSession(): Int {
        // drop returns an empty list when mTaskIndex is the last index, so only the current task's
        // remainder is counted.
        var itemNums = currentTask.questions.size - currentQuestion - 1
        for (task in mTasks.drop(mTaskIndex + 1)) {
            itemNums += task.questions.size
        }
        return itemNums
    }

    override fun updateProgressBar() {
        // Unscheduled sessions increment the bar by one per call and show it as "progress of max"
        // using the localized "of" string.
        if (mIsScheduled) {
            super.updateProgressBar()
        } else {
            mProgressBar.progress++
            val of = PostSignUpDataHolder.getString(this, "of")
            tvProgress.text = "${mProgressBar.progress} $of ${mProgressBar.max}"
        }
    }

    private fun updateSubSessionProgress() {
        val numItems = currentTaskData.questions.size
        // Filled only when empty, so states written for earlier questions survive across questions
        // of the same task.
        if (subsessionProgressStates.isEmpty()) {
            for (it in 0 until numItems) {
                subsessionProgressStates.add(DottedProgressIndicator.State.NEUTRAL)
            }
        }
    }

    private fun shouldHideQuestion(): Boolean {
        // Hides content only until the stimulus has been fully played once in this task.
        return !audioStimulusListened
    }
}
