/*
 * Fetches task types, the task hierarchy, patient scores and homework schedules through
 * TaskService as RxJava Observables wrapped in NetworkTry, and has methods that cache the first
 * three in the local database. Each save replaces a table by deleting every row and inserting the
 * new data inside one transaction. hierarchyFromDb reads the cached task-type rows back, either
 * flat or as group/child pairs, and sorts them by a HierarchyFilter. It then builds a
 * TasksHierarchy tree rooted at ROOT_PARENT_ID. That read relies on saveHierarchyToDb's recursive
 * insert, which records each node's parent as the row id of its parent's row.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.advancedmode.PatientScores
import com.zenvoria.android.dashboard.Homework
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.Database
import com.zenvoria.android.main.app.GlobalData
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.services.TaskService
import com.zenvoria.android.main.data.network.values.HomeworkSchedule
import com.zenvoria.android.main.features.tasktypes.Flat
import com.zenvoria.android.main.features.tasktypes.Hierarchy
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypes
import com.zenvoria.android.service.SyncService
import com.zenvoria.android.share.tasks.types.TaskTypeData

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.exceptions.OnErrorThrowable
import rx.schedulers.Schedulers

/**
 * Only one instance exists: the private constructor leaves the companion's eagerly created object
 * as the only way in, so every caller shares the same database and service handles.
 */
class TaskEntity private constructor() {
    private val database: Database
    private val taskService: TaskService
    /**
     * Marks a top-level node: it is the default parent when caching the hierarchy, the parent
     * value cursorToHierarchyList skips, and the localId of every rebuilt root, so mergeNodes
     * hangs nodes with this parentId directly under the root.
     */
    private val ROOT_PARENT_ID: Long = -1

    /**
     * Both handles are fetched once, when the companion creates the instance; if GlobalData or
     * NetworkRepo later hand out different objects, this instance keeps the ones it took here.
     */
    init {
        this.database = GlobalData.getDatabaseInstance()
        this.taskService = NetworkRepo.taskService
    }
    /**
     * first() keeps only the service's first emission, and an empty stream ends in
     * NoSuchElementException; the error check runs after mapping, so it sees the NetworkTry rather
     * than the raw response.
     */
    fun taskTypes(): Observable<NetworkTry<List<TaskTypeData>>> = taskService
            .getTaskTypes()
            .first()
            .map { TaskTypesResultMapper(it) }
            .doOnNext { TaskTypesErrorCheck(it) }

    /**
     * Unlike the other fetches, this one fixes its threads: the request is subscribed on the IO
     * scheduler, and first(), the mapper and the error check run on the Android main thread
     * because observeOn comes before them.
     */
    fun taskHierarchy(locale: String): Observable<NetworkTry<TasksHierarchy>> = taskService
            .getTasksHierarchy(locale)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .first()
            .map { TaskHierarchyResultMapper(it) }
            .doOnNext { TaskHierarchyErrorCheck(it) }

    /**
     * retry(5) resubscribes to getScores after any error, including one thrown from the error
     * check, so a failing call is made at most six times before the error reaches the subscriber.
     */
    fun taskScores(patientId: Int): Observable<NetworkTry<PatientScores>> = taskService
            .getScores(patientId.toString())
            .first()
            .map { TaskScoresResultMapper(it) }
            .doOnNext { TaskScoresErrorCheck(it) }
            .retry(5)

    companion object {
        // Created eagerly when the companion is initialised; the getter below always returns this
        // same object.
        private val taskEntity = TaskEntity()

        val instance: TaskEntity
            get() = taskEntity
    }

    /**
     * The delete and the recursive inserts run in one transaction, so they commit together and an
     * exception during the walk rolls back the delete as well.
     */
    fun saveHierarchyToDb(response: TasksHierarchy) {
        database.taskTypesQueries.transaction {
            logger().e("STORING TASK HIERARCHY TO DB")
            database.taskTypesQueries.delete_all_tasktypes()
            cacheHierarchyTree(response)
        }
    }

