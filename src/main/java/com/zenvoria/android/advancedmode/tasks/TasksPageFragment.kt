/*
 * Shows two lists side by side: a tree of available tasks on the left and the client's assigned
 * homework schedule on the right, which can be reordered by drag. The fragment is the passive view
 * of TasksPagePresenter. The presenter pushes data and state through the show and update methods,
 * and the fragment forwards sort, search, list-type, edit-mode, click and drop input back to it.
 * The order matters: onCreate builds the presenter, onCreateView inflates binding, and
 * onViewCreated wires the lists and drag handling before the presenter is started with the current
 * user id. Most presenter-driven methods return early while the fragment is not visible. A
 * coachmark chain (first cue, then second cue, then the exercise program dialog) is tracked in
 * displayedCoachmarks so onStop can tear it down.
 */
package com.zenvoria.android.advancedmode.tasks

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvoria.android.advancedmode.HierarchyFilter
import com.zenvoria.android.advancedmode.LoadingDelegate
import com.zenvoria.android.advancedmode.ScheduleAdapter
import com.zenvoria.android.dashboard.ScheduledTaskTypes
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logUserTapEvent
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeInvisible
import com.zenvoria.android.main.app.runWithInternet
import com.zenvoria.android.main.app.setTaskDisplayNameData
import com.zenvoria.android.main.app.show
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.FragmentTasksBinding
import com.zenvoria.android.main.features.exerciseProgram.ExerciseProgramDialog
import com.zenvoria.android.main.features.tasks.TaskController
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.SharedPrefHelper
import com.zenvoria.android.util.extensions.calculateCameraOffset
import com.zenvoria.android.widget.ViewTooltip
import com.zenvoria.android.widget.treeadapter.TreeNode
import com.zenvoria.android.widget.treeadapter.TreeViewAdapter
import com.github.florent37.tutoshowcase.TutoShowcase
import com.google.android.material.snackbar.Snackbar
import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager

/**
 * As a ScheduleAdapter listener it receives onHomeworkListUpdated after the schedule changes
 * inside that adapter.
 */
class TasksPageFragment : Fragment(), TasksPage.View, ScheduleAdapter.IHomeworkChangeListener {

