/*
 * Shows a subscribe screen built from a HomeSubscribe01Data parcel. newInstance stores the parcel
 * in the fragment arguments, onCreateView inflates the view binding, and onActivityCreated reads
 * the parcel back and passes it to bindScreenData. That method labels the secondary button, hands
 * the primary button to the sound-and-glow helper and to an action handler, wires the secondary
 * button to the subscribe handler and renders three HTML messages.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.HomeSubscribe01Data
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.getParcelableOrThrow
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeSubscribe01Binding

class HomeSubscribe01Fragment : Fragment() {

    private val resourceManager = ResourceManager.instance
    private val picasso = PicassoHelper.getInstance()

    private lateinit var binding: FragmentHomeSubscribe01Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeSubscribe01Binding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so the lateinit binding is set by now;
        // reading it any earlier would throw UninitializedPropertyAccessException.
        val data = getParcelableOrThrow<HomeSubscribe01Data>(BUNDLE_SCREEN_DATA)
        bindScreenData(data)
    }

    private fun bindScreenData(data: HomeSubscribe01Data) {

        // Secondary button text
        val secondaryButtonText = PostSignUpDataHolder.getString(
            requireContext(),
            "subscribe_now"
        )
        binding.secondaryButton.text = secondaryButtonText

        withSoundAndGlowingButton(data,
            this,
            resourceManager,
            binding.primaryButton,
            activity
        )

        withCathyImage(data, picasso, binding.cathyImage)

        // The primary button's behaviour comes from data.screenData.primaryButton plus the session
        // data, whereas the secondary button's handler below is given no screen data.
        withActionButtonHandler(data.screenData.primaryButton,
            activity,
            binding.primaryButton,
            data.sessionData
        )

        withSubscribeButtonHandler(activity, binding.secondaryButton)

        binding.messageText1.setHtmlText(data.screenData.messageText1)
        binding.messageText2.setHtmlText(data.screenData.messageText2)
        binding.messageText3.setHtmlText(data.screenData.messageText3)
    }

    companion object {

        /**
         * newInstance writes the parcel and onActivityCreated reads it under this one key, so both
         * must keep using it.
         */
        private const val BUNDLE_SCREEN_DATA = "screenData"

        fun newInstance(data: HomeSubscribe01Data): HomeSubscribe01Fragment {
            val fragment = HomeSubscribe01Fragment()
            // Arguments are used instead of a constructor parameter because the framework
            // recreates fragments through the no-argument constructor and restores their
            // arguments.
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_SCREEN_DATA, data)
            }
            return fragment
        }
    }
}