    /**
     * Replaces the table filled by cacheTaskTypes, which is distinct from the one
     * saveHierarchyToDb fills, and returns the input list unchanged.
     */
    fun saveTaskTypesToDb(response: List<TaskTypeData>): List<TaskTypeData> {
        database.taskTypesQueries.transaction {
            logger().e("STORING TASK TYPES(FULL) TO DB")
            database.taskTypesNewQueries.deleteAllTasktypesNew()
            cacheTaskTypes(response)
        }
        return response
    }
    /**
     * Every stored score is deleted and scoresList is written in its place within one transaction;
     * an empty list leaves the table empty.
     */
    fun saveScoresToDb(response: PatientScores) {
        logger().e("STORING SCORES TO DB")
        database.scoresQueries.transaction {
            database.scoresQueries.delete_all_scores()
            response.scoresList.forEach { score ->
                database.scoresQueries.insert_score(
                    score.patientId, score.taxonomy, score.clinicianName, score.baselineAutoSet,
                    score.accuracyBaseline, score.accuracyAverage, score.accuracyPercentile,
                    score.taskTypeId, score.latestBaselineTime, score.lastSessionId,
                    score.accuracyMean, score.latencyMean)
            }
        }
    }

    // caching of task hierarchy. --recursively walk in to entire hierarchy
    private fun cacheHierarchyTree(hierarchy: TasksHierarchy, parentId: Long = ROOT_PARENT_ID) {
        // Depth-first walk: each child of the given node is inserted with parentId, and its own
        // children are inserted before its next sibling. Example: root children A and B, with A
        // having child A1. A gets row id 1 and parentId -1, A1 gets parentId 1 and row id 2, and B
        // gets row id 3 and parentId -1.
        for (hierarchy in hierarchy.tasksHierarchyLevel1) {
            // Null displayNamespace, displayName and tags are stored as empty strings; the other
            // columns take the values as given.
            database.taskTypesQueries.insert_task_type(
                hierarchy.typeId,
                hierarchy.displayNamespace ?: "",
                hierarchy.description,
                hierarchy.systemName,
                hierarchy.displayName ?: "",
                hierarchy.level,
                parentId,
                hierarchy.sampleImagePath,
                hierarchy.iconPath,
                hierarchy.instructionalVideoPath,
                hierarchy.maxLevel,
                hierarchy.maxSet,
                hierarchy.tags ?: "")
            // The row id must be read right after this insert and before recursing, because every
            // insert the recursion makes moves lastTaskTypeInsertRowId on; the value read here
            // becomes the parentId of this node's children.
            cacheHierarchyTree(hierarchy, database.taskTypesQueries.lastTaskTypeInsertRowId().executeAsOne())
        }
    }

    /**
     * Flat insert with no parent column: each item is written once, in list order, with the same
     * empty-string defaults for null displayNamespace, displayName and tags; an empty list writes
     * nothing.
     */
    private fun cacheTaskTypes(list: List<TaskTypeData>) {
        list.forEach { taskType ->
            database.taskTypesNewQueries.insert_task_type_new(
                taskType.typeId,
                taskType.displayNamespace ?: "",
                taskType.description,
                taskType.systemName,
                taskType.displayName ?: "",
                taskType.level,
                taskType.iconPath,
                taskType.instructionalVideoPath,
                taskType.maxLevel,
                taskType.redirectId,
                taskType.tags ?: "")
        }
    }

    /**
     * The query runs inside map, so it executes on each subscription, on whatever thread
     * subscribes, and reads the table cacheTaskTypes fills; the mapper then turns the matching
     * rows into a TasksHierarchy.
     */
    fun taskByTypeId(taskTypeId: Int): Observable<TasksHierarchy> = Observable
        .just(taskTypeId)
        .map { database.taskTypesNewQueries.byTaskTypeNewId(taskTypeId).executeAsList() }
        .map { TaskByTypeIdMapper(it) }

