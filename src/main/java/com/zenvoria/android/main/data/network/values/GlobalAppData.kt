/*
 * Keeps one process-wide holder for the current AppData, reached through instance and starting as
 * null.
 */
package com.zenvoria.android.main.data.network.values

class GlobalAppData private constructor() {
    var appData: AppData? = null

    companion object {
        private val globalAppData = GlobalAppData()

        val instance: GlobalAppData
            get() = globalAppData
    }
}
