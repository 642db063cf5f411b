/*
 * Reads and writes the tasktypes table, and reads it left-joined to scores, through SQLDelight
 * queries that share one SqlDriver. Every read has two overloads: a generic one that decodes
 * cursor columns by position, passing the Int-typed columns through the adapters before handing
 * them to a caller-supplied mapper, and a convenience one that builds a row class from the same
 * values. The parameterised reads are private inner Query subclasses that bind their argument only
 * when executed and register listeners on both tasktypes and scores. Insert and delete emit
 * "tasktypes" through notifyQueries after they run, which is what tells those listeners the
 * results have changed.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.ExecutableQuery
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The driver goes to TransacterImpl, which supplies notifyQueries and the transaction support
 * around these statements. The two adapters convert between the Long that SQLite stores and the
 * Int properties typeId, level, maxLevel, maxSet and scores.taskTypeId, both when reading and when
 * binding.
 */
public class TaskTypesQueries(
  driver: SqlDriver,
  private val tasktypesAdapter: Tasktypes.Adapter,
  private val scoresAdapter: Scores.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns 0–13 are the parent group row, 14–27 are the child task type and 28–39 are the child's
   * scores columns, in the same order as the SELECT in HierarchyQuery, so any change to that
   * SELECT must be repeated here. The WHERE clause drops groups that have no matching child, so
   * the child columns read with !! come from a real row. The scores columns may all be null,
   * because scores is left-joined.
   */
  public fun <T : Any> hierarchy(searchKey: String, mapper: (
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
    id_: Long,
    typeId_: Int?,
    displayNamespace_: String?,
    description_: String?,
    systemName_: String,
    displayName_: String,
    level_: Int,
    parentId_: Long?,
    sampleImagePath_: String?,
    iconPath_: String?,
    instructionalVideoPath_: String?,
    maxLevel_: Int,
    maxSet_: Int?,
    tags_: String?,
    patientId: Long?,
    taxonomy: String?,
    clinicianName: String?,
    baselineAutoSet: Boolean?,
    accuracyBaseline: Double?,
    accuracyAverage: Double?,
    accuracyPercentile: Double?,
    taskTypeId: Int?,
    latestBaselineTime: Long?,
    lastSessionId: Long?,
    accuracyMean: Double?,
    latencyMean: Double?,
  ) -> T): Query<T> = HierarchyQuery(searchKey) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.let { tasktypesAdapter.typeIdAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      tasktypesAdapter.maxLevelAdapter.decode(cursor.getLong(11)!!),
      cursor.getLong(12)?.let { tasktypesAdapter.maxSetAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14)!!,
      cursor.getLong(15)?.let { tasktypesAdapter.typeIdAdapter.decode(it) },
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)!!,
      cursor.getString(19)!!,
      tasktypesAdapter.levelAdapter.decode(cursor.getLong(20)!!),
      cursor.getLong(21),
      cursor.getString(22),
      cursor.getString(23),
      cursor.getString(24),
      tasktypesAdapter.maxLevelAdapter.decode(cursor.getLong(25)!!),
      cursor.getLong(26)?.let { tasktypesAdapter.maxSetAdapter.decode(it) },
      cursor.getString(27),
      cursor.getLong(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getBoolean(31),
      cursor.getDouble(32),
      cursor.getDouble(33),
      cursor.getDouble(34),
      cursor.getLong(35)?.let { scoresAdapter.taskTypeIdAdapter.decode(it) },
      cursor.getLong(36),
      cursor.getLong(37),
      cursor.getDouble(38),
      cursor.getDouble(39)
    )
  }

  /**
   * The searchKey is bound unchanged as a LIKE pattern and nothing here adds wildcards, so a
   * caller who wants a substring match passes something like "%arm%".
   */
  public fun hierarchy(searchKey: String): Query<Hierarchy> = hierarchy(searchKey, {
      id, typeId, displayNamespace, description, systemName, displayName, level, parentId,
      sampleImagePath, iconPath, instructionalVideoPath, maxLevel, maxSet, tags, id_, typeId_,
      displayNamespace_, description_, systemName_, displayName_, level_, parentId_,
      sampleImagePath_, iconPath_, instructionalVideoPath_, maxLevel_, maxSet_, tags_, patientId,
      taxonomy, clinicianName, baselineAutoSet, accuracyBaseline, accuracyAverage, accuracyPercentile,
      taskTypeId, latestBaselineTime, lastSessionId, accuracyMean, latencyMean ->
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
      patientId,
      taxonomy,
      clinicianName,
      baselineAutoSet,
      accuracyBaseline,
      accuracyAverage,
      accuracyPercentile,
      taskTypeId,
      latestBaselineTime,
      lastSessionId,
      accuracyMean,
      latencyMean
    )
  }
  )

  /**
   * Only rows whose parentId equals -1 are returned. A row with a NULL parentId is never returned,
   * because NULL = -1 is not true. This Query listens on tasktypes alone, so a change to scores
   * does not notify its observers.
   */
  public fun <T : Any> top_categories(mapper: (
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
  ) -> T): Query<T> = Query(-1_449_970_511, arrayOf("tasktypes"), driver, "TaskTypes.sq", "top_categories", "SELECT tasktypes.id, tasktypes.typeId, tasktypes.displayNamespace, tasktypes.description, tasktypes.systemName, tasktypes.displayName, tasktypes.level, tasktypes.parentId, tasktypes.sampleImagePath, tasktypes.iconPath, tasktypes.instructionalVideoPath, tasktypes.maxLevel, tasktypes.maxSet, tasktypes.tags FROM tasktypes WHERE parentId = -1") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.let { tasktypesAdapter.typeIdAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      tasktypesAdapter.maxLevelAdapter.decode(cursor.getLong(11)!!),
      cursor.getLong(12)?.let { tasktypesAdapter.maxSetAdapter.decode(it) },
      cursor.getString(13)
    )
  }

  /**
   * Wraps each row of top_categories in a Tasktypes, with the arguments in the same column order.
   */
  public fun top_categories(): Query<Tasktypes> = top_categories({ id, typeId, displayNamespace,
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
  )

  /**
   * Columns 0–13 are the task type and 14–25 are its scores columns. The scores columns are all
   * null when no score row's taxonomy equals the task type's systemName.
   */
  public fun <T : Any> flat(searchKey: String, mapper: (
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
    patientId: Long?,
    taxonomy: String?,
    clinicianName: String?,
    baselineAutoSet: Boolean?,
    accuracyBaseline: Double?,
    accuracyAverage: Double?,
    accuracyPercentile: Double?,
    taskTypeId: Int?,
    latestBaselineTime: Long?,
    lastSessionId: Long?,
    accuracyMean: Double?,
    latencyMean: Double?,
  ) -> T): Query<T> = FlatQuery(searchKey) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.let { tasktypesAdapter.typeIdAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      tasktypesAdapter.maxLevelAdapter.decode(cursor.getLong(11)!!),
      cursor.getLong(12)?.let { tasktypesAdapter.maxSetAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getBoolean(17),
      cursor.getDouble(18),
      cursor.getDouble(19),
      cursor.getDouble(20),
      cursor.getLong(21)?.let { scoresAdapter.taskTypeIdAdapter.decode(it) },
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getDouble(24),
      cursor.getDouble(25)
    )
  }

  /**
   * Here the search text is displayName followed by tags, without the displayNamespace that
   * hierarchy also searches. As with hierarchy, the caller supplies any % wildcards.
   */
  public fun flat(searchKey: String): Query<Flat> = flat(searchKey, { id, typeId, displayNamespace,
      description, systemName, displayName, level, parentId, sampleImagePath, iconPath,
      instructionalVideoPath, maxLevel, maxSet, tags, patientId, taxonomy, clinicianName,
      baselineAutoSet, accuracyBaseline, accuracyAverage, accuracyPercentile, taskTypeId,
      latestBaselineTime, lastSessionId, accuracyMean, latencyMean ->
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
      patientId,
      taxonomy,
      clinicianName,
      baselineAutoSet,
      accuracyBaseline,
      accuracyAverage,
      accuracyPercentile,
      taskTypeId,
      latestBaselineTime,
      lastSessionId,
      accuracyMean,
      latencyMean
    )
  }
  )

  /**
   * Uses the same 26-column layout as flat. A null typeId is valid and selects the rows that have
   * no typeId.
   */
  public fun <T : Any> byTaskTypeId(typeId: Int?, mapper: (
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
    patientId: Long?,
    taxonomy: String?,
    clinicianName: String?,
    baselineAutoSet: Boolean?,
    accuracyBaseline: Double?,
    accuracyAverage: Double?,
    accuracyPercentile: Double?,
    taskTypeId: Int?,
    latestBaselineTime: Long?,
    lastSessionId: Long?,
    accuracyMean: Double?,
    latencyMean: Double?,
  ) -> T): Query<T> = ByTaskTypeIdQuery(typeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.let { tasktypesAdapter.typeIdAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getLong(7),
      cursor.getString(8),
      cursor.getString(9),
      cursor.getString(10),
      tasktypesAdapter.maxLevelAdapter.decode(cursor.getLong(11)!!),
      cursor.getLong(12)?.let { tasktypesAdapter.maxSetAdapter.decode(it) },
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getBoolean(17),
      cursor.getDouble(18),
      cursor.getDouble(19),
      cursor.getDouble(20),
      cursor.getLong(21)?.let { scoresAdapter.taskTypeIdAdapter.decode(it) },
      cursor.getLong(22),
      cursor.getLong(23),
      cursor.getDouble(24),
      cursor.getDouble(25)
    )
  }

  /**
   * Wraps each row in ByTaskTypeId, with the arguments in the same positional order as the generic
   * overload.
   */
  public fun byTaskTypeId(typeId: Int?): Query<ByTaskTypeId> = byTaskTypeId(typeId, { id, typeId,
      displayNamespace, description, systemName, displayName, level, parentId, sampleImagePath,
      iconPath, instructionalVideoPath, maxLevel, maxSet, tags, patientId, taxonomy, clinicianName,
      baselineAutoSet, accuracyBaseline, accuracyAverage, accuracyPercentile, taskTypeId,
      latestBaselineTime, lastSessionId, accuracyMean, latencyMean ->
    ByTaskTypeId(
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
      patientId,
      taxonomy,
      clinicianName,
      baselineAutoSet,
      accuracyBaseline,
      accuracyAverage,
      accuracyPercentile,
      taskTypeId,
      latestBaselineTime,
      lastSessionId,
      accuracyMean,
      latencyMean
    )
  }
  )

  /**
   * last_insert_rowid() is tracked per SQLite connection, so this only gives the id from
   * insert_task_type when it runs on the same connection, for example inside the same transaction.
   * On a connection that has made no insert, SQLite returns 0. It registers no table listeners, so
   * it is meant to be run once rather than observed.
   */
  public fun lastTaskTypeInsertRowId(): ExecutableQuery<Long> = Query(-1_351_676_420, driver, "TaskTypes.sq",
      "lastTaskTypeInsertRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * No id is passed; SQLite assigns the rowid, which lastTaskTypeInsertRowId can then read. A null
   * typeId makes the row a group for hierarchy and keeps it out of flat.
   */
  public fun insert_task_type(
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
  ) {
    // 13 is the number of bound parameters. Bind indexes 0 to 12 follow the order of the column
    // list in the INSERT.
    driver.execute(1_096_583_769, """
        |INSERT INTO tasktypes(typeId, displayNamespace, description, systemName, displayName,
        |                    level, parentId, sampleImagePath, iconPath, instructionalVideoPath, maxLevel, maxSet, tags)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 13) {
          // A null typeId skips the adapter and is bound as SQL NULL.
          bindLong(0, typeId?.let { tasktypesAdapter.typeIdAdapter.encode(it) })
          bindString(1, displayNamespace)
          bindString(2, description)
          bindString(3, systemName)
          bindString(4, displayName)
          // level and maxLevel are non-null and always go through their adapters; maxSet, at 434,
          // is encoded only when it is present.
          bindLong(5, tasktypesAdapter.levelAdapter.encode(level))
          bindLong(6, parentId)
          bindString(7, sampleImagePath)
          bindString(8, iconPath)
          bindString(9, instructionalVideoPath)
          bindLong(10, tasktypesAdapter.maxLevelAdapter.encode(maxLevel))
          bindLong(11, maxSet?.let { tasktypesAdapter.maxSetAdapter.encode(it) })
          bindString(12, tags)
        }
    // Emitting "tasktypes" notifies every listener registered for that table, which covers
    // top_categories and the three inner queries.
    notifyQueries(1_096_583_769) { emit ->
      emit("tasktypes")
    }
  }

  /**
   * Removes every task type but leaves scores untouched. Later joins simply find no task type for
   * those score rows.
   */
  public fun delete_all_tasktypes() {
    driver.execute(2_035_159_693, """DELETE FROM tasktypes""", 0)
    notifyQueries(2_035_159_693) { emit ->
      emit("tasktypes")
    }
  }

  /**
   * A Query whose SQL and binding run only when execute is called, so the same instance re-reads
   * fresh data after each notification.
   */
  private inner class HierarchyQuery<out T : Any>(
    public val searchKey: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listens on both tables because the result reads from both, so a score write is reported just
     * as a task-type write is.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("tasktypes", "scores", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("tasktypes", "scores", listener = listener)
    }

    /**
     * groups are tasktypes rows with a NULL typeId. children are task types left-joined to scores
     * on systemName = taxonomy and filtered by displayName || displayNamespace || tags LIKE the
     * key. In SQLite, || gives NULL if any operand is NULL, so a child whose displayNamespace is
     * NULL never matches. For example, "Reach" || "Arm" || '' gives "ReachArm", which matches
     * "%charm%" because SQLite's LIKE ignores ASCII case. The WHERE on children.displayName
     * removes groups that got no child from the LEFT JOIN.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-556004886, """
    |SELECT groups.id, groups.typeId, groups.displayNamespace, groups.description, groups.systemName, groups.displayName, groups.level, groups.parentId, groups.sampleImagePath, groups.iconPath, groups.instructionalVideoPath, groups.maxLevel, groups.maxSet, groups.tags, children.id, children.typeId, children.displayNamespace, children.description, children.systemName, children.displayName, children.level, children.parentId, children.sampleImagePath, children.iconPath, children.instructionalVideoPath, children.maxLevel, children.maxSet, children.tags, children.patientId, children.taxonomy, children.clinicianName, children.baselineAutoSet, children.accuracyBaseline, children.accuracyAverage, children.accuracyPercentile, children.taskTypeId, children.latestBaselineTime, children.lastSessionId, children.accuracyMean, children.latencyMean
    |FROM
    |    (SELECT tasktypes.id, tasktypes.typeId, tasktypes.displayNamespace, tasktypes.description, tasktypes.systemName, tasktypes.displayName, tasktypes.level, tasktypes.parentId, tasktypes.sampleImagePath, tasktypes.iconPath, tasktypes.instructionalVideoPath, tasktypes.maxLevel, tasktypes.maxSet, tasktypes.tags FROM tasktypes WHERE typeId IS NULL) groups
    |        LEFT JOIN
    |    (SELECT tasktypes.id, tasktypes.typeId, tasktypes.displayNamespace, tasktypes.description, tasktypes.systemName, tasktypes.displayName, tasktypes.level, tasktypes.parentId, tasktypes.sampleImagePath, tasktypes.iconPath, tasktypes.instructionalVideoPath, tasktypes.maxLevel, tasktypes.maxSet, tasktypes.tags, scores.patientId, scores.taxonomy, scores.clinicianName, scores.baselineAutoSet, scores.accuracyBaseline, scores.accuracyAverage, scores.accuracyPercentile, scores.taskTypeId, scores.latestBaselineTime, scores.lastSessionId, scores.accuracyMean, scores.latencyMean FROM tasktypes LEFT JOIN scores
    |        ON tasktypes.systemName = scores.taxonomy
    |        WHERE tasktypes.displayName || tasktypes.displayNamespace || COALESCE(tasktypes.tags, '') LIKE ?) children
    |ON groups.id = children.parentId
    |WHERE children.displayName IS NOT NULL
    """.trimMargin(), mapper, 1) {
      // The single placeholder is the LIKE pattern in the children subquery.
      bindString(0, searchKey)
    }

    /**
     * Gives a readable label for this query.
     */
    override fun toString(): String = "TaskTypes.sq:hierarchy"
  }

  /**
   * Works like HierarchyQuery, but over a single join with no group/child split.
   */
  private inner class FlatQuery<out T : Any>(
    public val searchKey: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("tasktypes", "scores", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("tasktypes", "scores", listener = listener)
    }

    /**
     * Only rows with a typeId are kept, which excludes the groups used by hierarchy. GROUP BY
     * systemName returns one row per systemName even when several score rows share that taxonomy.
     * SQLite does not specify which row in the group supplies the other, non-aggregated columns.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-693253468,
        """
    |SELECT tasktypes.id, tasktypes.typeId, tasktypes.displayNamespace, tasktypes.description, tasktypes.systemName, tasktypes.displayName, tasktypes.level, tasktypes.parentId, tasktypes.sampleImagePath, tasktypes.iconPath, tasktypes.instructionalVideoPath, tasktypes.maxLevel, tasktypes.maxSet, tasktypes.tags, scores.patientId, scores.taxonomy, scores.clinicianName, scores.baselineAutoSet, scores.accuracyBaseline, scores.accuracyAverage, scores.accuracyPercentile, scores.taskTypeId, scores.latestBaselineTime, scores.lastSessionId, scores.accuracyMean, scores.latencyMean
    |FROM tasktypes LEFT JOIN scores
    |ON tasktypes.systemName = scores.taxonomy
    |WHERE (tasktypes.typeId IS NOT NULL) AND (tasktypes.displayName || COALESCE(tasktypes.tags, '') LIKE ?)
    |GROUP BY systemName
    """.trimMargin(), mapper, 1) {
      // Binds the LIKE pattern for the displayName || tags match.
      bindString(0, searchKey)
    }

    override fun toString(): String = "TaskTypes.sq:flat"
  }

  /**
   * The SQL text depends on whether typeId is null, so it is built each time execute runs.
   */
  private inner class ByTaskTypeIdQuery<out T : Any>(
    public val typeId: Int?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("tasktypes", "scores", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("tasktypes", "scores", listener = listener)
    }

    /**
     * The identifier is null because the statement text changes with typeId, so one cached
     * statement could not serve both forms. "= NULL" is never true in SQL, so a null typeId uses
     * "IS ?". For example, null gives "typeId IS ?" bound to NULL and returns group rows, while 3
     * gives "typeId = ?" bound to the encoded 3.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null,
        """
    |SELECT tasktypes.id, tasktypes.typeId, tasktypes.displayNamespace, tasktypes.description, tasktypes.systemName, tasktypes.displayName, tasktypes.level, tasktypes.parentId, tasktypes.sampleImagePath, tasktypes.iconPath, tasktypes.instructionalVideoPath, tasktypes.maxLevel, tasktypes.maxSet, tasktypes.tags, scores.patientId, scores.taxonomy, scores.clinicianName, scores.baselineAutoSet, scores.accuracyBaseline, scores.accuracyAverage, scores.accuracyPercentile, scores.taskTypeId, scores.latestBaselineTime, scores.lastSessionId, scores.accuracyMean, scores.latencyMean
    |FROM tasktypes
    |LEFT JOIN scores
    |ON tasktypes.systemName = scores.taxonomy
    |WHERE (tasktypes.typeId ${ if (typeId == null) "IS" else "=" } ?)
    |GROUP BY systemName
    """.trimMargin(), mapper, 1) {
      // Encodes through the same typeId adapter used at insert, so the bound value matches what is
      // stored.
      bindLong(0, typeId?.let { tasktypesAdapter.typeIdAdapter.encode(it) })
    }

    /**
     * Gives a readable label for this query.
     */
    override fun toString(): String = "TaskTypes.sq:byTaskTypeId"
  }
}
