/*
 * Collects interaction events for one task at a time, turns them into a Response when the task
 * ends, saves it through ResponseEntity and later posts pending responses to the server in
 * batches. A caller calls start, reports the outcome and lifecycle through skip, correct, wrong,
 * setAccuracy and event, then calls done, or clear to drop the task. done saves the response,
 * keeps a copy of the collector for sendAdditionalEvents and binds any voice recording to the new
 * uuid. Two bus-driven pipelines built in setup post pending responses, merge the server replies
 * into the local copies and delete finished ones; teardown stops them. All task state is held in
 * the single shared instance.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.BuildConfig
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.makeAndModel
import com.zenvoria.android.main.app.osVersion
import com.zenvoria.android.main.app.versionName
import com.zenvoria.android.main.data.analytics.AnalyticsBus
import com.zenvoria.android.main.data.analytics.AnalyticsEvent
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.values.ServicePostResponses
import com.zenvoria.android.main.data.recog.RecognitionServerResponse
import com.zenvoria.android.main.features.response.strategies.AdditionalDataStrategy
import com.zenvoria.android.main.features.response.strategies.Background
import com.zenvoria.android.main.features.response.strategies.EventCollector
import com.zenvoria.android.main.features.response.strategies.Foreground
import com.zenvoria.android.main.features.response.strategies.Simple
import com.zenvoria.android.main.features.response.values.AdditionalData
import com.zenvoria.android.main.features.response.values.Event
import com.zenvoria.android.main.features.response.values.MissingResourceBody
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.flow.KeyScoped
import com.zenvoria.android.network.LegacyLocationTracker
import com.zenvoria.android.share.taskdata.TaskData
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData
import com.zenvoria.android.signup.v3.api.Account
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.DevConstants
import com.trello.navi.NaviComponent
import com.trello.navi.rx.RxNavi
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.threeten.bp.Instant
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

/**
 * The constructor is private, so companion.instance is the only instance and every caller shares
 * the task state below.
 */
class ResponseController private constructor() : KeyScoped<LoggedInKey> {

    private val analyticsBus = AnalyticsBus.instance
    private val userBus = UserBus.instance
    private val userStore = UserStore.instance
    internal val entity = ResponseEntity.instance

    /**
     * Replaces the task's own taskId in the next built response; done and clear reset it to null.
     */
    private var overriddenTaskId: Long? = null

    /**
     * First is response.uuid, second is the response
     */
    internal var pendingDataResponse: Pair<String, Response?>? = null

    /**
     * Holds the events and outcome of the running task; null means no task is running, and most
     * builder-style methods then do nothing.
     */
    private var collector: EventCollector? = null
    /**
     * Snapshot of the collector taken in done, so sendAdditionalEvents can still send its events
     * after collector is reset; sendAdditionalEvents sets it back to null.
     */
    private var afterDoneCollector: EventCollector? = null

    /**
     * Key is response.uuid, value is path to the audio file
     */
    private var uuidToAudioFilePathPair: Pair<String?, String>? = null

    /**
     * True from addVoiceAudioFile until done binds the path to a uuid or clear drops it, so clear
     * only discards a path that no response owns yet.
     */
    private var shouldUploadVoiceAudio: Boolean = false

    /**
     * Screenshot file path copied into the next built response as its screenshotUrl; reset by done
     * and clear.
     */
    private var pathToScreenShot: String? = null
    /**
     * Gives the latitude and longitude stored on each built response; a null location leaves both
     * fields null.
     */
    private val tracker = LegacyLocationTracker()

    /**
     * Each emission re-subscribes the pending-response source through repeatWhen, starting a new
     * batch of up to CHUNK_SIZE responses.
     */
    internal val updateSubject: PublishSubject<Void> = PublishSubject.create()
    /**
     * The posting pipeline takes at most this many distinct responses per cycle before its source
     * completes and waits for updateSubject.
     */
    private val CHUNK_SIZE = 10

