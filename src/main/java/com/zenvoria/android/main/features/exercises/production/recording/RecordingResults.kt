/*
 * An immutable value that carries word lists, power levels, timings, pause data and correctness
 * flags as a ProductionBusEvent, and can be parcelled through Parceler. Fields with defaults may
 * be left out by Kotlin callers, and only the nullable fields may hold null.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.FeedbackToUser
import com.zenvoria.android.main.features.exercises.common.stimulus.ProductionBusEvent
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class RecordingResults @ParcelConstructor constructor(val list: List<String>,
                                                           val peakPower: Float,
                                                           val avgPower: Float,
                                                           val latency: Long,
                                                           val recognizer: String,
                                                           val markCorrect: Boolean? = null,
                                                           val pauseBetweenWords: Map<Long, Long>,
                                                           val maxPause: Long,
                                                           val duration: Long? = null,
                                                           val correct: Boolean,
                                                           val feedbackToUser: FeedbackToUser?,
                                                           val accuracy: Double? = null,
                                                           val answerPathFromServer: List<String>? = null
) : ProductionBusEvent
