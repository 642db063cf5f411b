/*
 * Wraps one SQLite table, responses, through an SQLDelight driver, with three read queries and
 * four write statements. Each read comes in two forms: one takes a mapper lambda that receives the
 * 26 columns in SELECT order, and one builds a Responses value from them. The reads split rows by
 * sendAttempts, with 5 as the line between pending and completed. Every write runs its statement
 * on the driver and then calls notifyQueries with the table key "responses". The reads register
 * that same key, so live Query listeners re-run after any insert or delete.
 */
package com.zenvoria.android.main.features.response

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/**
 * Passes the driver to TransacterImpl, which supplies the driver field and notifyQueries used
 * below and lets callers group these statements in a transaction.
 */
public class ResponseQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * The cursor reads columns by position, so index n must stay the n-th column of the SELECT.
   * Positions 0, 3, 4, 5 and 6 (localId, sessionId, patientId, userId, taskType) are asserted
   * non-null with !!, so a NULL in any of them throws while mapping. The integer identifier keys
   * the driver's statement cache. There is no ORDER BY, so row order is not fixed.
   */
  public fun <T : Any> all_responses(mapper: (
    localId: Long,
    responseId: Long?,
    uuid: String?,
    sessionId: Long,
    patientId: Long,
    userId: Long,
    taskType: String,
    taskId: Long?,
    accuracy: Double?,
    latency: Double?,
    latitude: Double?,
    longitude: Double?,
    skipType: String?,
    skipReason: String?,
    startTime: Long?,
    timestamp: Long?,
    clientVersionNumber: String?,
    clientHardwareType: String?,
    clientOSVersion: String?,
    taskJson: String?,
    additionalDataJson: String?,
    taskTypeId: Long?,
    taskLevel: Long?,
    screenshotUrl: String?,
    sendAttempts: Long?,
    color: String?,
  ) -> T): Query<T> = Query(-1823804771, arrayOf("responses"), driver, "Response.sq",
      "all_responses",
      "SELECT responses.localId, responses.responseId, responses.uuid, responses.sessionId, responses.patientId, responses.userId, responses.taskType, responses.taskId, responses.accuracy, responses.latency, responses.latitude, responses.longitude, responses.skipType, responses.skipReason, responses.startTime, responses.timestamp, responses.clientVersionNumber, responses.clientHardwareType, responses.clientOSVersion, responses.taskJson, responses.additionalDataJson, responses.taskTypeId, responses.taskLevel, responses.screenshotUrl, responses.sendAttempts, responses.color FROM responses"
      ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getDouble(10),
      cursor.getDouble(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getString(23),
      cursor.getLong(24),
      cursor.getString(25)
    )
  }

  /**
   * Forwards each column unchanged and in the same order into the Responses constructor, so a
   * reorder here and in Responses must happen together.
   */
  public fun all_responses(): Query<Responses> = all_responses { localId, responseId, uuid,
      sessionId, patientId, userId, taskType, taskId, accuracy, latency, latitude, longitude,
      skipType, skipReason, startTime, timestamp, clientVersionNumber, clientHardwareType,
      clientOSVersion, taskJson, additionalDataJson, taskTypeId, taskLevel, screenshotUrl,
      sendAttempts, color ->
    Responses(
      localId,
      responseId,
      uuid,
      sessionId,
      patientId,
      userId,
      taskType,
      taskId,
      accuracy,
      latency,
      latitude,
      longitude,
      skipType,
      skipReason,
      startTime,
      timestamp,
      clientVersionNumber,
      clientHardwareType,
      clientOSVersion,
      taskJson,
      additionalDataJson,
      taskTypeId,
      taskLevel,
      screenshotUrl,
      sendAttempts,
      color
    )
  }

  /**
   * Same columns and null rules as all_responses, limited to rows whose sendAttempts is below 5: a
   * row with 4 is returned and a row with 5 is not. A row with NULL sendAttempts fails the
   * comparison in SQL, so neither this query nor completed_responses returns it; only
   * all_responses does.
   */
  public fun <T : Any> pending_responses(mapper: (
    localId: Long,
    responseId: Long?,
    uuid: String?,
    sessionId: Long,
    patientId: Long,
    userId: Long,
    taskType: String,
    taskId: Long?,
    accuracy: Double?,
    latency: Double?,
    latitude: Double?,
    longitude: Double?,
    skipType: String?,
    skipReason: String?,
    startTime: Long?,
    timestamp: Long?,
    clientVersionNumber: String?,
    clientHardwareType: String?,
    clientOSVersion: String?,
    taskJson: String?,
    additionalDataJson: String?,
    taskTypeId: Long?,
    taskLevel: Long?,
    screenshotUrl: String?,
    sendAttempts: Long?,
    color: String?,
  ) -> T): Query<T> = Query(-1126749549, arrayOf("responses"), driver, "Response.sq",
      "pending_responses",
      "SELECT responses.localId, responses.responseId, responses.uuid, responses.sessionId, responses.patientId, responses.userId, responses.taskType, responses.taskId, responses.accuracy, responses.latency, responses.latitude, responses.longitude, responses.skipType, responses.skipReason, responses.startTime, responses.timestamp, responses.clientVersionNumber, responses.clientHardwareType, responses.clientOSVersion, responses.taskJson, responses.additionalDataJson, responses.taskTypeId, responses.taskLevel, responses.screenshotUrl, responses.sendAttempts, responses.color FROM responses WHERE sendAttempts < 5"
      ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getDouble(10),
      cursor.getDouble(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getString(23),
      cursor.getLong(24),
      cursor.getString(25)
    )
  }

  /**
   * Builds Responses from the pending rows, with the same one-to-one column mapping as
   * all_responses().
   */
  public fun pending_responses(): Query<Responses> = pending_responses { localId, responseId, uuid,
      sessionId, patientId, userId, taskType, taskId, accuracy, latency, latitude, longitude,
      skipType, skipReason, startTime, timestamp, clientVersionNumber, clientHardwareType,
      clientOSVersion, taskJson, additionalDataJson, taskTypeId, taskLevel, screenshotUrl,
      sendAttempts, color ->
    Responses(
      localId,
      responseId,
      uuid,
      sessionId,
      patientId,
      userId,
      taskType,
      taskId,
      accuracy,
      latency,
      latitude,
      longitude,
      skipType,
      skipReason,
      startTime,
      timestamp,
      clientVersionNumber,
      clientHardwareType,
      clientOSVersion,
      taskJson,
      additionalDataJson,
      taskTypeId,
      taskLevel,
      screenshotUrl,
      sendAttempts,
      color
    )
  }

  /**
   * Returns rows with sendAttempts of 5 or more, such as 5 or 7. With pending_responses, it covers
   * every row whose sendAttempts is set, with no overlap.
   */
  public fun <T : Any> completed_responses(mapper: (
    localId: Long,
    responseId: Long?,
    uuid: String?,
    sessionId: Long,
    patientId: Long,
    userId: Long,
    taskType: String,
    taskId: Long?,
    accuracy: Double?,
    latency: Double?,
    latitude: Double?,
    longitude: Double?,
    skipType: String?,
    skipReason: String?,
    startTime: Long?,
    timestamp: Long?,
    clientVersionNumber: String?,
    clientHardwareType: String?,
    clientOSVersion: String?,
    taskJson: String?,
    additionalDataJson: String?,
    taskTypeId: Long?,
    taskLevel: Long?,
    screenshotUrl: String?,
    sendAttempts: Long?,
    color: String?,
  ) -> T): Query<T> = Query(-1222037497, arrayOf("responses"), driver, "Response.sq",
      "completed_responses",
      "SELECT responses.localId, responses.responseId, responses.uuid, responses.sessionId, responses.patientId, responses.userId, responses.taskType, responses.taskId, responses.accuracy, responses.latency, responses.latitude, responses.longitude, responses.skipType, responses.skipReason, responses.startTime, responses.timestamp, responses.clientVersionNumber, responses.clientHardwareType, responses.clientOSVersion, responses.taskJson, responses.additionalDataJson, responses.taskTypeId, responses.taskLevel, responses.screenshotUrl, responses.sendAttempts, responses.color FROM responses WHERE sendAttempts >= 5"
      ) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7),
      cursor.getDouble(8),
      cursor.getDouble(9),
      cursor.getDouble(10),
      cursor.getDouble(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getLong(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18),
      cursor.getString(19),
      cursor.getString(20),
      cursor.getLong(21),
      cursor.getLong(22),
      cursor.getString(23),
      cursor.getLong(24),
      cursor.getString(25)
    )
  }

  /**
   * Builds Responses from the completed rows, with the same one-to-one column mapping as the other
   * default forms.
   */
  public fun completed_responses(): Query<Responses> = completed_responses { localId, responseId,
      uuid, sessionId, patientId, userId, taskType, taskId, accuracy, latency, latitude, longitude,
      skipType, skipReason, startTime, timestamp, clientVersionNumber, clientHardwareType,
      clientOSVersion, taskJson, additionalDataJson, taskTypeId, taskLevel, screenshotUrl,
      sendAttempts, color ->
    Responses(
      localId,
      responseId,
      uuid,
      sessionId,
      patientId,
      userId,
      taskType,
      taskId,
      accuracy,
      latency,
      latitude,
      longitude,
      skipType,
      skipReason,
      startTime,
      timestamp,
      clientVersionNumber,
      clientHardwareType,
      clientOSVersion,
      taskJson,
      additionalDataJson,
      taskTypeId,
      taskLevel,
      screenshotUrl,
      sendAttempts,
      color
    )
  }

  /**
   * INSERT OR REPLACE adds the row. If the row collides with an existing one on a primary or
   * unique key, SQLite deletes the old row and stores this one, so a second call with the same key
   * updates instead of failing. Every column is written, so a null field replaces the old value
   * rather than keeping it.
   */
  public fun insert_update(responses: Responses) {
    // trimMargin strips the leading "|" margin from the VALUES line. The 26 that follows is the
    // parameter count, which must equal both the number of ? placeholders and the bind calls
    // below.
    driver.execute(-544833416,
        """INSERT OR REPLACE INTO responses (localId, responseId, uuid, sessionId, patientId, userId, taskType, taskId, accuracy, latency, latitude, longitude, skipType, skipReason, startTime, timestamp, clientVersionNumber, clientHardwareType, clientOSVersion, taskJson, additionalDataJson, taskTypeId, taskLevel, screenshotUrl, sendAttempts, color)
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 26) {
          // Bind indexes are zero-based and follow the INSERT column list, so index 24 is
          // sendAttempts; a null property binds SQL NULL.
          bindLong(0, responses.localId)
          bindLong(1, responses.responseId)
          bindString(2, responses.uuid)
          bindLong(3, responses.sessionId)
          bindLong(4, responses.patientId)
          bindLong(5, responses.userId)
          bindString(6, responses.taskType)
          bindLong(7, responses.taskId)
          bindDouble(8, responses.accuracy)
          bindDouble(9, responses.latency)
          bindDouble(10, responses.latitude)
          bindDouble(11, responses.longitude)
          bindString(12, responses.skipType)
          bindString(13, responses.skipReason)
          bindLong(14, responses.startTime)
          bindLong(15, responses.timestamp)
          bindString(16, responses.clientVersionNumber)
          bindString(17, responses.clientHardwareType)
          bindString(18, responses.clientOSVersion)
          bindString(19, responses.taskJson)
          bindString(20, responses.additionalDataJson)
          bindLong(21, responses.taskTypeId)
          bindLong(22, responses.taskLevel)
          bindString(23, responses.screenshotUrl)
          bindLong(24, responses.sendAttempts)
          bindString(25, responses.color)
        }
    // Emitting "responses" makes every read Query above that has listeners run again.
    notifyQueries(-544833416) { emit ->
      emit("responses")
    }
  }

  /**
   * Removes exactly the rows pending_responses returns, those with sendAttempts below 5; completed
   * rows and rows with NULL sendAttempts stay.
   */
  public fun delete_pending_responses() {
    driver.execute(1328297741, """DELETE FROM responses WHERE sendAttempts < 5""", 0)
    notifyQueries(1328297741) { emit ->
      emit("responses")
    }
  }

  /**
   * Accepts null so it can target rows whose uuid is NULL.
   */
  public fun delete_response_by_uuid(uuid: String?) {
    // In SQL, "= NULL" never matches, so the text switches to IS for a null argument. A null uuid
    // gives "WHERE uuid IS ?" bound to NULL, and any other value gives "WHERE uuid = ?". Because
    // the SQL text varies, the identifier is null and no single cached statement is keyed to it.
    driver.execute(null, """DELETE FROM responses WHERE uuid ${ if (uuid == null) "IS" else "=" } ?""", 1) {
          bindString(0, uuid)
        }
    // Notification still takes a fixed identifier, so a constant is used even though the execute
    // call passed null.
    notifyQueries(205496546) { emit ->
      emit("responses")
    }
  }

  /**
   * Clears the whole table whatever the sendAttempts value, then notifies the same key as the
   * other writes.
   */
  public fun delete_all_responses() {
    driver.execute(-1044558825, """DELETE FROM responses""", 0)
    notifyQueries(-1044558825) { emit ->
      emit("responses")
    }
  }
}
