/*
 * Shows the assessment's instructions and a column of Likert response cues, both driven by the
 * presenter's view model, and exposes taps as streams. On attach it creates the click subject,
 * subscribes the instruction and cue streams, then registers with the presenter. On detach it
 * clears both subscription sets and drops itself. Each new cue list tears down the old per-cue
 * subscriptions, resets the ready count, inflates one cue per entry, and fades the container in
 * once every cue has reported ready.
 */
package com.zenvoria.android.main.features.exercises.assessment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCue
import com.zenvoria.android.main.features.exercises.assessment.likert.LikertCueState
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.filterNotNull
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

/**
 * Displays the assessment exercise content.
 */
class AssessmentScreen(
    context: Context?,
    attrs: AttributeSet?
) : FrameLayout(context!!, attrs) {

  @BindView(R.id.assessment_question) lateinit var assessmentInstructions:
      ExerciseInstructionsView

  val presenter = AssessmentPresenter.instance
  val resourceManager = ResourceManager.instance

  @BindView(R.id.assessment_response_container) lateinit var responseContainer: LinearLayout

  /**
   * Created in onAttachedToWindow before cues() subscribes, so calling responseClicks() before the
   * first attach throws.
   */
  lateinit var responseClicks: PublishSubject<LikertCueState>

  val subscriptions = CompositeSubscription()
  /**
   * Running count of cues that reported ready, reset to 0 whenever a new cue list arrives.
   */
  val ready: BehaviorSubject<Int> = BehaviorSubject(0)
  /**
   * Kept apart from subscriptions so a new cue list can drop only the per-cue streams.
   */
  private val cueSubscriptions = CompositeSubscription()

  private val instructions: () -> Subscription = {
    presenter.viewModel()
        .map { it.instructions() }
        .filterNotNull()
        .subscribe(assessmentInstructions)
  }

  private val cues: () -> Subscription = {
    val inflater = LayoutInflater.from(context)
    presenter.viewModel()
        .map { it.likertCues() }
        .filterNotNull()
        .subscribe { cues ->
          cueSubscriptions.clear()
          ready.onNext(0)
          responseContainer.removeAllViews()

          cues.forEach {
            val view = inflater.inflate(
                R.layout.likert_cue,
                responseContainer, false) as LikertCue
            view.bind(resourceManager, it!!)
            cueSubscriptions.add(view.clicks().subscribe {
              responseClicks.onNext(it)
            })

            // Each click is compared with this cue's latest state; when they differ the cue is
            // cleared, so tapping one cue resets the others.
            cueSubscriptions.add(responseClicks.withLatestFrom(view.state,
                { c, s -> c != s })
                .filter { it }
                .subscribe(view.clear))

            // count how many cues have reported ready
            cueSubscriptions.add(view.ready
                .map { if (it) 1 else 0 }
                .withLatestFrom(ready, { it, c -> c + it })
                .subscribe { ready.onNext(it) })

            context?.run {
              // An opaque color int gives eight hex digits, which parseColor reads as #AARRGGBB; a
              // non-null selectedColor overrides it.
              var color = "#${Integer.toHexString(
                  ContextCompat.getColor(this, R.color.light_purple))}"
              if (it.selectedColor != null) {
                color = it.selectedColor!!
              }
              view.setColorStates(
                  Color.parseColor(color),
                  ContextCompat.getColor(this, R.color.transparent),
                  ContextCompat.getColor(this, R.color.transparent))
            }

            responseContainer.addView(view)
          }

          // With three cues, the container fades in once the count reaches 3; it is observed on
          // the main thread because fadeIn touches the view.
          cueSubscriptions.add(ready.map { it == cues.size }
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe {
                if (it) responseContainer.fadeIn()
              })
        }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Binds the lateinit views, which must happen before attach because instructions() subscribes
    // assessmentInstructions.
    ButterKnife.bind(this)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A fresh subject on every attach, so a reattached view never reuses the previous one.
    responseClicks = PublishSubject.create<LikertCueState>()
    notInEditMode {
      subscriptions.add(instructions())
      subscriptions.add(cues())
      presenter.takeView(this)
    }
  }

  override fun onDetachedFromWindow() {
    // clear() rather than unsubscribe() keeps the composite reusable for the next attach.
    subscriptions.clear()
    cueSubscriptions.clear()
    notInEditMode { presenter.dropView(this) }
    super.onDetachedFromWindow()
  }

  fun instructionsClick(): rx.Observable<Void> {
    return assessmentInstructions.instructionsViewClicks
  }

  fun responseClicks(): Observable<LikertCueState> {
    return responseClicks
  }
}
