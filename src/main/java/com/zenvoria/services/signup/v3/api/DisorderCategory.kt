/*
 * Fixed display strings for disorder categories in the signup API, held as read-only properties of
 * a single object.
 */
package com.zenvoria.services.signup.v3.api

object DisorderCategory {
    val APHASIA = "Aphasia"
    val APRAXIA = "Apraxia"
    val CONCUSSION = "Concussion"
    val DEMENTIA = "Dementia"
    val DEMENTIA_STAGE = "Dementia stage"
    val DISARTHRIA = "Dysarthria"
    val LEARNING_DISORDER = "Learning disorder"
    val STROKE = "Stroke"
    val TBI = "Traumatic brain injury"
    val OTHER = "Other (or not sure)"
}
