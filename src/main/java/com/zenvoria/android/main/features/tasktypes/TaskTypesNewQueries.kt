/*
 * Reads and writes task type rows in the tasktypesnew table through a SqlDriver, joining each one
 * to the scores rows whose taxonomy equals its systemName. There are two lookups, a text search
 * and a typeId match. Each comes in a generic form that takes a 24-argument mapper and a shorthand
 * form that builds a row object, and both run through private Query subclasses holding the SQL and
 * the bound argument. The Int columns are stored as Long and pass through the two adapters on the
 * way in and out. Inserting or deleting notifies listeners of tasktypesnew, so live queries from
 * either lookup re-run.
 */
package com.zenvoria.android.main.features.tasktypes

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The adapters convert the Int columns (typeId, level, maxLevel, redirectId and scores.taskTypeId)
 * to and from the Long the driver stores; TransacterImpl lets callers group these calls in a
 * transaction.
 */
public class TaskTypesNewQueries(
  driver: SqlDriver,
  private val tasktypesnewAdapter: Tasktypesnew.Adapter,
  private val scoresAdapter: Scores.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 0 to 23 follow the SELECT column order in FlatTaskTypeNewQuery, so adding or
   * reordering a column means changing both. typeId is read with !! because the WHERE clause keeps
   * only rows where it is not null; the scores fields are all nullable because the LEFT JOIN
   * yields nulls for task types with no matching score.
   */
  public fun <T : Any> flatTaskTypeNew(value: String, mapper: (
    id: Long,
    typeId: Int,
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
  ) -> T): Query<T> = FlatTaskTypeNewQuery(value) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      tasktypesnewAdapter.typeIdAdapter.decode(cursor.getLong(1)!!),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesnewAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getString(7),
      cursor.getString(8),
      tasktypesnewAdapter.maxLevelAdapter.decode(cursor.getLong(9)!!),
      cursor.getLong(10)?.let { tasktypesnewAdapter.redirectIdAdapter.decode(it) },
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getBoolean(15),
      cursor.getDouble(16),
      cursor.getDouble(17),
      cursor.getDouble(18),
      cursor.getLong(19)?.let { scoresAdapter.taskTypeIdAdapter.decode(it) },
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getDouble(22),
      cursor.getDouble(23)
    )
  }

  /**
   * Shorthand that maps each row straight into a FlatTaskTypeNew, keeping the mapper's argument
   * order.
   */
  public fun flatTaskTypeNew(value_: String): Query<FlatTaskTypeNew> = flatTaskTypeNew(value_) {
      id, typeId, displayNamespace, description, systemName, displayName, level, iconPath,
      instructionalVideoPath, maxLevel, redirectId, tags, patientId, taxonomy, clinicianName,
      baselineAutoSet, accuracyBaseline, accuracyAverage, accuracyPercentile, taskTypeId,
      latestBaselineTime, lastSessionId, accuracyMean, latencyMean ->
    FlatTaskTypeNew(
      id,
      typeId,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      redirectId,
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

  /**
   * Same column layout as flatTaskTypeNew, but typeId is decoded only when present, since a null
   * argument selects rows whose typeId is NULL.
   */
  public fun <T : Any> byTaskTypeNewId(typeId: Int?, mapper: (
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
  ) -> T): Query<T> = ByTaskTypeNewIdQuery(typeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)?.let { tasktypesnewAdapter.typeIdAdapter.decode(it) },
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      tasktypesnewAdapter.levelAdapter.decode(cursor.getLong(6)!!),
      cursor.getString(7),
      cursor.getString(8),
      tasktypesnewAdapter.maxLevelAdapter.decode(cursor.getLong(9)!!),
      cursor.getLong(10)?.let { tasktypesnewAdapter.redirectIdAdapter.decode(it) },
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getBoolean(15),
      cursor.getDouble(16),
      cursor.getDouble(17),
      cursor.getDouble(18),
      cursor.getLong(19)?.let { scoresAdapter.taskTypeIdAdapter.decode(it) },
      cursor.getLong(20),
      cursor.getLong(21),
      cursor.getDouble(22),
      cursor.getDouble(23)
    )
  }

  /**
   * The lambda names its second argument typeId_ so it does not shadow the function's own typeId
   * parameter.
   */
  public fun byTaskTypeNewId(typeId: Int?): Query<ByTaskTypeNewId> = byTaskTypeNewId(typeId) {
      id, typeId_, displayNamespace, description, systemName, displayName, level, iconPath,
      instructionalVideoPath, maxLevel, redirectId, tags, patientId, taxonomy, clinicianName,
      baselineAutoSet, accuracyBaseline, accuracyAverage, accuracyPercentile, taskTypeId,
      latestBaselineTime, lastSessionId, accuracyMean, latencyMean ->
    ByTaskTypeNewId(
      id,
      typeId_,
      displayNamespace,
      description,
      systemName,
      displayName,
      level,
      iconPath,
      instructionalVideoPath,
      maxLevel,
      redirectId,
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

  /**
   * The id column is not supplied; only these 11 columns are bound, in the order of the column
   * list.
   */
  public fun insert_task_type_new(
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
  ) {
    driver.execute(-1847635936, """
        |INSERT INTO tasktypesnew(typeId, displayNamespace, description, systemName, displayName,
        |                    level, iconPath, instructionalVideoPath, maxLevel, redirectId, tags)
        |VALUES (?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 11) {
          // A null typeId or redirectId is bound as SQL NULL; non-null values are first encoded to
          // Long by the adapter.
          bindLong(0, typeId?.let { tasktypesnewAdapter.typeIdAdapter.encode(it) })
          bindString(1, displayNamespace)
          bindString(2, description)
          bindString(3, systemName)
          bindString(4, displayName)
          bindLong(5, tasktypesnewAdapter.levelAdapter.encode(level))
          bindString(6, iconPath)
          bindString(7, instructionalVideoPath)
          bindLong(8, tasktypesnewAdapter.maxLevelAdapter.encode(maxLevel))
          bindLong(9, redirectId?.let { tasktypesnewAdapter.redirectIdAdapter.encode(it) })
          bindString(10, tags)
        }
    // Naming only tasktypesnew is enough to re-run both query classes, since each registers its
    // listener on that table.
    notifyQueries(-1847635936) { emit -> emit("tasktypesnew") }
  }

  public fun deleteAllTasktypesNew() {
    // Removes every task type row; rows in scores are left as they are.
    driver.execute(-1054219887, """DELETE FROM tasktypesnew""", 0)
    notifyQueries(-1054219887) { emit -> emit("tasktypesnew") }
  }

  /**
   * Holds the search pattern and runs the text-search statement each time the query is executed or
   * re-executed after a notification.
   */
  private inner class FlatTaskTypeNewQuery<out T : Any>(
    public val value: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on scores as well means a change to either joined table invalidates the results.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("tasktypesnew", "scores", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("tasktypesnew", "scores", listener = listener)
    }

    /**
     * COALESCE turns null tags into an empty string, because concatenating NULL with || yields
     * NULL and the LIKE would drop the row. The pattern is matched against displayName directly
     * followed by tags: with displayName "Reading" and tags "memory" the text is "Readingmemory",
     * so "%ingmem%" matches as well as "%mem%". GROUP BY systemName returns one row per systemName
     * even when several scores rows share that taxonomy.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-825444265, """
    |SELECT tasktypesnew.id, tasktypesnew.typeId, tasktypesnew.displayNamespace, tasktypesnew.description, tasktypesnew.systemName, tasktypesnew.displayName, tasktypesnew.level, tasktypesnew.iconPath, tasktypesnew.instructionalVideoPath, tasktypesnew.maxLevel, tasktypesnew.redirectId, tasktypesnew.tags, scores.patientId, scores.taxonomy, scores.clinicianName, scores.baselineAutoSet, scores.accuracyBaseline, scores.accuracyAverage, scores.accuracyPercentile, scores.taskTypeId, scores.latestBaselineTime, scores.lastSessionId, scores.accuracyMean, scores.latencyMean
    |FROM tasktypesnew
    |LEFT JOIN scores
    |ON tasktypesnew.systemName = scores.taxonomy
    |WHERE (tasktypesnew.typeId IS NOT NULL) AND (tasktypesnew.displayName || COALESCE(tasktypesnew.tags, '') LIKE ?)
    |GROUP BY systemName
    """.trimMargin(), mapper, 1) {
      // The value is bound unchanged, so any wildcards must come from the caller.
      bindString(0, value)
    }

    override fun toString(): String = "TaskTypesNew.sq:flatTaskTypeNew"
  }

  /**
   * Holds the typeId to match and runs the typeId lookup; the statement text is built anew on each
   * execution.
   */
  private inner class ByTaskTypeNewIdQuery<out T : Any>(
    public val typeId: Int?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("tasktypesnew", "scores", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("tasktypesnew", "scores", listener = listener)
    }

    // The statement text depends on whether typeId is null, so it is not cached (identifier null).
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """
    |SELECT tasktypesnew.id, tasktypesnew.typeId, tasktypesnew.displayNamespace, tasktypesnew.description, tasktypesnew.systemName, tasktypesnew.displayName, tasktypesnew.level, tasktypesnew.iconPath, tasktypesnew.instructionalVideoPath, tasktypesnew.maxLevel, tasktypesnew.redirectId, tasktypesnew.tags, scores.patientId, scores.taxonomy, scores.clinicianName, scores.baselineAutoSet, scores.accuracyBaseline, scores.accuracyAverage, scores.accuracyPercentile, scores.taskTypeId, scores.latestBaselineTime, scores.lastSessionId, scores.accuracyMean, scores.latencyMean
    |FROM tasktypesnew
    |LEFT JOIN scores
    |ON tasktypesnew.systemName = scores.taxonomy
    |WHERE (tasktypesnew.typeId ${if (typeId == null) "IS" else "="} ?)
    |GROUP BY systemName
    """.trimMargin(), mapper, 1) {
      // With a null typeId the clause reads "typeId IS ?" bound to NULL, which matches NULL rows,
      // whereas "= NULL" would match none.
      bindLong(0, typeId?.let { tasktypesnewAdapter.typeIdAdapter.encode(it) })
    }

    /**
     * The label identifies this query when it is printed or logged.
     */
    override fun toString(): String = "TaskTypesNew.sq:byTaskTypeNewId"
  }
}
