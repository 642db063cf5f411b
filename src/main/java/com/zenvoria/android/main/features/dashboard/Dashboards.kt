/*
 * One stored dashboard row with its patient, type, timestamp and optional blob, plus an Adapter
 * holding the SQLDelight adapters that store the type as text and the blob as bytes.
 */
package com.zenvoria.android.main.features.dashboard

import app.cash.sqldelight.ColumnAdapter
import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.ServiceDashboard

data class Dashboards(val id: Long, val patientId: Long, val type: DashboardType, val timestamp: Long, val blob: ServiceDashboard?) {

  class Adapter(val typeAdapter: ColumnAdapter<DashboardType, String>, val blobAdapter: ColumnAdapter<ServiceDashboard, ByteArray>)
}
