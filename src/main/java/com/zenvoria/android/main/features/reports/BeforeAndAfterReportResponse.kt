/*
 * Holds the before-and-after report payload as a single soapnotes string.
 */
package com.zenvoria.android.main.features.reports

data class BeforeAndAfterReportResponse(val soapnotes: String)
