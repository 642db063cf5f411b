/*
 * Runs the SQL for the dashboards table and turns each result row into a caller-supplied value or
 * a Dashboards object. A query built by most_recent_dashboard_for_patient registers itself in the
 * shared listener list when it is created. Insert and delete then notify that list, so live
 * queries re-run after every write. The type and blob columns pass through the database's
 * dashboards adapters in both directions, so they are stored as a string and bytes.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.features.dashboard.DashboardQueries
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class DashboardQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), DashboardQueries {
  /**
   * Shared listener list: every Most_recent_dashboard_for_patientQuery is registered here, and
   * insert_update_dashboards and delete_dashboards notify it after writing.
   */
  internal val most_recent_dashboard_for_patient: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> most_recent_dashboard_for_patient(
    patientId: Long,
    type: DashboardType,
    mapper: (
      id: Long,
      patientId: Long,
      type: DashboardType,
      timestamp: Long,
      blob: ServiceDashboard?
    ) -> T
  ): Query<T> = Most_recent_dashboard_for_patientQuery(patientId, type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      database.dashboardsAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getBytes(4)?.let { database.dashboardsAdapter.blobAdapter.decode(it) }
    )
  }

  public override fun most_recent_dashboard_for_patient(patientId: Long, type: DashboardType):
      Query<Dashboards> = most_recent_dashboard_for_patient(patientId, type) { id, patientId_,
      type_, timestamp, blob ->
    Dashboards(
      id,
      patientId_,
      type_,
      timestamp,
      blob
    )
  }

  public override fun insert_update_dashboards(dashboards: Dashboards): Unit {
    // INSERT OR REPLACE replaces a row that breaks a uniqueness constraint instead of failing. The
    // five values are bound in table column order, and a null blob is stored as NULL.
    driver.execute(1_981_435_482, """
    |INSERT OR REPLACE INTO dashboards
    |VALUES (?, ?, ?, ?, ?)
    """.trimMargin(), 5) {
      bindLong(1, dashboards.id)
      bindLong(2, dashboards.patientId)
      bindString(3,
          database.dashboardsAdapter.typeAdapter.encode(dashboards.type))
      bindLong(4, dashboards.timestamp)
      bindBytes(5, dashboards.blob?.let {
          database.dashboardsAdapter.blobAdapter.encode(it) })
    }
    notifyQueries(1_981_435_482) { database.dashboardQueries.most_recent_dashboard_for_patient }
  }

  public override fun delete_dashboards(patientId: Long, type: DashboardType): Unit {
    // Removes every row matching both the patient and the type, not just the newest one.
    driver.execute(-851_383_032, "DELETE FROM dashboards WHERE patientId = ? AND type = ?", 2) {
      bindLong(1, patientId)
      bindString(2, database.dashboardsAdapter.typeAdapter.encode(type))
    }
    notifyQueries(-851_383_032) { database.dashboardQueries.most_recent_dashboard_for_patient }
  }

  private inner class Most_recent_dashboard_for_patientQuery<out T : Any>(
    @JvmField
    public val patientId: Long,
    @JvmField
    public val type: DashboardType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(most_recent_dashboard_for_patient, mapper) {
    /**
     * Returns at most one row, the one with the highest timestamp. The type is encoded with the
     * same adapter used on insert, so the string comparison matches stored rows.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1_160_861_615, """
    |SELECT * FROM dashboards
    |WHERE patientId = ? AND type = ?
    |ORDER BY timestamp DESC LIMIT 1
    """.trimMargin(), 2) {
      bindLong(1, patientId)
      bindString(2, database.dashboardsAdapter.typeAdapter.encode(type))
    }

    public override fun toString(): String = "Dashboard.sq:most_recent_dashboard_for_patient"
  }
}
