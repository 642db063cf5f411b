/*
 * Shows a fixed list of skills as checkboxes split across two containers and pre-checks the ones
 * already on the diagnosis. Checkbox changes flow through an Rx subscription that updates
 * selectedSkills and enables Next only while at least one skill is chosen. Next and Back both
 * write the selection into the signupData held by callback, and Next then finishes signup.
 */
package com.zenvoria.android.main.features.signup.patientByClinician.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.FragmentPbcSkillsBinding
import com.zenvoria.android.main.features.signup.boxSubject
import com.zenvoria.android.main.features.signup.createCheckBox
import com.zenvoria.android.main.features.signup.patientByClinician.PatientByClinicianSignupData
import com.zenvoria.android.main.features.signup.patientByClinician.TwoContainerPbcBaseFragment
import com.zenvoria.android.signup.v3.api.Skill

import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith

class PbcSkillsFragment : TwoContainerPbcBaseFragment() {

    companion object {
        fun getInstance() = PbcSkillsFragment()
    }

    private lateinit var binding: FragmentPbcSkillsBinding

    private var selectedSkills = listOf<Skill>()
    private var skillViews = mapOf<String, CheckBox>()
    /**
     * Keyed by each skill's display(false) text, which is also its checkbox label, so a checked
     * label maps straight back to its Skill; two skills with the same text would keep only the
     * last.
     */
    private val skills =
        listOf(
            Skill.listening(),
            Skill.speaking(),
            Skill.reading(), Skill.writing(),
            Skill.attention(), Skill.memory(), Skill.visual_processing(),
            Skill.quantitative_reasoning(), Skill.executive_functioning()
        ).associateBy { it.display(false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentPbcSkillsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initContainers(callback.signupData)
    }

    override fun initContainers(signupData: PatientByClinicianSignupData) {
        // The index decides whether a box goes in the first or second container, and the map
        // returned by createCheckBox replaces skillViews so it builds up across iterations.
        skills.keys.forEachIndexed { i, s ->
            skillViews =
                createCheckBox(
                    s, skillViews,
                    if (shouldMoveToSecondContainer(i, skills.size))
                        binding.selectablesTwoContainersContainer.selectablesContainerSecond
                    else
                        binding.selectablesTwoContainersContainer.selectablesContainerFirst,
                    { it }
                )
        }
        skillViews.boxSubject()
            .subscribeWith {
                onError { this.logger().e(it) }
                onNext { checked ->
                    selectedSkills = checked.map { skills.getValue(it) }
                    callback.setNextButtonEnableState(selectedSkills.isNotEmpty())
                }
            }.addTo(subscriptions)

        // Pre-check the skills already attached to the diagnosis
        val checkedDiagnosis = signupData.diagnosis.skills()!!.map { it!!.display(false) }
        // The !! calls above throw if the diagnosis has no skill list or holds a null entry, while
        // labels without a matching box are skipped by ?.
        checkedDiagnosis.forEach { skillViews[it]?.isChecked = true }
    }

    private fun saveData() {
        callback.apply {
            val signupData = signupData
            // Only the diagnosis skills are replaced, and a copy of signupData is stored back on
            // the callback.
            val diagnosis = signupData.diagnosis.toBuilder().skills(selectedSkills).build()
            this.signupData = signupData.copy(diagnosis = diagnosis)
        }
    }

    override val nextButtonText: String
        get() = PostSignUpDataHolder.getString(requireContext(), "finish")

    override fun onNextClicked() {

        // Saving first lets finishSignup see the chosen skills.
        saveData()
        callback.finishSignup()
    }

    override fun onBackClicked() {
        // Back also saves, so the selection is kept after leaving this screen.
        saveData()
    }
}
