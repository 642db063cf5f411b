/*
 * Builds and holds one SQLDelight Database for the whole app, stored in the Android SQLite file
 * "ct.db". initApplicationContext must run before getDatabaseInstance, because reading the
 * lateinit field earlier throws UninitializedPropertyAccessException. The column adapters handle
 * three kinds of column: enum columns are stored by their constant name, integer columns are
 * narrowed from SQLite's Long to Int, and the dashboard blob column holds a ServiceDashboard
 * written as Jackson JSON bytes.
 */
package com.zenvoria.android.main.app

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.adapter.primitive.IntColumnAdapter
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.zenvoria.android.main.Database
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew
import com.zenvoria.android.main.features.user.Users
import com.fasterxml.jackson.core.JsonProcessingException
import java.io.IOException

/**
 * The private constructor means no instances exist, so all state lives in the companion object.
 */
class GlobalData private constructor() {

    companion object {

        private lateinit var database: Database

        /**
         * A second call builds a new Database over the same file and replaces the stored one,
         * while callers keep any instance they already fetched.
         */
        fun initApplicationContext(app: App) {
            database = initDatabase(app)
        }

        /**
         * Returns the same Database instance on every call until initApplicationContext runs
         * again.
         */
        fun getDatabaseInstance(): Database {
            return database
        }

        private fun initDatabase(app: App): Database {
            return Database(
                driver = AndroidSqliteDriver(Database.schema, app.applicationContext, "ct.db"),
                dashboardsAdapter = Dashboards.Adapter(
                    typeAdapter = EnumColumnAdapter(),
                    blobAdapter = object : ColumnAdapter<ServiceDashboard, ByteArray> {
                        // Parses the stored bytes as JSON, and a read failure is logged and
                        // rethrown unchecked, so a bad row aborts the query instead of producing
                        // null.
                        override fun decode(databaseValue: ByteArray): ServiceDashboard {
                            return try {
                                JacksonConfig.MAPPER.readValue(
                                    databaseValue,
                                    ServiceDashboard::class.java
                                )
                            } catch (e: IOException) {
                                this.logger().e(e)
                                throw RuntimeException(e)
                            }

                        }

                        // Mirrors decode, so whatever the shared mapper writes here must be
                        // readable back into ServiceDashboard.
                        override fun encode(value: ServiceDashboard): ByteArray {
                            return try {
                                JacksonConfig.MAPPER.writeValueAsBytes(value)
                            } catch (e: JsonProcessingException) {
                                this.logger().e(e)
                                throw RuntimeException(e)
                            }

                        }
                    }

                ),
                scoresAdapter = Scores.Adapter(
                    taskTypeIdAdapter = IntColumnAdapter
                ),
                tasktypesAdapter = Tasktypes.Adapter(
                    typeIdAdapter = IntColumnAdapter,
                    levelAdapter = IntColumnAdapter,
                    maxLevelAdapter = IntColumnAdapter,
                    maxSetAdapter = IntColumnAdapter
                ),
                tasktypesnewAdapter = Tasktypesnew.Adapter(
                    typeIdAdapter = IntColumnAdapter,
                    levelAdapter = IntColumnAdapter,
                    maxLevelAdapter = IntColumnAdapter,
                    redirectIdAdapter = IntColumnAdapter
                ),
                usersAdapter = Users.Adapter(
                    typeAdapter = EnumColumnAdapter()
                )
            )
        }

    }

}
