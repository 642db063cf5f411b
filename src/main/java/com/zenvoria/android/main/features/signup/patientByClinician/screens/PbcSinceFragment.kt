/*
 * Shows the allowed "since" options from SinceBridge as radio buttons spread over two radio groups
 * that behave as one group. It restores any saved choice from the shared signup data and enables
 * the Next button only while an option is selected. Each button's view id is its index in the
 * option list, so a checked id from either group maps back to an option key through
 * sinceOptionsIndexed. onActivityCreated disables Next before building the buttons, and it relies
 * on the binding created in onCreateView. The choice is written into the diagnosis of
 * callback.signupData when the user moves forward or back.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentPbcSinceBinding
import com.zenvoria.android.main.features.signup.createRadio
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupData
import com.zenvoria.android.main.features.signup.patientByClinician.TwoContainerPbcBaseFragment
import com.zenvoria.android.main.features.signup.since.SinceBridge
import com.jakewharton.rxbinding.widget.RxRadioGroup
import rx.lang.kotlin.addTo

class PbcSinceFragment : TwoContainerPbcBaseFragment() {

    companion object {
        fun getInstance(): PbcSinceFragment {
            return PbcSinceFragment()
        }
    }

    private lateinit var binding: FragmentPbcSinceBinding

    /**
     * Maps each option's index, which is also its radio button id, to its option key.
     */
    private val sinceOptionsIndexed = mutableMapOf<Int, String>()
    /**
     * Keyed by option key and rebuilt as each button is added, so createRadio is given the buttons
     * made so far.
     */
    private var sinceViews = mapOf<String, RadioButton>()

    /**
     * Stays null until a real option is checked, and saveData writes it as it stands.
     */
    private var selectedSinceOption: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPbcSinceBinding.inflate(inflater, container, false)

        val sinceTitle = PostSignUpDataHolder.getString(requireContext(), "when_was_the_first_condition_diagnosed")
        binding.sinceTitle.text = sinceTitle

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = callback.signupData

        callback.setNextButtonEnableState(false)
        initContainers(data)
    }

    override fun initContainers(signupData: PatientByClinicianSignupData) {
        val allowed = SinceBridge.allowed
        allowed.toList().forEachIndexed { i, pair ->
            val (since, sinceTitle) = pair
            sinceOptionsIndexed[i] = since

            // shouldMoveToSecondContainer picks the group from the index and the option count, and
            // the restore step below must repeat the same choice.
            val container = if (shouldMoveToSecondContainer(i, allowed.size)) {
                binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainerSecond
            } else {
                binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainer
            }
            sinceViews = sinceViews + createRadio(since, sinceViews, container) {
                sinceTitle
            }
            // The radio id is the option's index, used to map checked ids back to option keys
            sinceViews.getValue(since).id = i
        }

        val sinceString = signupData.diagnosis.since()
        if (!sinceString.isNullOrBlank()) {
            // Looks up the index from the key; getValue throws if the saved key is not among the
            // allowed options.
            val index = sinceOptionsIndexed.entries.associate { it.value to it.key }.getValue(sinceString)
            val savedContainer = if (shouldMoveToSecondContainer(index, allowed.size)) {
                binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainerSecond
            } else {
                binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainer
            }
            // The check happens before the subscription because checkedChanges emits the current
            // id on subscribe, which sets selectedSinceOption and enables Next for the restored
            // option.
            savedContainer.check(index)
        }

        // Both groups act as one: checking in one clears the other
        RxRadioGroup.checkedChanges(binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainer)
            .filter { it != -1 }
            .doOnNext { binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainerSecond.clearCheck() }
            .mergeWith(RxRadioGroup.checkedChanges(binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainerSecond)
                .filter { it != -1 }
                .doOnNext { binding.pbcSinceFragmentChoicesContainer.sinceOptionsContainer.clearCheck() }
            )
            .map { sinceOptionsIndexed[it] }
            .subscribe { since ->
                callback.setNextButtonEnableState(!since.isNullOrEmpty())
                // The -1 values that clearCheck emits are filtered out, so clearing the other
                // group leaves this value unchanged.
                selectedSinceOption = since
            }
            .addTo(subscriptions)
    }

    /**
     * Rebuilds the diagnosis with the chosen option and stores a new copy of signupData, so null
     * is stored if nothing was picked.
     */
    private fun saveData() {
        val data = callback.signupData
        val diagnosis = data.diagnosis.toBuilder()
            .since(selectedSinceOption)
            .build()
        callback.signupData = data.copy(diagnosis = diagnosis)
    }

    override fun onNextClicked() {
        saveData()
        callback.openSkillsScreen()
    }

    override fun onBackClicked() {
        // Saving on Back keeps the choice when the user returns to this screen.
        saveData()
    }
}
