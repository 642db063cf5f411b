/*
 * Hosts the production exercise's instructions and stimulus views and wires them to the
 * ProductionPresenter of the hosting ProductionParade. Inflation binds both views and mirrors the
 * stimulus when the user has no right-handed preference. On attach, outside edit mode, the
 * instructions view subscribes to the presenter's view model and the view registers with the
 * presenter. Detach undoes both steps.
 */
package com.zenvoria.android.main.features.exercises.production

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.notInEditMode
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusView
import com.zenvoria.android.parade.ProductionParade
import com.zenvoria.android.util.Helper
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull
import rx.subscriptions.CompositeSubscription

class ProductionScreen : FrameLayout {

    @BindView(R.id.production_instructions)
    lateinit var productionInstructions: ExerciseInstructionsView

    @BindView(R.id.production_stimulus)
    lateinit var productionStimulus: StimulusView

    val presenter: ProductionPresenter
    val subscriptions: CompositeSubscription
    private val activity: ProductionParade

    /**
     * This is a lambda, so productionInstructions is read only when it is called, after
     * ButterKnife has bound it. filterNotNull drops any state that yields no instructions.
     */
    val instructions: () -> Subscription = {
        presenter.viewModel()
            .map(StateInstructions)
            .filterNotNull()
            .subscribe(productionInstructions)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating this view under any context that is not a ProductionParade throws
        // ClassCastException here.
        activity = context as ProductionParade
        presenter = activity.productionPresenter
        subscriptions = CompositeSubscription()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)
        if(!Helper.userHasRightHandedPreference(context)){
            productionStimulus.setLeftHandedMode()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.notInEditMode {
            subscriptions.add(instructions())
            presenter.takeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        // clear() unsubscribes but leaves the CompositeSubscription usable, so a later attach can
        // add to it again.
        subscriptions.clear()
        this.notInEditMode {
            presenter.dropView(this)
        }
        super.onDetachedFromWindow()
    }

    fun instructionsClick(): Observable<Void> = productionInstructions.instructionsViewClicks
    fun enableInstructions() {
        productionInstructions.isEnabled = true
    }

    fun disableInstructions() {
        productionInstructions.isEnabled = false
    }
}
