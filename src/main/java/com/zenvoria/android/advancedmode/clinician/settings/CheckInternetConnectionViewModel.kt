/*
 * Runs two independent connectivity checks for a settings screen and reports each through its own
 * LiveData. checkInternetConnection resolves a host and opens a socket to it on an IO thread,
 * falling back through a queue of URLs, then posts the timings on the main thread. It also
 * subscribes to the user controller's server availability check. Both subscriptions go into one
 * CompositeSubscription that is cleared when the ViewModel is cleared.
 */
package com.zenvoria.android.advancedmode.clinician.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.app.queueOf
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.features.user.UserController

import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.util.Queue

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.FunctionSubscriberModifier
import rx.lang.kotlin.subscriber
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class CheckInternetConnectionViewModel : ViewModel() {

  sealed class InternetConnectionStatus {
    data class HasResult(val ping: Ping) : InternetConnectionStatus()
    object Unknown : InternetConnectionStatus()
    object InProgress : InternetConnectionStatus()
  }

  sealed class ServerConnectionStatus {
    data class HasResult(val response: NetworkTry<ServiceSimple>) : ServerConnectionStatus()
    object Unknown : ServerConnectionStatus()
    object InProgress : ServerConnectionStatus()
    object Failure : ServerConnectionStatus()
  }

  class Ping {
    var networkType : String? = null
    var connected = false
    /**
     * Int.MAX_VALUE means no measurement was taken, and pingable() tests for it.
     */
    var ping: Int = Int.MAX_VALUE
    var host: String? = null
    var ip: String? = null
    /**
     * Stays at Int.MAX_VALUE unless a URL in the queue resolves and connects.
     */
    var dns: Int = Int.MAX_VALUE
    fun pingable(): Boolean = ping < Int.MAX_VALUE
  }

  private val _connectionStatus = MutableLiveData<InternetConnectionStatus>()
  private val _serverStatus = MutableLiveData<ServerConnectionStatus>()
  private val subscriptions = CompositeSubscription()

  private val userController = UserController.instance

  val connectionStatus: LiveData<InternetConnectionStatus>
    get() = _connectionStatus

  val serverStatus: LiveData<ServerConnectionStatus>
    get() = _serverStatus

  /**
   * Gives observers a defined state before any check is started.
   */
  init {
    _connectionStatus.value = InternetConnectionStatus.Unknown
    _serverStatus.value = ServerConnectionStatus.Unknown
  }

  fun checkInternetConnection(isNetworkAvailable: Boolean, networkType: String?) {
    // Only the internet status shows InProgress; the server status keeps its previous value until
    // a result or an error arrives.
    _connectionStatus.value = InternetConnectionStatus.InProgress
    subscriptions.add(
      Observable.defer {
        // defer delays the blocking ping call until subscription, so it runs on the IO scheduler
        // rather than on the calling thread.
        Observable.just(ping(queueOf("https://www.google.com:443/", "http://www.bbc.com:443/"), isNetworkAvailable, networkType))
      }.onErrorDefault()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { ping ->
          _connectionStatus.value = InternetConnectionStatus.HasResult(ping)
        }
    )

    val serverAvailability = userController.testServerAvailability()
      .observeOn(AndroidSchedulers.mainThread())
    val modifier = FunctionSubscriberModifier(subscriber<NetworkTry<ServiceSimple>>())
    modifier.onNext { nt ->
      _serverStatus.value = ServerConnectionStatus.HasResult(nt)
    }
    // Any error from the availability check is reported as Failure instead of HasResult.
    modifier.onError {
      _serverStatus.value = ServerConnectionStatus.Failure
    }
    val subscription: Subscription = serverAvailability.subscribe(modifier.subscriber)
    subscriptions.add(subscription)
  }

  /**
   * Takes one URL from the queue; on any exception it recurses with the rest. If every URL fails,
   * the result has connected true but no host or timings. When no network is available, nothing is
   * contacted and connected stays false.
   */
  private fun ping(urls: Queue<String>, isNetworkAvailable: Boolean, networkType: String?): Ping {
    val ping = Ping()
    val url = URL(urls.poll())
    ping.networkType = networkType
    if (isNetworkAvailable) {
      ping.connected = true
      try {
        val dnsStart = System.currentTimeMillis()
        val ip = InetAddress.getByName(url.host).hostAddress
        val pingStart = System.currentTimeMillis()
        val sock = Socket(ip, url.getPort())
        sock.close()
        val end = System.currentTimeMillis()
        // For example, dnsStart 1000, pingStart 1030 and end 1080 give dns 30 and ping 50
        // milliseconds.
        ping.dns = (pingStart - dnsStart).toInt()
        ping.ping = (end - pingStart).toInt()
        ping.host = url.host
        ping.ip = ip
      } catch (e: Exception) {
        // Try the next URL in the queue when this one can't be reached
        if (!urls.isEmpty()) {
          return ping(urls, isNetworkAvailable, networkType)
        }
      }
    }
    return ping
  }

  override fun onCleared() {
    super.onCleared()
    // Unsubscribes pending checks so their results are not posted after the ViewModel is gone.
    subscriptions.clear()
  }
}
