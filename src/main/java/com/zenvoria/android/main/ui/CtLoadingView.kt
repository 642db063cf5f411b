/*
 * Loading overlay that inflates one of two layouts, chosen by isClinicianApp, and keeps its
 * progress bar animating. The non-clinician layout also gets a title looked up by key from
 * PostSignUpDataHolder. All three constructors run the same body, so a change to one must be
 * copied to the others. Only the binding for the chosen layout is initialized.
 */
package com.zenvoria.android.main.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ViewCtLoadingBinding
import com.zenvoria.android.main.databinding.ViewCtLoadingClinicianBinding

class CtLoadingView : FrameLayout {

    /**
     * Exactly one of these two is set per instance; reading the other throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clinicianBinding: ViewCtLoadingClinicianBinding
    private lateinit var binding: ViewCtLoadingBinding

    /**
     * Constructor for creating the view in code.
     */
    constructor(context: Context) : super(context) {
        if (isClinicianApp()) {
            clinicianBinding = ViewCtLoadingClinicianBinding.inflate(
                LayoutInflater.from(context),
                this, true
            )
            animateProgressBar(clinicianBinding.progress)
        } else {
            // The title comes from PostSignUpDataHolder by key, not from a string resource.
            val title = PostSignUpDataHolder.getString(context, "an_updating_therapy_schedule")
            binding = ViewCtLoadingBinding.inflate(LayoutInflater.from(context), this, true)
            binding.title.text = title
            animateProgressBar(binding.progress)
        }
    }

    /**
     * Constructor used when the view is inflated from XML.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        if (isClinicianApp()) {
            clinicianBinding = ViewCtLoadingClinicianBinding.inflate(
                LayoutInflater.from(context),
                this, true
            )
            animateProgressBar(clinicianBinding.progress)
        } else {
            val title = PostSignUpDataHolder.getString(context, "an_updating_therapy_schedule")
            binding = ViewCtLoadingBinding.inflate(LayoutInflater.from(context), this, true)
            binding.title.text = title
            animateProgressBar(binding.progress)
        }
    }

    /**
     * Constructor that also takes a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (isClinicianApp()) {
            clinicianBinding = ViewCtLoadingClinicianBinding.inflate(
                LayoutInflater.from(context),
                this, true
            )
            animateProgressBar(clinicianBinding.progress)
        } else {
            val title = PostSignUpDataHolder.getString(context, "an_updating_therapy_schedule")
            binding = ViewCtLoadingBinding.inflate(LayoutInflater.from(context), this, true)
            binding.title.text = title
            animateProgressBar(binding.progress)
        }
    }

    companion object {
        /**
         * Runs the bar from 0 to 100 every 1500 ms, slowing towards the end and restarting
         * while the bar is attached to a window; it is cancelled on detach and started again on attach.
         */
        fun animateProgressBar(target: ProgressBar) {
            // ObjectAnimator drives the bar through its setProgress method, found by this property
            // name.
            val animation = ObjectAnimator.ofInt(target, "progress", 0, 100)
            animation.duration = 1500
            animation.interpolator = DecelerateInterpolator()
            // With INFINITE and RESTART, each cycle jumps back to 0 instead of running in reverse.
            animation.repeatCount = ObjectAnimator.INFINITE
            animation.repeatMode = ObjectAnimator.RESTART
            // The animation starts right away, before the view is attached to a window.
            animation.start()
            target.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The first attach after construction finds the animation already started and
                    // does nothing; after a detach has cancelled it, this starts it again from 0.
                    if (!animation.isStarted) animation.start()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling stops the endless repeat on a detached view, and the listener
                    // stays registered for the next attach.
                    animation.cancel()
                }
            })
        }
    }
}
