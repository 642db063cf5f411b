package com.zenvoria.android.main.features.reports

import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.ReportsService
import rx.Observable

class ReportsEntity private constructor(){
    /**
     * Looked up once when the singleton is created, so every report call reuses this service.
     */
    private val reportsService: ReportsService = NetworkRepo.reportsService

    /**
     * Fetch before and after report for a given patient
     * @param patientId Id of the patient for which we want to fetch the report
     * @return an Observable with BeforeAndAfterReportResponse
     */
    fun beforeAndAfterReport(patientId: String): Observable<BeforeAndAfterReportResponse>{
        return reportsService.getBeforeAndAfterReport(patientId)
    }

    companion object {
        /**
         * Creating this instance also runs the NetworkRepo lookup above, on first access to the
         * companion.
         */
        private val reportsEntity: ReportsEntity = ReportsEntity()

        fun getInstance(): ReportsEntity{
            return reportsEntity
        }
    }
}
