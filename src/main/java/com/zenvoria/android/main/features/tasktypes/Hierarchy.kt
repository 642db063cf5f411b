/*
 * Holds one immutable record of forty values, pairing fourteen hierarchy fields with a copy of
 * each whose name ends in an underscore, plus per-patient accuracy and latency figures; being a
 * data class, it compares, hashes and copies across all forty.
 */
package com.zenvoria.android.main.features.tasktypes

/**
 * No parameter has a default, so every construction must supply all forty values. Of the
 * underscored set, only displayName_ is non-null, so readers must handle nulls in the rest.
 */
data class Hierarchy(
    val id: Long,
    val typeId: Int?,
    val displayNamespace: String?,
    val description: String?,
    val systemName: String,
    val displayName: String,
    val level: Int,
    val parentId: Long?,
    val sampleImagePath: String?,
    val iconPath: String?,
    val instructionalVideoPath: String?,
    val maxLevel: Int,
    val maxSet: Int?,
    val tags: String?,

    val id_: Long?,
    val typeId_: Int?,
    val displayNamespace_: String?,
    val description_: String?,
    val systemName_: String?,
    val displayName_: String,
    val level_: Int?,
    val parentId_: Long?,
    val sampleImagePath_: String?,
    val iconPath_: String?,
    val instructionalVideoPath_: String?,
    val maxLevel_: Int?,
    val maxSet_: Int?,
    val tags_: String?,
    val patientId: Long?,
    val taxonomy: String?,
    val clinicianName: String?,
    val baselineAutoSet: Boolean?,
    val accuracyBaseline: Double?,
    val accuracyAverage: Double?,
    val accuracyPercentile: Double?,
    val taskTypeId: Int?,
    val latestBaselineTime: Long?,
    val lastSessionId: Long?,
    val accuracyMean: Double?,
    val latencyMean: Double?
)
