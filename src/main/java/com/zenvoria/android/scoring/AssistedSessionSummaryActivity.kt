/*
 * Shows a popup summary of an assisted session: the task description, max, min and average
 * latency, and a donut chart. Yes and No buttons set the sessions' baseline flag and close the
 * popup, and a text link sends an email report. onCreate binds the views and reads the user,
 * session ids and task type from the intent. load then fills those views from the first task
 * result of the summary.
 */
package com.zenvoria.android.scoring

import android.os.Bundle
import android.view.Window
import android.widget.Button

import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.util.Prompt
import com.zenvoria.android.widget.CTTextView

@Deprecated("This class is legacy and isn't used anymore, use TaskSummaryActivity instead")
class AssistedSessionSummaryActivity : SessionSummaryActivity() {
    private lateinit var tvTaskName: CTTextView
    private lateinit var tvMax: CTTextView
    private lateinit var tvMin: CTTextView
    private lateinit var tvAvg: CTTextView
    private lateinit var tvBase: CTTextView
    private lateinit var btnYes: Button
    private lateinit var btnNo: Button
    private lateinit var displayName: String
    private var taskTypeId = 0
    private lateinit var userId: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title-less window feature has to be requested before setContentView, or the request
        // throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.summary_popup)
        // Touching outside the popup does not close it.
        setFinishOnTouchOutside(false)
        tvTaskName = findViewById(R.id.tvTaskname)
        tvMax = findViewById(R.id.tvMax)
        tvMin = findViewById(R.id.tvMin)
        tvAvg = findViewById(R.id.tvAvg)
        tvBase = findViewById(R.id.tvbase)
        btnYes = findViewById(R.id.btnYes)
        btnNo = findViewById(R.id.btnNo)
        // No sends the zero string resource and Yes sends the one string resource as the baseline
        // value. The listeners read sessionIdsCSV when clicked, so it being assigned further down
        // still works.
        btnNo.setOnClickListener {
            callBaselineService(
                sessionIdsCSV,
                getString(R.string.zero)
            )
            finish()
        }
        btnYes.setOnClickListener {
            callBaselineService(
                sessionIdsCSV,
                getString(R.string.one)
            )
            finish()
        }
        /**
         * sending the e-mail report on click of the report button
         */
        tvBase.text = PostSignUpDataHolder.getString(this, "email_report")
        tvBase.setOnClickListener { sendEmailReport() }
        // A missing extra becomes the text "null" through toString instead of failing. A missing
        // typeId gives -1.
        displayName = intent.getStringExtra("displayName").toString()
        userId = intent.getStringExtra("userId").toString()
        sessionIdsCSV = intent.getStringExtra("sessionId").toString()
        taskTypeId = intent.getIntExtra("typeId", -1)
        loadingSpinningWheel = findViewById(R.id.loading_spinning_wheel)
        loadingSpinningWheel.isIndeterminate = true
        percentInsideDonut = findViewById(R.id.tvPercent)
        Prompt.incrementCounters(this, Prompt.Type.SUBSCRIBE)
    }

    override fun load(summaryResponse: SummaryResponse) {
        // With no task results, every latency shows "0" and the description uses level 1 with 4
        // completed tasks.
        if (summaryResponse.taskResults.size > 0) {
            val level = summaryResponse.taskResults[0].taskLevel
            val completedTasks = summaryResponse.completedTaskCount
            tvTaskName.text = getString(
                R.string.adhoc_task_description, displayName, level,
                completedTasks
            )
            // Each latency is shown with two decimals, so 1.2345 becomes "1.23" inside the n_sec
            // string.
            val maxLatency = summaryResponse.taskResults[0].maxLatency.toDouble()
            val minLatency = summaryResponse.taskResults[0].minLatency.toDouble()
            val avgLatency = summaryResponse.taskResults[0].avgLatency.toDouble()
            tvMax.text = getString(R.string.n_sec, String.format("%.2f", maxLatency))
            tvMin.text = getString(R.string.n_sec, String.format("%.2f", minLatency))
            tvAvg.text = getString(R.string.n_sec, String.format("%.2f", avgLatency))
        } else {
            tvMax.text = getString(R.string.n_sec, "0")
            tvMin.text = getString(R.string.n_sec, "0")
            tvAvg.text = getString(R.string.n_sec, "0")
            tvTaskName.text = getString(R.string.adhoc_task_description, displayName, 1, 4)
        }
        displayDonutChart(summaryResponse)
    }

    /**
     * api call to update baseline value
     */
    private fun callBaselineService(sessionId: String, baseLine: String) {
        // The presenter receives the comma-separated session ids together with the baseline string
        // picked by the button.
        presenter.setIsBaseline(sessionId, baseLine)
    }
}