    /**
     * Same pattern as taskByTypeId, but reads the table the hierarchy walk fills, whose rows carry
     * parent links.
     */
    fun taskByTypeIdFromHierarchy(taskTypeId: Int): Observable<TasksHierarchy> = Observable
        .just(taskTypeId)
        .map { database.taskTypesQueries.byTaskTypeId(taskTypeId).executeAsList() }
        .map { TaskByTypeIdFromHierarchyMapper(it) }

    /**
     * The search key is wrapped in % for a LIKE substring match, so "read" becomes "%read%".
     * isFlat picks which query runs, and the same flag later steers the sort and the tree
     * building.
     */
    fun hierarchyFromDb(filter: HierarchyFilter): Observable<TasksHierarchy> =
        Observable.just(filter)
            .map {
                if (it.isFlat) {
                    database.taskTypesQueries.flat("%" + it.searchKey + "%").executeAsList()
                } else {
                    database.taskTypesQueries.hierarchy("%" + it.searchKey + "%").executeAsList()
                }
            }
            .map { applyFilters(filter, it) }
            .map { buildHierarchy(filter, it) }
            .doOnNext { logger().e("hierarchyFromDb onNext") }

    /**
     * Keeps only rows whose type matches isFlat, sorts a mutable copy in place, and returns it as
     * a read-only List.
     */
    private fun applyFilters(filter: HierarchyFilter, list: List<Any>) = when {
        filter.isFlat -> {
            val flatList = list.filterIsInstance<Flat>().toMutableList()
            applyFlatFilters(filter, flatList)
            flatList.toList()
        }
        else -> {
            val hierarchyList = list.filterIsInstance<Hierarchy>().toMutableList()
            applyHierarchyFilters(filter, hierarchyList)
            hierarchyList.toList()
        }
    }

    /**
     * Flat rows become one level under the root. Hierarchy rows are first extended with
     * parent-to-child rows built against the top categories, then grouped into a tree.
     */
    private fun buildHierarchy(filter: HierarchyFilter, list: List<Any>): TasksHierarchy =
        if (filter.isFlat) {
            toTaskFlatList(list.filterIsInstance<Flat>())
        } else {
            toTaskHierarchyTree(cursorToHierarchyList(list.filterIsInstance<Hierarchy>(), topCategoriesFromDb()))
        }

