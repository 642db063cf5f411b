/*
 * Process-wide singleton that forwards task requests to the shared TaskEntity instance. For task
 * types, the hierarchy and patient scores, each network response is saved to the database inside
 * the returned Observable, so one subscription both fetches and stores. Reads from the database,
 * lookups by type id and schedule fetch and post are passed straight through.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.advancedmode.PatientScores
import com.zenvoria.android.dashboard.Homework
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.HomeworkSchedule
import com.zenvoria.android.share.tasks.types.TaskTypeData
import rx.Observable

class TaskController private constructor() {
    private val taskEntity = TaskEntity.instance

    companion object {
        /**
         * Created eagerly when the companion initialises; the private constructor keeps this the
         * only instance.
         */
        private val taskController = TaskController()

        val instance: TaskController
            get() = taskController
    }

    /*******************************Task Types***********************************/

    fun fetchTaskTypes(): Observable<List<TaskTypeData>> {
        // A null response makes the non-null assertion throw inside map, which the Observable
        // reports as onError instead of emitting.
        return taskEntity.taskTypes().map { it -> taskEntity.saveTaskTypesToDb(it.response!!) }
    }

    /******************************Tasks Hierarchy*******************************/

    fun saveTaskHierarchy(locale: String): Observable<Boolean> {
        // The hierarchy response is cast first, then saved; true is emitted only after the save
        // returns.
        return taskEntity.taskHierarchy(locale)
                .map{ it -> fixHierarchyResponse(it) }
                .map { taskEntity.saveHierarchyToDb(it.response!!); true }
    }

    /**
     * Same pattern as the hierarchy, keyed by patient id; a null response becomes onError.
     */
    fun saveTaskScores(patientId: Int): Observable<Boolean> {
        return taskEntity.taskScores(patientId)
                .map { taskEntity.saveScoresToDb(it.response!!); true }
    }

    /**
     * Reads with a freshly constructed HierarchyFilter holding its default values.
     */
    fun fetchTaskHierarchy(): Observable<TasksHierarchy> {
        return taskEntity.hierarchyFromDb(HierarchyFilter())
    }

    fun taskHierarchy(filter: HierarchyFilter): Observable<TasksHierarchy> {
        return taskEntity.hierarchyFromDb(filter)
    }

    fun taskByTypeId(taskTypeId: Int): Observable<TasksHierarchy> {
        return taskEntity.taskByTypeId(taskTypeId)
    }

    fun taskByTypeIdFromHierarchy(taskTypeId: Int): Observable<TasksHierarchy> {
        return taskEntity.taskByTypeIdFromHierarchy(taskTypeId)
    }

    fun fetchSchedule(patientId: Int): Observable<NetworkTry<Homework>> {
        return taskEntity.fetchSchedule(patientId)
    }

    fun postSchedule(patientId: Int, homework: Homework): Observable<NetworkTry<HomeworkSchedule>> {
        return taskEntity.postSchedule(patientId, homework)
    }

    // Narrows the covariant response type so it can be handled as NetworkTry<TasksHierarchy>
    @Suppress("UNCHECKED_CAST")
    private fun fixHierarchyResponse(it: NetworkTry<out TasksHierarchy>): NetworkTry<TasksHierarchy> {
        return it as NetworkTry<TasksHierarchy>
    }
}
