/*
 * SQLDelight query interface for Homework rows that extends Transacter, so its insert and delete
 * calls can run inside one transaction.
 */
package com.zenvoria.android.main.features.tasktypes

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface HomeworkQueries : Transacter {
  /**
   * The mapper overload hands the three raw columns to a caller lambda, so results can be built as
   * any type instead of Homework.
   */
  fun <T : kotlin.Any> all_homework(mapper: (active: Boolean?, id: String?, patientId: String?) -> T): Query<T>
  fun all_homework(): Query<Homework>
  fun delete_all_homework()
  fun insert_homework(active: Boolean?, id: String?, patientId: String?)
}
