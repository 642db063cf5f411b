/*
 * Shows a connectivity diagnostic: the network type, internet reachability with connect latency,
 * and backend server availability with its version. checkInternet first resets the captions to
 * gray. It then runs a socket probe of two fixed hosts on the IO scheduler alongside a server
 * availability request, and colors each result green or red on the main thread. Each failed server
 * check re-runs the whole check after two seconds, as long as the view is shown; a server success
 * stops that loop and emits on connectionRestored. Subscriptions are collected and cleared on
 * detach.
 */
package com.zenvoria.android.main.features.check_network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.app.queueOf
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.user.UserController
import com.zenvoria.android.util.Helper

import java.net.InetAddress
import java.net.Socket
import java.net.URL
import java.util.Queue
import java.util.regex.Pattern

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.BehaviorSubject
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class CheckNetworkScreen(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CheckNetworkCallback {

	@BindView(R.id.networkTestInternetTitle)
	lateinit var networkTestInternetTitle: TextView

	@BindView(R.id.networkTestTypeTitle)
	lateinit var networkTestTypeTitle: TextView

	@BindView(R.id.text_device_datetime)
	lateinit var textDatetime: TextView

	@BindView(R.id.text_internet_status)
	lateinit var textInternet: TextView

	@BindView(R.id.text_network_type)
	lateinit var textNetworkType: TextView

	@BindView(R.id.text_server_status)
	lateinit var textServer: TextView

	private val userController = UserController.instance
	/**
	 * Holds both Rx subscriptions of every check run, so results stop reaching the view once it
	 * detaches.
	 */
	val subscriptions = CompositeSubscription()
	/**
	 * Emits true each time the server check succeeds; as a BehaviorSubject it hands its latest
	 * value to late subscribers.
	 */
	val connectionRestored = BehaviorSubject<Any>()

	override fun onFinishInflate() {
		super.onFinishInflate()
		// Binding must come before checkInternet, which writes to the lateinit TextViews.
		ButterKnife.bind(this)
		checkInternet()
		// This delayed second check runs even if the first one succeeds; after it, further runs
		// are scheduled only by server failures.
		scheduleNextNetworkCheck()
	}

	internal fun scheduleNextNetworkCheck() {
		postDelayed({
			// A hidden or detached view skips the check, which also ends the retry loop because
			// only checkInternet schedules again.
			if (isShown) {
				checkInternet()
			}
		}, CHECK_FREQUENCY)
	}

	override fun networkSettings() {
		context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
	}

	override fun tryAgain() {
		checkInternet()
	}

	fun checkInternet() {
		val t_whoopstitle = PostSignUpDataHolder.getString(context, "whoops_youre_not_connected")
		val t_networktype = PostSignUpDataHolder.getString(context, "network")
		val t_connectiontitle = PostSignUpDataHolder.getString(context, "internet")

		val t_connected = PostSignUpDataHolder.getString(context, "connected")
		val t_available = PostSignUpDataHolder.getString(context, "available")
		val t_not_available = PostSignUpDataHolder.getString(context, "not_available")
		val t_checking = PostSignUpDataHolder.getString(context, "an_network_test_detecting")
		val t_none = PostSignUpDataHolder.getString(context, "an_network_test_none")

		textDatetime.text = t_whoopstitle
		networkTestTypeTitle.text = t_networktype
		textNetworkType.text = t_checking
		networkTestInternetTitle.text = "$t_connectiontitle:"
		textInternet.text = t_checking
		textServer.text = t_checking
		// Also resets the three status colors to gray, so a rerun doesn't show stale green or red.
		resetCaptions()

		val red = context.resources.getColor(android.R.color.holo_red_light)
		val green = context.resources.getColor(android.R.color.holo_green_dark)

		// Get current date and time
		textDatetime.text = Helper.getCurrentDateAndTime()

		// Try the hosts in order until one answers
		val pings: Observable<Ping> = Observable.defer {
			// defer runs the blocking ping at subscription time on the IO thread rather than here
			// on the main thread; ping falls back to the second URL if the first fails.
			Observable.just(ping(queueOf("https://www.google.com:443/", "http://www.bbc.com:443/")))
		}
		val sub = pings.onErrorDefault().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe { ping ->
					textNetworkType.text = ping.networkType ?: t_none
					textNetworkType.setTextColor(if (ping.networkType != null) green else red)
					// Connected is shown only when a connect time was measured; for example, ping
					// 60 shows the connected text with 60 and the unit string.
					textInternet.text = if (ping.connected && ping.pingable()) "$t_connected (${ping.ping}${getString(R.string.network_test_ping_value)})" else t_not_available
					textInternet.setTextColor(if (ping.connected && ping.pingable()) green else red)
				}
		subscriptions.add(sub)

		val testServer =
			userController.testServerAvailability()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith {
					onNext {
						if (it.response != null && !it.response.success.isNullOrBlank()) {
							var label = t_available
							// For a success body such as "OK [Version 2.3.1]", group 1 is "
							// 2.3.1", giving the available text plus (2.3.1); without the tag, the
							// plain label is shown.
							val versionMatcher = Pattern.compile("\\[Version(.*?)\\]").matcher(it.response.success)
							if (versionMatcher.find()) {
								val version = versionMatcher.group(1)
								label += " (${version.trim()})"
							}
							textServer.text = label
							textServer.setTextColor(green)
							// No reschedule here: a reachable server ends the periodic retries.
							connectionRestored.onNext(true)
						}
						else {
							textServer.text = t_not_available
							textServer.setTextColor(red)
							// A missing or blank success body counts as unavailable and retries in
							// two seconds.
							scheduleNextNetworkCheck()
						}
					}
					onError {
						textServer.text = t_not_available
						textServer.setTextColor(red)
						scheduleNextNetworkCheck()
					}
				}
		subscriptions.add(testServer)
	}

	fun resetCaptions() {
		val t_checking = PostSignUpDataHolder.getString(context, "an_network_test_detecting")
		textNetworkType.text = t_checking
		textInternet.text = t_checking
		textServer.text = t_checking
		val gray = context.resources.getColor(android.R.color.darker_gray)
		textNetworkType.setTextColor(gray)
		textInternet.setTextColor(gray)
		textServer.setTextColor(gray)
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		logger().i("onDetachedFromWindow")
		// clear unsubscribes both checks but leaves the composite usable if the view is attached
		// again.
		subscriptions.clear()
	}

	val isNetworkAvailable: Boolean
		get() {
			val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			// No active network yields false.
			return manager.activeNetworkInfo?.isConnected ?: false
		}

	fun getNetworkType(context: Context): String? {
		val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetworkInfo = connectivityManager.activeNetworkInfo
		if (activeNetworkInfo != null) {
			when (activeNetworkInfo.type) {
				ConnectivityManager.TYPE_WIFI -> {
					val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
					var ssid = getString(R.string.network_wifi)
					// An SSID reported in quotes loses them, so "Home" becomes Home.
					ssid += "  (${wifiManager.connectionInfo.ssid.replace("\"", "")})"
					return ssid
				}
				ConnectivityManager.TYPE_MOBILE -> {
					val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
					return getString(R.string.network_mobile) + " (" + telephonyManager.networkOperatorName + ")"
				}
				else -> return getString(R.string.network_unknown)
			}
		}
		// Null means no active network; the screen then shows the none text in red.
		return null
	}

	class Ping {
		var connected = false
		/**
		 * Int.MAX_VALUE marks a time that was not measured; pingable tests exactly this.
		 */
		var dns = Int.MAX_VALUE
		var ping = Int.MAX_VALUE
		var ip: String? = null
		var host: String? = null
		var networkType: String? = null
		fun pingable(): Boolean {
			return ping < Int.MAX_VALUE
		}
	}

	fun ping(urls: Queue<String>): Ping {
		var result = Ping()
		// Takes the head of the queue; the caller must supply at least one URL.
		val url = URL(urls.poll())
		result.networkType = getNetworkType(context)
		if (isNetworkAvailable) {
			result.connected = true
			try {
				var start = System.currentTimeMillis()
				val ip = InetAddress.getByName(url.host).hostAddress
				var dnsResolved = System.currentTimeMillis()
				// Opening and closing a TCP socket measures connect time without sending a
				// request.
				Socket(ip, url.port).close()
				val stop = System.currentTimeMillis()
				// For example, start 1000, dnsResolved 1040 and stop 1100 give dns 40 and ping 60
				// ms.
				result.dns = (dnsResolved - start).toInt()
				result.ping = (stop - dnsResolved).toInt()
				result.host = url.host
				result.ip = ip
			}
			catch (e: Exception) {
				// Any failure retries recursively with the next URL; once the queue is empty, the
				// result stays connected but not pingable.
				if (!urls.isEmpty()) {
					result = ping(urls)
				}
			}

		}
		return result
	}

	companion object {
		/**
		 * Delay in milliseconds before the next check.
		 */
		private const val CHECK_FREQUENCY: Long = 2000
	}

}
