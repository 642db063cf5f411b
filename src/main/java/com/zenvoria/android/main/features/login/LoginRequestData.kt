/*
 * Holds the fields of a login request and adds the device and client details that are read when
 * the request is created.
 */
package com.zenvoria.android.main.features.login

import com.zenvoria.android.main.app.makeAndModel
import com.zenvoria.android.main.app.osVersion

import java.util.TimeZone

data class LoginRequestData(val username: String,
    val password: String,
    val token: String?,
    val cv: String,
    val os: String,
    val tz: String,
    val dv: String,
    val osv: String) {
  companion object {
    /**
     * The tz field comes from TimeZone.getDisplayName with the default locale, so it holds a name
     * such as "Pacific Standard Time" rather than an ID such as "America/Los_Angeles". The cv and
     * os fields are fixed literals.
     */
    fun create(username: String, password: String, token: String?): LoginRequestData {
      val tz = TimeZone.getDefault()
      val timeZoneName = tz.displayName
      val makeAndModel = makeAndModel()
      val osVersion = osVersion().toString()
      return LoginRequestData(username, password, token, "5.0.8.3", "2", timeZoneName, makeAndModel, osVersion)
    }
  }
}
