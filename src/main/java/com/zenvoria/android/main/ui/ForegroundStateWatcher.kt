/*
 * Counts created-but-not-destroyed activities and started-but-not-stopped activities, then
 * publishes App.foreground and App.hasActivitiesInStack after every change. When the started count
 * goes from zero to one, it clears all posted notifications.
 */
package com.zenvoria.android.main.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.zenvoria.android.main.app.App
import com.zenvoria.android.main.flow.activity.ActivityLifecycleCallbackAdapter

class ForegroundStateWatcher : ActivityLifecycleCallbackAdapter() {

	var activitiesInStack = 0
	var runningActivities = 0

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		super.onActivityCreated(activity, savedInstanceState)
		activitiesInStack++
		updateStateFlags()
	}

	override fun onActivityDestroyed(activity: Activity) {
		super.onActivityDestroyed(activity)
		activitiesInStack--
		updateStateFlags()
	}

	override fun onActivityStarted(activity: Activity) {
		super.onActivityStarted(activity)
		runningActivities++
		updateStateFlags()
		// Only the step from none to one started activity matches. When moving between activities,
		// the next one starts before the previous one stops, so the count goes to 2 and no
		// notifications are cleared.
		if (runningActivities == 1) {
			val nm = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
			nm.cancelAll()
		}
	}

	override fun onActivityStopped(activity: Activity) {
		super.onActivityStopped(activity)
		runningActivities--
		updateStateFlags()
	}

	fun updateStateFlags() {
		App.foreground = runningActivities > 0
		// The threshold is above 1, so a single live activity gives false and two give true.
		App.hasActivitiesInStack = activitiesInStack > 1
	}
}
