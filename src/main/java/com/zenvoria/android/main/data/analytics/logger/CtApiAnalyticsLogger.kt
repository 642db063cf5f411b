/*
 * Sends analytics events through RxJava chains along one of two paths, user or anonymous. Both
 * paths read or create a stored anonymous ID and drop events whose session_id is the text "null".
 * Both then post on the IO scheduler and log the outcome. The user path waits on the user store's
 * stream until a user ID appears, posts, and unsubscribes after the first result. The anonymous
 * path first merges fixed app, version, device, OS and time zone fields into the event data. One
 * shared instance is reached through getInstance.
 */
package com.zenvoria.android.main.data.analytics.logger

import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.versionName
import com.zenvoria.android.main.data.analytics.AnalyticsLogger
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.api.NetworkException
import com.zenvoria.android.main.data.network.values.ServicePostResponses
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.util.Helper
import java.util.TimeZone
import java.util.UUID
import org.json.JSONObject
import retrofit2.adapter.rxjava.Result
import rx.Observable
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * The private constructor plus the eagerly built companion value keeps every caller on the same
 * instance and the same service references.
 */
class CtApiAnalyticsLogger private constructor() : AnalyticsLogger {
    companion object {
        private val ctApiAnalyticsLogger = CtApiAnalyticsLogger()
        fun getInstance() = ctApiAnalyticsLogger
    }

    private val tag = CtApiAnalyticsLogger::class.simpleName
    private val userStore = UserStore.instance
    private val analyticsService = NetworkRepo.analyticsService

    override fun logEvent(eventType: String, eventSubtype: String, eventData: Map<String, String>, body: Any?, isAnonymous: Boolean) {
        // The body argument is not forwarded on either path; only the string map is sent.
        if (isAnonymous) sendAnonymousEvent(eventType, eventSubtype, eventData) else sendUserEvent(eventType, eventSubtype, eventData)
    }

    private fun sendUserEvent(eventType: String, eventSubtype: String, eventData: Map<String, String>) {
        // User events with an empty subtype are silently skipped, with no request and no log line.
        if (eventSubtype != "") {
            /*
             This event might come in before the user is loaded, so it is only sent once the
             user store provides a user ID.
            */
            Observable.defer {
                // Deferring makes obtainAnonymousId run at subscription time, so the preferences
                // read and any first-time write happen on the IO thread chosen below.
                Observable.just(obtainAnonymousId())
            }.filter {
                sessionIdIsNotNull(eventData)
            }.doOnNext {
            }.flatMap {
                anonymousUserId ->
                userStore.subject
                        .filter {
                            sessionIdIsNotNull(eventData)
                        }
                        .map {
                            // A null state, user, response or id maps to null, which filterNotNull
                            // drops, so the chain keeps waiting for a later store emission that
                            // carries an ID.
                            state: UserStore.State? -> state?.user?.response?.id()?.toString()
                        }
                        .filterNotNull()
                        .doOnNext {
                            userId ->
                            Timber.tag(tag).v("\nUser ID: $userId\nAnonymous ID: $anonymousUserId\nEvent Type: $eventType," +
                                    "\nEvent Sub Type: $eventSubtype,\nEvent Data: $eventData")
                        }
                        .flatMap {
                            userId ->
                            analyticsService.postUserEvent(
                                    userId = userId,
                                    eventType = eventType,
                                    eventSubType = eventSubtype,
                                    anonymousId = anonymousUserId,
                                    json = if (eventData.isEmpty()) "" else JSONObject(eventData).toString().let {
                                        // Unquote nested JSON values
                                        if (it.contains("json")) {
                                            // Triggers whenever the serialized text contains
                                            // "json" anywhere, in a key or a value. For example,
                                            // {"json":"{\"a\":1}"} becomes {"json":{\"a\":1}"},
                                            // then {"json":{\"a\":1}}, then {"json":{"a":1}}.
                                            it.replace("\"{", "{").replace("}\"", "}").replace("\\\"", "\"")
                                        } else {
                                            it
                                        }
                                    })
                        }
            }
            .subscribeOn(Schedulers.io())
            .subscribeWith {
                onNext { result ->
                    subscriber.unsubscribe()
                    doOnSuccessOrThrow(result) {
                        Timber.tag(tag).v("User event `$eventType/$eventSubtype` logged")
                    }
                }
                // Failures are only logged; the event is not retried or queued.
                onError {
                    Timber.tag(tag).w(it, "User event `$eventType/$eventSubtype` error")
                }
            }
        }
    }

