/*
 * Singleton that passes a patient id to ReportsEntity and returns its before-and-after report
 * Observable unchanged.
 */
package com.zenvoria.android.main.features.reports

import rx.Observable

class ReportsController private constructor(){

    private val entity = ReportsEntity.getInstance()

    fun fetchBeforeAndAfterReportForPatient(patientId: String): Observable<BeforeAndAfterReportResponse>?{
        return entity.beforeAndAfterReport(patientId)
    }

    companion object {
        /**
         * Created once when the companion object initializes, and getInstance always returns this
         * same instance.
         */
        private val reportsController: ReportsController = ReportsController()

        fun getInstance(): ReportsController{
            return reportsController
        }
    }
}
