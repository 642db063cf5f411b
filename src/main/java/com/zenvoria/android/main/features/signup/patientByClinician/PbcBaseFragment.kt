package com.zenvoria.android.main.features.signup.patientByClinician

import androidx.fragment.app.Fragment
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import rx.subscriptions.CompositeSubscription

/**
 * One step of the clinician-creates-patient signup. The host activity is the callback; it calls
 * onNextClicked/onBackClicked from its shared buttons.
 */
abstract class PbcBaseFragment : Fragment() {

    /** Released when the step's view goes away. */
    val subscriptions = CompositeSubscription()

    protected val callback: PbcCallback
        get() = requireActivity() as PbcCallback

    /** Label of the shared next button while this step shows. */
    open val nextButtonText: String
        get() = PostSignUpDataHolder.getString(requireContext(), "next")

    override fun onResume() {
        super.onResume()
        callback.setNextButtonText(nextButtonText)
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }

    abstract fun onNextClicked()

    abstract fun onBackClicked()
}
