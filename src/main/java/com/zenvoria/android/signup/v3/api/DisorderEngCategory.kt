/*
 * Uses the same resource keys as DisorderCategory but resolves each through
 * AndroidResources.getEngLocaleString, and the values are fixed when the object first initializes.
 * The two objects pair their keys one for one, so a key added to one has no counterpart in the
 * other unless added there too.
 */
package com.zenvoria.android.signup.v3.api

import com.zenvoria.android.main.app.AndroidResources

object DisorderEngCategory {
    val APHASIA = AndroidResources.getEngLocaleString("aphasia")
    val APRAXIA = AndroidResources.getEngLocaleString("apraxia")
    val CONCUSSION = AndroidResources.getEngLocaleString("concussion")
    val DEMENTIA = AndroidResources.getEngLocaleString("dementia")
    val DYSARTHRIA = AndroidResources.getEngLocaleString("dysarthria")
    val LEARNING_DISORDER = AndroidResources.getEngLocaleString("learning_disorder")
    val STROKE = AndroidResources.getEngLocaleString("stroke")
    val TBI = AndroidResources.getEngLocaleString("traumatic_brain_injury")
    val OTHER = AndroidResources.getEngLocaleString("other_or_not_sure")

    /**
     * The same literal as DisorderCategory.DEMENTIA_STAGE, not looked up.
     */
    const val DEMENTIA_STAGE = "Dementia stage"
}
