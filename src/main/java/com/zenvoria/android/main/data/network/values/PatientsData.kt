/*
 * A page of attached patients with paging counts; data may be null.
 */
package com.zenvoria.android.main.data.network.values

data class PatientsData(
  val page: Int,
  val limit: Int,
  val total: Int,
  val data: List<ClinicianAttachedPatient>?
)
