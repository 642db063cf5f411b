/*
 * Function object mapping a Skill to its display text.
 */
package com.zenvoria.android.main.data.analytics

import com.zenvoria.android.signup.v3.api.Skill

internal object SkillDisplayName : (Skill) -> CharSequence {
    override fun invoke(skill: Skill) = skill.display()
}
