/*
 * Inserts rows into the scores table and clears it through a SqlDriver, using Scores.Adapter for
 * taskTypeId. Each write runs its SQL first and then calls notifyQueries with the table name
 * scores, so listeners on that table see the change.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

class ScoresQueries(
    driver: SqlDriver,
    private val scoresAdapter: Scores.Adapter
) : TransacterImpl(driver) {
    fun insert_score(
        patientId: Long?,
        taxonomy: String,
        clinicianName: String?,
        baselineAutoSet: Boolean?,
        accuracyBaseline: Double?,
        accuracyAverage: Double?,
        accuracyPercentile: Double?,
        taskTypeId: Int?,
        latestBaselineTime: Long?,
        lastSessionId: Long?,
        accuracyMean: Double?,
        latencyMean: Double?
    ) {
        // The 12 after the SQL is the placeholder count; the binder below fills slots 0 to 11 in
        // the same order as the column list.
        driver.execute(101516658, """
            |INSERT INTO scores(patientId, taxonomy, clinicianName, baselineAutoSet, accuracyBaseline,
            |                    accuracyAverage, accuracyPercentile, taskTypeId, latestBaselineTime,
            |                     lastSessionId, accuracyMean, latencyMean)
            |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
            """.trimMargin(), 12) {
            bindLong(0, patientId)
            bindString(1, taxonomy)
            bindString(2, clinicianName)
            bindBoolean(3, baselineAutoSet)
            bindDouble(4, accuracyBaseline)
            bindDouble(5, accuracyAverage)
            bindDouble(6, accuracyPercentile)
            // A null taskTypeId binds SQL NULL without calling the adapter; otherwise the Int is
            // encoded to the Long the column stores.
            bindLong(7, taskTypeId?.let { scoresAdapter.taskTypeIdAdapter.encode(it) })
            bindLong(8, latestBaselineTime)
            bindLong(9, lastSessionId)
            bindDouble(10, accuracyMean)
            bindDouble(11, latencyMean)
        }
        notifyQueries(101516658, { emit -> emit("scores") })
    }

    fun delete_all_scores() {
        // Takes no parameters, so the count is 0 and no binder is given; every row in scores is
        // removed.
        driver.execute(2047936365, """DELETE FROM scores""", 0)
        notifyQueries(2047936365, { emit -> emit("scores") })
    }
}
