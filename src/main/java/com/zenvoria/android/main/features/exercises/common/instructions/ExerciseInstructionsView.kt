/*
 * A RelativeLayout that displays an ExerciseInstructions. Callers push values through call, which
 * forwards them to a PublishSubject. Two subscriptions then render the text as HTML and toggle the
 * audio icon. These subscriptions are created on attach and cleared on detach. A PublishSubject
 * with no subscribers drops what it receives, so values sent while detached are lost, and a
 * reattached view waits for the next value.
 */
package com.zenvoria.android.main.features.exercises.common.instructions

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.app.setHtmlText
import com.jakewharton.rxbinding.view.RxView

import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class ExerciseInstructionsView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), Action1<ExerciseInstructions> {
  @BindView(R.id.taskInstructionLabel) lateinit var instructionsText: TextView
  @BindView(R.id.taskInstructionImage) lateinit var instructionsAudio: ImageView

  lateinit var instructionsViewClicks: Observable<Void>
  lateinit var viewModel: PublishSubject<ExerciseInstructions>
  val subscriptions = CompositeSubscription()

  init {
    this.notInEditMode {
      viewModel = PublishSubject.create<ExerciseInstructions>()
    }
  }

  val text: () -> Subscription = {
    viewModel
      .map { it.text }
      .subscribe { instructionsText.setHtmlText(it) }
  }

  /**
   * The icon is visible only when the audio list is non-empty and isAudioIconVisible is true; a
   * null list counts as empty.
   */
  val audio: () -> Subscription = {
    viewModel.map { it.audio?.isNotEmpty() == true && it.isAudioIconVisible }
      .subscribe(RxView.visibility(instructionsAudio))
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    ButterKnife.bind(this)
    this.notInEditMode {
      // Emits for clicks anywhere on this layout, not only on the audio icon.
      instructionsViewClicks = RxView.clicks(this)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    this.notInEditMode {
      subscriptions.add(text())
      subscriptions.add(audio())
    }
  }

  override fun onDetachedFromWindow() {
    // clear unsubscribes both streams but keeps the composite usable, so the next attach can add
    // new ones.
    subscriptions.clear()
    super.onDetachedFromWindow()
  }

  override fun call(instructions: ExerciseInstructions) {
    viewModel.onNext(instructions)
  }
}
