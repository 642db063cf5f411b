package com.zenvoria.android.dashboard

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

/**
 * The invitation to set up homework that a session summary may carry: a title, a body whose
 * highlighted phrases are coloured, the labels of the dialog's buttons in order, and the coupon
 * code sent with an accepted invitation.
 */
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeworkPrompt(
    val title: String? = null,
    val body: String? = null,
    val highlights: List<String>? = null,
    val buttons: List<Button>? = null,
    val couponCode: String? = null
) : Parcelable {

    @Parcelize
    @JsonIgnoreProperties(ignoreUnknown = true)
    data class Button(val label: String? = null) : Parcelable
}