    companion object {
        private const val SHOW_DEMO_TAG = "SHOW_DEMO"
        private const val LOCALE_TAG = "LOCALE"

        /**
         * The arguments go into a Bundle so they survive the system recreating the fragment. Both
         * values are read in onViewCreated.
         */
        fun getInstance(shouldShowDemo: Boolean, locale: String) : TasksPageFragment {
            // The demo flag and locale are read in onViewCreated, where the demo flag is also
            // removed again.
            val fragment = TasksPageFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(SHOW_DEMO_TAG, shouldShowDemo)
                putString(LOCALE_TAG, locale)
            }
            return fragment
        }
    }
    /**
     * Created in onCreate, before any view exists, so initRecyclerSchedule can already read
     * presenter.dataProvider.
     */
    lateinit var presenter: TasksPagePresenter
    /**
     * Assigned in onCreateView. It is internal so DragDropListener and TouchDelegateView in this
     * package can reach both lists through it.
     */
    internal lateinit var binding: FragmentTasksBinding

    private lateinit var scheduleAdapter: ScheduleAdapter
    private lateinit var tasksAdapter: TasksAdapter

    private val resourceManager = ResourceManager.instance
    private val mediaPlayerPool = MediaPlayerPool.instance
    private val taskController = TaskController.instance
    private val tasksBus = TasksBus.instance
    private val analyticsBus = AnalyticsBus.instance

    /**
     * Each entry pairs a showcase overlay with its tooltip. Entries are added when a cue is shown,
     * and all of them are dismissed and removed in onStop.
     */
    private val displayedCoachmarks = mutableListOf<Pair<TutoShowcase, ViewTooltip.TooltipView>>()

    /**
     * True only while restoreSearchState writes the saved text into the search field. The text
     * watcher then still runs a search, but saveSearchState skips writing that same value back.
     */
    private var restoringSearchState: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = TasksPagePresenter(this, mediaPlayerPool, taskController, tasksBus)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released here rather than in onDestroyView, so it lives as long as the
        // fragment instance.
        presenter.tearDown()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = FragmentTasksBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViewBindings() {
        binding.run {
            // Every visible label is fetched by key from PostSignUpDataHolder instead of from
            // string resources.
            val assignedExercises = PostSignUpDataHolder.getString(requireContext(), "assigned_exercises")
            val noHomework = PostSignUpDataHolder.getString(requireContext(), "no_homework")
            val edit = PostSignUpDataHolder.getString(requireContext(), "edit")
            val searchTaskLibrary = PostSignUpDataHolder.getString(requireContext(), "search_task_library")
            val availableExercises = PostSignUpDataHolder.getString(requireContext(), "available_exercises")
            val baseline = PostSignUpDataHolder.getString(requireContext(), "baseline")
            val current = PostSignUpDataHolder.getString(requireContext(), "current")

            tvHomeWork.text = assignedExercises
            textView2.text = noHomework
            editModeTextView.text = edit
            searchEditText.hint = searchTaskLibrary
            tvTaskList.text = availableExercises
            tvBaseLine.text = baseline
            tvCurrent.text = current

            // The drag-and-drop hint uses a different key when isClinicianApp() is true.
            if (isClinicianApp()) {
                val dragAndDropHint = PostSignUpDataHolder.getString(requireContext(), "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client_for_patient")
                textView3.setText(dragAndDropHint)
            } else {
                val dragAndDropHint = PostSignUpDataHolder.getString(requireContext(), "drag_n_drop_tasks_from_the_left_to_create_homework_for_this_client")
                textView3.setText(dragAndDropHint)
            }


            // All three column headers share one handler, which maps the clicked view id to a sort
            // field.
            tvTaskList.setOnClickListener { onOrderHeaderClick(it) }
            tvBaseLine.setOnClickListener { onOrderHeaderClick(it) }
            tvCurrent.setOnClickListener { onOrderHeaderClick(it) }
            searchEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Only afterTextChanged is used, so one search runs for each completed edit,
                // including programmatic setText calls.
                override fun afterTextChanged(s: Editable?) {
                    handleTextChange(s)
                }
            })
            imgType.setOnClickListener { onListTypeClick() }

            clearSearchButton.setOnClickListener { onClearSearchClick() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewBindings()
        binding.searchEditText.clearFocus()
        binding.searchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _view, hasFocus ->
                if (!hasFocus) {
                    val input = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    input.hideSoftInputFromWindow(_view.windowToken, 0)
                }
            }
        // This order is required. initTasksRecyclerView calls initEditMode, which on tablets uses
        // scheduleAdapter, and that lateinit field is only assigned in initRecyclerSchedule.
        initRecyclerSchedule()
        initDragDrop()
        initTasksRecyclerView()

        // The demo flag is removed after its first read. If the view is created again for this
        // instance, it sees false, so the demo is not replayed. The locale is kept.
        val showDemo = arguments?.getBoolean(SHOW_DEMO_TAG) ?: false
        // Removing the demo flag means the demo does not replay if this fragment instance creates
        // its view again; the locale argument is kept.
        arguments?.remove(SHOW_DEMO_TAG)

        // With no locale argument, the code falls back to "en-US".
        val locale = arguments?.getString(LOCALE_TAG) ?: "en-US"

        // The presenter is started only through runWithInternet, with the given error message. If
        // there is no current user id, init is never called and the loading indicators stay up.
        this.runWithInternet(
            getString(R.string.failed_to_load_tasks_advanced_mode_error)
        ) {
            CTUser.getInstance().currentUserId?.let {
                presenter.init(it.toInt(), showDemo, locale)
            }
        }
    }

    private fun initEditMode() {
        // Tablets have no edit toggle, and their schedule adapter is put into edit mode straight
        // away. On phones the label is the toggle, and the presenter handles it.
        if (isTablet) {
            binding.editModeTextView.visibility = View.GONE
            scheduleAdapter.setEditMode(true)
        } else {
            binding.editModeTextView.setOnClickListener {
                presenter.editModeClick()
            }
        }
    }

    /**
     * Touches on the hierarchy pass through tasksMotionEventsRouter, which splits them by gesture.
     * Clicks and vertical moves reach tasksRecyclerView, so taps and scrolling behave normally.
     * Horizontal moves reach a TouchDelegateView, which hands them to DragDropListener.
     * updateEditMode enables the router only in edit mode.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initDragDrop() {
        // On click pass the click event to the hierarchy list.
        binding.tasksMotionEventsRouter.setClickEventsReceiver(binding.tasksRecyclerView)
        // On vertical movement send the event to the hierarchy list so it can scroll.
        binding.tasksMotionEventsRouter.setVerticalMoveEventsReceiver(binding.tasksRecyclerView)

        val touchListener = DragDropListener(this)
        // On horizontal movement send the event to our listener so it drag and drops.
        val touchCaptureView = TouchDelegateView(touchListener, this, context)
        // A long click starts a drag without any sideways finger movement. It calls
        // simulateHorizontalMovementBackAndForth with the listener's drag animation switched off
        // around the call, and returning true consumes the long click.
        binding.tasksMotionEventsRouter.setOnLongClickListener {
            touchListener.disableDragAnimation = true
            binding.tasksMotionEventsRouter.simulateHorizontalMovementBackAndForth()
            touchListener.disableDragAnimation = false
            true
        }

        binding.tasksMotionEventsRouter.setHorizontalMoveEventsReceiver(touchCaptureView)
    }

    override fun onStart() {
        super.onStart()
        // Both loading containers are shown from onStart. showTasksHierarchy and showSchedule hide
        // them once the presenter delivers data.
        showHierarchyLoading()
        showScheduleLoading()
    }

    override fun onStop() {
        super.onStop()
        // Hide the coachmarks if still displaying.
        displayedCoachmarks.forEach { item ->
            item.first.setListener(null)
            item.first.dismiss()
            item.second.closeNow()
        }
        displayedCoachmarks.clear()
    }

    override fun showTasksHierarchy(items: List<TreeNode<TasksHierarchy>>) {
        if (!isVisible) return
        hideHierarchyLoading()
        // The empty-result message is looked up from the root view rather than through a binding
        // field.
        binding.root.findViewById<View>(R.id.noTasksFoundTextView).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // The first two top-level nodes open expanded. With one node only the first is expanded,
        // and with none nothing is.
        if (items.isNotEmpty()) {
            items[0].expand()
        }
        if (items.size >= 2) {
            items[1].expand()
        }

        val nodeBinders = ArrayList<TaskNodeBinder>()
        nodeBinders.add(TaskNodeBinder())
        // A new adapter is built on every call with a single node binder, and it replaces the old
        // one on the list.
        tasksAdapter = TasksAdapter(items, nodeBinders, 30)
        tasksAdapter.setOnTreeNodeListener(object : TreeViewAdapter.OnTreeNodeListener {
            override fun onClick(
                node: TreeNode<*>,
                holder: RecyclerView.ViewHolder
            ): Boolean {
                // Tapping a leaf opens that task through the presenter. Tapping a group calls
                // onToggle with its new expansion state, which is the opposite of isExpand at the
                // time of the tap.
                if (node.isLeaf) {
                    val task: TasksHierarchy = node.content as TasksHierarchy
                    presenter.hierarchyTaskClicked(task)
                } else {
                    onToggle(node, !node.isExpand, holder)
                }
                return false
            }

            override fun onAddClick(node: TreeNode<*>): Boolean {
                val task: TasksHierarchy = node.content as TasksHierarchy
                // The add button uses the same "displayName,typeId" payload as a drop, for example
                // "Naming,12". A null position means the drop did not land on a particular row.
                presenter.onScheduleItemDropped("${task.displayName},${task.typeId}", null)
                return true
            }

            override fun onToggle(
                node: TreeNode<*>?,
                isExpand: Boolean,
                holder: RecyclerView.ViewHolder
            ) {
                // Each toggle logs an expand or collapse tap event with the task's display name.
                val task: TasksHierarchy = node?.content as TasksHierarchy
                if (isExpand) {
                    analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.TASK_EXPAND,
                        setTaskDisplayNameData(task.displayName)
                    )
                } else {
                    analyticsBus.logUserTapEvent(AnalyticsEvent.Types.UserTap.Subtypes.TASK_COLLAPSE,
                        setTaskDisplayNameData(task.displayName)
                    )
                }
                val ivArrow: ImageView = (holder as TaskNodeBinder.ViewHolder).ivArrow
                val rotateDegree = if (isExpand) 90f else -90f
                // The arrow rotates by a relative 90 degrees, so its direction stays right only if
                // expand and collapse calls alternate for that row.
                ivArrow.animate().rotationBy(rotateDegree).start()
            }
        })
        binding.tasksRecyclerView.adapter = tasksAdapter

        // The host activity hears that loading has finished only if it implements LoadingDelegate.
        if (activity is LoadingDelegate) {
            (activity as LoadingDelegate).onLoadingStatusChanged(false)
        }
    }

    override fun stopDemo() {
        if (activity is TasksPage.DemoEventListener) {
            (activity as TasksPage.DemoEventListener).onDemoInterrupted()
        }
    }

    override fun showCannotStartTaskError() {

        // The dialog is skipped when the fragment has no context.
        val ctx = context
        if (ctx != null) {
            // The title, message and button text come from PostSignUpDataHolder keys. The single
            // neutral button just closes the dialog.
            val contactSupport = PostSignUpDataHolder.getString(requireContext(), "please_contact_support@constant-therapycom")
            val dismiss = PostSignUpDataHolder.getString(requireContext(), "an_action_dismiss")
            val taskErrorTitle = PostSignUpDataHolder.getString(requireContext(), "an_there_is_an_error_in_the_task")

            AlertDialog.Builder(ctx)
                .setTitle(taskErrorTitle)
                .setMessage(contactSupport)
                .setNeutralButton(dismiss, null)
                .setCancelable(true)
                .show()
        }
    }

    private fun initTasksRecyclerView() {
        binding.tasksRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerItemDecoration(this@TasksPageFragment.context, DividerItemDecoration.VERTICAL)
            )
        }

        initEditMode()
    }

    /**
     * The schedule adapter reads from presenter.dataProvider and is wrapped by
     * RecyclerViewDragDropManager so its rows can be reordered. The list holds the wrapper, so
     * later notifyDataSetChanged calls on binding.assignedTasksRecyclerView.adapter go through
     * that wrapper. attachRecyclerView is called only after the adapter and animator are set.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRecyclerSchedule() {
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dragMgr = RecyclerViewDragDropManager()

        // Initialises the schedule drag and drop
        scheduleAdapter = ScheduleAdapter(presenter.dataProvider, this)

        val wrappedAdapter: RecyclerView.Adapter<*> = dragMgr.createWrappedAdapter(scheduleAdapter)
        val animator: GeneralItemAnimator = DraggableItemAnimator()

        scheduleAdapter.setClickListener { item, pos ->
            // Ignore clicks on positions no longer in the adapter.
            if (pos < scheduleAdapter.itemCount) {
                presenter.homeworkItemClick(item, pos)
            }
        }

        // Initialize the RecyclerView
        binding.assignedTasksRecyclerView.layoutManager = layoutManager
        binding.assignedTasksRecyclerView.adapter = wrappedAdapter
        binding.assignedTasksRecyclerView.itemAnimator = animator
        binding.assignedTasksRecyclerView.addItemDecoration(dividerItemDecoration)

        // Change animations are turned off, so an item's change is not animated by the draggable
        // animator.
        animator.supportsChangeAnimations = false

        dragMgr.attachRecyclerView(binding.assignedTasksRecyclerView)
    }

    fun onOrderHeaderClick(view: View) {
        // Any view other than the three headers maps to DEFAULT.
        val field = when (view.id) {
            R.id.tvTaskList -> HierarchyFilter.OrderField.TASK_NAME
            R.id.tvBaseLine -> HierarchyFilter.OrderField.BASELINE
            R.id.tvCurrent -> HierarchyFilter.OrderField.CURRENT
            else -> HierarchyFilter.OrderField.DEFAULT
        }
        presenter.sortHeaderClick(field)
    }

    fun handleTextChange(editable: Editable?) {
        showHierarchyLoading()
        // The text is trimmed before use, so "  Naming " searches for "Naming". Whitespace alone
        // counts as empty, which hides the clear button.
        val search = editable.toString().trim()
        // The loading container shown above stays up until the presenter calls showTasksHierarchy
        // again.
        binding.clearSearchButton.visibility = if (search.isNotEmpty()) View.VISIBLE else View.GONE
        presenter.searchInput(search)
        saveSearchState(search)
    }

    fun onListTypeClick() {
        presenter.listTypeClick()
    }

    fun onClearSearchClick() {
        // Clearing goes through the text watcher, so it also hides the clear button, runs an empty
        // search and saves the empty value.
        binding.searchEditText.setText("")
    }

    override fun updateEditMode(editMode: Boolean) {
        if (!isVisible) return
        val done = PostSignUpDataHolder.getString(requireContext(), "done")
        // Edit mode gives the hierarchy half the width (guideline 0.5 instead of 0.6). It also
        // hides the baseline and current columns, changes the label to "done" and enables the drag
        // router.
        if (editMode) {
            binding.guideline.setGuidelinePercent(.5f)
            binding.rlBaseLine.visibility = View.GONE
            binding.rlCurrent.visibility = View.GONE
            binding.editModeTextView.text = done
            binding.tasksMotionEventsRouter.isEnabled = true
        } else {
            binding.guideline.setGuidelinePercent(.6f)
            binding.rlBaseLine.visibility = View.VISIBLE
            binding.rlCurrent.visibility = View.VISIBLE
            // Leaving edit mode takes the label from R.string.edit, not from the
            // PostSignUpDataHolder key used in initViewBindings.
            binding.editModeTextView.text = getString(R.string.edit)
            binding.tasksMotionEventsRouter.isEnabled = false
        }
        // tasksAdapter exists only after the first showTasksHierarchy, so it is checked first.
        // scheduleAdapter is always set by onViewCreated.
        if (::tasksAdapter.isInitialized) tasksAdapter.setEditMode(editMode)
        scheduleAdapter.setEditMode(editMode)
    }

    override fun updateFilterState(filter: HierarchyFilter) {
        if (!isVisible) return
        binding.run {
            val imgViews = listOf(imgTaskList, imgBaseLine, imgCurrent)
            imgViews.forEach {
                it.visibility = View.GONE
                it.rotation = 0f
            }
            val orderField = filter.orderField
            if (orderField != HierarchyFilter.OrderField.DEFAULT) {
                // The arrow is picked by enum ordinal, so TASK_NAME, BASELINE and CURRENT must be
                // declared at positions 0, 1 and 2 to match imgViews. For example, CURRENT with a
                // descending order shows imgCurrent turned 180 degrees, and the other two arrows
                // stay hidden.
                val activeImg = imgViews[orderField.ordinal]
                activeImg.visibility = View.VISIBLE
                activeImg.rotation = if (filter.sortOrder == HierarchyFilter.SortOrder.ASC) {
                    0f
                } else {
                    180f
                }
            }

            // HIERARCHICAL shows the expand icon, and any other list type shows the collapse icon.
            val typeImg = when (filter.listType!!) {
                HierarchyFilter.ListType.HIERARCHICAL -> R.drawable.ic_category_expand
                else -> R.drawable.ic_category_collapse
            }
            binding.imgType.setImageResource(typeImg)
        }
    }

    override fun onHomeworkListUpdated(position: Int?) {
        // Every schedule change from the adapter is saved at once, together with the affected
        // position when there is one.
        presenter.saveHomework(false, position)
    }

    private fun scrollScheduleTo(position: Int) {
        if (!isVisible) return
        binding.assignedTasksRecyclerView.smoothScrollToPosition(position)
    }

    override fun showSchedule(scrollToBottom: Boolean) {
        if (!isVisible) return
        hideScheduleLoading()
        checkEmptyData()
        // The whole schedule is redrawn. Scrolling to the bottom targets the last index, itemCount
        // - 1.
        binding.assignedTasksRecyclerView.adapter?.notifyDataSetChanged()
        if (scrollToBottom) {
            if (binding.assignedTasksRecyclerView.adapter != null) {
                binding.assignedTasksRecyclerView.scrollToPosition(
                    binding.assignedTasksRecyclerView.adapter!!.itemCount - 1
                )
            }
        }
    }

    override fun showSnackBar(errorHomeworkNotChanged: Boolean, refreshPosition: Int?) {
        if (!isVisible) return
        val snack = initHomeworkSnackBar(errorHomeworkNotChanged)
        snack.show()
        // Only when the presenter passes a position does the list scroll to it. If audio alert
        // feedback is on, the media pool is then released, prepared again and given the droplet
        // sound.
        refreshPosition?.apply {
            scrollScheduleTo(this)
            if (SharedPrefsHelperProvider.getInstance().audioAlertFeedback) {
                mediaPlayerPool.release()
                mediaPlayerPool.prepare()
                mediaPlayerPool.enqueue(R.raw.water_droplet_1)
            }
        }
    }

    override fun disableScheduleClicks() {
        if (!isVisible) return
        // The overlay is brought to front so it sits above the schedule rows and takes their taps.
        binding.noClickScheduleView.show()
        binding.noClickScheduleView.bringToFront()
    }


    override fun enableScheduleClicks() {
        if (!isVisible) return
        binding.noClickScheduleView.hide()
    }

    override fun showTaskDetails(
        task: TasksHierarchy,
        difficultyLevel: String,
        itemsCount: String,
        positionInSchedule: Int?
    ) {
        if (!isVisible) return
        activity?.let { activity ->
            val dialog = TaskDetailsDialog(
                activity, task, resourceManager,
                difficultyLevel, itemsCount
            )
            // Level and count can only be edited for a task already in the schedule. Each change
            // writes into the scheduled item at that index, redraws the schedule and saves the
            // homework.
            if (positionInSchedule != null) {
                dialog.setLevelChangeListener { newDifficulty ->
                    (presenter.dataProvider.homework.scheduledTaskTypes[positionInSchedule] as ScheduledTaskTypes).taskLevel =
                        newDifficulty
                    binding.assignedTasksRecyclerView.adapter?.notifyDataSetChanged()
                    presenter.saveHomework()
                }
                dialog.setCountChangeListener { newCount ->
                    (presenter.dataProvider.homework.scheduledTaskTypes[positionInSchedule] as ScheduledTaskTypes).taskCount =
                        newCount
                    binding.assignedTasksRecyclerView.adapter?.notifyDataSetChanged()
                    presenter.saveHomework()
                }
            }
            dialog.setStartClickListener {
                // Starting a task from the dialog finishes the host activity.
                this.activity?.finish()
            }
            this.logger().d("Showing task details dialog with task ${task.displayName} from context $context")
            dialog.show()
        }
    }

    override fun showCoachmarks() {
        if (!isVisible) return
        // The first cue runs 300 ms later on the schedule list's message queue. By then the
        // activity may be gone, which is why showPostSignupFirstCue checks it again.
        binding.assignedTasksRecyclerView.postDelayed({ showPostSignupFirstCue() }, 300)
    }

    override fun showNoTaskByTypeIdError() {
        if (!isVisible) return
        Toast.makeText(context, R.string.error_loading_task, Toast.LENGTH_LONG).show()
    }

    /**
     * The first cue highlights the drop target and shows a tooltip beside it. Closing the showcase
     * closes the tooltip and opens the second cue. Closing the tooltip clears popup and dismisses
     * the showcase. popup is declared before the showcase so both callbacks can reach the tooltip
     * created afterwards.
     */
    private fun showPostSignupFirstCue() {
        if (activity == null) return
        var popup: ViewTooltip.TooltipView? = null
        val tutoShowcase = TutoShowcase.from(requireActivity())
            .setListener {
                popup?.closeNow()
                showPostSignupSecondCue()
            }
            .on(binding.assignedTasksDropTarget)
            .addRect(5)
            .show()
        val popupLayout = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popup_post_signup_first_cue, null)

        val nextBtnStr = PostSignUpDataHolder.getString(requireContext(), "next")
        popupLayout.findViewById<Button>(R.id.nextButton).text = nextBtnStr

        val tooltipView = ViewTooltip
            .on(binding.assignedTasksDropTarget)
            .autoHide(false, 0)
            .clickToHide(true)
            .align(ViewTooltip.ALIGN.END)
            .position(ViewTooltip.Position.LEFT)
            .color(Color.WHITE)
            .customView(popupLayout)
            .corner(10)
            .arrowHeight(30)
            .arrowWidth(30)
            .withShadow(false)
            .animation(ViewTooltip.FadeTooltipAnimation(0))
            .onHide {
                popup = null
                tutoShowcase.dismiss()
            }
            .onDisplay {
                // onDisplay shifts the tooltip left by calculateCameraOffset before showing it.
                // The popup is made invisible right after tooltipView.show() returns.
                it.offsetLeftAndRight(-it.calculateCameraOffset().toInt())
                it.show()
            }
        popup = tooltipView.show()
        popup?.apply { this.makeInvisible() }
        displayedCoachmarks.add(Pair(tutoShowcase, popup!!))
    }

    /**
     * The second cue highlights the hierarchy list. Closing its showcase closes the tooltip and
     * opens the exercise program dialog, which ends the chain.
     */
    private fun showPostSignupSecondCue() {
        if (activity == null) return
        var popup: ViewTooltip.TooltipView? = null
        val tutoShowcase = TutoShowcase.from(requireActivity())
            .setListener {
                popup?.closeNow()
                ExerciseProgramDialog.instance
                    .show(parentFragmentManager, "ExerciseProgramDialog")
            }
            .on(binding.tasksRecyclerView)
            .addRect(5)
            .show()
        val popupLayout = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.popup_post_signup_second_cue, null)

        val nextBtnStr = PostSignUpDataHolder.getString(requireContext(), "next")
        popupLayout.findViewById<Button>(R.id.nextButton).text = nextBtnStr

        val cueStr = getString(R.string.post_signup_popup_2_cue_2)
        val addIcon = "#"
        // The "#" marker in the cue text is replaced with the add icon, sized to the text height.
        // For example, in "Tap # to add" the span covers index 4 to 5.
        val iconIndex = cueStr.indexOf(addIcon)

        val textView = popupLayout.findViewById<TextView>(R.id.secondCueTextView)
        val textSize = textView.textSize.toInt()
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_add_purple)
        drawable?.setBounds(0, 0, textSize, textSize)
        val imageSpan = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_BOTTOM) }
        val cueWithIcon = SpannableString(cueStr)
        cueWithIcon.setSpan(imageSpan, iconIndex, iconIndex + addIcon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = cueWithIcon

        val tooltipView = ViewTooltip
            .on(binding.tasksRecyclerView)
            .autoHide(false, 0)
            .clickToHide(true)
            .align(ViewTooltip.ALIGN.END)
            .position(ViewTooltip.Position.RIGHT)
            .color(Color.WHITE)
            .customView(popupLayout)
            .corner(10)
            .arrowHeight(30)
            .arrowWidth(30)
            .withShadow(false)
            .onHide {
                popup = null
                tutoShowcase.dismiss()
            }
        popup = tooltipView.show()
        displayedCoachmarks.add(Pair(tutoShowcase, popup!!))
    }

    private fun initHomeworkSnackBar(errorHomeworkNotChanged: Boolean): Snackbar {
        val snack: Snackbar

        val homeworkListNotChanged = PostSignUpDataHolder.getString(requireContext(), "an_homework_list_not_changed")
        val undo = PostSignUpDataHolder.getString(requireContext(), "an_snack_undo")

        // An unchanged list gets a plain message. A successful update gets an undo action that
        // asks the presenter to revert the homework.
        if (errorHomeworkNotChanged) {
            snack = Snackbar.make(
                binding.assignedTasksRecyclerView,
                homeworkListNotChanged,
                Snackbar.LENGTH_LONG
            )
        } else {
            val updated = PostSignUpDataHolder.getString(requireContext(), "updated")
            snack = Snackbar.make(
                binding.assignedTasksRecyclerView,
                updated,
                Snackbar.LENGTH_LONG
            ).setAction(undo) {
                presenter.undoHomework()
            }
        }

        val snackText = snack.view.findViewById<TextView>(R.id.snackbar_text)

        // The snackbar text colour is set to white from android.R.color.white.
        snackText.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))

        return snack
    }

    private fun showHierarchyLoading() {
        if (!isVisible) return
        binding.hierarchyLoadingViewContainer.visibility = View.VISIBLE
    }

    private fun hideHierarchyLoading() {
        if (!isVisible) return
        binding.hierarchyLoadingViewContainer.visibility = View.GONE
    }

    private fun showScheduleLoading() {
        if (!isVisible) return
        binding.scheduleLoadingViewContainer.visibility = View.VISIBLE
    }

    private fun hideScheduleLoading() {
        if (!isVisible) return
        binding.scheduleLoadingViewContainer.visibility = View.GONE
    }

    private fun checkEmptyData() {
        if (!isVisible) return
        // The empty-schedule placeholder shows exactly when the data provider holds zero items.
        binding.emptyScheduleContainer.visibility =
            if (presenter.dataProvider.count() == 0) View.VISIBLE else View.GONE
    }

    private fun saveSearchState(searchValue: String) {
        context?.let {
            // While a restore is in progress, writes are skipped, so restoring never overwrites
            // the stored value.
            if (!restoringSearchState) {
                SharedPrefHelper.setAdvanceModeSearchValue(it, searchValue)
            }
        }
    }

    override fun restoreSearchState() {
        context?.let {
            if (!restoringSearchState) {
                // If nothing was saved, nothing happens. Otherwise setText triggers
                // handleTextChange synchronously while the flag is still true, so the restored
                // text is searched but not saved again.
                SharedPrefHelper.getAdvanceModeSearchValue(context)?.let {
                    restoringSearchState = true
                    binding.searchEditText.setText(it)
                    restoringSearchState = false
                }
            }
        }
    }

    override fun showConnectionStatus(connectionRestoredAction: () -> Unit) {
        if (!isVisible) return
        // The action passed in is run when the no-internet dialog is dismissed.
        showNoInternetDialog(
            requireContext(),
            dismissAction = connectionRestoredAction
        )
    }

    /**
     * Read once from a resource flag. It decides initEditMode's behaviour and lets
     * DragDropListener drag without edit mode.
     */
    internal val isTablet by lazy {
        resources.getBoolean(R.bool.show_tablet_ui)
    }
}