    /**
     * Built as a lambda so that each setup call creates a fresh subscription. On every pending
     * message the source loads the pending responses, drops them all in debug builds, flattens
     * them, removes nulls and duplicates, caps the cycle at CHUNK_SIZE and groups what arrives
     * within 10 ms into one list. share lets zip and serviceCall use the same batches, so each
     * local list meets exactly the server reply for that list.
     */
    private val uBPostResponses = {
        val source = userBus.toObservable()
                .ofType(UserMessage.ResponseEntityToControllerPending::class.java)
                .flatMap { PendingResponsesSource(this)(it) }
                .filter { !BuildConfig.DEBUG }
                .filter { it.isNotEmpty() }
                .flatMap { Observable.from(it) }
                .filter { it != null }
                .distinct()
                .take(CHUNK_SIZE)
                .buffer(10, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .repeatWhen { updateSubject }
                .share()

        val serviceCall = source
                .flatMap(entity.postResponses)
                .doOnNext { Timber.tag(TAG).d("ApiOkHttp post result: $it") }
                .map { ServiceCallTryCall(it).also { nt -> ServiceCallThrowErrors(nt) }.let { nt -> ServiceCallExtractResponse(nt) } }
                .doOnNext {
                    // The listener is held through a SoftReference and may already have been
                    // collected, so it is only called while get still returns it.
                    if (postedResponsesListener?.get() != null) {
                        postedResponsesListener?.get()?.onNextResponse(it)
                    }
                }
                .flatMap { ServiceCallSummaries(it) }

        // pairs the merged local responses with the responses returned by the server
        Observable.zip(source, serviceCall) { local, posted -> Pair(mergeResults(local, posted), posted) }
                .doOnNext { UBPostResponsesProcess(this)(it) }
                .doOnError {
                    // The error is only logged here; retryWhen below re-subscribes the whole chain
                    // one second after each failure.
                    this.logger().d(it, "Unable to post response")
                }
                .retryWhen { it.delay(1, TimeUnit.SECONDS) }
                .subscribeWith {
                    onError { Timber.tag(TAG).e(it) }
                }
    }

    /**
     * Built as a lambda for the same reason as uBPostResponses. It gathers the items named by
     * finished messages, drops empties, nulls and items already seen during this subscription,
     * groups them every 100 ms and hands each non-empty group to entity.deleteResponse on the io
     * scheduler.
     */
    private val uBDeletePosted = {
        userBus.toObservable()
                .ofType(UserMessage.ResponseEntityToControllerFinished::class.java)
                .flatMap { UBDeletePostedFinished(this)(it) }
                .filter { !it.isEmpty() }
                .flatMap { Observable.from(it) }
                .filterNotNull()
                .distinct()
                .buffer(100, TimeUnit.MILLISECONDS)
                .filter { it.isNotEmpty() }
                .observeOn(Schedulers.io())
                .subscribe(entity.deleteResponse)
    }

    /**
     * Holds the pipelines built in setup; teardown clears it, and safeAddSubscription clears it
     * again on a repeated setup so that pipelines are never doubled.
     */
    private val setupSubscriptions = CompositeSubscription()
    /**
     * Holds the per-task RESUME and PAUSE lifecycle subscriptions made in start; done and clear
     * empty it.
     */
    private val taskSubscriptions = CompositeSubscription()

    /**
     * Set through setPostedResponsesListener; it receives every parsed post result before
     * summaries are extracted.
     */
    internal var postedResponsesListener: Reference<OnNextResponseListener>? = null

    interface OnNextResponseListener {
        fun onNextResponse(response: ServicePostResponses)
    }

    /**
     * Pairs entries by position, so localList must have a non-null response at every index of
     * postedList, otherwise the !! throws. Fields the server computes come from the posted copy,
     * the rest from the local one.
     */
    internal fun mergeResults(localList: List<Response?>, postedList: List<Response>): MutableList<Response> {
        val mergedList = mutableListOf<Response>()
        for (position in postedList.indices) {
            val localRecorded = localList[position]!!
            val posted = postedList[position]
            this.logger().e("ApiOkHttp Processing response with id ${posted.responseId()}")

            // The server uuid wins; without it the local uuid is kept so the response can still be
            // found for a later retry.
            val uuid = posted.uuid() ?: localRecorded.uuid()
            // A server uuid marks the response as accepted and sets attempts to 100; otherwise one
            // failure is counted. For example, a local response on its 4th attempt whose reply has
            // no uuid leaves here with 5.
            val sendAttempts: Long = if (posted.uuid() != null) 100L else localRecorded.sendAttempts()!! + 1L
            // screenshotUrl is set twice and the local path is set last, so the merged response
            // keeps the local file path for postScreenShots.
            val resultResponse = localRecorded.toBuilder()
                    .uuid(uuid)
                    .responseId(posted.responseId())
                    .accuracy(posted.accuracy())
                    .latency(posted.latency())
                    .taskType(posted.taskType())
                    .screenshotUrl(posted.screenshotUrl())
                    .sendAttempts(sendAttempts)
                    .screenshotUrl(localRecorded.screenshotUrl())
                    .build()
            mergedList.add(resultResponse)
        }

        return mergedList
    }

    /**
     * The first list is the merged local copies and the second the server replies, matched by
     * index; posted must be at least as long as localRecorded.
     */
    internal fun processResponses(result: Pair<List<Response>, List<Response>>) {
        val (localRecorded, posted) = result
        // A reply that carries a uuid counts as accepted by the server.
        val completed = posted.filter { it.uuid() != null }
        val failed = mutableListOf<Response>()
        for ((index, localRecord) in localRecorded.withIndex()) {
            if (posted[index].uuid() == null) {
                failed.add(localRecord)
            }
        }

        // Failed responses with 5 or more attempts are given up on. A response merged from attempt
        // 4 reaches 5 here and is deleted, not retried.
        val completedMaxAttempts = failed.filter { response ->
            response.sendAttempts()!! >= 5L
        }

        // Stores the updated attempt counts first, then removes the given-up and accepted
        // responses.
        entity.updateResponses(localRecorded)
        entity.deleteResponses(completedMaxAttempts)
        entity.deleteResponses(completed)

        // Each given-up response is reported once as a skipped item that the server did not
        // process.
        completedMaxAttempts.forEach {
            analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.SkipTaskItem,
                    AnalyticsEvent.Types.SkipTaskItem.Subtypes.NOT_PROCESSED_BY_SERVER,
                    emptyMap(), it))
        }
    }

    /**
     * Uploads the screenshot of each response that has both a server responseId and a screenshot
     * path; a failed upload is reported through onSingleError.
     */
    internal fun postScreenShots(responses: List<Response>) {
        this.logger().i("ApiOkHttp posting screenshots")

        val onSingleError = object : ErrorAnalyticsListener {
            override fun onError() {
                analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.ClientFileUploadFailed, AnalyticsEvent.Types.ClientFileUploadFailed.Subtypes.FILE_UPLOAD_FAILED))
            }
        }

        val postNowResponses = responses.filter { it.responseId() != null && it.screenshotUrl() != null }

        for (response in postNowResponses) {
            entity.postScreenshot("${response.patientId()}",
                    response.responseId().toString(), response.screenshotUrl()!!,
                    0, onSingleError)
        }
    }

    /**
     * Uploads the pending voice recording for each response whose uuid equals the one done bound
     * to it, then forgets the pairing so it is uploaded only once.
     */
    internal fun postVoiceAudioFile(responses: List<Response>) {
        uuidToAudioFilePathPair?.let { pair ->
            val (uuid, filePath) = pair
            val postNowResponse = responses.filter { it.uuid() == uuid }

            for (response in postNowResponse) {
                uuidToAudioFilePathPair = null
                entity.postVoiceFile("${response.patientId()}", "${response.responseId()}",
                        File(filePath))
            }
        }
    }

    /**
     * Runs entity.saveResponse on the io scheduler and only logs its result, so done returns
     * without waiting for the save.
     */
    private val saveResponse = { response: Response ->
        Observable.just(response)
                .subscribeOn(Schedulers.io())
                .map(entity.saveResponse)
                .subscribe { Timber.tag(TAG).d("subscribed to saveResponse $it") }
    }

    /**
     * Returns null, and records no events, when no task is running or no user is available from
     * userStore. Patients are identified by their own id, other account types by the current
     * CTUser id.
     */
    private fun buildResponse(): Response? {
        val collectedLocalData = collector ?: return null

        val user = userStore.subject
                .map { BuildResponseUser(it) }
                .toBlocking()
                .firstOrDefault(null) ?: return null

        val longPatientId = if (user.type() == Account.Type.patient) user.id()!!
        else CTUser.getInstance().currentUserId!!

        this.logger().i("Background")
        // taskCompleted and Background are recorded before latency is computed, so the final
        // foreground span is closed by a background event.
        event(Simple(Event.Type.taskCompleted))
        event(Background())

        val latency = calculateLatency(collectedLocalData.events)
        val timestamp = Instant.now().epochSecond
        val location = tracker.getLocation()

        Timber.tag(TAG).d("Build response, collected: $collectedLocalData")
        // skip is checked before skipAll, so a collector with both flags set is stored as a
        // single-item skip.
        val skipType = if (collectedLocalData.skip) SkipType.SINGLE_ITEM.title
        else if (collectedLocalData.skipAll) SkipType.SKIP_ALL.title
        else SkipType.NONE.title

        // Each response gets a fresh random uuid and zero send attempts; mergeResults and
        // processResponses later update it by matching on these.
        val response = Response.builder()
                .uuid(UUID.randomUUID().toString())
                .sessionId(collectedLocalData.taskData.sessionId.toLong())
                .patientId(longPatientId)
                .userId(user.id())
                .taskType(collectedLocalData.taskData.taskType)
                .taskId(overriddenTaskId ?: collectedLocalData.taskData.taskId?.toLong())
                .accuracy(collectedLocalData.accuracy)
                .latency(latency)
                .latitude(location?.latitude)
                .longitude(location?.longitude)
                .skipType(skipType)
                .skipReason(collectedLocalData.skipReason?.title)
                .startTime(collectedLocalData.startTime)
                .timestamp(timestamp)
                .sendAttempts(0)
                .screenshotUrl(pathToScreenShot)
                //analytics
                .clientVersionNumber(versionName())
                .clientHardwareType(makeAndModel())
                .clientOSVersion("${osVersion()}")
                //json
                .taskJson(JacksonConfig.MAPPER.writeValueAsString(collectedLocalData.taskData))
                .additionalDataJson(JacksonConfig.MAPPER.writeValueAsString(buildAdditionalData(collectedLocalData)))
                .build()

        Timber.tag(TAG).d("Build response, result: $response")
        return response
    }

    /**
     * Empty action and click-path lists become null, so they are left empty in the JSON.
     */
    private fun buildAdditionalData(collected: EventCollector): AdditionalData {
        val actions = if (collected.actions.isEmpty()) null else collected.actions

        // Only the n-back and slapjack task types listed here report an incorrect count; every
        // other type stores null.
        val incorrectCount = when (collected.taskData.taskType) {
            "reading_nback_memory_tasks_es",
            "reading_nback_memory_tasks_v2",
            "picture_nback_memory_tasks",
            "auditory_nback_memory_tasks",
            "picture_nback_memory_tasks_es",
            "picture_nback_memory_tasks_v2",
            "picture_nback_memory_tasks_v3",
            "reading_nback_memory_tasks",
            "playing_card_slapjack_tasks_es",
            "playing_card_slapjack_tasks_v3",
            "auditory_nback_memory_tasks_es",
            "auditory_nback_memory_tasks_v2" -> collected.incorrectCount()

            else -> null
        }

        val data = if (collected.clickPath.isNotEmpty()) {
            AdditionalData.Data(collected.clickPath, collected.touchCount())
        } else null

        return AdditionalData(collected.events, actions, incorrectCount, data)
    }

    /**
     * Delegates to ResponseEntity, which decides when there are no pending responses.
     */
    fun noPendingResponsesObservable() = entity.noPendingResponsesObservable()

    /**
     * Starts collecting for a task and records a Foreground event. If a task is already running it
     * is logged and, when the dev crash flag is set, a RuntimeException is thrown; otherwise the
     * new collector replaces the old one.
     */
    fun start(task: TaskData, navi: NaviComponent) {
        // warn if another task is still collecting data
        if (collector != null) {
            this.logger().i("current tasktype=${collector?.taskData?.taskType} sessionId=${collector?.taskData?.sessionId}")
            this.logger().i("will NOT start ${task.taskType} sessionId = ${task.sessionId}")
            if (DevConstants.CRASH_WHEN_WEIRD_THINGS_HAPPENING)
            throw RuntimeException("interactions with ResponseController are broken;shutting down")
        }
        this.logger().i("start ${task.taskType} $navi")
        this.logger().i("sessionId = ${task.sessionId}")

        collector = EventCollector(task, Instant.now().epochSecond)

        this.logger().i("Foreground")
        event(Foreground())

        // Records a resume event on each RESUME and a pause_home event on each PAUSE of the screen
        // until it is destroyed; both subscriptions live in taskSubscriptions until done or clear.
        taskSubscriptions.add(RxNavi.observe(navi, com.trello.navi.Event.RESUME)
                .takeUntil(RxNavi.observe(navi, com.trello.navi.Event.DESTROY))
                .subscribeWith {
                    onCompleted { }
                    onNext { event(Simple(Event.Type.resume)) }
                })

        taskSubscriptions.add(RxNavi.observe(navi, com.trello.navi.Event.PAUSE)
                .takeUntil(RxNavi.observe(navi, com.trello.navi.Event.DESTROY))
                .subscribeWith {
                    onCompleted { }
                    onNext { event(Simple(Event.Type.pause_home)) }
                })
    }

    /**
     * A null listener removes the current one; a given listener is held softly, so the controller
     * alone does not keep it alive.
     */
    fun setPostedResponsesListener(listener: OnNextResponseListener?) {
        postedResponsesListener = if (listener != null) SoftReference<OnNextResponseListener>(listener) else null
    }

    /**
     * Marks the current item as skipped with accuracy 0.0; nothing happens when no task is
     * running, and this is returned for chaining like the methods below.
     */
    fun skip(skipReason: SkipReason): ResponseController {
        this.logger().d("skip")
        collector = collector?.copy(skip = true, skipReason = skipReason, accuracy = 0.0)
        return this
    }

    /**
     * Sets the skipAll flag, which buildResponse only uses when skip is not also set.
     */
    fun skipAll(skipReason: SkipReason): ResponseController {
        this.logger().d("skipAll")
        collector = collector?.copy(skipAll = true, skipReason = skipReason, accuracy = 0.0)
        return this
    }

    /**
     * Clears an earlier skip and sets accuracy to 1.0; wrong uses 0.0 and partiallyCorrect 0.75.
     */
    fun correct(): ResponseController {
        this.logger().d("correct")
        collector = collector?.copy(skip = false, accuracy = 1.0)
        return this
    }

    fun wrong(): ResponseController {
        this.logger().d("wrong")
        collector = collector?.copy(skip = false, accuracy = 0.0)
                ?.apply { copy() }
        return this
    }

    fun partiallyCorrect(): ResponseController {
        this.logger().d("partially correct")
        collector = collector?.copy(skip = false, accuracy = 0.75)
                ?.apply { copy() }
        return this
    }

    /**
     * A null accuracy is stored as 0.0.
     */
    fun setAccuracy(accuracy: Double?): ResponseController {
        collector?.let { collector = it.copy(accuracy = accuracy ?: 0.0) }
        return this
    }

    /**
     * Builds and saves the response for the running task and resets the task state. If no response
     * can be built, the collector and task subscriptions stay as they are.
     */
    fun done() {
        this.logger().i("done ${collector?.taskData?.taskType} sessionId = ${collector?.taskData?.sessionId}")
        val result = buildResponse()
        // Binding the voice path to the new uuid happens before the null check, so with no
        // response the path is paired with a null uuid.
        if (shouldUploadVoiceAudio) {
            uuidToAudioFilePathPair = uuidToAudioFilePathPair?.copy(first = result?.uuid())
            shouldUploadVoiceAudio = false
        }
        if (result == null) return

        saveResponse(result)
        taskSubscriptions.clear()
        // The response part of the pair stays null here and is only read later by
        // sendAdditionalEvents, which sends nothing until it is filled.
        pendingDataResponse = Pair(result.uuid()!!, null)
        afterDoneCollector = collector?.copy()

        collector = null
        overriddenTaskId = null
        pathToScreenShot = null
    }

    /**
     * Applies only to the next response built by done; both done and clear reset it.
     */
    fun overrideTaskId(updatedTaskId: Long) {
        overriddenTaskId = updatedTaskId
    }

    fun addScreenshot(pathToScreenShot: String): ResponseController {
        this.pathToScreenShot = pathToScreenShot
        return this
    }

    /**
     * The uuid half stays null until done binds it to the response built next.
     */
    fun addVoiceAudioFile(pathToVoiceAudioFile: String): ResponseController {
        this.uuidToAudioFilePathPair = Pair(null, pathToVoiceAudioFile)
        this.shouldUploadVoiceAudio = true

        return this
    }

    /**
     * Sends "helpUsed" analytics events based on subtype and task type id (null if non-task specific helps)
     */
    fun sendHelpUserEvent(subtype: HelpUserEventSybtype, taskId: Int?, underClinicianId: Boolean = false) {
        // The taskId is turned into a task-type key for the analytics data; underClinicianId is
        // not used in building the event.
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.HelpUsed,
                AnalyticsEvent.Types.HelpUsed.fromHelpUserEventSubtype(subtype),
                mapOf(AnalyticsEvent.Data.TaskTypeId to AnalyticsEvent.Data.TaskTypeId.Keys.fromTaskId(taskId))))
    }

    /**
     * Sends one SkipTaskItem event per skipped response, with its subtype taken from the
     * response's skip reason.
     */
    internal fun sendSkipItemUserEvents(responses: List<Response>) {
        responses.filter { it.skipType() != SkipType.NONE.title }
                .forEach {
                    analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.SkipTaskItem,
                            AnalyticsEvent.Types.SkipTaskItem.Subtypes.fromSkipReason(it.skipReason()),
                            emptyMap(), it))
                }
    }

    /**
     * Blank or null synonyms are sent as null; the recording is sent under the current user's
     * display patient id.
     */
    fun recognizeVoice(sampleRate: Int, taskTypeId: String, synonyms: String?, voiceRecording: File,
                       soundPaths: String, taskFull: NamingPictureTaskData): @JvmSuppressWildcards Observable<RecognitionServerResponse> {
        val patientId = CTUser.getInstance().patientIdForDisplay

        return entity.postVoiceRecognitionFile(sampleRate, patientId, taskTypeId, if (synonyms.isNullOrEmpty()) null else synonyms,
                soundPaths, voiceRecording, taskFull)
    }

    /**
     * Results are delivered on the Android main thread.
     */
    fun recognizeLetters(letterImagePath: String): @JvmSuppressWildcards Observable<String> {
        val patientId = CTUser.getInstance().patientIdForDisplay

        return entity.recognizeLetter(patientId, letterImagePath)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Posts the events of the last finished task once pendingDataResponse holds a response with a
     * server responseId. Without a user it returns early and keeps both pendingDataResponse and
     * afterDoneCollector for a later call.
     */
    fun sendAdditionalEvents() {
        pendingDataResponse?.let {
            it.second?.let { response ->
                response.responseId()?.let { responseUId ->
                    val user = userStore.subject
                            .map { SendAdditionalEventsUser(it) }
                            .toBlocking()
                            .firstOrDefault(null) ?: return

                    val userId = if (user.type() == Account.Type.patient) user.id()!!
                    else CTUser.getInstance().currentUserId!!

                    var data: AdditionalData.Data? = null
                    var actions: List<Event>? = null

                    afterDoneCollector?.let { collector ->
                        if (collector.clickPath.isNotEmpty()) {
                            data = AdditionalData.Data(collector.clickPath, collector.touchCount())
                        }
                        if (collector.actions.isNotEmpty()) {
                            actions = collector.actions
                        }
                    }

                    val additionalEvents = AdditionalEvents.builder()
                            .actions(actions)
                            .events(afterDoneCollector?.events)
                            .data(data)
                            .build()
                    // Cleared before posting, so the same events are not sent twice by a later
                    // call.
                    afterDoneCollector = null

                    entity.postEvents("$userId", "$responseUId", additionalEvents)
                    pendingDataResponse = null
                }
            }
        }
    }

    /**
     * Drops the running task without building a response; it does nothing when no task is running.
     */
    fun clear() {
        if (collector == null) return

        this.logger().i("clear")
        taskSubscriptions.clear()
        collector = null
        overriddenTaskId = null
        pathToScreenShot = null
        if (shouldUploadVoiceAudio) uuidToAudioFilePathPair = null
        shouldUploadVoiceAudio = false
    }

    /**
     * Lets the strategy add its data to the running collector, stamped with the current time;
     * events with no running task are dropped.
     */
    fun event(strategy: AdditionalDataStrategy) {
        collector?.let {
            val instant = Instant.now()

            strategy.visit(instant, it)
        }
    }

    fun sendHelpUserEvent(subtype: HelpUserEventSybtype, taskId: Int) {
        sendHelpUserEvent(subtype, taskId, false)
    }

    /**
     * The current user id is converted to Int for the request body.
     */
    fun sendMissingResourcesEvent(sessionId: Int, missingResourcesUrls: List<String>) {
        val missingResources = MissingResourceBody(CTUser.getInstance().currentUserId.toInt(), sessionId, ArrayList(missingResourcesUrls))
        analyticsBus.send(AnalyticsEvent(AnalyticsEvent.Types.MissingResources, AnalyticsEvent.Types.MissingResources.EMPTY,
                        emptyMap(), missingResources))
    }

    /**
     * Clears anything left from an earlier setup, then starts both bus pipelines anew.
     */
    override fun setup(key: LoggedInKey) {
        safeAddSubscription(setupSubscriptions)
        setupSubscriptions.add(uBPostResponses())
        setupSubscriptions.add(uBDeletePosted())
    }

    override fun teardown() {
        setupSubscriptions.clear()
    }

    interface ErrorAnalyticsListener {
        fun onError()
    }

    companion object {
        val instance = ResponseController()

        @JvmField
        val TAG = ResponseController::class.simpleName

        const val END_SESSION = "END_SESSION"
        const val CONTINUE = "CONTINUE"

        private var subscriptions: CompositeSubscription? = null

        /**
         * Sums the span of each foreground-background pair, matched in order after dropping events
         * with duplicate timestamps, then subtracts each pause-resume span. Both foreground and
         * background lists must be non-empty, since reduce throws on an empty list. For example,
         * foreground 100, background 160, pause 120 and resume 130 give 60 minus 10, which is 50.
         */
        fun calculateLatency(events: List<Event>): Double {
            val foregroundEvents = events
                    .filter { it.type == Event.Type.foreground }
                    .distinctBy { it.timestamp }
            val backgroundEvents = events
                    .filter { it.type == Event.Type.background }
                    .distinctBy { it.timestamp }
            val pauseEvents = events
                    .filter { it.type == Event.Type.pause_home || it.type == Event.Type.pause_skip }
                    .distinctBy { it.timestamp }
            val resumeEvents = events
                    .filter { it.type == Event.Type.resume }
                    .distinctBy { it.timestamp }

            // zip stops at the shorter list, so an extra foreground without a background is not
            // counted.
            val loose = foregroundEvents.zip(backgroundEvents) { f, b -> b.timestamp - f.timestamp }
                    .reduce { acc, i -> acc + i }
                    .toDouble()

            // Pause time is only subtracted when both pauses and resumes exist.
            val removal = if (pauseEvents.isEmpty() || resumeEvents.isEmpty()) 0.0
            else pauseEvents.zip(resumeEvents) { p, r -> r.timestamp - p.timestamp }
                    .reduce { acc, i -> acc + i }.toDouble()

            return loose - removal
        }

        /**
         * Remembers one composite and clears the one held before it; when the same composite is
         * passed again it is emptied and can then be reused.
         */
        fun safeAddSubscription(sub: CompositeSubscription) {
            subscriptions?.clear()
            subscriptions = sub
        }
    }
}
