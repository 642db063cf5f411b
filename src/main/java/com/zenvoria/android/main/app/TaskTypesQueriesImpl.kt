/*
 * Runs the task-type SQL statements through a SqlDriver and turns each result row into either a
 * caller-supplied value or one of the row classes Hierarchy, Flat, ByTaskTypeId and Tasktypes.
 * Each read has two methods. A generic one reads the cursor columns by position and hands them to
 * a mapper. A plain overload passes the matching row constructor as that mapper. Read queries join
 * the listener lists held in the fields. The two writes call notifyQueries on the hierarchy,
 * top_categories, flat and byTaskTypeId lists so that those queries re-run. Three reads left-join
 * tasktypes to scores on systemName = taxonomy, so the score columns are null where no score
 * matches.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.tasktypes.ByTaskTypeId
import com.zenvoria.android.main.features.tasktypes.Flat
import com.zenvoria.android.main.features.tasktypes.Hierarchy
import com.zenvoria.android.main.features.tasktypes.TaskTypesQueries
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Extending TransacterImpl provides notifyQueries, which holds notifications raised inside a
 * transaction until it commits. The database reference is only used to reach the listener lists
 * when notifying.
 */
internal class TaskTypesQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TaskTypesQueries {
  /**
   * A hierarchy Query adds itself here once it has a listener, and notifyQueries walks this list.
   * Because the list is copy-on-write, queries can join or leave while a notification is iterating
   * it.
   */
  internal val hierarchy: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for top_categories queries, notified by both write methods.
   */
  internal val top_categories: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for flat queries, notified by both write methods.
   */
  internal val flat: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list for byTaskTypeId queries, notified by both write methods.
   */
  internal val byTaskTypeId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Listener list handed to the lastTaskTypeInsertRowId query.
   */
  internal val lastTaskTypeInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads the 40 columns of the hierarchy join by position: 0–13 are the parent group, 14–27 the
   * matching child task type, and 28–39 its score, if any. Columns 0, 4, 5, 6 and 11 are unwrapped
   * with !!, so a NULL there throws NullPointerException. Int columns go through
   * getLong()?.toInt(), which keeps only the low 32 bits (4294967297 becomes 1). scoreFlag at
   * column 31 is true only for 1, so 0 or 2 give false and NULL stays null.
   */
  override fun <T : Any> hierarchy(searchKey: String, mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    parentId: Long?,
    sampleImagePath: String?,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    maxSet: Int?,
    tags: String?,
    id_: Long?,
    typeId_: Int?,
    displayNamespace_: String?,
    description_: String?,
    systemName_: String?,
    displayName_: String?,
    level_: Int?,
    parentId_: Long?,
    sampleImagePath_: String?,
    iconPath_: String?,
    instructionalVideoPath_: String?,
    maxLevel_: Int?,
    maxSet_: Int?,
    tags_: String?,
    scoreId: Long?,
    taxonomy: String?,
    scoreText: String?,
    scoreFlag: Boolean?,
    scoreValue1: Double?,
    scoreValue2: Double?,
    scoreValue3: Double?,
    scoreInt: Int?,
    scoreLong1: Long?,
    scoreLong2: Long?,
    scoreValue4: Double?,
    scoreValue5: Double?
  ) -> T): Query<T> =
      HierarchyQuery(searchKey) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getLong(15)?.toInt(),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getLong(20)?.toInt(),
      cursor.getLong(21),
      cursor.getString(22),
      cursor.getString(23),
      cursor.getString(24),
      cursor.getLong(25)?.toInt(),
      cursor.getLong(26)?.toInt(),
      cursor.getString(27),
      cursor.getLong(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getLong(31)?.let { it == 1L },
      cursor.getDouble(32),
      cursor.getDouble(33),
      cursor.getDouble(34),
      cursor.getLong(35)?.toInt(),
      cursor.getLong(36),
      cursor.getLong(37),
      cursor.getDouble(38),
      cursor.getDouble(39)
    )
  }

  /**
   * Same query, with each row copied field for field into a Hierarchy, so the constructor order
   * must follow the 40-column order above.
   */
  override fun hierarchy(searchKey: String): Query<Hierarchy> = hierarchy(searchKey) { id, typeId,
      displayNamespace, description, systemName, displayName, level, parentId, sampleImagePath,
      iconPath, instructionalVideoPath, maxLevel, maxSet, tags, id_, typeId_, displayNamespace_,
      description_, systemName_, displayName_, level_, parentId_, sampleImagePath_, iconPath_,
      instructionalVideoPath_, maxLevel_, maxSet_, tags_, scoreId, taxonomy, scoreText, scoreFlag,
      scoreValue1, scoreValue2, scoreValue3, scoreInt, scoreLong1, scoreLong2, scoreValue4,
      scoreValue5 ->
    Hierarchy(
      id,
      typeId,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      parentId,
      sampleImagePath,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      maxSet,
      tags,
      id_,
      typeId_,
      displayNamespace_,
      description_,
      systemName_,
      displayName_,
      level_,
      parentId_,
      sampleImagePath_,
      iconPath_,
      instructionalVideoPath_,
      maxLevel_,
      maxSet_,
      tags_,
      scoreId,
      taxonomy,
      scoreText,
      scoreFlag,
      scoreValue1,
      scoreValue2,
      scoreValue3,
      scoreInt,
      scoreLong1,
      scoreLong2,
      scoreValue4,
      scoreValue5
    )
  }

  /**
   * Matches only rows whose parentId is exactly -1, and a NULL parentId never equals -1. The fixed
   * SQL text lets the constant identifier cache the statement. Columns 0–13 follow the same null
   * and Int rules as the hierarchy mapper.
   */
  override fun <T : Any> top_categories(mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    parentId: Long?,
    sampleImagePath: String?,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    maxSet: Int?,
    tags: String?
  ) -> T): Query<T> = Query(-1449970511, top_categories, driver, "TaskTypes.sq", "top_categories",
      "SELECT * FROM tasktypes WHERE parentId = -1") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13)
    )
  }

  /**
   * Copies each row into a Tasktypes; there are no score columns because this query reads
   * tasktypes alone.
   */
  override fun top_categories(): Query<Tasktypes> = top_categories { id, typeId, displayNamespace,
      description, systemName, displayName, level, parentId, sampleImagePath, iconPath,
      instructionalVideoPath, maxLevel, maxSet, tags ->
    Tasktypes(
      id,
      typeId,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      parentId,
      sampleImagePath,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      maxSet,
      tags
    )
  }

  /**
   * Reads 26 columns: 0–13 from tasktypes and 14–25 from scores, all null when no score's taxonomy
   * equals the row's systemName. The null and Int rules match the hierarchy mapper, with scoreFlag
   * at column 17.
   */
  override fun <T : Any> flat(searchKey: String, mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    parentId: Long?,
    sampleImagePath: String?,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    maxSet: Int?,
    tags: String?,
    scoreId: Long?,
    taxonomy: String?,
    scoreText: String?,
    scoreFlag: Boolean?,
    scoreValue1: Double?,
    scoreValue2: Double?,
    scoreValue3: Double?,
    scoreInt: Int?,
    scoreLong1: Long?,
    scoreLong2: Long?,
    scoreValue4: Double?,
    scoreValue5: Double?
  ) -> T): Query<T> = FlatQuery(searchKey) {
      // This lambda becomes the Query mapper and is called once for each row read from the cursor.
      cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getLong(17)?.let { it == 1L },
      cursor.getDouble(18),
      cursor.getDouble(19),
      cursor.getDouble(20),
      cursor.getLong(21)?.toInt(),
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getDouble(24),
      cursor.getDouble(25)
    )
  }

  /**
   * Copies each row into a Flat, in the same order as the 26-column mapper.
   */
  override fun flat(searchKey: String): Query<Flat> = flat(searchKey) { id, typeId, displayNamespace,
      description, systemName, displayName, level, parentId, sampleImagePath, iconPath,
      instructionalVideoPath, maxLevel, maxSet, tags, scoreId, taxonomy, scoreText, scoreFlag,
      scoreValue1, scoreValue2, scoreValue3, scoreInt, scoreLong1, scoreLong2, scoreValue4,
      scoreValue5 ->
    Flat(
      id,
      typeId,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      parentId,
      sampleImagePath,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      maxSet,
      tags,
      scoreId,
      taxonomy,
      scoreText,
      scoreFlag,
      scoreValue1,
      scoreValue2,
      scoreValue3,
      scoreInt,
      scoreLong1,
      scoreLong2,
      scoreValue4,
      scoreValue5
    )
  }

  /**
   * Same 26-column layout as flat, but the rows are filtered on typeId instead of a search
   * pattern.
   */
  override fun <T : Any> byTaskTypeId(typeId: Int?, mapper: (
    id: Long,
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    parentId: Long?,
    sampleImagePath: String?,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    maxSet: Int?,
    tags: String?,
    scoreId: Long?,
    taxonomy: String?,
    scoreText: String?,
    scoreFlag: Boolean?,
    scoreValue1: Double?,
    scoreValue2: Double?,
    scoreValue3: Double?,
    scoreInt: Int?,
    scoreLong1: Long?,
    scoreLong2: Long?,
    scoreValue4: Double?,
    scoreValue5: Double?
  ) -> T): Query<T> =
      ByTaskTypeIdQuery(typeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.toInt(),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      cursor.getLong(11)!!.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getLong(17)?.let { it == 1L },
      cursor.getDouble(18),
      cursor.getDouble(19),
      cursor.getDouble(20),
      cursor.getLong(21)?.toInt(),
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getDouble(24),
      cursor.getDouble(25)
    )
  }

  override fun byTaskTypeId(typeId: Int?): Query<ByTaskTypeId> = byTaskTypeId(typeId) {
      // The row's value is named typeId_ so it does not shadow the method's typeId argument; for
      // every matched row the two are equal.
      id, typeId_, displayNamespace, description, systemName, displayName, level, parentId,
      sampleImagePath, iconPath, instructionalVideoPath, maxLevel, maxSet, tags, scoreId, taxonomy,
      scoreText, scoreFlag, scoreValue1, scoreValue2, scoreValue3, scoreInt, scoreLong1, scoreLong2,
      scoreValue4, scoreValue5 ->
    ByTaskTypeId(
      id,
      typeId_,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      parentId,
      sampleImagePath,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      maxSet,
      tags,
      scoreId,
      taxonomy,
      scoreText,
      scoreFlag,
      scoreValue1,
      scoreValue2,
      scoreValue3,
      scoreInt,
      scoreLong1,
      scoreLong2,
      scoreValue4,
      scoreValue5
    )
  }

  /**
   * last_insert_rowid() reports the rowid of the most recent successful INSERT on the same SQLite
   * connection, or 0 if there was none. It gives the new task type's id only when run after
   * insert_task_type, before any other insert on that connection. It never returns NULL, hence the
   * !!.
   */
  override fun lastTaskTypeInsertRowId(): Query<Long> = Query(-1351676420, lastTaskTypeInsertRowId,
      driver, "TaskTypes.sq", "lastTaskTypeInsertRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Adds one tasktypes row without setting id and returns nothing; read the new id with
   * lastTaskTypeInsertRowId afterwards.
   */
  override fun insert_task_type(
    typeId: Int?,
    displayNamespace: String?,
    description: String?,
    systemName: String,
    displayName: String,
    level: Int,
    parentId: Long?,
    sampleImagePath: String?,
    iconPath: String?,
    instructionalVideoPath: String?,
    maxLevel: Int,
    maxSet: Int?,
    tags: String?
  ) {
    // The 13 placeholders are bound by 1-based index in column-list order, and the count passed
    // here must equal the number of placeholders. Reordering the columns without renumbering the
    // binds would store values in the wrong columns.
    driver.execute(1096583769, """
        |INSERT INTO tasktypes(typeId, displayNamespace, description, systemName, displayName,
        |                    level, parentId, sampleImagePath, iconPath, instructionalVideoPath, maxLevel, maxSet, tags)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 13) {
      // A nullable Int becomes Long?, so a null binds SQL NULL.
      bindLong(1, typeId?.toLong())
      bindString(2, displayNamespace)
      bindString(3, description)
      bindString(4, systemName)
      bindString(5, displayName)
      // The non-null Int is widened because the statement binds integers only as Long.
      bindLong(6, level.toLong())
      // A parentId of -1 makes this row one that top_categories returns.
      bindLong(7, parentId)
      bindString(8, sampleImagePath)
      bindString(9, iconPath)
      bindString(10, instructionalVideoPath)
      bindLong(11, maxLevel.toLong())
      bindLong(12, maxSet?.toLong())
      bindString(13, tags)
    }
    // The lambda builds the combined list when the notification fires, so it reaches the queries
    // listening at that moment and makes hierarchy, top_categories, flat and byTaskTypeId re-run.
    notifyQueries(1096583769, {database.taskTypesQueries.hierarchy + database.taskTypesQueries.top_categories + database.taskTypesQueries.flat + database.taskTypesQueries.byTaskTypeId})
  }

  /**
   * Removes every tasktypes row; this statement leaves the scores table as it is.
   */
  override fun delete_all_tasktypes() {
    // The statement has no parameters, so the count is 0 and no binder is given.
    driver.execute(2035159693, """DELETE FROM tasktypes""", 0)
    // Notifies the same four lists as an insert, so live results of those queries re-run and come
    // back empty.
    notifyQueries(2035159693, {database.taskTypesQueries.hierarchy + database.taskTypesQueries.top_categories + database.taskTypesQueries.flat + database.taskTypesQueries.byTaskTypeId})
  }

  /**
   * Keeps searchKey so that each re-run after a notification binds the same pattern again.
   * Registers in the hierarchy list.
   */
  private inner class HierarchyQuery<out T : Any>(
    @JvmField
    val searchKey: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(hierarchy, mapper) {
    /**
     * Pairs each group (a row with typeId NULL) with its children through children.parentId =
     * groups.id. Filtering on children.displayName drops groups that have no matching child and
     * yields one row per child. The pattern is tested against displayName, displayNamespace and
     * tags joined together. For example, 'Run', 'Sport' and NULL tags give 'RunSport', which
     * '%nsp%' matches. SQLite's LIKE ignores ASCII case.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-556004886, """
    |SELECT *
    |FROM
    |    (SELECT * FROM tasktypes WHERE typeId IS NULL) groups
    |        LEFT JOIN
    |    (SELECT * FROM tasktypes LEFT JOIN scores
    |        ON tasktypes.systemName = scores.taxonomy
    |        WHERE tasktypes.displayName || tasktypes.displayNamespace || COALESCE(tasktypes.tags, '') LIKE ?) children
    |ON groups.id = children.parentId
    |WHERE children.displayName IS NOT NULL
    """.trimMargin(), 1) {
      // searchKey is bound unchanged, so the caller must supply any % or _ wildcards. Without
      // them, the whole joined text must match exactly.
      bindString(1, searchKey)
    }

    /**
     * Label shown when the query object is printed.
     */
    override fun toString(): String = "TaskTypes.sq:hierarchy"
  }

  /**
   * Registers in the flat list and, like HierarchyQuery, binds searchKey again on every execute.
   */
  private inner class FlatQuery<out T : Any>(
    @JvmField
    val searchKey: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(flat, mapper) {
    /**
     * Keeps only rows that have a typeId, the opposite of the hierarchy groups, and searches
     * displayName plus tags but not displayNamespace. GROUP BY systemName collapses the score join
     * to one row per systemName. When several scores share that taxonomy, SQLite takes the other
     * columns from an arbitrary row of the group.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-693253468, """
    |SELECT *
    |FROM tasktypes LEFT JOIN scores
    |ON tasktypes.systemName = scores.taxonomy
    |WHERE (tasktypes.typeId IS NOT NULL) AND (tasktypes.displayName || COALESCE(tasktypes.tags, '') LIKE ?)
    |GROUP BY systemName
    """.trimMargin(), 1) {
      // Bound as-is, like the hierarchy pattern, so wildcards come from the caller.
      bindString(1, searchKey)
    }

    override fun toString(): String = "TaskTypes.sq:flat"
  }

  /**
   * Registers in the byTaskTypeId list; a null typeId is allowed and picks the SQL operator each
   * time the query executes.
   */
  private inner class ByTaskTypeIdQuery<out T : Any>(
    @JvmField
    val typeId: Int?,
    mapper: (SqlCursor) -> T
  ) : Query<T>(byTaskTypeId, mapper) {
    // A null id can only be matched with IS, never with =
    override fun execute(): SqlCursor = driver.executeQuery(null, """
    |SELECT *
    |FROM tasktypes
    |LEFT JOIN scores
    |ON tasktypes.systemName = scores.taxonomy
    |WHERE (tasktypes.typeId ${ if (typeId == null) "IS" else "=" } ?)
    |GROUP BY systemName
    """.trimMargin(), 1) {
      // The SQL text changes with typeId, so execute passes null as the identifier and the
      // statement is not cached. Binding null here supplies NULL, so 'IS ?' matches the rows whose
      // typeId is NULL.
      bindLong(1, typeId?.toLong())
    }

    /**
     * Label shown when the query object is printed.
     */
    override fun toString(): String = "TaskTypes.sq:byTaskTypeId"
  }
}
