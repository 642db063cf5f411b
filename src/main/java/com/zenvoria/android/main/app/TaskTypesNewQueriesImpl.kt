/*
 * Reads and writes the tasktypesnew table through a SqlDriver. The two select queries left-join
 * each task type to the scores rows whose taxonomy equals its systemName. They map 24 columns by
 * position onto a caller-supplied mapper. Insert and delete-all statements change the table. Each
 * select Query is built with one of two listener lists, and after every write notifyQueries uses
 * both lists so observers of either select re-run. Column indices follow SELECT * order, with
 * tasktypesnew columns first and scores columns after, so changing either table's columns shifts
 * every index.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.tasktypes.ByTaskTypeNewId
import com.zenvoria.android.main.features.tasktypes.FlatTaskTypeNew
import com.zenvoria.android.main.features.tasktypes.TaskTypesNewQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.`internal`.copyOnWriteList

internal class TaskTypesNewQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TaskTypesNewQueries {
  /**
   * Listeners of pattern-search queries, stored in a copy-on-write list so that adding or removing
   * a listener during notification does not disturb the iteration.
   */
  internal val flatTaskTypeNew: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listeners of by-typeId queries, notified by the same writes as the list above.
   */
  internal val byTaskTypeNewId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Indices 0 to 11 are tasktypesnew columns and 12 onward are scores columns. The `!!` asserts
   * cover only tasktypesnew columns, because the LEFT JOIN leaves the scores columns NULL when no
   * score matches. is_activity is stored as an integer: 1 becomes true, 0 or any other value
   * becomes false, and NULL stays null.
   */
  public override fun <T : Any> flatTaskTypeNew(value: String, mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    redirectId: Int?,
    tags: String?,
    userId: Long?,
    taxonomy: String?,
    display_name: String?,
    is_activity: Boolean?,
    temp_minimum: Double?,
    temp_attempts: Double?,
    temp_correct: Double?,
    temp_level: Int?,
    i: Long?,
    j: Long?,
    temp_incorrect: Double?,
    abandoned: Double?
  ) -> T): Query<T> = FlatTaskTypeNewQuery(value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)?.toInt(),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15)?.let { it == 1L },
      cursor.getDouble(16),
      cursor.getDouble(17),
      cursor.getDouble(18),
      cursor.getLong(19)?.toInt(),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getDouble(22),
      cursor.getDouble(23)
    )
  }

  /**
   * Uses the FlatTaskTypeNew constructor as the mapper, so its parameter order must match the
   * cursor order above.
   */
  public override fun flatTaskTypeNew(value: String): Query<FlatTaskTypeNew> = flatTaskTypeNew(value, ::FlatTaskTypeNew)

  /**
   * The cursor mapping is identical to flatTaskTypeNew's; only the WHERE clause of the query
   * differs.
   */
  public override fun <T : Any> byTaskTypeNewId(typeId: Int?, mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    redirectId: Int?,
    tags: String?,
    userId: Long?,
    taxonomy: String?,
    display_name: String?,
    is_activity: Boolean?,
    temp_minimum: Double?,
    temp_attempts: Double?,
    temp_correct: Double?,
    temp_level: Int?,
    i: Long?,
    j: Long?,
    temp_incorrect: Double?,
    abandoned: Double?
  ) -> T): Query<T> = ByTaskTypeNewIdQuery(typeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!.toInt(),
      cursor.getLong(10)?.toInt(),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15)?.let { it == 1L },
      cursor.getDouble(16),
      cursor.getDouble(17),
      cursor.getDouble(18),
      cursor.getLong(19)?.toInt(),
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getDouble(22),
      cursor.getDouble(23)
    )
  }

  public override fun byTaskTypeNewId(typeId: Int?): Query<ByTaskTypeNewId> = byTaskTypeNewId(typeId, ::ByTaskTypeNewId)

  /**
   * id is left out of the column list, so callers never supply it.
   */
  public override fun insert_task_type_new(
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    redirectId: Int?,
    tags: String?
  ) {
    // The same identifier is passed to notifyQueries below, and the driver uses it as the key for
    // the prepared statement.
    driver.execute(-1847635936, """
        |INSERT INTO tasktypesnew(typeId, displayNamespace, description, systemName, displayName,
        |                    level, iconPath, instructionalVideoPath, maxLevel, redirectId, tags)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 11) {
          // SQL parameters are 1-based, and each bind must follow the column order of the INSERT,
          // 11 in all. Nullable Ints become nullable Longs, so null binds SQL NULL.
          var parameterIndex = 1
          bindLong(parameterIndex++, typeId?.toLong())
          bindString(parameterIndex++, displayNamespace)
          bindString(parameterIndex++, description)
          bindString(parameterIndex++, systemName)
          bindString(parameterIndex++, displayName)
          bindLong(parameterIndex++, level.toLong())
          bindString(parameterIndex++, iconPath)
          bindString(parameterIndex++, instructionalVideoPath)
          bindLong(parameterIndex++, maxLevel.toLong())
          bindLong(parameterIndex++, redirectId?.toLong())
          bindString(parameterIndex++, tags)
        }
    // Both lists are notified because a new row can change the results of either select.
    notifyQueries(-1847635936, {database.taskTypesNewQueries.flatTaskTypeNew + database.taskTypesNewQueries.byTaskTypeNewId})
  }

  public override fun deleteAllTasktypesNew() {
    // Removes every task type but leaves the scores table untouched.
    driver.execute(-1054219887, """DELETE FROM tasktypesnew""", 0)
    notifyQueries(-1054219887, {database.taskTypesNewQueries.flatTaskTypeNew + database.taskTypesNewQueries.byTaskTypeNewId})
  }

  /**
   * Keeps the LIKE pattern so that each re-execution after a notification binds the same value.
   */
  private inner class FlatTaskTypeNewQuery<out T : Any>(
    @JvmField
    public val value: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(flatTaskTypeNew, mapper) {
    /**
     * Binds one pattern against displayName and tags joined with no separator, so the caller
     * supplies any wildcards (e.g. "%rhyme%"). A NULL tags counts as empty, so the display name
     * alone can match. GROUP BY systemName keeps one row per task type when several
     * scores share its taxonomy.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-825444265, """
    |SELECT *
    |FROM tasktypesnew
    |LEFT JOIN scores
    |ON tasktypesnew.systemName = scores.taxonomy
    |WHERE (tasktypesnew.typeId IS NOT NULL) AND (tasktypesnew.displayName || COALESCE(tasktypesnew.tags, '') LIKE ?)
    |GROUP BY systemName
    """.trimMargin(), 1) {
      // Binds the single LIKE placeholder.
      bindString(1, value)
    }

    public override fun toString(): String = "TaskTypesNew.sq:flatTaskTypeNew"
  }

  /**
   * Unlike the pattern search, which excludes rows with a NULL typeId, this query called with null
   * returns exactly those rows.
   */
  private inner class ByTaskTypeNewIdQuery<out T : Any>(
    @JvmField
    public val typeId: Int?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(byTaskTypeNewId, mapper) {
    // A null typeId needs "IS" because "= NULL" never matches; the statement text varies, so it is not cached.
    public override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT *
    |FROM tasktypesnew
    |LEFT JOIN scores
    |ON tasktypesnew.systemName = scores.taxonomy
    |WHERE (tasktypesnew.typeId ${if (typeId == null) "IS" else "="} ?)
    |GROUP BY systemName
    """.trimMargin(), 1) {
      // A null typeId binds SQL NULL, which matches only because the statement uses IS in that
      // case.
      bindLong(1, typeId?.toLong())
    }

    public override fun toString(): String = "TaskTypesNew.sq:byTaskTypeNewId"
  }
}
