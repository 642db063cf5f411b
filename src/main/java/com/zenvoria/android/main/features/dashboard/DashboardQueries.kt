/*
 * Reads, upserts and deletes rows of the dashboards table through an SqlDriver, using the adapter
 * to turn DashboardType into a string column and ServiceDashboard into a byte column. The read
 * returns a Query that listens on the "dashboards" table. Each write then notifies that table
 * name, so any listening query runs again and sees the change.
 */
package com.zenvoria.android.main.features.dashboard

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.ServiceDashboard

public class DashboardQueries(
  driver: SqlDriver,
  private val dashboardsAdapter: Dashboards.Adapter
) : TransacterImpl(driver) {
  /**
   * Columns are read by position, so cursor indexes 0 to 4 must stay in the SELECT column order. A
   * NULL in id, patientId, type or timestamp throws at the !! assertions, while a NULL blob maps
   * to a null dashboard.
   */
  public fun <T : Any> most_recent_dashboard_for_patient(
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
      dashboardsAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getBytes(4)?.let { dashboardsAdapter.blobAdapter.decode(it) }
    )
  }

  public fun most_recent_dashboard_for_patient(patientId: Long, type: DashboardType): Query<Dashboards> =
      most_recent_dashboard_for_patient(patientId, type) { id, patientId_, type_, timestamp, blob ->
    Dashboards(
      id,
      patientId_,
      type_,
      timestamp,
      blob
    )
  }

  /**
   * INSERT OR REPLACE replaces a row that conflicts with the new one instead of failing. The bind
   * indexes 0 to 4 follow the VALUES order, and a null blob is bound as NULL.
   */
  public fun insert_update_dashboards(dashboards: Dashboards) {
    driver.execute(1981435482, """
        |INSERT OR REPLACE INTO dashboards (id, patientId, type, timestamp, blob)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindLong(0, dashboards.id)
          bindLong(1, dashboards.patientId)
          bindString(2, dashboardsAdapter.typeAdapter.encode(dashboards.type))
          bindLong(3, dashboards.timestamp)
          bindBytes(4, dashboards.blob?.let { dashboardsAdapter.blobAdapter.encode(it) })
        }
    // The same integer given to execute identifies this statement here. Emitting "dashboards"
    // makes the listening most-recent queries run again.
    notifyQueries(1981435482) { emit ->
      emit("dashboards")
    }
  }

  /**
   * Removes every row for this patient and type pair, not only the newest one.
   */
  public fun delete_dashboards(patientId: Long, type: DashboardType) {
    driver.execute(-851383032, """DELETE FROM dashboards WHERE patientId = ? AND type = ?""", 2) {
          bindLong(0, patientId)
          bindString(1, dashboardsAdapter.typeAdapter.encode(type))
        }
    notifyQueries(-851383032) { emit ->
      emit("dashboards")
    }
  }

  private inner class Most_recent_dashboard_for_patientQuery<out T : Any>(
    public val patientId: Long,
    public val type: DashboardType,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("dashboards", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("dashboards", listener = listener)
    }

    /**
     * Sorting by timestamp descending with LIMIT 1 yields at most one row. For example, rows
     * stamped 100 and 250 return only the 250 row, and no match gives an empty result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1160861615, """
    |SELECT dashboards.id, dashboards.patientId, dashboards.type, dashboards.timestamp, dashboards.blob FROM dashboards
    |WHERE patientId = ? AND type = ?
    |ORDER BY timestamp DESC LIMIT 1
    """.trimMargin(), mapper, 2) {
      bindLong(0, patientId)
      bindString(1, dashboardsAdapter.typeAdapter.encode(type))
    }

    override fun toString(): String = "Dashboard.sq:most_recent_dashboard_for_patient"
  }
}
