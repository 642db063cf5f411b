/*
 * A word-handwriting task screen: the user writes the letters of a task item's name one at a time,
 * each drawing goes to `responseActor` for letter recognition, and the result is matched against
 * the letter at `currentLetterPosition`. `load` builds the screen for `mTasks[mTaskIndex]`: it
 * adds the question, image, drawing, skip-letter and cue fragments, then wires the clear and done
 * buttons. A correct letter advances the position and reveals it in the word container. Three
 * wrong tries in a row show the skip-letter fragment. Once the position reaches the name length,
 * the result is reported and `onTaskDone` runs; `replace` removes the fragments and resets both
 * counters before loading again.
 */
package com.zenvoria.android.parade

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.zenvoria.android.fragments.CTTaskFragment
import com.zenvoria.android.fragments.DrawingFragment
import com.zenvoria.android.fragments.HandwritingCuesFragment
import com.zenvoria.android.fragments.QuestionAudioFragment
import com.zenvoria.android.fragments.SkipLetterFragment
import com.zenvoria.android.fragments.image.ImageFragment
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.response.SkipReason
import com.zenvoria.android.popup.AlertPopup
import com.zenvoria.android.share.taskdata.HandwritingTaskData
import com.zenvoria.android.widget.HandwritingWordContainer
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import java.util.Locale

class HandwritingParade : Parade<HandwritingTaskData>(), QuestionAudioFragment.OnQuestionAudioFrameClickListener, ImageFragment.OnImageClickListener, SkipLetterFragment.OnSkipLetterClickListener, HandwritingCuesFragment.CueClickListener {

    override fun isUiInitialized(): Boolean {
        return true
    }

    private lateinit var lettersContainer: HandwritingWordContainer

    private lateinit var clearButton: Button
    private lateinit var doneButton: Button

    private var questionFragment: QuestionAudioFragment? = null
    private var imageFragment: ImageFragment? = null
    private var drawingFragment: DrawingFragment? = null
    private var skipLetterFragment: SkipLetterFragment? = null
    private var cuesFragment: HandwritingCuesFragment? = null

    lateinit var currentTask: HandwritingTaskData
    /**
     * Index of the next letter to write in `currentTask.item!!.name`; letters before it are shown
     * as opened, and it equals the name length when the word is finished.
     */
    var currentLetterPosition = 0
    /**
     * Counts consecutive wrong recognitions for the current letter; it is reset on a correct
     * letter, on reaching the threshold and in `replace`.
     */
    private var incorrectAttempts = 0

    override fun getTaskClass(): Class<HandwritingTaskData> {
        return HandwritingTaskData::class.java
    }

    override fun getContainer(typeId: Int) = R.layout.handwriting_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lettersContainer = findViewById(R.id.opened_letters_container)

        val doneLabel = PostSignUpDataHolder.getString(this, "done")
        val clearLabel = PostSignUpDataHolder.getString(this, "clear")

        doneButton = findViewById(R.id.done_button)
        clearButton = findViewById(R.id.clear_button)

