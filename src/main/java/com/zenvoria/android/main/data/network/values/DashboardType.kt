/*
 * Names dashboard kinds; homescreen's string form is homescreen_v2, not its name.
 */
package com.zenvoria.android.main.data.network.values

enum class DashboardType {
    homescreen {
        override fun toString() = "homescreen_v2"
    },
    dashboard
}
