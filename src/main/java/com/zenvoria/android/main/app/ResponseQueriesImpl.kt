/*
 * Reads and writes the responses table through a SqlDriver. Each of the three reads comes in two
 * forms: a generic method that builds a Query from fixed SQL and passes the cursor's 26 columns,
 * in table order, to a caller's mapper; and a no-argument method that supplies a mapper building
 * Responses. Each Query is given one of three lists held here. Every write runs its SQL through
 * the driver and then calls notifyQueries with all three lists, so every registered query on the
 * table is told its results may have changed. Pending and completed rows are split by comparing
 * sendAttempts with 5.
 */
package com.zenvoria.android.main.app

import com.zenvoria.android.main.features.response.ResponseQueries
import com.zenvoria.android.main.features.response.Responses
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * TransacterImpl supplies notifyQueries and the transaction support. The write methods reach the
 * query lists through database.responseQueries rather than this, so they notify whatever instance
 * the database holds.
 */
internal class ResponseQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ResponseQueries {
  /**
   * The list handed to every Query built by all_responses; writes pass it to notifyQueries so
   * those queries learn that the table changed.
   */
  internal val all_responses: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The list handed to every Query built by pending_responses. Writes include it in each
   * notification.
   */
  internal val pending_responses: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The list handed to every Query built by completed_responses. Writes include it in each
   * notification.
   */
  internal val completed_responses: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * returns columns in table order, so cursor indexes 0 to 25 must match the table's
   * column layout. Columns 0, 3, 4, 5 and 6 use !! because the mapper takes them as non-null. A
   * NULL in any of these columns throws when the row is read.
   */
  override fun <T : Any> all_responses(mapper: (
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
  ) -> T) = Query(-1823804771, all_responses, driver, "Response.sq",
      "all_responses", "SELECT * FROM responses") { cursor ->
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
   * Builds each row into a Responses, passing the 26 values in the same order as the mapper's
   * parameters.
   */
  override fun all_responses(): Query<Responses> = all_responses { localId, responseId, uuid,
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
   * Matches rows with fewer than five send attempts. For example, sendAttempts 4 is pending and 5
   * is not. In SQL, a NULL sendAttempts fails both < 5 and >= 5, so such a row shows up only in
   * all_responses.
   */
  override fun <T : Any> pending_responses(mapper: (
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
  ) -> T) = Query(-1126749549, pending_responses, driver, "Response.sq",
      "pending_responses", "SELECT * FROM responses WHERE sendAttempts < 5") { cursor ->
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
   * The same Responses mapping as all_responses, applied to the pending rows.
   */
  override fun pending_responses(): Query<Responses> = pending_responses { localId, responseId,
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
   * The complement of pending_responses for non-null sendAttempts: 5 or more attempts. The cursor
   * mapping is identical to the other two reads.
   */
  override fun <T : Any> completed_responses(mapper: (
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
  ) -> T) = Query(-1222037497, completed_responses, driver, "Response.sq",
      "completed_responses", "SELECT * FROM responses WHERE sendAttempts >= 5") { cursor ->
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
   * The same Responses mapping as all_responses, applied to the completed rows.
   */
  override fun completed_responses(): Query<Responses> = completed_responses { localId, responseId,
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
   * The INSERT names no columns, so the 26 placeholders fill the table's columns in declared
   * order. INSERT OR REPLACE deletes any row that conflicts on a unique or primary key and then
   * inserts the new one. This lets the same call both add a row and overwrite an existing one.
   */
  override fun insert_update(responses: Responses) {
    driver.execute(-544833416, """
    |INSERT OR REPLACE INTO responses
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 26) {
      // Bind indexes start at 1, so column n of the cursor read (index n-1) is bound at n. Adding
      // or reordering a column means changing the reads, this list and the placeholder count
      // together.
      bindLong(1, responses.localId)
      bindLong(2, responses.responseId)
      bindString(3, responses.uuid)
      bindLong(4, responses.sessionId)
      bindLong(5, responses.patientId)
      bindLong(6, responses.userId)
      bindString(7, responses.taskType)
      bindLong(8, responses.taskId)
      bindDouble(9, responses.accuracy)
      bindDouble(10, responses.latency)
      bindDouble(11, responses.latitude)
      bindDouble(12, responses.longitude)
      bindString(13, responses.skipType)
      bindString(14, responses.skipReason)
      bindLong(15, responses.startTime)
      bindLong(16, responses.timestamp)
      bindString(17, responses.clientVersionNumber)
      bindString(18, responses.clientHardwareType)
      bindString(19, responses.clientOSVersion)
      bindString(20, responses.taskJson)
      bindString(21, responses.additionalDataJson)
      bindLong(22, responses.taskTypeId)
      bindLong(23, responses.taskLevel)
      bindString(24, responses.screenshotUrl)
      bindLong(25, responses.sendAttempts)
      bindString(26, responses.color)
    }
    // Notifies all three lists because one write can move a row between them. For example, raising
    // sendAttempts from 4 to 5 takes a row out of pending_responses and puts it into
    // completed_responses.
    notifyQueries(-544833416) { database.responseQueries.all_responses +
        database.responseQueries.pending_responses + database.responseQueries.completed_responses}
  }

  override fun delete_pending_responses() {
    // Removes only rows with sendAttempts below 5. Rows with a NULL sendAttempts stay, because
    // NULL < 5 is not true in SQL.
    driver.execute(1328297741, """DELETE FROM responses WHERE sendAttempts < 5""", 0)
    // Pending rows are also in all_responses, so every list is notified, not just the pending one.
    notifyQueries(1328297741) { database.responseQueries.all_responses +
        database.responseQueries.pending_responses + database.responseQueries.completed_responses}
  }

  override fun delete_response_by_uuid(uuid: String?) {
    // In SQL, uuid = NULL never matches, so a null argument switches the operator to IS. That way
    // a null uuid deletes the rows whose uuid is NULL. Because the SQL text differs between the
    // two cases, no fixed statement identifier is passed to the driver.
    driver.execute(null, """DELETE FROM responses WHERE uuid ${if (uuid == null) "IS" else "="} ?""", 1) {
      bindString(1, uuid)
    }
    // Unlike the execute call above, notification uses a fixed identifier, since the affected
    // queries are the same whichever SQL form ran.
    notifyQueries(205496546) { database.responseQueries.all_responses +
        database.responseQueries.pending_responses + database.responseQueries.completed_responses}
  }

  override fun delete_all_responses() {
    // Deletes every row whatever its sendAttempts value, NULL included, and then notifies all
    // three lists.
    driver.execute(-1044558825, """DELETE FROM responses""", 0)
    notifyQueries(-1044558825) { database.responseQueries.all_responses +
        database.responseQueries.pending_responses + database.responseQueries.completed_responses}
  }
}
