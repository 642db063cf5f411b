/*
 * Hosts the reports screen. It inflates the view binding and fills the shared toolbar's home, help
 * and title labels with strings looked up by key from PostSignUpDataHolder. It then places a
 * ReportsFragment in the container view. The help button opens a drawer from the start edge and
 * reports a tap to the analytics bus, the drawer's close button shuts it, and the home button acts
 * as a back press.
 */
package com.zenvoria.android.advancedmode.reports

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.replaceFragment
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.ActivityReportsBinding
import com.zenvoria.android.main.databinding.InitialToolbarBinding
import com.zenvoria.android.util.handleLoginOnAnotherDevice

class ReportsActivity : AppCompatActivity() {

    val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    private lateinit var binding: ActivityReportsBinding
    private lateinit var reportsToolbar: InitialToolbarBinding

    companion object {
        /**
         * Builds the explicit intent that callers use to start this screen; it carries no extras.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ReportsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportsBinding.inflate(layoutInflater)

        // The toolbar is an included layout, so its binding is reached through the activity
        // binding rather than inflated on its own.
        reportsToolbar = binding.reportsToolbar

        setContentView(binding.root)

        val activity = this
        //get screen title names
        val homeButtonTxt = PostSignUpDataHolder.getString(this, "home")
        val helpButtonTxt = PostSignUpDataHolder.getString(this, "help")
        val reportsButtonTxt = PostSignUpDataHolder.getString(this, "reports")

        //assign screen title names
        binding.reportsToolbar.toolbarHomeButton.text = homeButtonTxt
        binding.reportsToolbar.toolbarHelpButton.text = helpButtonTxt
        reportsToolbar.toolbarTitleText.text = reportsButtonTxt


        reportsToolbar.toolbarHomeButton.setOnClickListener { activity.onBackPressed() }
        handleLoginOnAnotherDevice(activity)

        // ReportsFragment owns the tabbed pages; the activity only supplies the toolbar and help
        // drawer around it.
        activity.replaceFragment(R.id.container, ReportsFragment.getInstance())

        reportsToolbar.toolbarHelpButton.setOnClickListener {
            with(activity) {
                binding.helpDrawer.openDrawer(Gravity.START)
                // The event is sent after the drawer starts opening, as a user tap of subtype
                // GLOBAL_NAV_HELP with the help button's event data.
                analyticsBus.send(
                    AnalyticsEvent(
                        AnalyticsEvent.Types.UserTap,
                        AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                        AnalyticsEvent.createEventDataForHelpButton()
                    )
                )
            }
        }

        binding.helpScreen.helpCloseButton.setOnClickListener {
            activity.binding.helpDrawer.closeDrawer(Gravity.START)
        }
    }
}
