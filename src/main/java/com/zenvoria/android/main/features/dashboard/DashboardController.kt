/*
 * Keeps the patient dashboard in step with the signed-in user through reactive pipelines that
 * listen on a shared dashboard bus. setup subscribes three pipelines: one fetches and saves the
 * dashboard on each Load message, one refreshes the task type cache on each Load, and one pushes
 * the locally stored homescreen dashboard back onto the bus as Update messages. All three are held
 * in one composite subscription that teardown clears. The two public fetch methods bypass the bus
 * and return observables directly to the caller.
 */
package com.zenvoria.android.main.features.dashboard

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.getTaskTypeCache
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.patient.PatientEntity
import com.zenvoria.android.main.flow.KeyScoped
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.filterNotNull
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
 class DashboardController private constructor() : KeyScoped<DashboardKey>{

    val dashBoardBus = DashboardBus.instance
    val patientEntity: PatientEntity = PatientEntity.instance
    private val userStore = UserStore.instance

    /**
     * The pipelines are subscribed before the Load is sent, so that Load can reach
     * refreshDashboard and refreshTaskTypes.
     */
    override fun setup(key: DashboardKey) {
        this.logger().i("setup")
        subscriptions.add(refreshDashboard())
        subscriptions.add(refreshTaskTypes())
        subscriptions.add(updateStore())
        // An advanced key loads the full dashboard type; any other key loads the homescreen type.
        val type = if(key.advanced()) DashboardType.dashboard else DashboardType.homescreen
        dashBoardBus.send(DashboardMessage.Load(type))
    }

    override fun teardown() {
        this.logger().i("teardown")
        // clear unsubscribes every pipeline but leaves the composite usable, so a later setup can
        // add new ones.
        subscriptions.clear()
    }

    private val taskEntity = TaskEntity.instance

    /**
     * Each Load is paired with the latest non-null user; a Load sent before any user has arrived
     * is dropped by withLatestFrom. For every schedule emission from fetchSchedule, the dashboard
     * call runs with that user's id and the type carried by the Load.
     */
    private fun refreshDashboard(): Subscription {
        return dashBoardBus.toObservable()
                .filter { it is DashboardMessage.Load }
                .withLatestFrom(userStore.subject.map { it.user?.response }.filterNotNull()) {
                    event, user ->
                            this.logger().i("refreshing")
                            event as DashboardMessage.Load to user
                }
                .flatMap{ (load, user) ->
                    taskEntity.fetchSchedule(user.id().toInt()).flatMap{
                        patientEntity.dashboardCall(user.id(), load.type)
                                .doOnNext{
                                    // Save the dashboard unless the server reported an auth error; otherwise report the failure
                                    val response = it.response
                                    // The cases are checked in order: a response with a null or
                                    // blank authError is saved; a response carrying an authError
                                    // becomes a SecurityException; with no response, apiException
                                    // is reported before netException; if none is present, nothing
                                    // is sent.
                                    if(response != null && response.authError.isNullOrBlank()){
                                        patientEntity.saveDashboard(user.id(), load.type, response)
                                    }
                                    else if(response != null){
                                        dashBoardBus.send(DashboardMessage.FetchError(SecurityException()))
                                    }
                                    else if(it.apiException != null){
                                        dashBoardBus.send(DashboardMessage.FetchError(it.apiException))
                                    }
                                    else if(it.netException != null){
                                        dashBoardBus.send(DashboardMessage.FetchError(it.netException))
                                    }
                                }
                    }
                }
                .doOnError { this.logger().e(it) }
                .doOnError { dashBoardBus.send(DashboardMessage.FetchError(it)) }
                .retry()
                .subscribe()
    }

    companion object {
        private val dashboardController = DashboardController()

        val instance: DashboardController
        get() = dashboardController
    }

    private fun refreshTaskTypes(): Subscription {
        return dashBoardBus.toObservable()
                .filter { it is DashboardMessage.Load }
                .observeOn(Schedulers.io())
                .doOnNext {
                    AndroidResources.getTaskTypeCache().update()
                }
                .doOnError { this.logger().e(it) }
                .retry()
                .subscribe()
    }

    private fun updateStore(): Subscription{
        // switchMap drops the previous user's local dashboard stream whenever the user changes, so
        // only the current user's homescreen dashboard is published.
        return userStore.subject.map { it.user?.response }.filterNotNull().switchMap { user ->
            patientEntity.localDashboardForUser(user.id(), DashboardType.homescreen)
        }.doOnNext {
            dashBoardBus.send(DashboardMessage.Update(it))
        }.doOnError { this.logger().e(it) }.retry().subscribe()
    }

    /**
     * Property initializers run during construction, so this exists before setup can use it.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The network result is saved first. The returned stream then emits what is read back from
     * local storage, not the raw response.
     */
    fun fetchAdvancedModeDashboard(patientId: Long): Observable<ServiceDashboard> = patientEntity.dashboardCall(
            patientId,
            DashboardType.dashboard
    ).map {
        patientEntity.saveDashboard(patientId, DashboardType.dashboard, it.response!!)
    }.flatMap {
        patientEntity.localDashboardForUser(patientId, DashboardType.dashboard)
    }

    fun fetchDashboardByKey(patientId: Long, key: String): Observable<ServiceDashboard>{
        // Only the response part of the call result is passed on.
        return patientEntity.dashboardByKeyCall(patientId, key).map{
            it.response
        }
    }
}
