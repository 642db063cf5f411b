/*
 * SQLDelight query interface for Schedule rows that extends Transacter, so deletes and inserts can
 * be grouped into one transaction.
 */
package com.zenvoria.android.main.features.tasktypes

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ScheduleQueries : Transacter {
  fun <T : kotlin.Any> all_schedule(mapper: (displayName: String?, taskTypeId: Int?, id: Long?, scheduleId: Long?, taskCount: Int?, taskLevel: Int?, taskOrder: Int?) -> T): Query<T>
  fun all_schedule(): Query<Schedule>
  fun delete_all_schedule()
  /**
   * The parameters follow the same seven-column order as the all_schedule mapper and the Schedule
   * constructor, so an argument placed in the wrong slot still compiles when the types match.
   */
  fun insert_scheduled_task(displayName: String?, taskTypeId: Int?, id: Long?, scheduleId: Long?, taskCount: Int?, taskLevel: Int?, taskOrder: Int?)
}
