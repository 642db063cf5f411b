/*
 * Shows a full-screen dialog that introduces a task: its name, its description, a looping
 * instruction video with a placeholder image, and spoken instructions. The user picks a difficulty
 * level and a repeat count from drop-down popups before starting. onCreate inflates the layout,
 * wires the views and then calls init, which fills the texts, starts the audio and subscribes to
 * the image and video loads. Done and Start both pass the chosen values to the registered
 * listeners as integers. Start then checks connectivity, dismisses the dialog and launches the
 * task screen as a fresh task; the dialog's subscriptions are cancelled when its window detaches.
 */
package com.zenvoria.android.advancedmode.tasks

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity.START
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.fadeIn
import com.zenvoria.android.main.app.fadeOut
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.resource.ResourceManager
import com.zenvoria.android.main.databinding.ActivityTaskIntroBinding
import com.zenvoria.android.main.features.response.HelpUserEventSybtype
import com.zenvoria.android.main.features.response.ResponseController
import com.zenvoria.android.network.ConnectivityDetector
import com.zenvoria.android.parade.ParadeFactory
import com.zenvoria.android.task.TaskTypeCache
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.Mappings
import com.zenvoria.android.widget.CustomTextureView
import java.io.File
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

/**
 * difficultyLevel and itemsCount are the values shown first in the two drop-downs; they are kept
 * as text because they go straight into TextViews and only become integers in saveLevelAndCount.
 */
