/*
 * Shows a second home screen variant with a primary and a secondary button, built from a
 * HomeNormal02Data passed in as a fragment argument. It follows the same steps as
 * HomeNormal01Fragment: newInstance stores the data, onCreateView inflates the binding, and
 * onActivityCreated reads the data back and binds it. Unlike that fragment, it sends no analytics
 * event, wires a click handler to both buttons, and starts a return-to-home timeout using the
 * fragment's lifecycle.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.HomeNormal02Data
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.getParcelableOrThrow
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeNormal02Binding
import com.squareup.picasso.Picasso

class HomeNormal02Fragment : Fragment() {

  companion object {

    /**
     * newInstance and onActivityCreated must both use this key to reach the stored data.
     */
    private const val BUNDLE_SCREEN_DATA = "screenData"

    fun newInstance(
      data: HomeNormal02Data
    ): HomeNormal02Fragment {
      return HomeNormal02Fragment().apply {
        arguments = bundleOf(BUNDLE_SCREEN_DATA to data)
      }
    }
  }

  private val resourceManager = ResourceManager.instance
  private val picasso: Picasso = PicassoHelper.getInstance()
  /**
   * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentHomeNormal02Binding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentHomeNormal02Binding.inflate(inflater, container, false)

    return binding.root
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView, so binding is ready before bindScreenData touches it.
    bindScreenData(getParcelableOrThrow(BUNDLE_SCREEN_DATA))
  }

  private fun bindScreenData(screenData: HomeNormal02Data) {
    // The captions come from PostSignUpDataHolder by key; the primary button reuses the same
    // "start" key as HomeNormal01Fragment.
    val reportBtnText = PostSignUpDataHolder.getString(requireContext(), "email_a_report")
    val homeBtnText = PostSignUpDataHolder.getString(requireContext(), "start")
    binding.secondaryButton.text = reportBtnText
    binding.primaryButton.text = homeBtnText

    withSoundAndGlowingButton(screenData, this, resourceManager, binding.primaryButton, activity)

    withCathyImage(screenData, picasso, binding.cathyImage)

    withActionButtonHandler(screenData.screenData.primaryButton,
      activity,
      binding.primaryButton,
      screenData.sessionData
    )
    // Both buttons receive the same sessionData and differ only in their button data and view.
    withActionButtonHandler(screenData.screenData.secondaryButton,
      activity,
      binding.secondaryButton,
      screenData.sessionData
    )
    // This passes the fragment's own lifecycle, not the view lifecycle.
    withReturnToHomeTimeout(activity, lifecycle)
    binding.messageText1.setHtmlText(screenData.screenData.messageText1)
    binding.messageText2.setHtmlText(screenData.screenData.messageText2)
  }
}