    /**
     * Enum values are compared by their toString text, and the first matching field/direction pair
     * picks the comparator. The sort is done in place on the caller's list, and if no pair
     * matches, the list keeps the query's order.
     */
    internal fun applyFlatFilters(filter: HierarchyFilter, flatList: MutableList<Flat>) {
        when {
            filter.orderField.toString() == HierarchyFilter.OrderField.TASK_NAME.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatDisplayNameAscending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.TASK_NAME.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatDisplayNameDescending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.DEFAULT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatIdAscending(f1, f2) })
                flatList.sortedWith(FlatIdComparator<Flat>(nullsLast(naturalOrder<Long>()) as Comparator<Any?>))
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.DEFAULT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatIdDescending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.BASELINE.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatAccuracyBaselineAscending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.BASELINE.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatAccuracyBaselineDescending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.CURRENT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatAccuracyAverageAscending(f1, f2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.CURRENT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                flatList.sortWith(Comparator { f1, f2 -> FlatAccuracyAverageDescending(f1, f2) })
            }
        }
    }

    /**
     * Applies the same toString matching and in-place sort to hierarchy rows, leaving the list in
     * query order when no pair matches.
     */
    internal fun applyHierarchyFilters(filter: HierarchyFilter, hierarchyList: MutableList<Hierarchy>) {
        when {
            filter.orderField.toString() == HierarchyFilter.OrderField.TASK_NAME.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyDisplayNameAscending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.TASK_NAME.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyDisplayNameDescending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.DEFAULT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdAscending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.DEFAULT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdDescending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.BASELINE.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdAscending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.BASELINE.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdDescending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.CURRENT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.ASC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdAscending(h1, h2) })
            }
            filter.orderField.toString() == HierarchyFilter.OrderField.CURRENT.toString() &&
            filter.sortOrder.toString() == HierarchyFilter.SortOrder.DESC.toString() -> {
                hierarchyList.sortWith(Comparator { h1, h2 -> HierarchyIdDescending(h1, h2) })
            }
        }
    }

    /**
     * Reads the top-category rows that cursorToHierarchyList searches first when it looks up a
     * task's parent.
     */
    internal fun topCategoriesFromDb(): List<Tasktypes> {
        return database.taskTypesQueries
                .top_categories()
                .executeAsList()
    }

    /**
     * Reads the first 14 fields of a Hierarchy row, the group half that getHierarchy fills from
     * groupTaskType; nulls pass through unchanged.
     */
    private fun getTaskType(hierarchy: Hierarchy) = Tasktypes(
    hierarchy.id,
    hierarchy.typeId,
    hierarchy.displayNamespace,
    hierarchy.description,
    hierarchy.systemName,
    hierarchy.displayName,
    hierarchy.level,
    hierarchy.parentId,
    hierarchy.sampleImagePath,
    hierarchy.iconPath,
    hierarchy.instructionalVideoPath,
    hierarchy.maxLevel,
    hierarchy.maxSet,
    hierarchy.tags
    )

    /**
     * Reads the second, underscore-suffixed half, the child task. Every row reaching here must
     * carry a child id, systemName, displayName, level and maxLevel, or the !! throws
     * NullPointerException.
     */
    private fun getLeafTaskType(hierarchy: Hierarchy) = Tasktypes(
        hierarchy.id_!!,
        hierarchy.typeId_,
        hierarchy.displayNamespace_,
        hierarchy.description_,
        hierarchy.systemName_!!,
        hierarchy.displayName_!!,
        hierarchy.level_!!,
        hierarchy.parentId_,
        hierarchy.sampleImagePath_,
        hierarchy.iconPath_,
        hierarchy.instructionalVideoPath_,
        hierarchy.maxLevel_!!,
        hierarchy.maxSet_,
        hierarchy.tags_
    )

    /**
     * Returns null when taxonomy is null, so rows without score columns give leaves without
     * scores; otherwise it copies the 12 score fields into a Scores.
     */
    private fun getScore(hierarchy: Hierarchy) = hierarchy.taxonomy?.let {
        Scores(
            hierarchy.patientId,
            hierarchy.taxonomy,
            hierarchy.clinicianName,
            hierarchy.baselineAutoSet,
            hierarchy.accuracyBaseline,
            hierarchy.accuracyAverage,
            hierarchy.accuracyPercentile,
            hierarchy.taskTypeId,
            hierarchy.latestBaselineTime,
            hierarchy.lastSessionId,
            hierarchy.accuracyMean,
            hierarchy.latencyMean
        )
    }

    /**
     * Layout is the 14 fields of groupTaskType, then the 14 of childTaskType, then the 12 score
     * fields, which are all null when scores is null.
     */
    private fun getHierarchy(
        groupTaskType: Tasktypes,
        childTaskType: Tasktypes,
        scores: Scores?
    ): Hierarchy {
        return Hierarchy(
            groupTaskType.id,
            groupTaskType.typeId,
            groupTaskType.displayNamespace,
            groupTaskType.description,
            groupTaskType.systemName,
            groupTaskType.displayName,
            groupTaskType.level,
            groupTaskType.parentId,
            groupTaskType.sampleImagePath,
            groupTaskType.iconPath,
            groupTaskType.instructionalVideoPath,
            groupTaskType.maxLevel,
            groupTaskType.maxSet,
            groupTaskType.tags,
            childTaskType.id,
            childTaskType.typeId,
            childTaskType.displayNamespace,
            childTaskType.description,
            childTaskType.systemName,
            childTaskType.displayName,
            childTaskType.level,
            childTaskType.parentId,
            childTaskType.sampleImagePath,
            childTaskType.iconPath,
            childTaskType.instructionalVideoPath,
            childTaskType.maxLevel,
            childTaskType.maxSet,
            childTaskType.tags,
            scores?.patientId,
            scores?.taxonomy,
            scores?.clinicianName,
            scores?.baselineAutoSet,
            scores?.accuracyBaseline,
            scores?.accuracyAverage,
            scores?.accuracyPercentile,
            scores?.taskTypeId,
            scores?.latestBaselineTime,
            scores?.lastSessionId,
            scores?.accuracyMean,
            scores?.latencyMean)
    }

    // MERGING ALL THE TOP CATEGORIES AND TRANSFORMING
    // THE LIST TO “Hierarchy” Model.
    internal fun cursorToHierarchyList(tasks: List<Hierarchy>, topCategories: List<Tasktypes>): List<Hierarchy> {
        // Collects extra rows that pair each non-root task (a row's first half) with its parent,
        // so the tree builder can place that task under the parent; no scores are attached to
        // these rows.
        val list = mutableListOf<Hierarchy>()
        tasks.forEach { task ->
           val parentId = getTaskType(task).parentId
           // Rows whose first half has parentId -1 are top-level and get no extra row. A null
           // parentId passes this check, matches nothing in either search, and makes tasks.first
           // below throw.
           if (parentId != ROOT_PARENT_ID) {
                // Top categories are searched first. Example: a row whose first half has id 7 and
                // parentId 3, with a top category of id 3, yields the extra row (category 3, task
                // 7).
                val parentCategory = topCategories.find {
                    if (parentId != null) {
                        it.id == parentId
                    } else {
                        false
                    }
                }
                val taskType: Tasktypes = getTaskType(task)
                if (parentCategory != null) {
                    val element = getHierarchy(parentCategory, taskType, null)
                    list.add(element)
                } else {
                    // Throws NoSuchElementException unless tasks holds a row whose first half has
                    // id == parentId; the parent may sit anywhere in tasks.
                    val existingElement = tasks.first {
                        val id = getTaskType(it).id
                        if (parentId != null) {
                            id == parentId
                        } else {
                            false
                        }
                    }
                    // The parent half is taken from the first half of the parent's own row, which
                    // holds the parent task itself.
                    val element = getHierarchy(getTaskType(existingElement), taskType, null)
                    list.add(element)
                }
            }
        }
        // The extra rows come first, followed by every original row unchanged, so the result is
        // longer than tasks whenever any task has a parent other than -1.
        return list + tasks
    }

    /**
     * Builds a one-level tree: every row becomes a direct child of a root with localId -1, in the
     * order the rows were sorted.
     */
    internal fun toTaskFlatList(source: List<Flat>): TasksHierarchy {
        val destination = TasksHierarchy()
        destination.localId = ROOT_PARENT_ID

        source.forEach {
            val taskType = Tasktypes(
                it.id,
                it.typeId,
                it.displayNamespace,
                it.description,
                it.systemName,
                it.displayName,
                it.level,
                it.parentId,
                it.sampleImagePath,
                it.iconPath,
                it.instructionalVideoPath,
                it.maxLevel,
                it.maxSet,
                it.tags
            )
            // taxonomy!! makes each flat row require score data; a row with a null taxonomy throws
            // NullPointerException and fails the whole conversion.
            val scores = Scores(
                it.patientId,
                it.taxonomy!!,
                it.clinicianName,
                it.baselineAutoSet,
                it.accuracyBaseline,
                it.accuracyAverage,
                it.accuracyPercentile,
                it.taskTypeId,
                it.latestBaselineTime,
                it.lastSessionId,
                it.accuracyMean,
                it.latencyMean
            )
            val mappedHierarchy: TasksHierarchy =
                TasksHierarchy.fromDbEntity(taskType, scores)
            // parentId is forced to -1 whatever fromDbEntity set, which keeps every node at the
            // top level.
            mappedHierarchy.parentId = ROOT_PARENT_ID
            destination.tasksHierarchyLevel1.add(mappedHierarchy)
        }
        return destination
    }

    internal fun toTaskHierarchyTree(source: List<Hierarchy>): TasksHierarchy {
        val destination = TasksHierarchy()
        destination.localId = ROOT_PARENT_ID

        // Rows are grouped by their first half, so rows with equal group halves share one group
        // node; groupBy keeps the first-seen order of both groups and rows.
        val leafGroups = source.groupBy { getTaskType(it) }
        // Each group becomes a node whose children are the second halves of its rows, each with
        // its score or null. A group therefore also appears as a node of its own even when it is a
        // child inside its parent's group.
        val leafTasks = leafGroups.map { (group, leafList) ->
            val topCategory = TasksHierarchy.fromDbEntity(group)

            leafList.forEach {
                val taskType = getLeafTaskType(it)
                val score = getScore(it)

                val mappedLeaf = TasksHierarchy.fromDbEntity(taskType,score)
                topCategory.tasksHierarchyLevel1.add(mappedLeaf)
            }

            topCategory
        }

        // Only nodes whose parentId equals -1 attach under the root here; the recursion attaches
        // the rest under the node whose localId they name.
        mergeNodes(destination, leafTasks)

        return destination
    }

    /**
     * For each node in source whose parentId equals dest.localId, attaches it to dest and recurses
     * into it, so the tree's depth follows the parent links; a node whose parentId matches no
     * attached node's localId is never attached.
     */
    private fun mergeNodes(dest: TasksHierarchy, source: List<TasksHierarchy>) {
        source.forEach { childNode ->
            if (childNode.parentId == dest.localId) {
                // drop non-leaf nodes that have no children
                dest.tasksHierarchyLevel1 =
                    dest.tasksHierarchyLevel1
                        .filter { it.isLeaf() || it.tasksHierarchyLevel1.any() }
                        .toMutableList()
                // The filter above runs before each add, so it checks the children already
                // attached and not the one added here. The childless copies made from
                // cursorToHierarchyList's extra rows are removed this way whenever isLeaf reports
                // false for them.
                dest.tasksHierarchyLevel1.add(childNode)
                mergeNodes(childNode, source)
            }
        }
    }

    /**
     * There is no thread or first() step here: each emitted result is mapped and then checked by
     * handleScheduleResponse, whose throw turns the stream into an error.
     */
    fun fetchSchedule(patientId: Int): Observable<NetworkTry<Homework>> = taskService
            .getSchedule(patientId.toString())
            .map { HomeworkResultToNetworkTry(it) }
            .doOnNext{ handleScheduleResponse(it) }

    /**
     * Homework is serialised to a JSON string with the shared Jackson mapper as an argument, so a
     * serialisation failure throws when postSchedule is called, before any Observable exists.
     */
    fun postSchedule(patientId: Int, homework: Homework): Observable<NetworkTry<HomeworkSchedule>> = taskService
            .postSchedule(patientId.toString(),JacksonConfig.MAPPER.writeValueAsString(homework))
            .map{HomeworkScheduleResultToNetworkTry(it)}
            .doOnNext{PostScheduleErrorCheck(it)}

    /**
     * On error, throws the API exception if present, otherwise the network exception, wrapped by
     * OnErrorThrowable so that it reaches the stream's onError.
     */
    private fun handleScheduleResponse(nt: NetworkTry<Homework>){
        if (nt.isError) {
            throw OnErrorThrowable.from(nt.apiException ?: nt.netException)
        } else {
            // A successful result with a null response changes nothing. Otherwise its id becomes
            // SyncService.scheduleId, and any exception from that assignment is logged and
            // swallowed so the stream continues.
            nt.response?.let {
                try{
                    SyncService.scheduleId = it.id
                } catch (e: Exception){
                    logger().e(e)
                }
            }
        }
    }
}
