/*
 * Holds the current user state and republishes each change from the user bus through a replaying
 * relay. Update messages and fetch errors are merged into one stream of State values, logged, and
 * pushed into subject. The store is one shared instance reached through the companion, and it
 * subscribes to the bus once, in init.
 */
package com.zenvoria.android.main.features.user

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.loginLogoutLog
import com.zenvoria.android.main.data.network.api.ApiException
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.jakewharton.rxrelay.BehaviorRelay
import com.jakewharton.rxrelay.SerializedRelay
import rx.Observable
import rx.Subscription
import rx.subscriptions.CompositeSubscription

class UserStore private constructor() {

    companion object {
        val userStore = UserStore()

        val instance: UserStore
            get() = userStore
    }

    private val userBus = UserBus.instance

    /**
     * BehaviorRelay gives each new subscriber the most recent State first, and toSerialized
     * delivers calls from different threads one at a time.
     */
    val subject: SerializedRelay<State, State> = BehaviorRelay.create<State>().toSerialized()

    private val subscriptions = CompositeSubscription()
    private val updates: Subscription

    data class State(val token: String?, val user: NetworkTry<User>?)

    init {
        /**
         * The retry after doOnError resubscribes to the merged stream, so a logged error does not
         * stop later updates from reaching subject.
         */
        updates =
            Observable.merge(
                userBus
                    .toObservable()
                    .ofType(UserMessage.Update::class.java)
                    .doOnNext { this.loginLogoutLog("UserStore#udpate() caught Update $it") }
                    .map { it.user },
                userBus
                    .toObservable()
                    .ofType(UserError.Fetch::class.java)
                    .doOnNext { this.loginLogoutLog("UserStore#udpate() caught UserError.Fetch $it") }
                    .map {
                        // A failed fetch gives a State with no token and no user. An error that is
                        // neither ApiException nor NetworkException leaves both error fields of
                        // the NetworkTry null.
                        State(
                            null,
                            NetworkTry(null, it.error as? ApiException, it.error as? NetworkException),
                        )
                    },
            )
            .doOnError { this.logger().e(it) }
            .retry()
            .subscribe {
                this.loginLogoutLog("UserStore#udpate() updating state with $it")
                this.logger().i("Updating store")
                subject.call(it)
            }
        subscriptions.add(updates)
    }
}
