/*
 * Singleton that asks ServiceHelper for the user's scheduled session and turns the service's
 * result bundle into loading and error events. homework sets loading to true and starts the
 * request with the current user's id and token, passing the receiver that
 * registerServiceResultListener last built on the main-looper handler. Results come back to
 * onServiceResult, which clears loading and then either publishes an Error or posts startHomework
 * to the main thread. loading is a BehaviorRelay, so a new subscriber gets the latest value, while
 * errors is a PublishRelay that only reaches current subscribers.
 */
package com.zenvoria.android.bridge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.startHomework
import com.zenvoria.android.main.features.BaseService
import com.zenvoria.android.main.features.dashboard.DashboardService
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.loggedin.LoggedInService
import com.zenvoria.android.service.ServiceHelper
import com.zenvoria.android.service.SyncService
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.ServiceResultReceiver
import com.jakewharton.rxrelay.BehaviorRelay
import com.jakewharton.rxrelay.PublishRelay
import com.jakewharton.rxrelay.SerializedRelay

object HomeworkShim : ServiceResultReceiver.ServiceResultListener {
  enum class Error {
    SUBSCRIPTION, AUTH_ERROR, ERROR, NETWORK,
  }

  private val handler = Handler(Looper.getMainLooper())

  /**
   * Serialized so that calls from different threads are delivered one at a time.
   */
  val loading: SerializedRelay<Boolean, Boolean> = BehaviorRelay.create<Boolean>().toSerialized()
  val errors = PublishRelay.create<Error>()

  var base: BaseService? = null
  var dashboard: DashboardService? = null
  var loggedIn: LoggedInService? = null
  var loggedInKey: LoggedInKey? = null
  private var receiver: ServiceResultReceiver? = null


  fun teardown() {
  }

  /**
   * Hands over whatever receiver the last registerServiceResultListener call created; before any
   * such call it is null.
   */
  fun homework(ctx: Context): Unit {
    loading.call(true)
    ServiceHelper.getScheduledSession(CTUser.getInstance().getUserId(), ctx, receiver, CTUser.getInstance().getAccessToken())
  }


  /**
   * Branches are tested in order and the first match wins, so a bundle holding both
   * "subscriptionError" and "error" reports SUBSCRIPTION. The error keys are checked before the
   * result code, so an error key wins even alongside STATUS_FINISHED. A result that matches no
   * branch leaves loading as it was.
   */
  override fun onServiceResult(resultCode: Int, resultData: Bundle) {
    when {
      resultData.containsKey("subscriptionError") -> {
        loading.call(false)
        errors.call(Error.SUBSCRIPTION)
      }
      resultData.containsKey("error") -> {
        loading.call(false)
        errors.call(Error.ERROR)
      }
      resultData.containsKey("authError") -> {
        loading.call(false)
        errors.call(Error.AUTH_ERROR)
      }
      // Success needs both the scheduled-session call id under EXTRA_TEXT and STATUS_FINISHED.
      resultData.getInt(Intent.EXTRA_TEXT) == SyncService.GET_SCHEDULED_SESSION_API_CALL && resultCode == SyncService.STATUS_FINISHED -> {
        loading.call(false)
        handler.post { AndroidResources.startHomework() }
      }
      resultCode == SyncService.STATUS_ERROR || resultCode == SyncService.STATUS_NO_NETWORK -> {
        loading.call(false)
        errors.call(Error.NETWORK)
      }
    }
  }


  fun hasFlow(context: Context): Boolean = context.getSystemService("flow.InternalContextWrapper.FLOW_SERVICE") != null


  /**
   * Runs under this object's lock, so concurrent calls cannot interleave the swap and homework
   * sees one complete receiver.
   */
  override fun registerServiceResultListener() {
    synchronized(this) {
      receiver?.clearListener()
      receiver = ServiceResultReceiver(handler)
      receiver!!.setReceiver(this)
    }
  }
}