class TaskDetailsDialog(
    val activity: FragmentActivity,
    val taskItem: TasksHierarchy,
    val resourceManager: ResourceManager,
    private val difficultyLevel: String = "1",
    private val itemsCount: String = "10"
) : Dialog(activity, R.style.TaskDetailsPopup) {
    private val responseController = ResponseController.instance
    lateinit var binding: ActivityTaskIntroBinding
    lateinit var displayNameTextView: TextView
    lateinit var descriptionTextView: TextView
    lateinit var levelTextView: TextView
    lateinit var levelLabelTextView: TextView
    lateinit var itemsCountTextView: TextView
    lateinit var countLabelTextView: TextView

    /**
     * Optional callbacks that receive the numbers chosen by the user; they are called only from
     * saveLevelAndCount and are skipped while unset.
     */
    private var levelChangeListener: ((Int) -> Unit)? = null
    private var countChangeListener: ((Int) -> Unit)? = null
    lateinit var subscriptions: CompositeSubscription

    lateinit var ctVideoView: CustomTextureView
    private lateinit var simpleAudioPlayer: SimpleAudioPlayer
    val analyticsBus: AnalyticsBus = AnalyticsBus.instance
    private var startClickListener: (() -> Unit)? = null

    /**
     * The order matters: the views must be bound and subscriptions created before init runs,
     * because init uses both, and a lateinit field read too early throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityTaskIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewBinding()
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        subscriptions = CompositeSubscription()
        init()
    }

    private fun initViewBinding() {
        levelTextView = binding.tvLevelDropDown
        levelLabelTextView = binding.tvLevel
        itemsCountTextView = binding.tvRepeatDropDown
        countLabelTextView = binding.tvRepeat
        descriptionTextView = binding.tvInstructions
        displayNameTextView = binding.homeworkInstructionsToolbar.toolbarTitleText
        ctVideoView = binding.ctVideoView

        // Toolbar, help drawer and bottom buttons are wired to the public handlers further down.
        binding.homeworkInstructionsToolbar.toolbarHomeButton.setOnClickListener { onBackClicked() }
        binding.homeworkInstructionsToolbar.toolbarHelpButton.setOnClickListener { onHelpClicked() }
        binding.helpScreen.helpCloseButton.setOnClickListener { onHelpCloseClicked() }
        binding.startButton.setOnClickListener { startButtonClicked() }

        levelTextView.setOnClickListener { taskLevelClicked(it) }
        itemsCountTextView.setOnClickListener { taskRepeatCountClicked(it) }
        // Every visible label is read by key from PostSignUpDataHolder rather than from Android
        // string resources.
        val levelString = PostSignUpDataHolder.getString(activity, "level")
        val timesString = PostSignUpDataHolder.getString(activity, "times")
        val start = PostSignUpDataHolder.getString(activity, "start")
        val homeWorkServerString = PostSignUpDataHolder.getString(activity, "home")
        val helpString = PostSignUpDataHolder.getString(activity, "help")
        val doneStringValue = PostSignUpDataHolder.getString(activity, "done")

        binding.tvRepeatTimes.setText(levelString)
        binding.tvRepeatTimes.setText(timesString)
        binding.homeworkInstructionsToolbar.toolbarHomeButton.setText(homeWorkServerString)
        binding.homeworkInstructionsToolbar.toolbarHelpButton.setText(helpString)
        binding.doneTvButton.setText(doneStringValue)
        binding.startButton.text = start
        binding.doneTvButton.setOnClickListener { onDoneClicked() }
    }

    private fun init() {
        // The player is tied to the activity's lifecycle and is released again by stopAudio on
        // dismiss or when the video is started.
        simpleAudioPlayer = LifecycleAwareSimpleMediaPlayer(activity.lifecycle, resourceManager)
        // update the texts text
        displayNameTextView.text = taskItem.displayName
        descriptionTextView.text = Helper.buildTaskDescription(taskItem.typeId, taskItem.description)
        setDifficultyLevel()
        setItemCount()

        // start the instructions audio
        playAudio()
        // The prepared callback only logs; playback starts through the video view's own start
        // click.
        ctVideoView.setOnPreparedListener {
            this.logger().v("Video prepared")
        }
        // Stop the instructions audio and report when the user starts the video
        ctVideoView.setOnVideoStartClickListener(object : CustomTextureView.VideoStartClickListener {
            override fun onVideoStartClick() {
                stopAudio()
                responseController.sendHelpUserEvent(HelpUserEventSybtype.TASK_VIDEO_CLICKED, taskItem.typeId)
            }
        })

        // Check Repeat option
        val isSelfAssessment = Mappings.ByTaskTypeId.isSelfAssessment(taskItem.typeId)
        // Self-assessment tasks pick a set instead of a level and have no repeat count. INVISIBLE
        // is used rather than GONE, so the hidden count controls still take up their space and the
        // layout doesn't shift.
        if (isSelfAssessment) {
            val set = PostSignUpDataHolder.getString(activity, "set")
            countLabelTextView.visibility = INVISIBLE
            itemsCountTextView.visibility = INVISIBLE
            levelLabelTextView.text = set
        } else {
            val level = PostSignUpDataHolder.getString(activity, "level")
            countLabelTextView.visibility = VISIBLE
            itemsCountTextView.visibility = VISIBLE
            levelLabelTextView.text = level
        }
        // Both loads are added to subscriptions so onDetachedFromWindow can cancel them if they
        // are still running.
        subscriptions.add(requestInstructionsImage(taskItem.iconPath))
        subscriptions.add(requestInstructionsVideo(taskItem.instructionalVideoPath))
    }

    /**
     * Looks up the list of audio paths for the task type in TaskTypeCache and plays it at the
     * speed set in shared preferences.
     */
    private fun playAudio() {
        val taskTypeCache = TaskTypeCache.getInstance(context)
        val instructionUrl: List<String>? = taskTypeCache.getTransitionalAudioPath(taskItem.typeId)

        // When no paths exist, an error is logged (wrapped in a NullPointerException for the stack
        // trace) and no audio plays.
        if (instructionUrl.isNullOrEmpty()) {
            this.logger().e(
                java.lang.NullPointerException("no transitionalAudioPath for ${taskItem.systemName}")
            )
            return
        }

        val taskStartText = instructionUrl
        val audibleSpeed = SharedPrefsHelperProvider.getInstance().audioSpeed.toFloat()

        // play the audio
        if (SharedPrefsHelperProvider.getInstance().audioGreetingAndFeedbackEnabled) {
            simpleAudioPlayer.play(taskStartText!!, audibleSpeed)
        }
    }

    /**
     * Stops audio and video before the dialog closes, so nothing keeps playing after Back, Done or
     * Start.
     */
    override fun dismiss() {
        stopAudio()
        ctVideoView.stop()
        super.dismiss()
    }

    private fun stopAudio() {
        simpleAudioPlayer.release()
    }

    /**
     * The count label shows the highest allowed value, taking maxSet before maxLevel. For example,
     * maxSet null and maxLevel 5 formats the template with 5.
     */
    private fun setDifficultyLevel() {
        levelTextView.text = difficultyLevel
        val string = PostSignUpDataHolder.getString(activity, "an_level_of_repeat")
        val countText = String.format(string, taskItem.maxSet ?: taskItem.maxLevel)
        countLabelTextView.text = countText
    }

    private fun setItemCount() {
        itemsCountTextView.text = itemsCount
    }

    /**
     * The image is delivered on the main thread and becomes the video's placeholder; a load
     * failure is only logged.
     */
    private fun requestInstructionsImage(imageUrl: String): Subscription {
        return resourceManager.loadImage(imageUrl)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext {
                    ctVideoView.setPlaceholderImage(it)
                }
                onError {
                    this.logger().e(it, "Unable to load image")
                }
            }
    }

    /**
     * A null file is ignored, so the placeholder stays. Otherwise the local file path is parsed
     * into a Uri for the video view.
     */
    private fun requestInstructionsVideo(videoFullURI: String): Subscription {
        return resourceManager.loadFile(videoFullURI, ResourceManager.MimeType.video)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { file: File? ->
                    file?.let {
                        ctVideoView.setVideoUri(activity, Uri.parse(it.path))
                    }
                }
                onError {
                    this.logger().e(it, "Unable to load instruction video")
                }
            }
    }

    /**
     * Stops the video and then dismisses; dismiss stops the video again along with the audio.
     */
    fun onBackClicked() {
        ctVideoView.stop()
        dismiss()
    }

    /**
     * Logs a help-button tap to analytics before sliding the help drawer open from the start edge.
     */
    fun onHelpClicked() {
        analyticsBus.send(AnalyticsEvent(
            AnalyticsEvent.Types.UserTap,
            AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
            AnalyticsEvent.createEventDataForHelpButton()
        ))
        binding.helpDrawer.openDrawer(START)
    }

    fun onHelpCloseClicked() {
        binding.helpDrawer.closeDrawer(START)
    }

    /**
     * The chosen values are reported first, even when there is no connection. Offline, the
     * no-internet dialog retries this whole method, so the listeners can fire once per attempt.
     */
    fun startButtonClicked() {
        saveLevelAndCount()

        if (ConnectivityDetector.isInternetAvailable(context)) {
            // Dismissing first releases the audio and video before the next screen opens.
            dismiss()

            // The target activity class depends on the task type, and the chosen level and count
            // travel as text extras.
            val intent = Intent(activity.applicationContext, ParadeFactory.getParadeClassForTaskType(taskItem.typeId))
            intent.putExtra("displayname", taskItem.displayName)
            intent.putExtra("taskLevel", levelTextView.text.toString())
            intent.putExtra("taskCount", itemsCountTextView.text.toString())
            intent.putExtra("typeId", taskItem.typeId)
            intent.putExtra("taskSystemName",
                TaskTypeCache.getInstance(activity).getSystemName(taskItem.typeId))
            intent.putExtra("instructionVideoUrl", taskItem.instructionalVideoPath)
            intent.putExtra("instructionImageUrl", taskItem.iconPath)
            // NEW_TASK together with CLEAR_TASK clears the current task, so the launched screen
            // becomes its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            // The start callback runs only after the launch, and only when online.
            startClickListener?.invoke()
        } else {
            showNoInternetDialog(context) { startButtonClicked() }
        }
    }

    /**
     * Options run from 1 to maxSet, or to maxLevel when maxSet is null. With a maximum of 3 the
     * list is "1", "2", "3". initialIndex is the position of the shown text in that list, or -1
     * when no option equals it.
     */
    fun taskLevelClicked(parent: View) {
        val popupView = layoutInflater.inflate(R.layout.task_level_popup, null)
        val selectDifficultyLevelString = PostSignUpDataHolder.getString(context, "select_difficulty_level")
        popupView.findViewById<TextView>(butterknife.R.id.title).text = selectDifficultyLevelString
        val levelsArray: List<String> = (1..(taskItem.maxSet ?: taskItem.maxLevel)).toList().map { it.toString() }
        val initialIndex = levelsArray.indexOf(levelTextView.text)
        val popup = DropDownSelectionPopup(context, popupView)
        // The background dims when the popup opens and fades back when it closes by any route.
        popup.setOnDismissListener { binding.dimmedBackground.fadeOut() }
        popup.show(parent, levelsArray, initialIndex) { newLevel ->
            levelTextView.text = newLevel
        }
        // dim out the background
        binding.dimmedBackground.fadeIn()

    }

    /**
     * The repeat count can be any value from 1 to 200; initialIndex is found the same way as for
     * the level.
     */
    fun taskRepeatCountClicked(parent: View) {
        val popupView = layoutInflater.inflate(R.layout.task_count_popup, null)
        val range: List<String> = (1..200).toList().map { it.toString() }
        val initialIndex = range.indexOf(itemsCountTextView.text)
        val popup = DropDownSelectionPopup(context, popupView)
        popup.setOnDismissListener { binding.dimmedBackground.fadeOut() }
        popup.show(parent, range, initialIndex) { count ->
            itemsCountTextView.text = count
        }
        // dim out the background
        binding.dimmedBackground.fadeIn()
    }

    /**
     * Done reports the values and closes without starting the task or checking connectivity.
     */
    fun onDoneClicked() {
        saveLevelAndCount()
        dismiss()
    }

    /**
     * Values are reported as integers, count first and then level. Blank text is skipped; any text
     * that isn't a number makes toInt throw NumberFormatException. The popups only offer digit
     * strings, and the defaults are "1" and "10".
     */
    private fun saveLevelAndCount() {
        // Now we check if Repeat Option is selected by user
        itemsCountTextView.text.toString().takeIf { it.isNotBlank() }?.toInt()?.let {
            countChangeListener?.invoke(it)
        }
        levelTextView.text.toString().takeIf { it.isNotBlank() }?.toInt()?.let {
            levelChangeListener?.invoke(it)
        }
    }

    /**
     * Cancels the pending image and video loads so their callbacks cannot touch views after the
     * window is gone.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        subscriptions.unsubscribe()
    }

    /**
     * Listeners should be set before the dialog is shown; a value chosen while no listener is set
     * is not reported.
     */
    fun setLevelChangeListener(levelChangeListener: (Int) -> Unit) {
        this.levelChangeListener = levelChangeListener
    }

    fun setCountChangeListener(countChangeListener: (Int) -> Unit) {
        this.countChangeListener = countChangeListener
    }

    fun setStartClickListener(startClickListener: () -> Unit) {
        this.startClickListener = startClickListener
    }
}
