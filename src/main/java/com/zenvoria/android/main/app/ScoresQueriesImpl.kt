/*
 * Writes rows to the scores table through SQLDelight and can also clear it, but offers no query
 * that reads scores back. After each write it notifies listener lists owned by
 * database.taskTypesQueries and database.taskTypesNewQueries, so task-type queries elsewhere run
 * again whenever scores change. The lambda joins those lists with + each time it runs, so it reads
 * whatever listeners they hold at that moment.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.tasktypes.ScoresQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

internal class ScoresQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ScoresQueries {
  /**
   * taxonomy is the only non-null parameter, and every other value may be bound as NULL.
   */
  override fun insert_score(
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
    driver.execute(101516658, """
        |INSERT INTO scores(patientId, taxonomy, clinicianName, baselineAutoSet, accuracyBaseline,
        |                    accuracyAverage, accuracyPercentile, taskTypeId, latestBaselineTime,
        |                     lastSessionId, accuracyMean, latencyMean)
        |VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 12) {
          bindLong(1, patientId)
          bindString(2, taxonomy)
          bindString(3, clinicianName)
          // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1L,
          // false becomes 0L, and null stays null.
          bindLong(4, baselineAutoSet?.let {  if (it) 1L else 0L })
          bindDouble(5, accuracyBaseline)
          bindDouble(6, accuracyAverage)
          bindDouble(7, accuracyPercentile)
          bindLong(8, taskTypeId?.toLong())
          bindLong(9, latestBaselineTime)
          bindLong(10, lastSessionId)
          bindDouble(11, accuracyMean)
          bindDouble(12, latencyMean)
        }
    // The notify set is five lists taken from two other query classes, covering the hierarchy,
    // flat and by-id task-type views.
    notifyQueries(101516658, {database.taskTypesQueries.hierarchy + database.taskTypesQueries.flat + database.taskTypesQueries.byTaskTypeId + database.taskTypesNewQueries.flatTaskTypeNew + database.taskTypesNewQueries.byTaskTypeNewId})
  }

  override fun delete_all_scores() {
    driver.execute(2047936365, """DELETE FROM scores""", 0)
    // Notifies the same five lists as insert_score.
    notifyQueries(2047936365, {database.taskTypesQueries.hierarchy + database.taskTypesQueries.flat + database.taskTypesQueries.byTaskTypeId + database.taskTypesNewQueries.flatTaskTypeNew + database.taskTypesNewQueries.byTaskTypeNewId})
  }
}
