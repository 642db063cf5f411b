/*
 * Bean with one icon string, default "correct", read from JSON ignoring unknown fields.
 */
package com.zenvoria.android.main.data.recog

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.parceler.Parcel

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcel(Parcel.Serialization.BEAN)
data class FeedbackToUser (
        var icon: String = "correct"
)
