package com.zenvoria.android.scoring

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityHomeworkSessionSummaryBinding
import com.zenvoria.android.parade.ParadeFactory
import com.zenvoria.android.task.SessionManager
import com.zenvoria.android.util.Prompt

class HomeworkSessionSummaryActivity : SessionSummaryActivity() {

    private lateinit var binding: ActivityHomeworkSessionSummaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeworkSessionSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val homeText = PostSignUpDataHolder.getString(this@HomeworkSessionSummaryActivity, "home")
        val helpText = PostSignUpDataHolder.getString(this@HomeworkSessionSummaryActivity, "help")
        binding.toolbarHomeButton.text = homeText
        binding.toolbarHelpButton.text = helpText
        // These handlers apply only until summary data arrives; load replaces them.
        binding.secondaryActionButton.setOnClickListener { sendEmailReport() }
        binding.primaryActionButton.setOnClickListener { openDashboard() }

        val ids = intent.getStringExtra("sessionId")
        // A missing extra does not stay null: toString() turns it into the text "null", which is
        // then passed on as the session ID list.
        this.sessionIdsCSV = ids.toString()
        val displayName = intent.getStringExtra("displayName")
        // Without the extra the parent session ID is 0.
        this.parentSessionId = intent.getIntExtra("parentSessionId", 0)

        binding.toolbarTitleText.text = displayName

        // Set up back button and drawer menu
        binding.toolbarHomeButton.setOnClickListener { openDashboard() }
        binding.toolbarHelpButton.setOnClickListener { binding.activityDrawer.openDrawer(Gravity.START) }

        // Show progress indicator until data is received
        binding.loadingProgress.visibility = View.VISIBLE

        // Increment counters used for tracking when to show the "Rate this app" prompt
        Prompt.incrementCounters(this, Prompt.Type.RATE_APP)
    }

    /**
     * Called with the summary data; until then the progress indicator stays visible.
     */
    override fun load(response: SummaryResponse) {
        // Summary data has been received; hide the progress indicator
        binding.loadingProgress.visibility = View.GONE

        // Make sure we have valid data
        if (response.taskResults.size > 0) {
            // Apply result to progress bar after multiplying by 100
            val percentage = (100 * response.accuracy).toInt()
            // Accuracy is a 0–1 fraction and toInt() truncates, so 0.876 becomes 87. The same
            // value feeds both the label and the progress bar.
            binding.percentageText.text = getString(R.string.percentage_result_template, percentage.toString())
            binding.resultProgressBar.progress = percentage

            // Check for user being on the right level (more tasks in today's schedule)
            val sessionManager = SessionManager.getInstance()
            // Whether today's schedule has more tasks decides the button set below. Both branches
            // replace the labels and click handlers set in onCreate.
            val onRightLevel = sessionManager.hasScheduledTasks()

            // Update texts and button text/click handlers to be "Keep Going" and "Take a Break" if on right level
            if (onRightLevel) {
                // Right level; encourage user to keep going
                binding.infoText.text = resources.getString(R.string.homework_session_activity_right_level)

                val primaryActionButton = binding.primaryActionButton
                primaryActionButton.text = PostSignUpDataHolder.getString(this@HomeworkSessionSummaryActivity, "keep_going")
                primaryActionButton.setOnClickListener {
                    // Start task instructions for the next task
                    val nextTaskInstructionsIntent = ParadeFactory.getIntentForNextHomeworkInstructions(applicationContext)!!
                    startActivity(nextTaskInstructionsIntent)
                    // Closing this screen keeps the summary off the back stack behind the next
                    // task.
                    finish()
                }

                val secondaryActionButton = binding.secondaryActionButton
                secondaryActionButton.setText(R.string.take_a_break)
                secondaryActionButton.setOnClickListener { openDashboard() }
            } else {
                // No more scheduled tasks; the to-do list is done
                val finishText = PostSignUpDataHolder.getString(this@HomeworkSessionSummaryActivity, "finish")
                binding.infoText.text = resources.getString(R.string.homework_session_activity_made_through_todo_list)

                val primaryActionButton = binding.primaryActionButton
                primaryActionButton.text = finishText
                primaryActionButton.setOnClickListener { openDashboard() }

                val secondaryActionButton = binding.secondaryActionButton
                secondaryActionButton.text = PostSignUpDataHolder.getString(this@HomeworkSessionSummaryActivity, "email_a_report")
                secondaryActionButton.setOnClickListener{ sendEmailReport() }
            }
        } else {
            // An empty result list cannot be summarised, so the screen reports the error, logs it
            // and closes instead of showing 0%.
            Toast.makeText(this@HomeworkSessionSummaryActivity, getString(R.string.session_summary_error_toast), Toast.LENGTH_LONG).show()
            this@HomeworkSessionSummaryActivity.logger().e("Attempted to show summary page for zero task homework session")
            finish()
        }
    }

    /**
     * Back always leads to the dashboard, never to the screen that opened this one.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Go back to dashboard when user presses the Back button
        openDashboard()
    }

    private fun openDashboard() {
        // Send the user to the home screen (task list)
        startActivity(PatientHomeActivity.createIntent(this, NavigationContext.TAPPED_HOMESCREEN_BUTTON))
        // Finishing here means returning from the home screen does not reopen the summary.
        finish()
    }
}
