/*
 * Wraps SQLDelight access to the schedule table with one select, one insert and one delete-all.
 * Reads go through a Query that maps each cursor row either into a caller-supplied mapper or into
 * Schedule. Each write runs its SQL on the shared SqlDriver and then calls notifyQueries with the
 * all_schedule list, so Query objects already handed out for the select can run again and see the
 * change.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.tasktypes.Schedule
import com.zenvoria.android.main.features.tasktypes.ScheduleQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ScheduleQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ScheduleQueries {
  /**
   * Cursor indices 0 to 6 depend on SELECT * returning columns in the order displayName through
   * taskOrder. Integer columns come back as Long and are narrowed with toInt, while a null column
   * stays null through the safe call.
   */
  override fun <T : Any> all_schedule(mapper: (
    displayName: String?,
    taskTypeId: Int?,
    id: Long?,
    scheduleId: Long?,
    taskCount: Int?,
    taskLevel: Int?,
    taskOrder: Int?
  ) -> T): Query<T> = Query(1539803153, all_schedule, driver, "Schedule.sq", "all_schedule", "SELECT * FROM schedule") { cursor ->
    mapper(
      cursor.getString(0),
      cursor.getLong(1)?.toInt(),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4)?.toInt(),
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt()
    )
  }

  /**
   * Passes the constructor of Schedule as the mapper, keeping the same field order as the row.
   */
  override fun all_schedule(): Query<Schedule> = all_schedule { displayName, taskTypeId, id, scheduleId, taskCount, taskLevel, taskOrder ->
    Schedule(
      displayName,
      taskTypeId,
      id,
      scheduleId,
      taskCount,
      taskLevel,
      taskOrder
    )
  }

  override fun insert_scheduled_task(
    displayName: String?,
    taskTypeId: Int?,
    id: Long?,
    scheduleId: Long?,
    taskCount: Int?,
    taskLevel: Int?,
    taskOrder: Int?
  ) {
    // Seven placeholders are bound 1-based in column order, with Int values widened to Long.
    driver.execute(1203718913, """
        |INSERT INTO schedule(displayName, taskTypeId, id, scheduleId, taskCount, taskLevel, taskOrder)
        |VALUES (?,?,?,?,?,?,?)
        """.trimMargin(), 7) {
          bindString(1, displayName)
          bindLong(2, taskTypeId?.toLong())
          bindLong(3, id)
          bindLong(4, scheduleId)
          bindLong(5, taskCount?.toLong())
          bindLong(6, taskLevel?.toLong())
          bindLong(7, taskOrder?.toLong())
        }
    // Tells the listeners of all_schedule that the table changed.
    notifyQueries(1203718913, {all_schedule})
  }

  override fun delete_all_schedule() {
    // The statement has no placeholders, so the parameter count is 0 and no binder is passed.
    driver.execute(-26435219, """DELETE FROM schedule""", 0)
    notifyQueries(-26435219, {all_schedule})
  }

  /**
   * Listener list handed to notifyQueries after each write to this table.
   */
  internal val all_schedule: MutableList<Query<*>> = copyOnWriteList()
}
