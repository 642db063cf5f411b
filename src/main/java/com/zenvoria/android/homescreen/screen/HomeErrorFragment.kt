/*
 * Displays a home-screen error with a retry button. newInstance stores optional HomeErrorData in
 * the arguments, and onCreateView inflates the view. onActivityCreated then reads the data and
 * binds it, which relies on the view already existing. With data, the two HTML messages and the
 * primary button's action are bound. Without data, the retry button gets a fallback action that
 * returns to the home screen with a localized label.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.HomeErrorData
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeErrorBinding

class HomeErrorFragment : Fragment() {
    private val resourceManager = ResourceManager.instance
    /**
     * Set in onCreateView; onActivityCreated and bindScreenData depend on that having run first.
     */
    private lateinit var binding: FragmentHomeErrorBinding

    companion object {
        private const val BUNDLE_SCREEN_DATA = "screenData"

        /**
         * A null screenData is stored as is, and later selects the fallback button path.
         */
        fun newInstance(screenData: HomeErrorData?) = HomeErrorFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_SCREEN_DATA, screenData) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing key or null value yields null here rather than failing.
        val screenData = arguments?.getParcelable<Parcelable>(BUNDLE_SCREEN_DATA) as HomeErrorData?
        if (screenData != null) {
            bindScreenData(screenData)
        } else {
            // In the fallback, the button data carries only an action and a label, and no session
            // data is passed.
            withActionButtonHandler(ActionButtonData("GO_TO_HOMESCREEN", null, getString(R.string.try_connecting_again), null, null), activity, binding.tryAgainButton)
        }
    }

    private fun bindScreenData(screenData: HomeErrorData) {
        // No button view is passed here, whereas the new-skill screen passes its primary button.
        withSoundAndGlowingButton(screenData, this, resourceManager, null, activity)

        screenData.screenData.primaryButton.let { primaryButton ->
            withActionButtonHandler(primaryButton, activity, binding.tryAgainButton, screenData.sessionData)
        }

        binding.errorTitle.setHtmlText(screenData.screenData.messageText1)
        binding.errorMessage.setHtmlText(screenData.screenData.messageText2)
    }
}
