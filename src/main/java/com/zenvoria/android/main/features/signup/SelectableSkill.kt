/*
 * Pairs a signup Skill with a mutable selected flag.
 */
package com.zenvoria.android.main.features.signup

import com.zenvoria.android.signup.v3.api.Skill

data class SelectableSkill(
    val skill: Skill,
    var selected: Boolean = false
)
