/*
 * Holds disorder category labels looked up by resource key through AndroidResources.getString;
 * each val is read once, when the object is first initialized, beside one fixed dementia-stage
 * label.
 */
package com.zenvoria.android.signup.v3.api

import com.zenvoria.android.main.app.AndroidResources

object DisorderCategory {
    val APHASIA = AndroidResources.getString("aphasia")
    val APRAXIA = AndroidResources.getString("apraxia")
    val CONCUSSION = AndroidResources.getString("concussion")
    val DEMENTIA = AndroidResources.getString("dementia")
    val DYSARTHRIA = AndroidResources.getString("dysarthria")
    val LEARNING_DISORDER = AndroidResources.getString("learning_disorder")
    val STROKE = AndroidResources.getString("stroke")
    val TBI = AndroidResources.getString("traumatic_brain_injury")
    val OTHER = AndroidResources.getString("other_or_not_sure")

    /**
     * A compile-time literal rather than a resource lookup, so it is the same text whatever
     * AndroidResources returns.
     */
    const val DEMENTIA_STAGE = "Dementia stage"
}