        doneButton.text = doneLabel
        clearButton.text = clearLabel
    }

    override fun load() {
        super.load()

        currentTask = mTasks[mTaskIndex]
        // Response recording starts before any fragment is added, so the later `correct()` or
        // `skip()` calls report against this task.
        responseActor.start(currentTask, this)

        populateQuestion()

        updateLettersContainer()
        populateImageStimulus()
        populateDrawingFragment()
        populateCues()

        // Runs the transactions queued by the populate methods right away, so the fragments are
        // attached before instructions play and listeners are registered.
        supportFragmentManager.executePendingTransactions()

        playInstructionsIfNeeded()

        registerListeners()
    }

    override fun replace() {
        // The old fragments must be removed first, because `load` uses `add()` and would otherwise
        // stack a second set into the same containers.
        clearFragments()
        currentLetterPosition = 0
        incorrectAttempts = 0
        load()
    }

    override fun skip(skipReason: SkipReason) {
        playAudio(R.raw.wrong_answer)
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this)
        responseActor.skip(skipReason).addScreenshot(createScreenshot()).done()

        // Setting the position to the word length reveals every letter; removing the done listener
        // stops any further recognition for this task.
        currentLetterPosition = currentTask.item!!.name.length
        updateLettersContainer()
        doneButton.setOnClickListener(null)
        updateTaskCompletedCounters()
        onTaskDone()
    }

    private fun registerListeners() {
        clearButton.setOnClickListener({ v ->
            drawingFragment?.clear()
            cuesFragment?.turnOffOutlineCue()
        })

        doneButton.setOnClickListener({ v ->
            val drawing = drawingFragment?.captureAndSaveDrawing()
            if (drawing != null) {
                val recognized = responseActor.recognizeLetters(drawing)
                // The `onNext` and `onError` handlers are attached to the wrapper before it
                // subscribes, so every recognized letter is shown in a Toast and then compared.
                val modifier = FunctionSubscriberModifier(subscriber<String>())
                // The recognized letter is compared to the expected one ignoring case
                modifier.onNext { letter ->
                    Toast.makeText(this@HandwritingParade, letter, Toast.LENGTH_SHORT).show()
                    // For the word "cat" at position 1, the expected string is "a", so a
                    // recognized "A" matches and calls `onCorrectLetter`.
                    if (letter.equals(currentTask.item!!.name[currentLetterPosition].toString(), true)) {
                        onCorrectLetter()
                    } else {
                        onWrongLetter()
                    }
                }
                // A recognition error is only logged; it does not count as a wrong attempt.
                modifier.onError { modifier.logger().e(it) }
                recognized.subscribe(modifier.subscriber)
            }
        })
    }

    private fun populateQuestion() {
        logger().v("populateQuestion")
        val frameLayout = findViewById<View>(R.id.question_container)
        // The question container is optional in the layout; without it, no question fragment is
        // added.
        if (frameLayout != null) {
            val fragment = QuestionAudioFragment.newInstanceWithCard(currentTask.instruction.text)
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.question_container, fragment)
                    .also { questionFragment = fragment }
                    .commitAllowingStateLoss()
        }
    }

    private fun updateLettersContainer() {
        val word = currentTask.item!!.name
        lettersContainer.lettersCount = word.length

        // Opened letters are shown in upper case; for "cat" at position 2 this gives ['C', 'A'].
        lettersContainer.openedLetters = (0 until currentLetterPosition).map { n -> word[n].toUpperCase() }
    }

    private fun populateImageStimulus() {
        // The image location is `resourceUrl` and `imagePath` joined directly, with no separator
        // added.
        val fragment = ImageFragment.newInstance(currentTask.resourceUrl + currentTask.item!!.imagePath, true)

        supportFragmentManager
                .beginTransaction()
                .add(R.id.stimulus_container, fragment)
                .also { imageFragment = fragment }
                .commitAllowingStateLoss()
    }

    private fun populateDrawingFragment() {
        val drawing = DrawingFragment.instance
        val skipLetter = SkipLetterFragment.instance

        // The drawing and skip-letter fragments share `response_container`; the skip-letter
        // fragment starts hidden and is shown by `onWrongLetter`.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.response_container, drawing)
                .add(R.id.response_container, skipLetter)
                .hide(skipLetter)
                .also {
                    drawingFragment = drawing
                    skipLetterFragment = skipLetter
                }
                .commitAllowingStateLoss()
    }

    private fun populateCues() {
        val cues = HandwritingCuesFragment.instance

        supportFragmentManager
                .beginTransaction()
                .add(R.id.cues_container, cues)
                .also { cuesFragment = cues }
                .commitAllowingStateLoss()
    }

    override fun onImageZoom(v: View) {
        showZoomImage(currentTask.resourceUrl + currentTask.item!!.imagePath)
    }

    fun onCorrectLetter() {
        // Clearing the pad and the outline cue readies the screen for the next letter before
        // completion is checked.
        currentLetterPosition++
        incorrectAttempts = 0
        updateLettersContainer()
        drawingFragment?.clear()
        cuesFragment?.turnOffOutlineCue()

        // Only after the final letter: the counters update, the done button is detached, success
        // feedback plays, and the task is reported as correct.
        if (isAllLettersOpened()) {
            updateTaskCompletedCounters()
            doneButton.setOnClickListener(null)
            playAudio(R.raw.correct_answer)
            mRightOrWrongGraphicToast = AlertPopup.showCorrectToast(this, false)
            responseActor.correct().addScreenshot(createScreenshot()).done()
            onTaskDone()
        }
    }

    fun onWrongLetter() {
        playAudio(R.raw.wrong_answer)
        incorrectAttempts++
        drawingFragment?.clear()
        cuesFragment?.turnOffOutlineCue()
        // After too many wrong tries the user is offered to skip the letter
        if (incorrectAttempts >= MAX_INCORRECT_ATTEMPTS) {
            // Resetting here means another three misses are needed to show the skip offer again;
            // for example, misses 1 and 2 only play the wrong sound, while miss 3 shows the
            // fragment.
            incorrectAttempts = 0
            if (skipLetterFragment != null) {
                supportFragmentManager
                        .beginTransaction()
                        .show(skipLetterFragment!!)
                        .commitAllowingStateLoss()
            }
        }
    }

    override fun onSkipLetterConfirmed() {
        playAudio(R.raw.wrong_answer)
        mRightOrWrongGraphicToast = AlertPopup.showSkippedToast(this)

        // Skipping reveals the current letter exactly as a correct answer would, but without
        // clearing the drawing.
        currentLetterPosition++
        updateLettersContainer()
        if (skipLetterFragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .hide(skipLetterFragment!!)
                    .commitAllowingStateLoss()
        }

        if (isAllLettersOpened()) {
            updateTaskCompletedCounters()
            doneButton.setOnClickListener(null)
            // When the final letter is skipped, the task is still reported through `correct()`,
            // not `skip()`.
            responseActor.correct().addScreenshot(createScreenshot()).done()
            onTaskDone()
        }
    }

    override fun onSkipLetterCancelled() {
        // Cancelling only hides the fragment; the attempt counter is already zero from when it was
        // shown.
        if (skipLetterFragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .hide(skipLetterFragment!!)
                    .commitAllowingStateLoss()
        }
    }

    override fun fullAudioCueClicked() {
        // Cues are ignored once the next button is visible.
        if (isCurrentTaskFinished()) return

        playAudio(currentTask.item!!.soundPath)
    }

    override fun letterAudioCueClicked() {
        if (isCurrentTaskFinished()) return

        // The letter sound list is indexed in parallel with the letters of the item name.
        playAudio(currentTask.itemLetterSoundPaths!![currentLetterPosition])
    }

    override fun outlineLetterCueClicked() {
        if (isCurrentTaskFinished()) return

        // When the outline is shown, passing null hides it; otherwise the current letter is
        // upper-cased with the default locale and outlined.
        if (drawingFragment?.isOutlineCueShown() == true) {
            drawingFragment?.toggleOutlineCue(null)
        } else {
            drawingFragment?.let {
                val letter = currentTask.item!!.name[currentLetterPosition].toString().toUpperCase(Locale.getDefault())
                it.toggleOutlineCue(letter)
            }
        }
    }

    private fun isAllLettersOpened(): Boolean {
        return currentLetterPosition >= currentTask.item!!.name.length
    }

    private fun isCurrentTaskFinished(): Boolean {
        // Task completion is inferred from the visibility of `buttonNext`, not from
        // `currentLetterPosition`.
        return buttonNext.visibility == View.VISIBLE
    }

    private fun playInstructionsIfNeeded() {
        if (currentTask.instruction.autoplayInstructions) {
            // The progress HUD is dismissed before the instructions autoplay.
            mDialogManager.dismissProgressHUD()
            playAudioInstruction(false)
        }
    }

    private fun clearFragments() {
        supportFragmentManager.beginTransaction().run {
            // Every non-null tracked fragment is removed in a single transaction; the fields keep
            // their references until the next populate calls overwrite them.
            mutableListOf<CTTaskFragment?>(questionFragment, drawingFragment, imageFragment, skipLetterFragment, cuesFragment).forEach { fragment ->
                fragment?.let { remove(it) }
            }
            commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Number of consecutive wrong letters before the skip-letter fragment is shown.
         */
        private const val MAX_INCORRECT_ATTEMPTS = 3
    }
}
