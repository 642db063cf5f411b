/*
 * Connects the shared analytics bus to the CT API logger and logs activity lifecycle changes. init
 * registers the lifecycle tracker with the application and subscribes to the bus. After that,
 * every sent event is moved to the main thread and asked to log itself through ctApiLogger. Each
 * init call registers the tracker again and adds another subscription, so calling it twice doubles
 * both the lifecycle logs and the event logging.
 */
package com.zenvoria.android.main.data.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvoria.android.main.data.analytics.logger.CtApiAnalyticsLogger
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

class AnalyticsSink(
    private val app: Application
) {
    private val analyticsBus = AnalyticsBus.instance

    private val activityTracker = ActivityLifecycleTracker()

    private val subscriptions = CompositeSubscription()

    private val ctApiLogger = CtApiAnalyticsLogger.getInstance()


    /**
     * Events implement logCt to describe themselves to a logger, so the sink needs no per-event
     * code.
     */
    interface Event {
        fun logCt(logger: AnalyticsLogger)
    }

    fun init() {
        app.registerActivityLifecycleCallbacks(activityTracker)
        // Events pass to a computation thread for the type filter, then are delivered on the main
        // thread. If an error reaches this chain, retry resubscribes to the relay, so later events
        // still arrive.
        val observable = analyticsBus
            .toObservable()
            .observeOn(Schedulers.computation())
            .ofType(Event::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .retry()
        val modifier = FunctionSubscriberModifier(subscriber<Event>())
        modifier.onNext {
            it.logCt(ctApiLogger)
        }
        subscriptions.add(observable.subscribe(modifier.subscriber))
    }

    /**
     * Writes created, stopped and destroyed activity transitions under the UserFlows log tag; the
     * other callbacks do nothing.
     */
    inner class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
        override fun onActivityStopped(activity: Activity) {
            Timber
                .tag("UserFlows")
                .d(
                    "[Activity] Activity stopped: ${activity.localClassName}"
                )
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            Timber
                .tag("UserFlows")
                .d(
                    "[Activity] Activity destroyed: ${activity.localClassName}"
                )
        }

        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityCreated(
            activity: Activity,
            savedInstanceState: Bundle?
        ) {
            Timber
                .tag("UserFlows")
                .d(
                    "[Activity] Activity created: ${activity.localClassName}"
                )
        }
    }
}
