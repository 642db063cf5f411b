/*
 * Runs the SQL for the homework table, where every column is nullable. all_homework builds a live
 * query registered in the all_homework listener list. Insert and delete-all notify that list so
 * those queries re-run. The active flag is stored as an integer and converted back to a Boolean on
 * read.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.tasktypes.Homework
import com.zenvoria.android.main.features.tasktypes.HomeworkQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class HomeworkQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), HomeworkQueries {
  internal val all_homework: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> all_homework(mapper: (
    active: Boolean?,
    id: String?,
    patientId: String?
  ) -> T): Query<T> = Query(-1_916_798_525, all_homework, driver, "Homework.sq", "all_homework",
      "SELECT * FROM homework") { cursor ->
    mapper(
      cursor.getLong(0)?.let { it == 1L },
      cursor.getString(1),
      cursor.getString(2)
    )
  }

  public override fun all_homework(): Query<Homework> = all_homework { active, id, patientId ->
        Homework(
          active,
          id,
          patientId
        )
      }

  public override fun insert_homework(
    active: Boolean?,
    id: String?,
    patientId: String?
  ): Unit {
    driver.execute(-457_700_703, """
        |INSERT INTO homework(active, id, patientId)
        |VALUES (?,?,?)
        """.trimMargin(), 3) {
      // Mirrors the read path: true is stored as 1, false as 0, and null as NULL.
      bindLong(1, active?.let { if (it) 1L else 0L })
      bindString(2, id)
      bindString(3, patientId)
    }
    notifyQueries(-457_700_703) { all_homework }
  }

  public override fun delete_all_homework(): Unit {
    // Takes no parameters and clears every row, so notified all_homework queries then yield an
    // empty list.
    driver.execute(853_122_381, """DELETE FROM homework""", 0)
    notifyQueries(853_122_381) { all_homework }
  }
}
