/*
 * Shows one answer cue as a checkable button. A state subject fed by bind drives the button
 * caption and the image loaded through the resource manager, and ready fires once that image
 * lands. Subscriptions live only between attach and detach, but the subject keeps the last state,
 * so bind may run before or after attachment. clicks reports the current state on each tap and
 * checks the button, and clear unchecks it.
 */
package com.zenvoria.android.main.features.exercises.assessment.likert

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.ui.AssessmentButton
import com.jakewharton.rxbinding.view.RxView
import com.squareup.picasso.Callback
import rx.Observable
import rx.functions.Action1
import rx.lang.kotlin.PublishSubject
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

class LikertCue(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet) {
    private lateinit var assessmentButton: AssessmentButton
    lateinit var resource: ResourceManager
    /**
     * Replays its latest value, so subscriptions made on attach still receive a state bound
     * earlier. It is left uninitialised in the layout editor.
     */
    lateinit var state: BehaviorSubject<LikertCueState>
    lateinit var subscriptions: CompositeSubscription

    init {
        this.notInEditMode {
            state = BehaviorSubject.create<LikertCueState>()
        }
    }

    // Emits once the cue image has been loaded into the button.
    val ready: PublishSubject<Boolean> = PublishSubject<Boolean>()
    /**
     * Typed as Action1 so it can be passed straight to an Rx subscribe; the emitted value is
     * ignored.
     */
    val clear: Action1<Any?> = Action1 {
        assessmentButton.setChecked(false)
    }

    override fun onFinishInflate() {
        // Must run before clear, clicks or setColorStates, which all use the button found here.
        assessmentButton = findViewById(R.id.assessmentButton) as AssessmentButton
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh container on each attach; detach clears it, so no emissions reach the view
        // afterwards.
        subscriptions = CompositeSubscription()
        this.notInEditMode {
            subscriptions.add(state
                    .map {
                        it.caption
                    }
                    .subscribe {
                        assessmentButton.text = it
                    }
            )

            subscriptions.add(state
                    .map { it.imagePath }
                    .flatMap {
                        // bind assigns resource before emitting, so it is already set by the time
                        // a state reaches this step.
                        resource.loadImage(it)
                    }
                    .subscribe { creator ->
                        creator.into(assessmentButton.assessmentButtonImage, object: Callback {
                            override fun onSuccess() {
                                ready.onNext(true)
                            }

                            override fun onError() {
                            }

                        })
                    }
            )
        }
    }

    override fun onDetachedFromWindow() {
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    fun bind(resource: ResourceManager, state: LikertCueState) {
        this.resource = resource
        this.state.onNext(state)
    }

    fun clicks(): Observable<LikertCueState> {
        return RxView.clicks(assessmentButton)
                .doOnNext { assessmentButton.setChecked(true) }
                .withLatestFrom(state, { click: Void?, cueState: LikertCueState -> cueState })
    }

    fun setColorStates(checked: Int, pressed: Int, default: Int) {
        assessmentButton.colorChecked = checked
        assessmentButton.colorPressed = pressed
        assessmentButton.colorDefault = default
    }
}
