/*
 * Binds the query classes for dashboards, responses, scores, task types and users to one SQL
 * driver, and defines the schema that creates their tables and steps older databases forward. Each
 * query object is built once in the constructor on the same driver given to TransacterImpl, so
 * transactions opened through this object cover all of them. Schema.create builds the current
 * tables directly on a fresh database. migrate walks from an old version to a new one and pauses
 * after each registered callback version to run its block.
 */
package com.zenvoria.android.main.app

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.zenvoria.android.main.Database
import com.zenvoria.android.main.features.dashboard.DashboardQueries
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.zenvoria.android.main.features.response.ResponseQueries
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.ScoresQueries
import com.zenvoria.android.main.features.tasktypes.TaskTypesNewQueries
import com.zenvoria.android.main.features.tasktypes.TaskTypesQueries
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew
import com.zenvoria.android.main.features.user.UserQueries
import com.zenvoria.android.main.features.user.Users

/**
 * Each adapter converts custom column types for its table; the one scoresAdapter instance goes to
 * scoresQueries and to both task-type query classes.
 */
internal class DatabaseImpl(
    driver: SqlDriver,
    dashboardsAdapter: Dashboards.Adapter,
    scoresAdapter: Scores.Adapter,
    tasktypesAdapter: Tasktypes.Adapter,
    tasktypesnewAdapter: Tasktypesnew.Adapter,
    usersAdapter: Users.Adapter
) : TransacterImpl(driver), Database {
  override val dashboardQueries: DashboardQueries = DashboardQueries(driver, dashboardsAdapter)

  override val responseQueries: ResponseQueries = ResponseQueries(driver)

  override val scoresQueries: ScoresQueries = ScoresQueries(driver, scoresAdapter)

  override val taskTypesQueries: TaskTypesQueries = TaskTypesQueries(driver, tasktypesAdapter, scoresAdapter)

  override val taskTypesNewQueries: TaskTypesNewQueries =
      TaskTypesNewQueries(driver, tasktypesnewAdapter, scoresAdapter)

  override val userQueries: UserQueries = UserQueries(driver, usersAdapter)

  object Schema : SqlSchema<QueryResult.Value<Unit>> {
    // A database built by create is at this version; one stored at a lower version is brought up
    // through migrate.
    override val version: Long
      get() = 30

    // Runs each CREATE TABLE once, with a null statement identifier and zero bound parameters;
    // trimMargin strips the indentation up to each '|'. No table declares a foreign key, so their
    // order does not matter.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      driver.execute(null, """
          |CREATE TABLE dashboards(
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    patientId INTEGER NOT NULL,
          |    type TEXT NOT NULL,
          |    timestamp INTEGER NOT NULL,
          |    blob BLOB
          |)
          """.trimMargin(), 0)
      // localId is assigned by SQLite on insert, so a row exists before any responseId is known;
      // sendAttempts starts at 0 when an insert omits it.
      driver.execute(null, """
          |CREATE TABLE responses(
          |    -- Placeholder id.
          |    localId INTEGER PRIMARY KEY AUTOINCREMENT,
          |    -- Response id is not known until being posted to server.
          |    responseId INTEGER,
          |
          |    -- unique identifier used for handshake with server
          |    uuid TEXT,
          |
          |    sessionId INTEGER NOT NULL,
          |    patientId INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |
          |    taskType TEXT NOT NULL,
          |    -- Not present for generated exercises.
          |    taskId INTEGER,
          |    -- Set after exercise is completed.
          |    accuracy REAL,
          |    latency REAL,
          |    -- Might be null if GPS is disabled or unavailable.
          |    latitude REAL,
          |    longitude REAL,
          |
          |    skipType TEXT,
          |    skipReason TEXT,
          |
          |    -- UNIX timestamps.
          |    startTime INTEGER,
          |    timestamp INTEGER,
          |
          |    clientVersionNumber TEXT,
          |    clientHardwareType TEXT,
          |    clientOSVersion TEXT,
          |
          |    -- Not recorded for some tasks.
          |    taskJson TEXT,
          |    additionalDataJson TEXT,
          |
          |    taskTypeId INTEGER,
          |    taskLevel INTEGER,
          |    screenshotUrl TEXT,
          |
          |    sendAttempts INTEGER DEFAULT 0,
          |
          |    color TEXT
          |)
          """.trimMargin(), 0)
      // scores has no primary key or unique constraint, so inserting the same patientId and
      // taxonomy twice stores two rows.
      driver.execute(null, """
          |CREATE TABLE scores(
          |    patientId INTEGER,
          |    taxonomy TEXT NOT NULL,
          |    clinicianName TEXT,
          |    baselineAutoSet INTEGER DEFAULT 0,
          |    accuracyBaseline REAL,
          |    accuracyAverage REAL,
          |    accuracyPercentile REAL,
          |    taskTypeId INTEGER,
          |    latestBaselineTime INTEGER,
          |    lastSessionId INTEGER,
          |    accuracyMean REAL,
          |    latencyMean REAL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE tasktypes(
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    typeId INTEGER,
          |    displayNamespace TEXT,
          |    description TEXT,
          |    systemName TEXT NOT NULL,
          |    displayName TEXT NOT NULL,
          |    level INTEGER NOT NULL,
          |    parentId INTEGER,
          |    sampleImagePath TEXT,
          |    iconPath TEXT,
          |    instructionalVideoPath TEXT,
          |    maxLevel INTEGER NOT NULL,
          |    maxSet INTEGER,
          |    tags TEXT
          |)
          """.trimMargin(), 0)
      // Shares most columns with tasktypes; only tasktypes has parentId, sampleImagePath and
      // maxSet, and only this table has redirectId.
      driver.execute(null, """
          |CREATE TABLE tasktypesnew(
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |    typeId INTEGER,
          |    displayNamespace TEXT,
          |    description TEXT,
          |    systemName TEXT NOT NULL,
          |    displayName TEXT NOT NULL,
          |    level INTEGER NOT NULL,
          |    iconPath TEXT,
          |    instructionalVideoPath TEXT,
          |    maxLevel INTEGER NOT NULL,
          |    redirectId INTEGER,
          |    tags TEXT
          |)
          """.trimMargin(), 0)
      // Inserting an existing username deletes the old row and stores the new one because of ON
      // CONFLICT REPLACE, so the surviving row may carry a different id. The flag columns are
      // INTEGERs defaulting to 0 or 1.
      driver.execute(null, """
          |CREATE TABLE users(
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    username TEXT NOT NULL,
          |    firstName TEXT,
          |    lastName TEXT,
          |    nickname TEXT,
          |    email TEXT,
          |    age INTEGER,
          |    phoneNumber TEXT,
          |    type TEXT NOT NULL,
          |    acceptedEULA INTEGER NOT NULL DEFAULT 0,
          |    isDemo INTEGER NOT NULL DEFAULT 0,
          |    promptChangePassword INTEGER NOT NULL DEFAULT 0,
          |    isLeftHanded INTEGER NOT NULL DEFAULT 0,
          |    isAccountActive INTEGER NOT NULL DEFAULT 0,
          |    doNotContact INTEGER NOT NULL DEFAULT 0,
          |    isLoggedIn INTEGER NOT NULL DEFAULT 0,
          |    accessToken TEXT,
          |    managedByNPE INTEGER NOT NULL DEFAULT 1,
          |    haveSkills INTEGER NOT NULL DEFAULT 1,
          |    haveClinician INTEGER NOT NULL DEFAULT 1,
          |    customerStatus TEXT NOT NULL DEFAULT '',
          |    UNIQUE (username) ON CONFLICT REPLACE
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    // Runs the schema steps in pieces so each AfterVersion callback sees the database at its
    // version plus one. With oldVersion 27, newVersion 30 and callbacks at 25 and 28: 25 falls
    // outside 27..29 and is dropped, migrateInternal covers 27 to 29, the 28 block runs,
    // lastVersion becomes 29, and the final check migrates 29 to 30.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion
    ): QueryResult.Value<Unit> {
      var lastVersion = oldVersion
      // until leaves out newVersion, so a callback at the target version never runs; sorting keeps
      // the steps ascending whatever order the callbacks came in.
      callbacks
          .filter { it.afterVersion in oldVersion until newVersion }
          .sortedBy { it.afterVersion }
          .forEach { callback ->
            migrateInternal(driver, lastVersion, callback.afterVersion + 1)
            callback.block(driver)
            lastVersion = callback.afterVersion + 1
          }
      // Covers the versions after the last callback, or the whole range when no callback applied.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      return QueryResult.Unit
    }

    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long
    ): QueryResult.Value<Unit> {
      return QueryResult.Unit
    }
  }

}
