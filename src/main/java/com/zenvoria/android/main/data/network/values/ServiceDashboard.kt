/*
 * Holds one dashboard response as an immutable value that can be built from JSON and carried
 * between Android components as a parcel. Jackson fills it from JSON, and JSON keys with no
 * matching property are skipped. Parceler rebuilds it through the annotated constructor. Every
 * property is nullable, so a value that is absent stays null instead of getting a default.
 */
package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceDashboard @ParcelConstructor constructor(@JvmField val authError: String?,
                                                           @JvmField val error: String?,
                                                           @JvmField val invalidPatientId: String?,
                                                           @JvmField val patientId: Int?,
                                                           @JvmField val totalTaskCount: Int?,
                                                           @JvmField val accuracyAverage: Double?,
                                                           @JvmField val compliance: List<Compliance>?,
                                                           @JvmField val scores: List<Score>?,
                                                           @JvmField val showCompactMode: Boolean?,
                                                           @JvmField val compactModeLabel: Label?,
                                                           @JvmField val selectionList: List<SelectionListItem>?,
                                                           @JvmField val latestTaskTypeResultsLabel: Label?,
                                                           @JvmField val latestTaskTypeResults: List<TaskTypeResult>?,
                                                           @JvmField val taskResults: List<TaskTypeResult>?,
                                                           @JvmField val titleLabel: Label?,
                                                           @JvmField val subtitleLabel: Label?,
                                                           @JvmField val audioPaths: List<String?>?,
                                                           @JvmField val subscribeImage: Image?,
                                                           @JvmField val subscribeLabel: Label?,
                                                           @JvmField val showSubscribe: Boolean?,
                                                           @JvmField val startTherapyImage: Image?,
                                                           @JvmField val startTherapyLabel: Label?)
