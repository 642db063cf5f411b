/*
 * Shows a summary screen with fixed text and no score. onCreate inflates the layout, binds the
 * views, sets the two explanation lines, hides the subscribe and settings buttons, copies the
 * intent extras into fields and then builds the logged-in line from userName. load leaves the
 * screen unchanged whatever summary arrives, and Continue simply closes the activity.
 */
package com.zenvoria.android.scoring

import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.main.R
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.ui.Truss
import com.zenvoria.android.util.Prompt
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore, use TaskSummaryActivity instead")
class NoScoreSessionSummaryActivity : SessionSummaryActivity() {

    @BindView(R.id.dashboard_username)
    lateinit var dashboardUsername: TextView

    @BindView(R.id.dashboard_subscribe)
    lateinit var subscribeButton: Button

    @BindView(R.id.dashboard_settings)
    lateinit var settingsButton: Button

    @BindView(R.id.btn_continue)
    lateinit var btnContinue: Button

    private lateinit var displayName: String
    private lateinit var userName: String
    private lateinit var userId: String
    var subscriptions = CompositeSubscription()
    private var taskTypeId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.summary_no_score)
        // Binding must follow setContentView, since the @BindView ids are looked up in the layout
        // just inflated; reading a lateinit view field before this throws.
        ButterKnife.bind(this)
        btnContinue = findViewById(R.id.btn_continue)

        val secondLineText = findViewById<TextView>(R.id.tv_session_summary_no_score_first_line)
        secondLineText.setText(R.string.self_assessment_first_line)

        val thirdLineText = findViewById<TextView>(R.id.tv_session_summary_no_score_second_line)
        val confidentialText = PostSignUpDataHolder.getString(this@NoScoreSessionSummaryActivity, "we_use_these_assessments_to_help_you_track_your_progress_over_time")
        thirdLineText.text = confidentialText
        btnContinue.setOnClickListener { finish() }
        subscribeButton.visibility = View.GONE
        settingsButton.visibility = View.GONE
        // toString() turns a missing extra into the text "null", so these lateinit fields are
        // always set here and never left uninitialised.
        displayName = intent.getStringExtra("displayName").toString()
        userName = intent.getStringExtra("userName").toString()
        userId = intent.getStringExtra("userId").toString()
        sessionIdsCSV = intent.getStringExtra("sessionId").toString()
        // -1 marks a missing type id.
        taskTypeId = intent.getIntExtra("typeId", -1)
        // Runs only after userName is read above, because it appends that value.
        setupUsername()

        Prompt.incrementCounters(this, Prompt.Type.SUBSCRIBE)
    }

    private fun setupUsername() {
        val truss = Truss()
        // The 0.6f size span is pushed before the prefix and popped after it, so only the prefix
        // is shrunk and the user name keeps normal size.
        truss.pushSpan(RelativeSizeSpan(0.6f))
        truss.append(getString(R.string.description_logged_in_as))
        truss.popSpan()
        truss.append(userName)
        dashboardUsername.text = truss.build()
    }

    /**
     * Ignores the response, so the screen keeps only what onCreate set.
     */
    override fun load(summaryResponse: SummaryResponse) {}
}
