/*
 * Supplies a shared screen frame for activities: onCreate inflates a container layout, puts the
 * subclass's layoutResId into its view stub, and wires the toolbar help and home buttons found in
 * that content. The help button sends a tap event on the analytics bus and then opens a side
 * drawer; a close button in the drawer's help screen shuts it again. A network receiver is
 * registered in onResume and unregistered in onPause, so the two calls stay paired. Going home
 * picks a destination, flags the activity to finish once it stops, and then starts the next
 * screen.
 */
package com.zenvoria.android.main

import android.net.ConnectivityManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat

import com.zenvoria.android.advancedmode.AdvancedModeActivity
import com.zenvoria.android.homescreen.NavigationContext
import com.zenvoria.android.homescreen.PatientHomeActivity
import com.zenvoria.android.main.app.isClinicianApp
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.databinding.BaseActivityContainerBinding
import com.zenvoria.android.main.flow.activity.NetworkReceiver
import com.zenvoria.android.util.SharedPrefHelper

abstract class BaseActivity : AppCompatActivity() {

    lateinit var viewStub: View
    /**
     * Set by finishWhenStopped() and checked in onStop, so the activity finishes only after the
     * next screen has covered it.
     */
    private var finishWhenStopped: Boolean = false
    protected var inTransition: Boolean = false
    private lateinit var binding: BaseActivityContainerBinding

    private lateinit var networkReceiver: NetworkReceiver

    val analyticsBus: AnalyticsBus = AnalyticsBus.instance

    fun showHelpDrawer() {
        binding.activityDrawer.openDrawer(GravityCompat.START)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.logger().d("onCreate " + javaClass.simpleName)

        binding = BaseActivityContainerBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        // The layout resource has to be set before inflate(); because layoutResId is abstract,
        // each subclass decides what content appears inside the container.
        binding.baseActivityViewStub.layoutResource = layoutResId

        viewStub = binding.baseActivityViewStub.inflate()

        // A subclass layout may leave out either button, so findViewById can return null and the
        // listeners are attached with safe calls.
        val helpButton = viewStub.findViewById<Button>(R.id.toolbarHelpButton)
        val homeButton = viewStub.findViewById<Button>(R.id.toolbarHomeButton)
        helpButton?.setOnClickListener {
            analyticsBus.send(
                AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap,
                    AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                    AnalyticsEvent.createEventDataForHelpButton()
                )
            )
            showHelpDrawer()
        }
        homeButton?.setOnClickListener {
            closeAndGoToHomeScreen()
        }

        binding.helpScreen.helpCloseButton.setOnClickListener {
            binding.activityDrawer.closeDrawer(GravityCompat.START)
        }

        networkReceiver = NetworkReceiver()
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered here and removed in onPause, so it listens only while the
        // activity is in the foreground.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(networkReceiver, filter)
    }

    override fun onStop() {
        super.onStop()
        if (finishWhenStopped) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(networkReceiver)
    }

    protected open fun finishWhenStopped() {
        finishWhenStopped = true
    }

    abstract val layoutResId: Int

    fun closeAndGoToHomeScreen() {
        // Patient builds without self-guided mode go to the patient home screen, while clinician
        // builds or self-guided mode go to advanced mode.
        val intent = if (!isClinicianApp() && !SharedPrefHelper.isUseSelfGuidedModeEnabled(this)) {
            PatientHomeActivity.createIntent(
                this,
                NavigationContext.TAPPED_HOMESCREEN_BUTTON
            )
        } else {
            AdvancedModeActivity.getIntent(applicationContext)
        }
        finishWhenStopped()
        startActivity(intent)
    }
}
