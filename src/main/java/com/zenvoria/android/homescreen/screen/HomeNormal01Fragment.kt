/*
 * Shows one home screen variant built from a HomeNormal01Data passed in as a fragment argument,
 * and reports a screen-view analytics event. newInstance stores the data in the arguments bundle
 * under BUNDLE_SCREEN_DATA. onCreateView inflates the binding, and onActivityCreated then reads
 * the data back with the same key and binds it, so this order of calls is required. bindScreenData
 * takes button and label text from PostSignUpDataHolder, hands the primary button, image and click
 * handling to shared helpers, and fills the message, assessment and accuracy views, the week
 * indicator and the accuracy icon.
 */
package com.zenvoria.android.homescreen.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenvoria.android.homescreen.data.HomeNormal01Data
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.PicassoHelper
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.getParcelableOrThrow
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen
import com.zenvoria.android.main.data.analytics.AnalyticsEvent.Types.UserViewScreen.Subtypes
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentHomeNormal01Binding
import com.squareup.picasso.Picasso

class HomeNormal01Fragment : Fragment() {

  companion object {

    /**
     * newInstance writes the screen data under this key and onActivityCreated reads it back, so
     * both sides must use the same value.
     */
    private const val BUNDLE_SCREEN_DATA = "screenData"

    /**
     * Putting the data in arguments instead of a constructor keeps it available when the system
     * recreates the fragment through its no-argument constructor.
     */
    fun newInstance(
      data: HomeNormal01Data
    ): HomeNormal01Fragment {
      return HomeNormal01Fragment().apply {
        arguments = bundleOf(BUNDLE_SCREEN_DATA to data)
      }
    }
  }

  private val analyticsBus = AnalyticsBus.instance
  private val picasso: Picasso = PicassoHelper.getInstance()
  private val resourceManager = ResourceManager.instance
  /**
   * Assigned in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: FragmentHomeNormal01Binding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentHomeNormal01Binding.inflate(inflater, container, false)
    return binding.root
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onCreateView, so binding is already set.
    bindScreenData(getParcelableOrThrow(BUNDLE_SCREEN_DATA))

    // Sent on every onActivityCreated call, so a recreated fragment reports the view again.
    analyticsBus.send(
      AnalyticsEvent(
        UserViewScreen,
        Subtypes.HOME_NORMAL
      )
    )
  }

  private fun bindScreenData(screenData: HomeNormal01Data) {
    // The button and label captions are looked up by key in PostSignUpDataHolder rather than taken
    // from screenData.
    val startString = PostSignUpDataHolder.getString(requireContext(), "start")
    val accuracyString = PostSignUpDataHolder.getString(requireContext(), "accuracy_with_capital")
    binding.primaryButton.text = startString
    binding.accuracyText.text = accuracyString

    withSoundAndGlowingButton(screenData, this, resourceManager, binding.primaryButton, activity)

    withCathyImage(screenData, picasso, binding.cathyImage)

    withActionButtonHandler(screenData.screenData.primaryButton,
      activity,
      binding.primaryButton,
      screenData.sessionData
    )
    binding.messageText1.setHtmlText(screenData.screenData.messageText1)
    binding.messageText2.setHtmlText(screenData.screenData.messageText2)
    binding.messageText3.setHtmlText(screenData.therapyData.daysText)

    binding.assessmentText.setHtmlText(screenData.therapyData.assessmentText)

    // Accuracy info
    binding.accuracyValueText.setHtmlText(screenData.therapyData.accuracy?.text)
    // The days list is handed to the indicator as is.
    binding.weekIndicatorView.weekStatuses = screenData.therapyData.daysList

    // Accuracy icon
    picasso.load(screenData.accuracyIconUrl)
      .fit()
      .placeholder(R.drawable.fairly_well_small)
      .error(R.drawable.fairly_well_small)
      .into(binding.accuracyIcon)
  }
}
