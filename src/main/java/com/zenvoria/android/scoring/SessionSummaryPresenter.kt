/*
 * Drives the session summary screen. It checks login and connectivity, then after one second
 * starts two requests through the shared entity. The summary data goes to the view. The
 * message/email report's email subject and body go to the view, and its audio path is queued on
 * the shared media player pool once per presenter. initView must run before fetchSummary, because
 * view is lateinit and every callback uses it. Failed summary loads end in view.logout when an API
 * exception is present, otherwise in view.finish.
 */
package com.zenvoria.android.scoring

import android.os.Handler
import android.os.Looper

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.values.DashboardType
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.dashboard.DashboardBus
import com.zenvoria.android.main.features.dashboard.DashboardMessage
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Constants
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

class SessionSummaryPresenter : SessionSummaryMVP.Presenter {

    private val mediaPlayerPool = MediaPlayerPool.instance
    private val entity = SessionSummaryEntity.instance
    private val dashboardBus = DashboardBus.instance

    private lateinit var view: SessionSummaryMVP.View

    /**
     * Ensures the encouragement audio is enqueued at most once per presenter instance. It is set
     * only after a non-null audio path has been read from a server response.
     */
    private var mAlreadyPlayedEncouragementAudio: Boolean = false

    fun initView(view: SessionSummaryMVP.View) {
        this.view = view
    }

    /**
     * Requests the home screen dashboard load, then resets the pool by releasing and re-preparing
     * it so that later enqueues use a freshly prepared pool.
     */
    override fun init() {
        dashboardBus.send(DashboardMessage.Load(DashboardType.homescreen))
        mediaPlayerPool.release()
        mediaPlayerPool.prepare()
    }

    /**
     * Logged-out users get view.logout and offline users get view.finish; neither case starts a
     * request.
     */
    override fun fetchSummary(sessionIds: String, parentSessionID: Int) {
        val isLoggedIn = CTUser.getInstance().isLoggedIn
        if (!isLoggedIn) {
            this.logger().d("User not logged in so going to login activity")
            view.logout()

        } else if (AndroidResources.isInternetAvailable) {
            // Both requests run from a main-looper post one second later. The message request
            // subscribes on the io scheduler, while the summary request sets no subscribeOn.
            Handler(Looper.getMainLooper()).postDelayed({
                fetchSessionSummaryMessageAndEmailReport(sessionIds, parentSessionID)
                fetchSessionSummary(sessionIds)
            }, 1000)

        } else {
            view.finish()
        }
    }

    /**
     * Applies the same release-then-prepare reset as init.
     */
    override fun paused() {
        mediaPlayerPool.release()
        mediaPlayerPool.prepare()
    }

    override fun setIsBaseline(sessionIds: String, isBaseline: String) {
        // The result is only logged; nothing about the view changes on success or failure.
        entity.setIsBaseline(CTUser.getInstance().patientIdForDisplay, sessionIds, isBaseline)
                .subscribeWith {
                    onNext {
                        this.logger().d("Baseline set")
                    }
                    onError {
                        this.logger().e(it)
                    }
                }
    }

    private fun fetchSessionSummary(sessionIds: String) {
        this.logger().d("getting summary response")
        entity.getSessionSummary(CTUser.getInstance().patientIdForDisplay, sessionIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { networkTry ->
                        if (networkTry.isError) {
                            if (networkTry.apiException != null) {
                                view.logout()
                            } else {
                                view.finish()
                            }
                        } else {
                            view.load(networkTry.response!!)
                        }
                        // Unsubscribes after the first emission, so only one summary response is
                        // ever handled.
                        subscriber.unsubscribe()
                    }
                    onError {
                        view.finish()
                        subscriber.unsubscribe()
                        this.logger().e(it)
                    }
                }
    }

    private fun fetchSessionSummaryMessageAndEmailReport(sessionIds: String, parentSessionID: Int) {
        this.logger().d("Getting summary message and email report.")
        // The report ID is the parent session when nonzero, for example 42 sends "42", and
        // otherwise sessionIds as given. The !! on userId throws if it is null, and take(1) limits
        // handling to a single event.
        entity.getSessionSummaryMessageAndEmailReport(
                CTUser.getInstance().userId!!.toString(),
                if (parentSessionID != 0) parentSessionID.toString() else sessionIds)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { ev ->
                        if (ev != null && !ev.isError && ev.response != null) {
                            this.logger().d("Got summary message and email report.")
                            handleSummaryMessageServerResponse(ev.response)
                        } else {
                            this.logger().w("Error in service call for summary message and email report %s", ev)
                            handleSummaryMessageError()
                        }
                    }
                    onError {
                        this.logger().w("Error in service call for summary message and email report" + it)
                        handleSummaryMessageError()
                    }
                }
    }

    private fun handleSummaryMessageError() {
        PostSignUpDataHolder.getAudioPath("congratulations_you_have_completed_your_tasks")
    }

    private fun handleSummaryMessageServerResponse(serverResponseJson: JsonNode?) {
        var audioPath: String? = null
        try {
            this.logger().d("Summary message server response JSON = %s", serverResponseJson)
            // A null or non-object response fails this cast. The outer catch then handles it,
            // leaving audioPath null, so no audio is queued.
            var objectNode: ObjectNode = serverResponseJson as ObjectNode
            // The response data may or may not be nested under a key: mData.
            val mDataJsonNode = objectNode.get("mData")
            if (mDataJsonNode != null && !mDataJsonNode.isNull && mDataJsonNode.isObject) {
                // Example: {"mData":{"audioPath":"a.mp3"}} unwraps to the inner object. If mData
                // is absent, JSON null or not an object, the top level is read instead.
                objectNode = objectNode.get("mData") as ObjectNode
            }
            if (objectNode.has("audioPath")) {
                val audioPathJsonNode = objectNode.get("audioPath")
                audioPath = if (audioPathJsonNode != null)
                    audioPathJsonNode.asText()
                else
                    null
            }

            // The inner try keeps a malformed or missing email block from discarding the audioPath
            // already read, so audio can still play.
            try {
                val titleSOAP: String
                val bodySOAP: String
                // Only the key's presence counts; its value is ignored.
                val alert = objectNode.has("paymentAlert")
                val emailObjectNode = objectNode.get("email") as ObjectNode
                titleSOAP = emailObjectNode.get("subject").asText()
                bodySOAP = emailObjectNode.get("body").asText()

                // Logs just the first 15 characters of the body.
                this.logger().d("SOAP email sub = %s, body = %s", titleSOAP, bodySOAP.take(15))
                view.handleSummaryMessage(alert, titleSOAP, bodySOAP)

            } catch (e: Exception) {
                this.logger().e(e, "Unreadable server response for session summary message request")
            }

        } catch (e: java.lang.Exception) {
            this.logger().e(e, "Unreadable server response for session summary message request")
        }

        // Once the flag is set, later responses never requeue audio. A relative path such as
        // "x.mp3" is appended to Constants.RESOURCES_BASE_URL, and the pool is reset before the
        // enqueue.
        if (!mAlreadyPlayedEncouragementAudio) {
            if (audioPath == null) {
                this.logger().e("Failed to get session summary message audio")
            } else {
                mAlreadyPlayedEncouragementAudio = true
                val encouragementMessageAudio = Constants.RESOURCES_BASE_URL + audioPath
                mediaPlayerPool.release()
                mediaPlayerPool.prepare()
                mediaPlayerPool.enqueue(encouragementMessageAudio)
            }
        }
    }
}
