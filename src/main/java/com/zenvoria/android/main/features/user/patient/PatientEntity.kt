/*
 * Wraps the patient network service and the local dashboard table behind one shared instance. Each
 * network call is subscribed on the io scheduler, and its response is turned into a NetworkTry by
 * tryCall. The clinician call also parses a JSON array body into a list of User. A dashboard
 * fetched from the network is stored with saveDashboard, which replaces the stored one for that
 * patient and type, and localDashboardForUser then observes it.
 */
package com.zenvoria.android.main.features.user.patient

import com.zenvoria.android.main.app.GlobalData
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.tryCall
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.dashboard.Dashboards
import com.zenvoria.android.main.features.user.User
import com.fasterxml.jackson.core.type.TypeReference
import app.cash.sqldelight.Query
import org.threeten.bp.Instant
import rx.Emitter
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.schedulers.Schedulers

class PatientEntity private constructor() {

    private val database = GlobalData.getDatabaseInstance()
    private val patientService = NetworkRepo.patientService

    val clinicianListType = object : TypeReference<List<User>>() {}

    /**
     * Takes a patient id and keeps only the first response. If the successful body is null or not
     * a JSON array, the result is GetCliniciansShim(null) and the reader never runs. An array body
     * is read with the shared Jackson mapper as a List of User.
     */
    val cliniciansCall = { id: Long ->
        patientService.getClinicians(id.toString())
                .first()
                .subscribeOn(Schedulers.io())
                .map { tryCall(it) }
                .map { nt ->
                    nt.map {
                        if (it != null && it.isArray) {
                            val reader = JacksonConfig.MAPPER.reader().forType(clinicianListType)
                            val list = reader.readValue<List<User>>(it)
                            GetCliniciansShim(list)
                        } else {
                            GetCliniciansShim(null)
                        }
                    }
                }
    }

    data class GetCliniciansShim(val clinicians: List<User>?)

    companion object {

        /**
         * Created once when the companion is initialised. The constructor is private, so this is
         * the only PatientEntity, and every caller shares its database and service references.
         */
        private val patientEntity = PatientEntity()

        val instance: PatientEntity
            get() = patientEntity
    }

    /**
     * The fetched dashboard is not stored here; callers pass it to saveDashboard to keep a local
     * copy.
     */
    fun dashboardCall(id: Long, type: DashboardType): Observable<NetworkTry<ServiceDashboard>> {
        return patientService.getDashboard(id.toString(), type, true)
                .first()
                .map { tryCall(it)}
                .subscribeOn(Schedulers.io())
    }

    fun dashboardByKeyCall(patientId: Long, key: String): Observable<NetworkTry<ServiceDashboard>> {
        return patientService.getDashboardByKey(patientId.toString(), key)
                .first()
                .map { tryCall(it) }
                .subscribeOn(Schedulers.io())
    }

    fun saveDashboard(id: Long, type: DashboardType, result: ServiceDashboard) {
        // The delete and insert run in one transaction, so at most one row is left for this
        // patient and type. Listeners in localDashboardForUser are notified once, after both
        // steps, rather than seeing an empty table in between.
        database.dashboardQueries.transaction {
            database.dashboardQueries.delete_dashboards(id, type)
            database.dashboardQueries.insert_update_dashboards(
                    Dashboards(-1L, id, type, Instant.now().toEpochMilli(), result)
            )
        }
    }

    fun localDashboardForUser(id: Long, type: DashboardType): Observable<ServiceDashboard> {
        // A live query: the stored dashboard is read again each time the dashboards table changes;
        // nothing is emitted while none is stored for this patient and type.
        return Observable.create<ServiceDashboard?>({ emitter ->
            val query = database.dashboardQueries.most_recent_dashboard_for_patient(id, type)
            // The listener is added before the first read, so a change that lands between the two
            // is still emitted. With LATEST backpressure, only the newest pending dashboard is
            // kept for a slow subscriber.
            val listener = Query.Listener { emitter.onNext(query.executeAsOneOrNull()?.blob) }
            query.addListener(listener)
            emitter.setCancellation { query.removeListener(listener) }
            emitter.onNext(query.executeAsOneOrNull()?.blob)
        }, Emitter.BackpressureMode.LATEST).filterNotNull()
    }

    /**
     * There is no first() here, so every response the service emits is mapped through tryCall.
     */
    fun addClinicianCall(patientId: Long, clinicianUsername: String, clinicianPassword: String): Observable<NetworkTry<ServiceSimple>> {
        return patientService.addClinician(
                patientId.toString(),
                clinicianUsername,
                clinicianPassword
        ).subscribeOn(Schedulers.io())
                .map { tryCall(it) }
    }

    fun removeClinicianCall(patientId: Long, clinicianId: Long, patientTuple: Pair<String, String>): Observable<NetworkTry<ServiceSimple>> {
        return patientService.removeClinician(
                patientId.toString(),
                clinicianId.toString(),
                patientTuple.first,
                patientTuple.second
        ).subscribeOn(Schedulers.io())
                .map { tryCall(it) }
    }
}
