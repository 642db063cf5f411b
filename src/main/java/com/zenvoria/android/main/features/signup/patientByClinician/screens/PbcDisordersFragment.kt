/*
 * Lets a clinician pick disorder categories for a patient during signup and writes the picks back
 * into the shared signup data held by the callback. One checkbox is built per category, split
 * across two containers. The checkboxes feed a subscription that turns the checked categories back
 * into disorders and enables the next button only when at least one is picked. Disorders saved
 * earlier are re-checked once the checkboxes exist, and both next and back save the current
 * selection.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentPbcDisordersBinding
import com.zenvoria.android.main.features.signup.boxSubject
import com.zenvoria.android.main.features.signup.createCheckBox
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupData
import com.zenvoria.android.main.features.signup.patientByClinician.TwoContainerPbcBaseFragment
import com.zenvoria.android.signup.v3.api.Disorder
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith

class PbcDisordersFragment : TwoContainerPbcBaseFragment() {

    // disorders from the short list, keyed by category
    val disorders = Disorder.shortList.map {
        // Keys are the en-US category labels; if two disorders share a label, toMap keeps the
        // later one, so each category stands for exactly one disorder.
        it.category_display("en-US") to it
    }.toMap()

    // list of the categories extracted from `disorders`
    val categories = disorders.map { it.key }
        // remove the dementia stage category
        .filter { it != "Dementia stage" }

    private lateinit var binding : FragmentPbcDisordersBinding

    // keep a reference to views with categories and their CheckBox widget
    var categoryViews = mapOf<String, CheckBox>()

    // keep created disorders based on selected CheckBox categories
    var selectedDisorders = listOf<Disorder>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPbcDisordersBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val userData = with(callback) { signupData }

        val disordersText = PostSignUpDataHolder.getString(
            requireContext(),
            "what_conditions_are_causing_these_problems"
        )

        binding.disordersTitle.setText(disordersText)

        initContainers(userData)
    }

    override fun initContainers(signupData: PatientByClinicianSignupData) {
        // prepare `CheckBox` objects
        categories.forEachIndexed { categoryIndex, categoryTitle ->
            val container = if (shouldMoveToSecondContainer(categoryIndex, categories.size)) {
                binding.selectablesTwoContainersContainer.selectablesContainerSecond
            }
            else {
                binding.selectablesTwoContainersContainer.selectablesContainerFirst
            }

            // createCheckBox returns a new map, so reassigning it each pass is what makes
            // categoryViews collect every box; the identity lambda keys each box by its title.
            categoryViews = createCheckBox<String>(
                categoryTitle,
                categoryViews,
                container as ViewGroup
            ) { it }
        }

        // create CheckBox subject
        val checkBoxSubject = categoryViews.boxSubject()
        checkBoxSubject.subscribeWith {
            onError { e ->
                this.logger().e(e)
            }

            onNext {
                // getValue would throw on an unknown key, but every category shown comes from the
                // keys of disorders, so each lookup finds a match.
                selectedDisorders = it.map { category ->
                    disorders.getValue(category)
                }

                // An empty selection disables next, so the clinician cannot go on without a
                // disorder.
                callback.setNextButtonEnableState(selectedDisorders.isNotEmpty())
            }
        }.addTo(subscriptions)

        // check selected categories if exist
        signupData.diagnosis.disorders()!!.map {
            it.category_display("en-US")
        }.forEach {
            // Saved disorders whose category has no checkbox, such as the filtered Dementia stage,
            // get null here and are skipped.
            categoryViews[it]?.isChecked = true
        }
    }

    private fun saveData() {
        with(callback){
            val diagnosisObj = signupData.diagnosis.toBuilder()
                .disorders(selectedDisorders)
                .build()
            // The diagnosis is rebuilt and the data copied rather than changed in place, and the
            // copy is assigned back through the callback.
            signupData = signupData.copy(diagnosis = diagnosisObj)
        }
    }

    override fun onNextClicked() {
        saveData()
        callback.openSinceScreen()
    }

    override fun onBackClicked() {
        // Saving on back keeps the picks when the user returns to this screen.
        saveData()
    }

    companion object {
        fun getInstance() = PbcDisordersFragment()
    }
}
