/*
 * Plays the patient intro video once the layout is inflated and hands back navigation to the Flow
 * found for this view; the animator callbacks required by Container are left empty.
 */
package com.zenvoria.android.main.features.signup.instruction

import android.animation.Animator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zenvoria.android.main.databinding.InstructionScreenBinding
import com.zenvoria.android.main.flow.Container
import com.zenvoria.android.util.Constants
import com.zenvoria.android.util.extensions.isScreenOn
import flow.Flow

class InstructionScreen : FrameLayout, Container {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private lateinit var binding: InstructionScreenBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = InstructionScreenBinding.bind(this)

        binding.instructionScreenVideoView.run {
            // The URI is the resources base URL with a fixed relative path appended. Playback
            // starts only if the screen is on; otherwise the video is set but not started.
            setVideoURI(Uri.parse("${Constants.RESOURCES_BASE_URL}en/setup_screens/patient_intro_video.mp4"))
            if (this@InstructionScreen.context.isScreenOn()) {
                start()
            }
        }
    }

    override fun goBack() =
        Flow.get(this).goBack()

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
