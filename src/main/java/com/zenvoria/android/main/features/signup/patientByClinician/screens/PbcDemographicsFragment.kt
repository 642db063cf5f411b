/*
 * Shows the step where the clinician enters the new patient's age, gender and education. The
 * fields are filled from the host's signupData, and copy() writes them back when next or back is
 * pressed. Spinner positions map to list entries with an offset of one: position n holds genders[n
 * - 1] or educations[n - 1], and a saved value maps back by adding one. The age field's text
 * stream drives the shared next button. Its subscription is held in the base class's
 * subscriptions, which are cleared when the view is destroyed.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentPbcDemographicsBinding
import com.zenvoria.android.main.features.signup.patientByClinician.PbcBaseFragment
import com.zenvoria.android.signup.v3.api.Demographics
import com.zenvoria.android.signup.v3.api.Education
import com.jakewharton.rxbinding.widget.RxTextView
import rx.lang.kotlin.addTo

/**
 * The new patient's age, gender and education. Position 0 of each spinner is the
 * "select an option" prompt.
 */
class PbcDemographicsFragment : PbcBaseFragment() {

    companion object {
        fun getInstance() = PbcDemographicsFragment()
    }

    private lateinit var binding: FragmentPbcDemographicsBinding

    /**
     * Enum order fixes both the labels shown and the value read back by position, so the two stay
     * aligned.
     */
    private val genders = Demographics.Gender.values().toList()
    /**
     * This one list supplies both the spinner labels and the entry chosen in saveData(), so
     * positions map the same way in both directions.
     */
    private val educations = Education.all.toList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPbcDemographicsBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val selectAnOption = PostSignUpDataHolder.getString(requireContext(), "select_an_option")
        binding.mainTitle.text = PostSignUpDataHolder.getString(requireContext(), "tell_us_about_your_client")
        binding.ageTitle.text = PostSignUpDataHolder.getString(requireContext(), "age")

        // The adapters are set before the saved values are restored below, so setSelection has
        // filled lists to point into.
        binding.genderSpinner.adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_dropdown_item,
                listOf(selectAnOption) + genders.map { it.description })
        binding.educationSpinner.adapter = ArrayAdapter(requireContext(), R.layout.simple_spinner_dropdown_item,
                listOf(selectAnOption) + educations.map { it.display() })

        with(callback.signupData) {
            binding.ageEdit.setText(age?.toString() ?: "")
            // A saved gender at index 1 of genders selects spinner position 2. A gender not in the
            // list gives indexOf -1, plus one is 0, which is the prompt.
            gender?.let { binding.genderSpinner.setSelection(genders.indexOf(it) + 1) }
            // Education is kept by its name() string. A saved name not in the list gives
            // indexOfFirst -1, plus one is 0, so the prompt shows.
            education?.let { saved -> binding.educationSpinner.setSelection(educations.indexOfFirst { it.name() == saved } + 1) }
        }

        // Next stays disabled until an age above zero is typed.
        RxTextView.textChanges(binding.ageEdit)
                .map { it.toString().toIntOrNull() ?: 0 }
                .subscribe { callback.setNextButtonEnableState(it > 0) }
                .addTo(subscriptions)
    }

    /**
     * Reads the inputs back each time. Empty or non-numeric age text gives a null age, and
     * position 0 on either spinner gives null. For example, education position 3 stores
     * educations[2].name().
     */
    private fun saveData() {
        val genderPosition = binding.genderSpinner.selectedItemPosition
        val educationPosition = binding.educationSpinner.selectedItemPosition
        with(callback) {
            signupData = signupData.copy(
                    age = binding.ageEdit.text.toString().toIntOrNull(),
                    gender = if (genderPosition > 0) genders[genderPosition - 1] else null,
                    education = if (educationPosition > 0) educations[educationPosition - 1].name() else null
            )
        }
    }

    override fun onNextClicked() {
        saveData()
        callback.openLanguageScreen()
    }

    override fun onBackClicked() {
        // Back only saves, so the entries reappear through the restore above when the step is
        // shown again.
        saveData()
    }
}
