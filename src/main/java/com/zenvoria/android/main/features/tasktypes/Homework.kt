/*
 * Row model with all-nullable fields whose toString prints each field on its own indented line.
 */
package com.zenvoria.android.main.features.tasktypes

data class Homework (
    val active: Boolean?,
    val id: String?,
    val patientId: String?
) {
  override fun toString(): String = """
  |Homework [
  |  active: $active
  |  id: $id
  |  patientId: $patientId
  |]
  """.trimMargin()
}
