/*
 * Carries one cue's position, image path, optional caption and selected colour string, parcelled
 * via its constructor.
 */
package com.zenvoria.android.main.features.exercises.assessment.likert

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class LikertCueState @ParcelConstructor constructor(
        val index: Int,
        val imagePath: String,
        val caption: String?,
        val selectedColor: String?
)
