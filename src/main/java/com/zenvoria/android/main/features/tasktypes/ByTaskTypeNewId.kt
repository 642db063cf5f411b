/*
 * Holds one immutable record that pairs a task type's descriptive fields with per-patient accuracy
 * and latency figures; only id, systemName, displayName, level and maxLevel are non-null.
 */
package com.zenvoria.android.main.features.tasktypes

/**
 * As a data class, equality and hashCode compare every property, so two instances match only if
 * all fields match.
 */
data class ByTaskTypeNewId(
    val id: Long,
    val typeId: Int?,
    val displayNamespace: String?,
    val description: String?,
    val systemName: String,
    val displayName: String,
    val level: Int,
    val iconPath: String?,
    val instructionalVideoPath: String?,
    val maxLevel: Int,
    val redirectId: Int?,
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
