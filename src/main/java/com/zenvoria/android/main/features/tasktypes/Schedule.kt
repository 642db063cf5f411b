/*
 * Row model for a scheduled task with seven nullable columns, holding both its own id and a
 * scheduleId.
 */
package com.zenvoria.android.main.features.tasktypes

data class Schedule (
    val displayName: String?,
    val taskTypeId: Int?,
    val id: Long?,
    val scheduleId: Long?,
    val taskCount: Int?,
    val taskLevel: Int?,
    val taskOrder: Int?
) {
  /**
   * trimMargin strips everything up to each leading pipe, so each field prints on its own line
   * inside brackets.
   */
  override fun toString(): String = """
  |Schedule [
  |  displayName: $displayName
  |  taskTypeId: $taskTypeId
  |  id: $id
  |  scheduleId: $scheduleId
  |  taskCount: $taskCount
  |  taskLevel: $taskLevel
  |  taskOrder: $taskOrder
  |]
  """.trimMargin()
}
