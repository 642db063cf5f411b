/*
 * Ties a listener to an activity's lifecycle so that, while the activity is resumed, the first
 * authentication error seen on the user bus sends the user back to sign-up. The handler registers
 * itself in its constructor, subscribes in onResume and drops the subscription in onPause. A
 * paused activity therefore never reacts, and each resume starts a fresh one-shot listener.
 */
package com.zenvoria.android.util

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserError
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

class LoginOnAnotherDeviceHandler(private val activity: FragmentActivity) : LifecycleObserver {

    private val userBus = UserBus.instance
    private val subscriptions = CompositeSubscription()

    /**
     * Registering here means constructing the handler is enough to wire it to the activity.
     */
    init {
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        userBus.toObservable()
            .filter {
                it is UserError.Auth
            }
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onError { logger().e(it) }

                onNext {
                    val message = PostSignUpDataHolder.getString(activity, "session_ended_login_again")
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show()

                    activity.startActivity(PatientSignUpActivity.createIntent(activity))
                    activity.finishAffinity()
                }
            }
            .addTo(subscriptions)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // clear() unsubscribes but keeps the composite usable, so the next onResume can add to it
        // again.
        subscriptions.clear()
    }
}
