/*
 * Feeds a ScalableGridLayout with one image-and-label cell per selectable skill, with labels shown
 * in the given locale. The grid sizes itself through getCount and getItem, inflates a cell with
 * createView and fills it with bindView. Clicking a cell flips its selected state, writes that
 * state back to the SelectableSkill and then passes the skill to onClickListener. getIconFor maps
 * each supported skill to a selector drawable and throws for any other skill.
 */
package com.zenvoria.android.main.features.signup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.zenvoria.android.main.R
import com.zenvoria.android.main.databinding.SignupSelectableImageWithLabelBinding
import com.zenvoria.android.signup.v3.api.Skill
import com.zenvoria.android.widget.ScalableGridLayout

internal class SkillItemProvider(
    private val locale: String,
    private var selectableSkills: List<SelectableSkill>,
    private val onClickListener: (SelectableSkill) -> Unit) : ScalableGridLayout.ItemProvider() {

    private lateinit var binding : SignupSelectableImageWithLabelBinding

    override fun createView(position: Int, parent: ViewGroup): View {
        // Each call replaces binding, so the field refers only to the most recently inflated cell.
        binding = SignupSelectableImageWithLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return binding.root
    }

    override fun getCount(): Int {
        return selectableSkills.size
    }

    override fun getItem(position: Int): SelectableSkill {
        return selectableSkills[position]
    }

    override fun bindView(position: Int, itemView: View) {
        val skill = getItem(position)
        itemView.findViewById<TextView>(R.id.selectable_image_with_label_text).text =
            skill.skill.display(locale = locale)
        itemView.findViewById<ImageView>(R.id.selectable_image_with_label_image)
            .setImageResource(getIconFor(skill.skill))

        // Restores the selection from the model, so a rebound cell matches the skill's stored
        // state.
        itemView.isSelected = skill.selected
        itemView.setOnClickListener {
            // The view is toggled first, then the model, so the listener sees the updated selected
            // value.
            it.isSelected = !it.isSelected
            skill.selected = it.isSelected
            onClickListener(skill)
        }
    }


    @DrawableRes
    private fun getIconFor(skill: Skill): Int {
        // Each branch compares the skill by equality with a value built by a Skill factory method.
        return when (skill) {
            Skill.listening() -> { R.drawable.goal_listen_understand_selector }
            Skill.attention() -> { R.drawable.goal_staying_focused_selector }
            Skill.executive_functioning() -> { R.drawable.goal_plan_organize_selector }
            Skill.visual_processing() -> { R.drawable.goal_understand_what_you_see_selector }
            Skill.reading() -> { R.drawable.goal_reading_selector }
            Skill.quantitative_reasoning() -> { R.drawable.goal_math_and_numbers_selector }
            Skill.memory() -> { R.drawable.goal_remembering_selector }
            Skill.writing() -> { R.drawable.goal_writing_selector }
            Skill.speaking() -> { R.drawable.goal_speaking_selector }
            else -> throw IllegalArgumentException("This skill is not supported")
        }
    }

}
