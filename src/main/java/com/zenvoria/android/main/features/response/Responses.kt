/*
 * Holds one task response as an immutable value: ids, task details, accuracy and latency,
 * location, skip data, client info and JSON strings.
 */
package com.zenvoria.android.main.features.response

/**
 * Only localId, sessionId, patientId, userId and taskType are non-null; data class equality
 * compares every field.
 */
data class Responses(
    val localId: Long,
    val responseId: Long?,
    val uuid: String?,
    val sessionId: Long,
    val patientId: Long,
    val userId: Long,
    val taskType: String,
    val taskId: Long?,
    val accuracy: Double?,
    val latency: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val skipType: String?,
    val skipReason: String?,
    val startTime: Long?,
    val timestamp: Long?,
    val clientVersionNumber: String?,
    val clientHardwareType: String?,
    val clientOSVersion: String?,
    val taskJson: String?,
    val additionalDataJson: String?,
    val taskTypeId: Long?,
    val taskLevel: Long?,
    val screenshotUrl: String?,
    val sendAttempts: Long?,
    val color: String?
)
