/*
 * Drives the recording screen of an exercise by keeping the layout in step with a presenter's view
 * model. After inflation it binds its child views and fills their text from strings looked up by
 * key. On attach it subscribes each view-model stream into one CompositeSubscription, then hands
 * itself to the presenter. On detach it clears those subscriptions and drops itself. The presenter
 * talks back through click observables and Action1 sinks for the meter, which all assume
 * onFinishInflate has already run.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.RecordingViewBinding
import com.zenvoria.android.main.ui.BetterViewAnimator
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxProgressBar

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.CompositeSubscription

class RecordingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * This and every lateinit view field below are set only in onFinishInflate, so touching them
     * before inflation finishes throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RecordingViewBinding

    lateinit var recordingMarkCorrect: Button
    lateinit var recordingReplay: Button
    lateinit var recordingTryAgain: Button
    lateinit var recordingMeter: ProgressBar
    lateinit var recordingMeterLayout: View
    lateinit var recordingStart: Button
    lateinit var recordingStop: Button
    lateinit var recordingLoudCaption: TextView
    lateinit var recordingTitle: TextView
    lateinit var recordingAnimator: BetterViewAnimator
    lateinit var loadingIndicator: View

    val recordingPresenter = RecordingPresenter()

    /**
     * The view clears this composite on detach rather than unsubscribing it, so it stays usable
     * and takes fresh subscriptions if the view is attached again.
     */
    val subscriptions = CompositeSubscription()

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Passing true as the last argument adds the inflated layout as a child of this
        // FrameLayout.
        binding = RecordingViewBinding.inflate(LayoutInflater.from(context), this, true)
        recordingMarkCorrect = binding.recordingMarkCorrect
        recordingReplay = binding.recordingReplay
        recordingTryAgain = binding.recordingTryAgain
        recordingAnimator = binding.recordingAnimator
        recordingMeterLayout = binding.recordingMeterLayout
        recordingMeter = binding.recordingDbMeter
        recordingStart = binding.recordingStart
        recordingStop = binding.recordingStop
        recordingLoudCaption = binding.recordingLoudCaption
        recordingTitle = binding.recordingMeterTitle
        loadingIndicator = binding.loadingIndicator

        // Text comes from strings looked up by key at inflation time, so later changes to the
        // stored strings are not shown until the view is inflated again.
        val yourSpeakingVolume = PostSignUpDataHolder.getString(context, "your_speaking_volume")
        val loudEnough = PostSignUpDataHolder.getString(context, "loud_enough")
        val start = PostSignUpDataHolder.getString(context, "start")
        val stop = PostSignUpDataHolder.getString(context, "stop")
        val next = PostSignUpDataHolder.getString(context, "next")
        val replay = PostSignUpDataHolder.getString(context, "replay")
        val tryAgain = PostSignUpDataHolder.getString(context, "try_again")
        val markCorrect = PostSignUpDataHolder.getString(context, "mark_correct")

        binding.recordingMeterTitle.text = yourSpeakingVolume
        binding.recordingLoudCaption.text = loudEnough
        binding.recordingStart.text = start
        binding.recordingStop.text = stop
        binding.nextButtonLayout.btnNext.text = next
        binding.recordingReplay.text = replay
        binding.recordingTryAgain.text = tryAgain
        binding.recordingMarkCorrect.text = markCorrect

        // The Next button and its shadow are made visible, and the shadow's animation starts here
        // at inflation, independent of the view model.
        binding.nextButtonLayout.btnNext.visibility = View.VISIBLE
        binding.nextButtonLayout.nextButtonShadowView.visibility = View.VISIBLE
        binding.nextButtonLayout.nextButtonShadowView.startAnimation(
            AnimationUtils.loadAnimation(
                binding.nextButtonLayout.nextButtonShadowView.context, R.anim.infinite_glow
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            // All bindings are added before takeView, so they already exist when the presenter
            // starts working with this view.
            subscriptions.add(container())
            subscriptions.add(showMarkCorrect())
            subscriptions.add(showStart())
            subscriptions.add(showStop())
            subscriptions.add(showLoading())
            subscriptions.add(showRecordingMeter())
            subscriptions.add(showTryAgain())
            subscriptions.add(showReplaySubscription())
            subscriptions.add(startEnabled())
            recordingPresenter.takeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        this.notInEditMode {
            // Clearing comes before dropView and before the superclass call, so no view-model
            // emission reaches the views after detach.
            subscriptions.clear()
            recordingPresenter.dropView(this)
        }
        super.onDetachedFromWindow()
    }

    /**
     * For example, correct = null with skipped = false shows the active container, while correct =
     * false or skipped = true switches to the finished one.
     */
    val container: () -> Subscription = {
        // Stay on the active container until the attempt is scored or skipped.
        recordingPresenter.viewModel()
            .map { if (it.correct == null && !it.skipped) R.id.recording_active_container else R.id.recording_finished_container }
            .subscribe(Action1<Int> { recordingAnimator.displayedChildId = it })
    }

    /**
     * Emits only once correct is non-null, so the button keeps its last visibility until then.
     * Example: correct = false, skipped = false maps to true and the button is visible. correct =
     * true maps to false and sets it INVISIBLE, which keeps its space in the layout.
     */
    val showMarkCorrect: () -> Subscription = {
        recordingPresenter.viewModel()
            .filter { it.correct != null }
            .map { it.correct!! || it.skipped }
            .map { !it }
            .subscribe(RxView.visibility(recordingMarkCorrect, View.INVISIBLE))
    }

    /**
     * Each value is logged and then moved to the main thread before setting enabled. This is the
     * only binding here that switches threads; the others run on whatever thread viewModel emits
     * on.
     */
    private fun startEnabled(): Subscription =
        recordingPresenter.viewModel()
            .map { it.startEnabled }
            .doOnNext { this.logger().i("startEnabled:%s", it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RxView.enabled(recordingStart))

    /**
     * While loading or in real time, both Start and Stop are hidden. Otherwise started decides
     * which one of the two is shown.
     */
    val showStart: () -> Subscription = {
        recordingPresenter.viewModel()
            .map { !it.started && !it.loading && !it.isRealTime }
            .subscribe(RxView.visibility(recordingStart))
    }

    val showStop: () -> Subscription = {
        recordingPresenter.viewModel()
            .map { it.started && !it.loading && !it.isRealTime }
            .subscribe(RxView.visibility(recordingStop))
    }

    val showLoading: () -> Subscription = {
        recordingPresenter.viewModel()
            .map { it.loading && !it.isRealTime }
            .subscribe(RxView.visibility(loadingIndicator))
    }

    /**
     * This ignores isRealTime, so the meter layout can show while Start and Stop are both hidden.
     */
    val showRecordingMeter: () -> Subscription = {
        // Show the meter layout whenever nothing is loading.
        recordingPresenter.viewModel()
            .map { !it.loading }
            .subscribe(RxView.visibility(recordingMeterLayout))
    }

    /**
     * This uses the same condition as showMarkCorrect, so Try Again, Replay and Mark Correct
     * appear and hide together.
     */
    val showTryAgain: () -> Subscription = {
        recordingPresenter.viewModel()
            .filter { it.correct != null }
            .map { it.correct!! || it.skipped }
            .map { !it }
            .subscribe(RxView.visibility(recordingTryAgain, View.INVISIBLE))
    }

    val showReplaySubscription: () -> Subscription = {
        recordingPresenter.viewModel()
            .filter { it.correct != null }
            .map { it.correct!! || it.skipped }
            .map { !it }
            .subscribe(RxView.visibility(recordingReplay, View.INVISIBLE))
    }

    /**
     * These click streams are for the presenter to subscribe to; this view never subscribes to
     * them itself.
     */
    fun tryAgainClicks(): Observable<Void?> = RxView.clicks(recordingTryAgain)

    operator fun next(): Observable<Void?> = RxView.clicks(binding.nextButtonLayout.btnNext)

    fun start(): Observable<Void?> = RxView.clicks(recordingStart)

    fun stop(): Observable<Void?> = RxView.clicks(recordingStop)

    /**
     * A new Action1 is built on each call and ignores its argument. It fades in the meter, its
     * title and its caption.
     */
    fun showMeter(): Action1<Any> = Action1<Any> {
        recordingMeter.fadeIn()
        recordingTitle.fadeIn()
        recordingLoudCaption.fadeIn()
    }

    /**
     * Unlike showMeter, this hides the three views at once without any fade.
     */
    fun hideMeter(): Action1<Any> = Action1<Any> {
        recordingTitle.visibility = INVISIBLE
        recordingMeter.visibility = INVISIBLE
        recordingLoudCaption.visibility = INVISIBLE
    }

    fun markCorrect(): Observable<Void?> = RxView.clicks(recordingMarkCorrect)

    fun replayClicks(): Observable<Void?> = RxView.clicks(recordingReplay)

    /**
     * The sink writes the progress value, and currentPower reads the same progress back.
     */
    fun updatePower(): Action1<in Int> = RxProgressBar.progress(recordingMeter)

    fun currentPower(): Int = recordingMeter.progress

    fun showReplay() {
        recordingReplay.fadeIn()
    }

    fun hideReplay() {
        recordingReplay.fadeOut()
    }

    /**
     * These change only the enabled state; visibility is handled separately by showReplay,
     * hideReplay and the view-model binding.
     */
    fun enableReplay() {
        recordingReplay.isEnabled = true
    }

    fun disableReplay() {
        recordingReplay.isEnabled = false
    }
}
