/*
 * Turns messages from the shared DashboardBus into State values and replays the latest to
 * subscribers through a serialized BehaviorRelay. One private instance starts listening when
 * built, and the instance getter restarts the listener after teardown. An Update message yields a
 * State holding the dashboard, and a FetchError yields one holding only the exception.
 */
package com.zenvoria.android.main.features.dashboard

import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.ServiceDashboard
import com.jakewharton.rxrelay.BehaviorRelay
import com.jakewharton.rxrelay.SerializedRelay
import rx.Observable
import rx.subscriptions.CompositeSubscription

@Deprecated("This class is legacy and isn't used anymore")
class DashboardStore private constructor() {
  private val dashboardBus = DashboardBus.instance

  data class State(val dashboard: ServiceDashboard?, val error: Throwable?)

  val subject: SerializedRelay<State, State> = BehaviorRelay.create<State>().toSerialized()

  private val subscriptions = CompositeSubscription()

  init {
    start()
  }

  /**
   * Synchronized so that two threads reaching instance after teardown cannot both see no
   * subscriptions and add two listeners.
   */
  @Synchronized
  private fun ensureStarted() {
    if (!subscriptions.hasSubscriptions()) start()
  }

  private fun start() {
    this.logger().i("onCreate")
    val updates: Observable<State> = dashboardBus.toObservable()
        .ofType<DashboardMessage.Update>(DashboardMessage.Update::class.java)
        .map { update -> State(update.dashboard, null) }

    val errors = dashboardBus.toObservable()
        .ofType<DashboardMessage.FetchError>(DashboardMessage.FetchError::class.java)
        .map { e -> State(null, e.exception) }

    // A stream error is first published as an error State; retry then resubscribes to the bus so
    // the store keeps listening.
    val updater = updates.mergeWith(errors)
        .doOnError { e ->
          this.logger().e(e)
          subject.call(State(null, e))
        }
        .retry()
        .subscribe { state ->
          this.logger().i("Updating")
          subject.call(state)
        }

    subscriptions.add(updater)
  }

  fun teardown() {
    // Clearing leaves the composite empty, so the next instance access starts a fresh listener.
    subscriptions.clear()
  }

  companion object {
    private val dashboardStore = DashboardStore()

    val instance: DashboardStore
      get() = dashboardStore.also { it.ensureStarted() }
  }
}
