/*
 * A FrameLayout that inflates the exercise stimulus layout and exposes its parts to a presenter:
 * plain or three-part text, an image, a video with a seek bar and replay button, an audio icon,
 * and a set of cue buttons. Almost every public method returns an RxJava 1 Action0 or Action1 for
 * a caller to run or subscribe, or an Observable of clicks built with RxBinding. All view fields
 * are filled in onFinishInflate, so every other method depends on inflation having finished. The
 * presenter takes the view on attach and drops it on detach, except in edit mode. The video
 * methods share the completion callback, the progress timer, the replay button and the seek bar.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.res.ResourcesCompat

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.StimulusViewBinding
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.zenvoria.android.util.Helper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.RequestCreator

import java.util.Timer
import java.util.TimerTask

import kotlin.Pair

import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

/**
 * The AttributeSet parameter is non-null, so the view is meant to be created by layout inflation
 * rather than in code.
 */
class StimulusView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Period in milliseconds for the seek bar refresh task in startVideo; 200 gives five
         * refreshes per second.
         */
        const val STIMULUS_VIEW_SEEK_BAR_UPDATE_RATE = 200L
    }

    /**
     * Every lateinit field points into the inflated binding, so reading one before onFinishInflate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var stimulusText: TextView
    lateinit var stimulusImage: ImageView
    lateinit var stimulusVideo: VideoView
    lateinit var stimulusVideoContainer: View
    lateinit var stimulusVideoSeekBar: SeekBar
    internal lateinit var stimulusVideoReplay: FloatingActionButton
    lateinit var stimulusAnimator: BetterViewAnimator
    lateinit var stimulusAudio: ImageView
    internal lateinit var graphemicCueTextView: TextView
    lateinit var allCuesContainer: View
    lateinit var activeCuesContainer: View
    lateinit var cuesButton: Button
    lateinit var semanticCue: Button
    lateinit var phonemicCue: Button
    lateinit var graphemicCue: Button
    lateinit var fullAudioCue: Button
    lateinit var threeTextContainer: ViewGroup
    lateinit var textPartTop: TextView
    lateinit var textPartMiddle: TextView
    lateinit var textPartBottom: TextView
    lateinit var textPartTopIndex: TextView
    lateinit var textPartMiddleIndex: TextView
    lateinit var textPartBottomIndex: TextView
    lateinit var topPartLayout: View
    lateinit var middlePartLayout: View
    lateinit var bottomPartLayout: View
    lateinit var imageContainer: View
    lateinit var tapImageMessageView: TextView
    lateinit var skipWordButton: Button

    /**
     * Each view owns its presenter; it is linked to this view only between onAttachedToWindow and
     * onDetachedFromWindow.
     */
    private val presenter = StimulusPresenter()

    /**
     * Cleared on detach before the presenter is dropped.
     */
    private val subscriptions = CompositeSubscription()

    private lateinit var binding: StimulusViewBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout; this
        // must run before initializeViewBinding, which reads from binding.
        binding = StimulusViewBinding.inflate(LayoutInflater.from(context), this, true)
        initializeViewBinding()
        this.logger().d("onFinishInflate")
    }

    /**
     * Copies the binding's views into the fields, reaching into the included cue and three-text
     * layouts, then sets the visible labels.
     */
    private fun initializeViewBinding() {
        stimulusText = binding.exerciseStimulusText
        skipWordButton = binding.skipWordButton
        stimulusImage = binding.exerciseStimulusImage
        stimulusVideoContainer = binding.exerciseStimulusVideoContainer
        stimulusVideo = binding.exerciseStimulusVideo
        stimulusVideoSeekBar = binding.exerciseStimulusVideoSeekBar
        stimulusVideoReplay = binding.exerciseStimulusVideoReplay
        stimulusAnimator = binding.exerciseStimulusAnimator
        stimulusAudio = binding.exerciseStimulusAudio
        allCuesContainer = binding.allCuesContainer
        activeCuesContainer = binding.stimulusCues.activeCuesContainer
        cuesButton = binding.showCuesButton
        semanticCue = binding.stimulusCues.semanticCueButton
        phonemicCue = binding.stimulusCues.phonemicCueButton
        graphemicCue = binding.stimulusCues.graphemicCueButton
        fullAudioCue = binding.stimulusCues.fullAudioCueButton
        graphemicCueTextView = binding.graphemicCueTextView
        threeTextContainer = binding.exerciseStimulusThreeTextsContainer.root
        textPartTop = binding.exerciseStimulusThreeTextsContainer.textPartTop
        textPartMiddle = binding.exerciseStimulusThreeTextsContainer.textPartMiddle
        textPartBottom = binding.exerciseStimulusThreeTextsContainer.textPartBottom
        textPartTopIndex = binding.exerciseStimulusThreeTextsContainer.textPartTopIndex
        textPartMiddleIndex = binding.exerciseStimulusThreeTextsContainer.textPartMiddleIndex
        textPartBottomIndex = binding.exerciseStimulusThreeTextsContainer.textPartBottomIndex
        topPartLayout = binding.exerciseStimulusThreeTextsContainer.topPartLayout
        middlePartLayout = binding.exerciseStimulusThreeTextsContainer.middlePartLayout
        bottomPartLayout = binding.exerciseStimulusThreeTextsContainer.bottomPartLayout
        imageContainer = binding.exerciseStimilusImageContainer
        tapImageMessageView = binding.tapImageMessageView

        // Labels come from PostSignUpDataHolder by string key rather than from Android string
        // resources, so a renamed key changes what the buttons show.
        val skipWordLabel = PostSignUpDataHolder.getString(context, "skip_word")
        val getHelpLabel = PostSignUpDataHolder.getString(context, "get_help")
        val spokenHintLabel =
            PostSignUpDataHolder.getString(context, "spoken_hint")
        val firstSoundLabel =
            PostSignUpDataHolder.getString(context, "first_sound")
        val firstLetterLabel = PostSignUpDataHolder.getString(
            context,
            "first_letter"
        )
        val hearWordLabel = PostSignUpDataHolder.getString(context, "hear_word")
        val tapImageLabel = PostSignUpDataHolder.getString(
            context,
            "an_tap_image_to_see_bigger"
        )

        skipWordButton.text = skipWordLabel
        cuesButton.text = getHelpLabel
        tapImageMessageView.text = tapImageLabel


        semanticCue.text = spokenHintLabel
        phonemicCue.text = firstSoundLabel
        graphemicCue.text = firstLetterLabel
        fullAudioCue.text = hearWordLabel
    }

    /**
     * Returns an action that switches the animator to the child with the given view id, for
     * example in response to a stream of ids from the presenter.
     */
    fun displayedChild(): Action1<Int> {
        return Action1<Int> { childId ->
            this.logger().d("displayedChild:%s", childId)
            stimulusAnimator.displayedChildId = childId
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // notInEditMode keeps the presenter out of layout previews, where there is no running app.
        this.notInEditMode { presenter.takeView(this) }
    }

    override fun onDetachedFromWindow() {
        // Teardown order: stop subscriptions, release the presenter, suspend the video, then
        // cancel the timer so its task stops reading the VideoView after detach.
        subscriptions.clear()
        this.notInEditMode { presenter.dropView(this) }
        stimulusVideo.suspend()
        stimulusVideoProgressTimer?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * Defaults to a no-op, so the completion listener can call it even when no callback was set.
     */
    private var videoOnComplete: () -> Unit = {}

    fun setVideoOnComplete(onComplete: () -> Unit) {
        videoOnComplete = onComplete
    }

    /**
     * Holds at most one active timer; a cancelled Timer cannot schedule again, which is why
     * startVideo builds a new one each time.
     */
    private var stimulusVideoProgressTimer: Timer? = null

    /**
     * The listeners are installed before setVideoURI, so the prepare and completion events of this
     * URI reach them.
     */
    fun setVideo(): Action1<Uri> {
        return Action1<Uri> { uri ->
            stimulusVideo.setOnCompletionListener {
                stimulusVideoReplay.fadeIn()
                videoOnComplete()
                stimulusVideoProgressTimer?.cancel()
                stimulusVideoSeekBar.progress = 0
            }
            stimulusVideo.setOnPreparedListener {
                // Rewinds to the start when the video is ready and shows the replay button unless
                // it is already visible.
                if (stimulusVideoReplay.visibility != View.VISIBLE) {
                    stimulusVideoReplay.fadeIn()
                }
                stimulusVideo.seekTo(0)
                stimulusVideoSeekBar.progress = 0
                // Dragging the seek bar moves the video to the chosen position
                stimulusVideoSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // The timer's progress updates also trigger onProgressChanged; the
                        // fromUser check makes only drags seek, otherwise each tick would seek the
                        // video to its own position.
                        if (fromUser) {
                            stimulusVideo.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            }
            // The container is made visible before loading so the video surface is in the layout
            // while it prepares.
            stimulusVideoContainer.visibility = View.VISIBLE
            stimulusVideo.setVideoURI(uri)
        }
    }

    fun setVideoControlsEnabled(): Action1<Boolean> {
        // Only the replay button is enabled or disabled; seek bar dragging is not affected.
        return Action1<Boolean> { enabled -> stimulusVideoReplay.isEnabled = enabled }
    }

    /**
     * Starts playback and restarts progress polling: any earlier timer is cancelled, a fresh one
     * is created, and the task runs at once and then every 200 ms.
     */
    fun startVideo(): Action1<Any?> {
        return Action1<Any?> {
            stimulusVideoReplay.fadeOut()
            stimulusVideo.start()
            stimulusVideoProgressTimer?.cancel()
            stimulusVideoProgressTimer = Timer()
            // Keeps the seek bar in step with the playback position
            stimulusVideoProgressTimer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // The maximum is reset on every tick because the duration is known only
                        // once the video is prepared; with a duration of 12000 ms and a position
                        // of 3000 ms, the bar stands at one quarter.
                        stimulusVideoSeekBar.max = stimulusVideo.duration
                        stimulusVideoSeekBar.progress = stimulusVideo.currentPosition
                    }
                },
                0L,
                STIMULUS_VIEW_SEEK_BAR_UPDATE_RATE
            )
        }
    }

    /**
     * Stops playback and polling and shows the replay button; the seek bar keeps its last
     * position.
     */
    fun stopVideo(): Action1<Any?> {
        return Action1<Any?> {
            stimulusVideoReplay.fadeIn()
            stimulusVideoProgressTimer?.cancel()
            stimulusVideo.stopPlayback()
        }
    }

    /**
     * Does nothing unless the video is playing; otherwise it pauses and rewinds to 0 so the next
     * start begins at the beginning.
     */
    fun pauseVideo(): Action1<Any?> {
        return Action1<Any?> {
            if (stimulusVideo.isPlaying) {
                stimulusVideoReplay.fadeIn()
                stimulusVideo.pause()
                stimulusVideo.seekTo(0)
            }
        }
    }

    /**
     * Each replay click starts the video through startVideo; these side effects run only while
     * someone is subscribed.
     */
    fun videoReplays(): Observable<Void> {
        return RxView.clicks(stimulusVideoReplay)
            .doOnNext { startVideo().call(null) }
            .doOnNext { stimulusVideoReplay.fadeOut() }
    }

    fun setImage(): Action1<RequestCreator> {
        // Picasso loads the prepared request into the stimulus image.
        return Action1<RequestCreator> { requestCreator -> requestCreator.into(stimulusImage) }
    }

    fun imageClicks(): Observable<Void> {
        return RxView.clicks(stimulusImage)
    }

    fun showCuesButton(): Action1<Any?> {
        return Action1<Any?> {
            // The cues container is shown first because the button sits inside it and would stay
            // hidden otherwise.
            allCuesContainer.show()
            cuesButton.fadeIn()
        }
    }

    fun hideCuesButton(): Action1<Any?> {
        return Action1<Any?> {
            cuesButton.hide()
        }
    }

    fun showCues(): Action1<Any?> {
        return Action1<Any?> {
            // As with the cues button, the outer container must be visible before the active cues
            // can fade in.
            allCuesContainer.show()
            activeCuesContainer.fadeIn()
        }
    }

    fun hideCues(): Action1<Any?> {
        return Action1<Any?> { activeCuesContainer.fadeOut() }
    }

    /**
     * Enables the help button and all four cue buttons together; the three text-part layouts are
     * controlled separately.
     */
    fun enableCues(): Action1<Any?> {
        return Action1<Any?> {
            cuesButton.isEnabled = true
            semanticCue.isEnabled = true
            phonemicCue.isEnabled = true
            graphemicCue.isEnabled = true
            fullAudioCue.isEnabled = true
        }
    }

    fun disableCues(): Action1<Any?> {
        return Action1<Any?> {
            cuesButton.isEnabled = false
            semanticCue.isEnabled = false
            phonemicCue.isEnabled = false
            graphemicCue.isEnabled = false
            fullAudioCue.isEnabled = false
        }
    }

    /**
     * The three text-part layouts are also the click sources in partialAudioCueClicks, so
     * disabling them stops those clicks.
     */
    fun enablePartialCues(): Action1<Any?> {
        return Action1<Any?> {
            topPartLayout.isEnabled = true
            middlePartLayout.isEnabled = true
            bottomPartLayout.isEnabled = true
        }
    }

    fun disablePartialCues(): Action1<Any?> {
        return Action1<Any?> {
            topPartLayout.isEnabled = false
            middlePartLayout.isEnabled = false
            bottomPartLayout.isEnabled = false
        }
    }

    /**
     * Same effect as disablePartialCues, but it runs at once instead of returning an action.
     */
    fun disableAllPartialCues() {
        topPartLayout.isEnabled = false
        middlePartLayout.isEnabled = false
        bottomPartLayout.isEnabled = false
    }

    fun showSemanticCue(): Action1<Any?> {
        return Action1<Any?> { semanticCue.show() }
    }

    fun cuesButtonClicks(): Observable<Void> {
        return RxView.clicks(cuesButton)
    }

    fun semanticCueClicks(): Observable<Void> {
        return RxView.clicks(semanticCue)
    }

    fun phonemicCueClicks(): Observable<Void> {
        return RxView.clicks(phonemicCue)
    }

    fun graphemicCueClicks(): Observable<Void> {
        return RxView.clicks(graphemicCue)
    }

    fun fullAudioCueClicks(): Observable<Void> {
        return RxView.clicks(fullAudioCue)
    }

    /**
     * Emits 0, 1 or 2 for a click on the top, middle or bottom part. This is the row position, not
     * the order number that setTextList displays.
     */
    fun partialAudioCueClicks(): Observable<Int> {
        return RxView.clicks(topPartLayout)
            .map { 0 }
            .mergeWith(RxView.clicks(middlePartLayout).map { 1 })
            .mergeWith(RxView.clicks(bottomPartLayout).map { 2 })
    }

    /**
     * Flips the activated state, and the typeface follows it: bold when active, normal when not.
     */
    fun switchSemanticCueState(): Action1<Any?> {
        return Action1<Any?> {
            semanticCue.isActivated = !semanticCue.isActivated
            if (semanticCue.isActivated) {
                semanticCue.typeface = Typeface.DEFAULT_BOLD
            } else {
                semanticCue.typeface = Typeface.DEFAULT
            }
        }
    }

    fun switchPhonemicCueState(): Action1<Any?> {
        return Action1<Any?> {
            phonemicCue.isActivated = !phonemicCue.isActivated
            if (phonemicCue.isActivated) {
                phonemicCue.typeface = Typeface.DEFAULT_BOLD
            } else {
                phonemicCue.typeface = Typeface.DEFAULT
            }
        }
    }

    /**
     * The text view's visibility, not isActivated, decides the toggle. If the view is visible it
     * fades out and becomes GONE; otherwise it shows the given text. Tapping the text view calls
     * this again with the same text, which hides it. The click listener is replaced on every call.
     */
    fun switchGraphemicCueState(): Action1<String> {
        return Action1<String> { text ->
            if (graphemicCueTextView.visibility == View.VISIBLE) {
                graphemicCueTextView.fadeOut { graphemicCueTextView.visibility = View.GONE }
                graphemicCue.isActivated = false
                graphemicCue.typeface = Typeface.DEFAULT
            } else {
                graphemicCueTextView.text = text
                graphemicCueTextView.fadeIn()
                graphemicCue.isActivated = true
                graphemicCue.typeface = Typeface.DEFAULT_BOLD
            }
            graphemicCueTextView.setOnClickListener {
                switchGraphemicCueState().call(text)
            }
        }
    }

    /**
     * Hides the graphemic text and resets the button whatever its current state.
     */
    fun hideGraphemicCueTextView(): Action1<Any?> {
        return Action1<Any?> {
            graphemicCueTextView.fadeOut { graphemicCueTextView.visibility = View.GONE }
            graphemicCue.isActivated = false
            graphemicCue.typeface = Typeface.DEFAULT
        }
    }

    /**
     * Same toggle pattern as the semantic and phonemic cues.
     */
    fun switchFullAudioCueState(): Action1<Any?> {
        return Action1<Any?> {
            fullAudioCue.isActivated = !fullAudioCue.isActivated
            if (fullAudioCue.isActivated) {
                fullAudioCue.typeface = Typeface.DEFAULT_BOLD
            } else {
                fullAudioCue.typeface = Typeface.DEFAULT
            }
        }
    }

    fun setText(): Action1<in CharSequence> {
        return Action1<CharSequence> { text ->
            stimulusText.visibility = View.VISIBLE
            RxTextView.text(stimulusText).call(text)
        }
    }

    /**
     * Needs at least three entries, and a shorter list throws IndexOutOfBoundsException. Entries
     * 0, 1 and 2 fill the top, middle and bottom rows. Each second value is a zero-based order
     * shown one-based, so Pair("cat", 2) displays "3". The order numbers start hidden.
     */
    fun setTextList(): Action1<in List<Pair<CharSequence, Int>>> {
        return Action1<List<Pair<CharSequence, Int>>> { list ->
            showPartsOrder(false).call(null)
            threeTextContainer.visibility = View.VISIBLE
            RxTextView.text(textPartTop).call(list[0].first)
            RxTextView.text(textPartTopIndex).call((list[0].second + 1).toString())
            RxTextView.text(textPartMiddle).call(list[1].first)
            RxTextView.text(textPartMiddleIndex).call((list[1].second + 1).toString())
            RxTextView.text(textPartBottom).call(list[2].first)
            RxTextView.text(textPartBottomIndex).call((list[2].second + 1).toString())
        }
    }

    fun decreaseTextSize(): Action0 {
        return Action0 {
            // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; a scaled
            // unit would scale the size a second time.
            stimulusText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text_size_stimulus_sentence)
            )
        }
    }

    fun setFont(): Action0 {
        // Loads the bold font resource and applies it to the single-text stimulus only.
        return Action0 {
            val boldTypeface =
                ResourcesCompat.getFont(context, R.font.mrs_eaves_xl_ser_ot_bold)
            stimulusText.typeface = boldTypeface
        }
    }

    fun showSkipWordButton(): Action1<Any?> {
        return Action1<Any?> {
            skipWordButton.show()
        }
    }

    fun hideSkipWordButton(): Action1<Any?> {
        return Action1<Any?> {

            skipWordButton.hide()
        }
    }

    fun skipWord(): Observable<Void> {
        return RxView.clicks(skipWordButton)
    }

    fun setAudioStimuliVisibility(visible: Boolean): Action1<Any?> {
        // GONE removes the audio icon from the layout rather than just hiding it.
        return Action1<Any?> { stimulusAudio.visibility = if (visible) View.VISIBLE else View.GONE }
    }

    /**
     * Only the replay button is faded; the video surface and seek bar stay as they are.
     */
    fun setVideoStimuliVisibility(visible: Boolean): Action1<Any?> {
        return Action1<Any?> {
            if (visible) {
                stimulusVideoReplay.fadeIn()
            } else {
                stimulusVideoReplay.fadeOut()
            }
        }
    }

    fun audioReplays(): Observable<Void> {
        return RxView.clicks(stimulusAudio)
    }

    fun showPartsOrder(visible: Boolean): Action1<Any?> {
        return Action1<Any?> {
            // INVISIBLE keeps the order numbers' space, so the text rows do not shift when the
            // numbers appear.
            val visibility = if (visible) View.VISIBLE else View.INVISIBLE
            textPartTopIndex.visibility = visibility
            textPartMiddleIndex.visibility = visibility
            textPartBottomIndex.visibility = visibility
        }
    }

    fun hideStimulusBackground(): Action0 {
        return Action0 {
            imageContainer.background = null
        }
    }

    fun showTapImageMessage(): Action0 {
        return Action0 {
            tapImageMessageView.visibility = View.VISIBLE
        }
    }

    fun alignImageInTheCenter(): Action0 {
        return Action0 {
            imageContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun showStimulusBackground(): Action0 {
        return Action0 {
            imageContainer.setBackgroundResource(R.drawable.background_image)
        }
    }

    /**
     * Moves the spacer and then the cues container to the end of their parent, so they become its
     * last two children in that order. The parent must be a LinearLayout or the cast throws.
     * Calling it again gives the same order.
     */
    fun setLeftHandedMode() {
        val linearLayout = allCuesContainer.parent as LinearLayout

        linearLayout.removeView(allCuesContainer)

        val spacer = binding.stimulusViewImageAndCuesSpacer
        linearLayout.removeView(spacer)
        linearLayout.addView(spacer)
        linearLayout.addView(allCuesContainer)
    }

    /**
     * Makes the image fill its container, then on each global layout pass sets the container's
     * width to its height, so a 600 px tall container becomes 600 px wide. The listener is never
     * removed, so this repeats on every layout pass.
     */
    fun makeSquare(isRightHandedMode: Boolean): Action1<Any?> {
        return Action1<Any?> {
            stimulusImage.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            stimulusImage.viewTreeObserver.addOnGlobalLayoutListener {
                val layoutParams = imageContainer.layoutParams
                layoutParams.width = imageContainer.height

                // LayoutParams here is FrameLayout's own class, and the 10 margins are raw pixels,
                // not dp.
                val params = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    setMargins(10, 10, 10, 10)
                }

                val tapMessageParams = tapImageMessageView.layoutParams as RelativeLayout.LayoutParams
                val margin = Helper.dpToPixels(resources.displayMetrics, 16.0F)
                tapMessageParams.setMargins(margin, 0, margin, 0)

                // In left-handed mode the image container moves to the end, and the tap message
                // switches from left/start alignment to right/end alignment.
                if (!isRightHandedMode) {
                    (imageContainer.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
                    tapMessageParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    tapMessageParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    tapMessageParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    tapMessageParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                stimulusImage.layoutParams = params
            }
        }
    }

    /**
     * Adds 80 dp of padding on the right in right-handed mode and on the left otherwise; at a
     * density of 2.0 this is 160 px.
     */
    fun textListContainerPadding(isRightHandedMode: Boolean) : Action1<Any?> {
        return Action1<Any?> {
            val padding = Helper.dpToPixels(resources.displayMetrics, 80.0F)

            if (isRightHandedMode) {
                threeTextContainer.setPadding(0, 0, padding, 0)
            } else {
                threeTextContainer.setPadding(padding, 0, 0, 0)
            }
        }
    }

    /**
     * Centers the stimulus text vertically only, leaving its horizontal alignment at the start.
     */
    fun centerVerticalText() : Action1<Any?> {
        return Action1<Any?> {
            stimulusText.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Centers the stimulus text both horizontally and vertically.
     */
    fun centerText() : Action1<Any?> {
        return Action1<Any?> {
            stimulusText.gravity = Gravity.CENTER
        }
    }
}
