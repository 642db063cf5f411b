package com.zenvoria.android.fragments.image

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FunctionalMathData(
    val svgTemplatePath: String,
    val resourceUrl: String,
    // The text to be manipulated on the question side
    val questionReplacementKey: List<String>,
    // The text to replace the question key
    val questionReplacementValue: List<String>,
    // The text to be manipulated on the answer side
    val answerReplacementKey: List<String>,
    // The text to replace the answer key
    val answerReplacementValue: List<String>
) :
    Parcelable
