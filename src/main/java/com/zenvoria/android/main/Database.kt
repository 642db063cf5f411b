/*
 * Declares the app's SQLDelight database as a Transacter that exposes a query object for each
 * table group. The companion's invoke lets callers write Database(driver, adapters) and passes the
 * driver and five column adapters to an implementation created through newInstance on the class.
 * The schema property is read from the same class and is used when setting up a driver.
 */
package com.zenvoria.android.main

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema

import com.zenvoria.android.main.app.newInstance
import com.zenvoria.android.main.app.schema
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

interface Database : Transacter {
    val dashboardQueries: DashboardQueries
    val responseQueries: ResponseQueries
    val scoresQueries: ScoresQueries
    val taskTypesNewQueries: TaskTypesNewQueries
    val taskTypesQueries: TaskTypesQueries
    val userQueries: UserQueries

    companion object {
        /**
         * The driver comes first; each adapter has its own table-specific type, so passing one in
         * the wrong slot is rejected at compile time.
         */
        operator fun invoke(
            driver: SqlDriver,
            dashboardsAdapter: Dashboards.Adapter,
            scoresAdapter: Scores.Adapter,
            tasktypesAdapter: Tasktypes.Adapter,
            tasktypesnewAdapter: Tasktypesnew.Adapter,
            usersAdapter: Users.Adapter
        ): Database = Database::class.newInstance(
            driver,
            dashboardsAdapter,
            scoresAdapter,
            tasktypesAdapter,
            tasktypesnewAdapter,
            usersAdapter
        )

        /**
         * This is a getter, so the schema is looked up each time it is read instead of being
         * stored in the companion.
         */
        val schema: SqlSchema<QueryResult.Value<Unit>>
            get() = Database::class.schema
    }
}
