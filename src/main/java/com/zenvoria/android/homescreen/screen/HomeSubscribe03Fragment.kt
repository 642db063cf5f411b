/*
 * Shows a subscribe screen built from a HomeSubscribe03Data parcel. newInstance saves the parcel
 * in the fragment arguments, onCreateView inflates the view binding, and onActivityCreated reads
 * the parcel back and hands it to bindScreenData. That method sets the primary button's label,
 * passes the button to the sound-and-glow helper, attaches the subscribe handler to it, and
 * renders two HTML messages.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.HomeSubscribe03Data
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.getParcelableOrThrow
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeSubscribe03Binding

class HomeSubscribe03Fragment : Fragment() {

    private val picasso = PicassoHelper.getInstance()
    private val resourceManager = ResourceManager.instance

    private lateinit var binding: FragmentHomeSubscribe03Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeSubscribe03Binding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onCreateView has run before this callback, so the lateinit binding used by
        // bindScreenData is initialised; the key is the one newInstance stored under.
        val data = getParcelableOrThrow<HomeSubscribe03Data>(BUNDLE_SCREEN_DATA)
        bindScreenData(data)
    }

    private fun bindScreenData(data: HomeSubscribe03Data) {

        // requireContext throws IllegalStateException when the fragment is detached, so the lookup
        // of "subscribe" depends on being called from the lifecycle callback above.
        val primaryButtonText = PostSignUpDataHolder.getString(
            requireContext(),
            "subscribe"
        )
        binding.primaryButton.text = primaryButtonText

        withSoundAndGlowingButton(data,
            this,
            resourceManager,
            binding.primaryButton,
            activity
        )

        withCathyImage(data, picasso, binding.cathyImage)

        withSubscribeButtonHandler(activity, binding.primaryButton)

        binding.messageText1.setHtmlText(data.screenData.messageText1)
        binding.messageText2.setHtmlText(data.screenData.messageText2)
    }

    companion object {

        private const val BUNDLE_SCREEN_DATA = "screenData"

        fun newInstance(data: HomeSubscribe03Data): HomeSubscribe03Fragment {
            val fragment = HomeSubscribe03Fragment()
            // Kept in the arguments rather than a field so the framework restores it when it
            // recreates this fragment through the no-argument constructor.
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_SCREEN_DATA, data)
            }
            return fragment
        }
    }
}
