/*
 * Holds one flat, immutable record with no behavior of its own; as a Kotlin data class, its
 * equality, hashing, copy and destructuring all come from the constructor properties.
 */
package com.zenvoria.android.main.features.tasktypes

/**
 * Only id, systemName, displayName, level and maxLevel are non-null, so callers must handle null
 * for every other property.
 */
data class Flat(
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
