/*
 * Carries one task type's result figures, such as percentages, accuracy, task counts and
 * latencies, as an immutable value that can be written to and read back from an Android Parcel
 * through the wrapper class in TaskTypeResultParcelable.kt.
 */
package com.zenvoria.android.main.data.network.values

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * The wrapper rebuilds this object by calling this constructor with all thirteen values in
 * declaration order, so adding, removing or reordering parameters needs matching changes in its
 * read and write.
 */
@Parcel(Parcel.Serialization.FIELD)
data class TaskTypeResult @ParcelConstructor constructor(val taskTypeSystemName: String,
	                                                       val taskTypeId: Int,
	                                                       val taskType: String,
	                                                       val taskLevel: Int,
	                                                       val percentCorrect: Double,
	                                                       val percentIncorrect: Double,
	                                                       val percentSkipped: Double,
	                                                       val accuracy: Double,
	                                                       val completedTaskCount: Int,
	                                                       val totalTaskCount: Int,
	                                                       val avgLatency: Double,
	                                                       val minLatency: Double,
	                                                       val maxLatency: Double)
