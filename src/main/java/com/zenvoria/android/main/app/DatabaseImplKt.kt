/*
 * Extension members on Database's KClass let callers write Database.schema and
 * Database.newInstance(...) without naming the internal DatabaseImpl.
 */
@file:JvmName("DatabaseImplKt")

package com.zenvoria.android.main.app

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.zenvoria.android.main.Database
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew
import com.zenvoria.android.main.features.user.Users

import kotlin.reflect.KClass

/**
 * Returns the same Schema object on every read.
 */
val KClass<Database>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = DatabaseImpl.Schema

/**
 * Builds a fresh DatabaseImpl on each call, passing the driver and all five adapters straight
 * through.
 */
fun KClass<Database>.newInstance(driver: SqlDriver, dashboardsAdapter: Dashboards.Adapter, scoresAdapter:
        Scores.Adapter, tasktypesAdapter: Tasktypes.Adapter, tasktypesnewAdapter:
                                 Tasktypesnew.Adapter, usersAdapter: Users.Adapter): Database =
    DatabaseImpl(driver, dashboardsAdapter,
        scoresAdapter,
        tasktypesAdapter,
        tasktypesnewAdapter,
        usersAdapter)
