/*
 * Presents the tasks page: it keeps a filtered tree of task types and the patient's editable
 * homework schedule in step with the view. init starts three chains at once, each stored in subs:
 * save the hierarchy for the locale, then save scores, then load and show the tree; a debounced
 * search flow; and the schedule fetch. Every chain subscribes on the io scheduler and delivers on
 * the main thread. Network errors go through handleException, which lets the user retry. Edit mode
 * decides whether clicks open task details or add tasks to the schedule, and a one-time demo
 * reveals the first schedule task by task.
 */
package com.zenvoria.android.advancedmode.tasks

import android.os.Handler
import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.advancedmode.HierarchyFilter.ListType
import com.zenvoria.android.advancedmode.HierarchyFilter.OrderField
import com.zenvoria.android.advancedmode.ScheduleDataProvider
import com.zenvoria.android.dashboard.Homework
import com.zenvoria.android.dashboard.ScheduledTaskTypes
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.tasks.TaskController
import com.zenvoria.android.util.Mappings
import com.zenvoria.android.widget.treeadapter.TreeNode
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.addTo
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import java.util.concurrent.TimeUnit

class TasksPagePresenter(
        val view: TasksPage.View,
        private val mediaPlayerPool: MediaPlayerPool,
        private val taskController: TaskController,
        private val tasksBus: TasksBus) : TasksPage.Presenter {

    companion object {
        /**
         * Delay in milliseconds between demo reveal steps, so a schedule of 4 tasks takes about 2
         * seconds to appear.
         */
        private val DEMO_TASK_APPEARANCE_FREQUENCY = 500L
    }
    /**
     * When true, homeworkItemClick does nothing and hierarchyTaskClicked adds the task to the
     * schedule instead of opening it.
     */
    private var editMode = false

    /**
     * Set by init; fetchSchedule and saveHomework dereference it with !!, so they must run only
     * after init.
     */
    var patientId: Int? = null
    /**
     * Read once by the first onHomeworkReady and reset there, so only the first schedule load runs
     * the demo.
     */
    private var shouldShowDemo = false
    /**
     * Holds the search key, sort and list type for both search and header clicks; tasksFromDb
     * queries with it and constructTree reads its list type.
     */
    val filter = HierarchyFilter()
    val dataProvider = ScheduleDataProvider(Homework())
    val tasks = mutableListOf<TasksHierarchy>()
    /**
     * Holds every live subscription; clear() in tearDown unsubscribes them all and leaves the
     * composite usable for a later init.
     */
    private var subs = CompositeSubscription()
    internal val logger = logger()

    override fun init(patientId: Int, shouldShowCoachmarks: Boolean, locale: String) {
        shouldShowDemo = shouldShowCoachmarks
        this.patientId = patientId

        // The three chains run at once, so the schedule may arrive before or after the tree.
        subs.add(saveTaskHierarchy(patientId, locale))
        subs.add(search())
        subs.add(fetchSchedule())
    }

    override fun tearDown() {
        subs.clear()
    }

    internal fun saveTaskHierarchy(
            patientId: Int, locale: String): Subscription =
            taskController.saveTaskHierarchy(locale)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeFun {
                        onNext {
                            // Scores are saved only when the hierarchy save emits true.
                            if (it) subs.add(saveTaskScores(patientId))
                        }

                        onError { throwable ->
                            handleException(throwable) {
                                // The retry restarts the whole chain, so scores and tree follow
                                // again on success.
                                saveTaskHierarchy(patientId, locale)
                            }
                        }
                    }.addTo(subs)

    /**
     * Saves task scores, then fetches the task hierarchy on success
     */
    private fun saveTaskScores(patientId: Int) =
            taskController.saveTaskScores(patientId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeFun {
                        onNext { saved ->
                            if (saved)
                            //fetch the task hierarchy and show it
                                subs.add(fetchTaskHierarchy())
                        }
                        onError {
                            // The action is empty, so on a network error the connection status
                            // shows but its retry does nothing; other errors are only logged.
                            handleException(it) {}
                        }
                    }.addTo(subs)

    private fun fetchTaskHierarchy() =
            taskController.fetchTaskHierarchy()
                    .subscribeOn(Schedulers.io())
                    .map { constructTree(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeFun {
                        onNext { tasks ->
                            onTasksReady(tasks)
                            // Runs after the tree is shown, so the restored search state applies
                            // to the new nodes.
                            view.restoreSearchState()
                        }

                        // Errors are only logged; nothing retries this load.
                        onError { logger.e(it) }
                    }.addTo(subs)

    /**
     * Flow of search task events
     */
    internal fun search(): Subscription = tasksBus.toObservable()
            .ofType(TasksBus.TaskEvent.Search::class.java)
            .filterNotNull()
            .throttleWithTimeout(1000, TimeUnit.MILLISECONDS)
            .subscribeFun {
                onNext {
                    // Stored on the filter, so later sort or list-type reloads keep the query and
                    // handleSearchMode expands matching branches.
                    filter.searchKey = it.query
                    tasksFromDb()
                }
                onError {
                    handleException(it) {
                        search()
                    }
                }
            }.addTo(subs)

    /**
     * Fetch patient schedule
     */
    internal fun fetchSchedule(
            count: Int = 0,
            showSnackBarFlag: Boolean = false,
            showErrorFlag: Boolean = false,
            scrollToPosition: Int? = null): Subscription =
            taskController.fetchSchedule(this@TasksPagePresenter.patientId!!)
                    .onErrorDefault()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeFun {
                        onNext {
                            // A null response is ignored, and the view keeps its current schedule.
                            it.response?.let { onHomeworkReady(it, showSnackBarFlag, showErrorFlag, scrollToPosition) }
                        }
                        onError {
                            handleException(it) {
                                // count goes from 0 to 3, so a network failure allows three
                                // user-started retries. The fourth failure shows the error
                                // snackbar. Other errors are only logged.
                                if (count < 3) {
                                    fetchSchedule(count + 1, showSnackBarFlag, showErrorFlag, scrollToPosition)
                                } else {
                                    view.showSnackBar(true, scrollToPosition)
                                }
                            }
                        }
                    }.addTo(subs)

    override fun sortHeaderClick(field: OrderField) {
        filter.toggleSort(field)
        // Reloads from the local hierarchy with the new sort.
        tasksFromDb()
    }

    override fun searchInput(search: String) {
        // Goes through the bus so the throttled search flow decides when to query.
        tasksBus.send(TasksBus.TaskEvent.Search(search))
    }

    override fun listTypeClick() {
        filter.listType = if (filter.listType == ListType.FLAT) ListType.HIERARCHICAL
        else ListType.FLAT
        tasksFromDb()
    }

    override fun editModeClick() {
        editMode = !editMode
        view.updateEditMode(editMode)
    }

    override fun homeworkItemClick(scheduledTask: ScheduledTaskTypes, position: Int) {
        if (editMode) return // Disable tasks click in edit mode

        val taskTypeId = scheduledTask.taskTypeId

        if (taskTypeId == null) {
            // Logs and drops the click, since both lookups need a type id.
            logger().e(NullPointerException("task type id unavailable"), "task=$scheduledTask, position=$position")
            return
        }

        // Looks in the saved hierarchy first; if that fails, onError falls back to taskByTypeId.
        taskController.taskByTypeIdFromHierarchy(taskTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeFun {
                    onNext {
                        logger.d("showing task details dialog for task $it")
                        view.showTaskDetails(it, scheduledTask.taskLevel.toString(), scheduledTask.taskCount.toString(), position)
                    }
                    onError {
                        logger.w("couldn't find task in hierarchy.taskTypeId=$taskTypeId")
                        logger.e(it)
                        taskController.taskByTypeId(taskTypeId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeFun {
                                    onNext {
                                        // A redirectId of 0 marks a task that can be shown. Any
                                        // other value replaces the scheduled task's type id, and
                                        // the click runs again, so a chain of redirects is
                                        // followed until it reaches 0 or a lookup fails.
                                        when (it.redirectId) {
                                            0 -> {
                                                logger.d("showing launchable task $it.")
                                                view.showTaskDetails(it, scheduledTask.taskLevel.toString(), scheduledTask.taskCount.toString(), position)
                                            }
                                            else -> {
                                                logger.d("using redirect to find launchable task. redirectId=${it.redirectId}")
                                                logger.d("current task $it")
                                                // This changes the caller's scheduledTask object
                                                // itself, so it keeps the redirected id afterwards.
                                                scheduledTask.taskTypeId = it.redirectId
                                                homeworkItemClick(scheduledTask, position)
                                            }
                                        }
                                    }

                                    onError {
                                        logger.e(NullPointerException("showing can't start task"))
                                        view.showNoTaskByTypeIdError()
                                    }
                                }.addTo(subs)
                    }
                }.addTo(subs)
    }

    override fun hierarchyTaskClicked(task: TasksHierarchy) {
        if (editMode) {
            // Builds the "displayName,typeId" item that drag-and-drop also passes; a null position
            // appends it at the end.
            onScheduleItemDropped("${task.displayName},${task.typeId}", null)
        } else {
            // A task with no type id cannot start, so the error is shown and the method returns.
            val typeId = task.typeId ?: return run { view.showCannotStartTaskError() }
            // Self-assessment tasks get 6 attempts and all others 10; the level is always "1" from
            // this path.
            val maxAttempts = if (Mappings.ByTaskTypeId.isSelfAssessment(typeId))
                6
            else
                10

            view.showTaskDetails(task, "1", maxAttempts.toString())
        }
    }

    override fun onScheduleItemDropped(itemName: String, position: Int?) {
        // Null means append, e.g. with 4 items the new one goes to index 4.
        val pos = position ?: dataProvider.count()

        // addItem returns false when it rejects the item, and then the view is left unchanged.
        if (dataProvider.addItem(itemName, pos)) {
            view.onHomeworkListUpdated(pos)
        } else {
            logger.w("Item was not processed, invalid data: $itemName, position: $position")
        }
    }

    override fun undoHomework() = with(dataProvider) {
        // Restores the copy held by the provider and posts it at once, with no snackbar and scroll
        // position 0.
        replaceAll(defensiveCopy)
        saveHomework(false, 0)
    }

    override fun saveHomework(snackBarFlag: Boolean, scrollToPosition: Int?) {
        // Clicks stay disabled until onHomeworkReady re-enables them, or until the error path
        // below does.
        view.disableScheduleClicks()

        taskController.postSchedule(patientId!!, dataProvider.homework)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeFun {
                    onNext {
                        // Reloads from the server after the post, so the view shows the stored
                        // schedule and its snackbar choices.
                        fetchSchedule(showSnackBarFlag = snackBarFlag, scrollToPosition = scrollToPosition)
                    }
                    onError {
                        // Rolls local edits back to the provider's copy, since the post failed.
                        dataProvider.replaceAll(dataProvider.defensiveCopy)
                        view.enableScheduleClicks()
                        handleException(it) {
                            // On a network error the retry only shows the error snackbar; it does
                            // not post again.
                            view.showSnackBar(true, 0)
                        }
                    }
                }.addTo(subs)
    }

    /**
     * Queries the local hierarchy with the current filter; network errors can restart this query.
     */
    internal fun tasksFromDb(): Subscription = taskController.taskHierarchy(filter)
            .subscribeOn(Schedulers.io())
            .map { constructTree(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeFun {
                onNext { onTasksReady(it) }
                onError {
                    handleException(it) {
                        tasksFromDb()
                    }
                }
            }.addTo(subs)

    private fun onTasksReady(tasks: List<TreeNode<TasksHierarchy>>) {
        view.showTasksHierarchy(tasks)
        // Updates the filter controls together with the tree so they show the query used.
        view.updateFilterState(filter)
    }

    private fun onHomeworkReady(
            homework: Homework,
            snackBarFlag: Boolean,
            errorFlag: Boolean,
            scrollToPosition: Int?) {
        // Demo path: runs only for the first loaded schedule, and only when coachmarks were
        // requested.
        if (shouldShowDemo) {
            shouldShowDemo = false
            if (homework.scheduledTaskTypes.size > 0) {
                view.disableScheduleClicks()

                // Clicks stay disabled until the last reveal step re-enables them.
                animateAddingScheduledTasks(0, homework.scheduledTaskTypes.size, homework)
                // The pool is released and prepared again before the intro audio is queued.
                mediaPlayerPool.release()
                mediaPlayerPool.prepare()
                mediaPlayerPool.enqueue(PostSignUpDataHolder.getAudioPath("a_customized_exercise_plan_path"))
            } else {
                // An empty schedule has nothing to animate, so the demo stops at once.
                view.stopDemo()
                view.showSchedule()
            }
        } else {
            // Normal path: replaces the provider's content with the server schedule.
            dataProvider.replaceAll(homework)
            view.showSchedule()
            view.enableScheduleClicks()
            if (snackBarFlag) view.showSnackBar(errorFlag, scrollToPosition)
        }
    }

    private fun animateAddingScheduledTasks(currentTaskPosition: Int, tasksCount: Int, homework: Homework) {
        // The Handler uses the looper of the thread that calls it, the main thread here. Each step
        // is posted 500 ms after the last: with 3 tasks, the view shows 1, 2 and then 3 tasks at
        // 500, 1000 and 1500 ms, and then the coachmarks.
        Handler().postDelayed({
            logger().d("Animating schedule task appearance with position: $currentTaskPosition")

            val partialHomework = Homework()
            // subList shows the first currentTaskPosition + 1 tasks of the full list.
            partialHomework.scheduledTaskTypes = homework.scheduledTaskTypes.subList(0, currentTaskPosition + 1)
            dataProvider.replaceAll(partialHomework)
            view.showSchedule(true)

            if (currentTaskPosition + 1 < tasksCount) {
                animateAddingScheduledTasks(currentTaskPosition + 1, tasksCount, homework)
            } else {
                mediaPlayerPool.enqueue(PostSignUpDataHolder.getAudioPath("tap_on_any_task_path"))
                view.showCoachmarks()
                view.enableScheduleClicks()
            }
        }, DEMO_TASK_APPEARANCE_FREQUENCY)
    }

    private fun constructTree(items: TasksHierarchy) =
            mutableListOf<TreeNode<TasksHierarchy>>().apply {
                // Makes one root node per top-level entry; FLAT mode stops here with roots only.
                items.tasksHierarchyLevel1
                        .forEach { this.add(TreeNode(it)) }

                if (filter.listType == ListType.HIERARCHICAL) {
                    fillChildNodes(this)
                }
            }

    /**
     * Builds child nodes from each node's own tasksHierarchyLevel1 entries and recurses down the
     * whole depth.
     */
    private fun fillChildNodes(nodes: List<TreeNode<TasksHierarchy>>) {
        nodes.forEach { node ->
            node.content.tasksHierarchyLevel1.forEach { node.addChild(TreeNode(it)) }

            // Leaves get neither recursion nor expansion.
            if (node.isLeaf.not()) {
                fillChildNodes(node.childList as List<TreeNode<TasksHierarchy>>)
                handleSearchMode(node)
            }
        }
    }

    // Expand the node while a search is active
    private fun handleSearchMode(node: TreeNode<TasksHierarchy>) {
        if (filter.searchKey.isNotEmpty()) node.expand()
    }

    private fun handleException(throwable: Throwable, action: () -> Unit) {
        // A retry is offered only when the error's cause is a NetworkException; a NetworkException
        // passed in directly is only logged.
        if (throwable.cause is NetworkException) {
            view.showConnectionStatus { action() }
        } else {
            logger().e(throwable)
        }
    }

    // Subscribes with the onNext/onError callbacks set up in body
    private inline fun <T> Observable<T>.subscribeFun(body: FunctionSubscriberModifier<T>.() -> Unit): Subscription {
        // Wraps a fresh subscriber so body can register the onNext and onError callbacks before
        // subscribing.
        val modifier = FunctionSubscriberModifier(subscriber<T>())
        modifier.body()
        return subscribe(modifier.subscriber)
    }
}
