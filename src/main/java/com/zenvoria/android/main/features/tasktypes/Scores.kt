/*
 * Holds one row of the scores table, where only taxonomy is non-null; the nested Adapter converts
 * taskTypeId between Int and the stored Long.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.ColumnAdapter

data class Scores (
    val patientId: Long?,
    val taxonomy: String,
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
) {
    class Adapter(
        val taskTypeIdAdapter: ColumnAdapter<Int, Long>
    )
}