    private fun sendAnonymousEvent(eventType: String, eventSubtype: String, eventData: Map<String, String>) {
        // Enrichment runs before the session filter, but the caller's session_id survives because
        // its entries are copied in last.
        val modifiedEventData = modifyEventDataForAnonymousEvent(eventData)

        // Unlike the user path, this chain does not wait on the user store, so it posts as soon as
        // it is subscribed.
        Observable.defer { Observable.just(obtainAnonymousId()) }
                .filter { sessionIdIsNotNull(modifiedEventData) }
                .subscribeOn(Schedulers.io())
                .doOnNext { anonymousUserId ->
                    Timber.tag(tag).v("[CT API Analytics]" +
                            "\nAnonymous ID: $anonymousUserId\nEvent Type: $eventType," +
                            "\nEvent Sub Type: $eventSubtype,\nEvent Data: $modifiedEventData")
                }
                .flatMap { anonymousUserId ->
                    analyticsService.postAnonymousUserEvent(
                            eventType = eventType,
                            anonymousId = anonymousUserId,
                            eventSubtype = eventSubtype,
                            json = if (modifiedEventData.isEmpty()) "" else JSONObject(modifiedEventData).toString())
                }
                .subscribeWith {
                    onNext { result ->
                        subscriber.unsubscribe()
                        doOnSuccessOrThrow(result) {
                            Timber.tag(tag).v("Anonymous event `$eventType/$eventSubtype` logged")
                        }
                    }
                    onError {
                        Timber.tag(tag).w(it, "Anonymous event `$eventType/$eventSubtype` error")
                    }
                }
    }

    // False when the event carries a session_id of "null"; such events are not sent.
    fun sessionIdIsNotNull(eventData: Map<String, String>): Boolean {
        // Only the exact string "null" blocks an event. For example, {"session_id":"null"} gives
        // false, while {} or {"session_id":""} gives true.
        return !(eventData.containsKey("session_id") && eventData.get("session_id") == "null")
    }

    fun doOnSuccessOrThrow(result: Result<ServicePostResponses>, success: () -> Unit) {
        // A transport failure sets isError, and result.error() supplies the cause wrapped in
        // NetworkException. A received HTTP response of any status is non-null and reaches
        // success().
        if ((result.isError || result.response() == null)) {
            throw NetworkException(result.error())
        }
        success()
    }

    private fun obtainAnonymousId(): String {
        // The ID is persisted on first use and reused afterwards, so both paths report the same
        // anonymous ID.
        var analyticsId = SharedPrefsHelperProvider.getInstance().analyticsId
        if (analyticsId == null) {
            analyticsId = UUID.randomUUID().toString()
            Timber.tag(tag).w("Random UUID: $analyticsId")
            SharedPrefsHelperProvider.getInstance().analyticsId = analyticsId
        }
        return analyticsId
    }

    private fun modifyEventDataForAnonymousEvent(eventData: Map<String, String>): Map<String, String> {
        val modifiedEventData = mutableMapOf<String, String>()
        // These defaults are written before putAll, so a caller-supplied key such as tz or cv
        // replaces the default value.
        modifiedEventData["app"] = "Therapy"
        modifiedEventData["cv"] = versionName()
        modifiedEventData["dv"] = Helper.getManufacturerAndModelNumberOfThisDevice()
        modifiedEventData["os"] = "2"
        modifiedEventData["osv"] = Helper.getAndroidVersionCode()
        modifiedEventData["tz"] = TimeZone.getDefault().id
        modifiedEventData.putAll(eventData)
        return modifiedEventData
    }
}
