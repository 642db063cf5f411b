/*
 * Stores task responses in a local database, reads them back as lists for sending, and uploads
 * responses, events, screenshots, voice recordings and letter images to the patient service. One
 * shared instance is built through the companion object, and its init block subscribes to the user
 * bus so that a Logout message wipes every stored response. Row types (Responses) and domain
 * objects (Response) are copied field by field in both directions. saveResponse and
 * updateResponses write rows and then post a finished and a pending message on the user bus. The
 * pending and finished readers turn query results into one list, postResponses sends such a list,
 * and deleteResponse removes the sent rows by uuid.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.GlobalData
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.onErrorDefault
import com.zenvoria.android.main.data.json.JacksonConfig
import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.values.ServicePostResponses
import com.zenvoria.android.main.data.network.values.ServiceSimple
import com.zenvoria.android.main.data.recog.RecognitionServerResponse
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData

import java.io.File
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.adapter.rxjava.Result

import rx.Observable
import rx.functions.Action1
import rx.functions.Func1
import rx.functions.Func3
import rx.lang.kotlin.firstOrNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The constructor is private, so the only instance is the one held by the companion object.
 */
class ResponseEntity private constructor() {
  private val userBus = UserBus.instance
  private val database = GlobalData.getDatabaseInstance()
  private val patientService = NetworkRepo.patientService
  /**
   * The folder is created when the singleton is built; mkdir returns false if the folder already
   * exists, and that result is ignored.
   */
  private val uploadFolder = File(AndroidResources.filesDir(), UPLOAD_LOCATION).apply {
    mkdir()
  }

  init {
    // Runs once, because the class is built only once; the logout subscription then lasts for the
    // life of the process.
    onLogOut(userBus)
  }

  /**
   * The new localId is one more than the localId of the last row returned by all_responses, or 1
   * when the table is empty. For example, if that last row has localId 7, the new row gets 8.
   * userId is force-unwrapped, so a Response without a userId throws before anything is written.
   */
  val saveResponse: Func1<Response, Unit> = Func1 {
    val responsesFromDb = database.responseQueries.all_responses().executeAsList()
    val localId = if (responsesFromDb.isNotEmpty()) (1 + responsesFromDb.last().localId) else 1L
    database.responseQueries.insert_update(
        Responses(
            localId = localId,
            responseId = it.responseId(),
            uuid = it.uuid(),
            sessionId = it.sessionId(),
            patientId = it.patientId(),
            userId = it.userId()!!,
            taskType = it.taskType(),
            taskId = it.taskId(),
            accuracy = it.accuracy(),
            latency = it.latency(),
            latitude = it.latitude(),
            longitude = it.longitude(),
            skipType = it.skipType(),
            skipReason = it.skipReason(),
            startTime = it.startTime(),
            timestamp = it.timestamp(),
            clientVersionNumber = it.clientVersionNumber(),
            clientHardwareType = it.clientHardwareType(),
            clientOSVersion = it.clientOSVersion(),
            taskJson = it.taskJson(),
            additionalDataJson = it.additionalDataJson(),
            taskTypeId = it.taskTypeId(),
            taskLevel = it.taskLevel(),
            screenshotUrl = it.screenshotUrl(),
            sendAttempts = it.sendAttempts(),
            color = it.color()
        )
    )
    // Both messages are sent after the insert has returned, finished first and pending second, so
    // listeners see the new row when they react.
    userBus.send(UserMessage.ResponseEntityToControllerFinished)
    userBus.send(UserMessage.ResponseEntityToControllerPending)
  }

  /**
   * A lambda, so each call runs the pending query at call time, not at subscription. toList emits
   * one list, which may be empty, and then completes. The debounce therefore has a single item,
   * which it passes on when the source completes.
   */
  val pendingResponses = {
    Observable.from(database.responseQueries.pending_responses().executeAsList())
        .map {
          Response.create(
              it.localId,
              it.responseId,
              it.uuid,
              it.sessionId,
              it.patientId,
              it.userId,
              it.taskType,
              it.taskId,
              it.accuracy,
              it.latency,
              it.latitude,
              it.longitude,
              it.skipType,
              it.skipReason,
              it.startTime,
              it.timestamp,
              it.clientVersionNumber,
              it.clientHardwareType,
              it.clientOSVersion,
              it.taskJson,
              it.additionalDataJson,
              it.taskTypeId,
              it.taskLevel,
              it.screenshotUrl,
              it.sendAttempts,
              it.color
          )
        }.toList().throttleWithTimeout(200, TimeUnit.MILLISECONDS)
  }

  /**
   * Emits the empty list when no pending rows exist. Otherwise the filter drops the non-empty list
   * and firstOrNull emits null. For example, two pending rows give null and zero pending rows give
   * an empty list. The query runs when this method is called.
   */
  fun noPendingResponsesObservable(): Observable<List<Response>?> {
    return Observable.from(database.responseQueries.pending_responses().executeAsList())
        .map {
          Response.create(
              it.localId,
              it.responseId,
              it.uuid,
              it.sessionId,
              it.patientId,
              it.userId,
              it.taskType,
              it.taskId,
              it.accuracy,
              it.latency,
              it.latitude,
              it.longitude,
              it.skipType,
              it.skipReason,
              it.startTime,
              it.timestamp,
              it.clientVersionNumber,
              it.clientHardwareType,
              it.clientOSVersion,
              it.taskJson,
              it.additionalDataJson,
              it.taskTypeId,
              it.taskLevel,
              it.screenshotUrl,
              it.sendAttempts,
              it.color
          )
        }.toList().filter { it.none() }.firstOrNull()
  }

  /**
   * The path's patient id comes from the first response only, so an empty list throws
   * NoSuchElementException, and every response in the list is sent under that one patient. The
   * request is subscribed on the IO scheduler.
   */
  val postResponses = Func1<List<Response>, Observable<Result<ServicePostResponses>>> {
    Timber.tag(ResponseController.TAG).d("[ResponseEntity] post task responses. Size = ${it.size}")
    return@Func1 patientService.postResponses(it.first()
        .patientId()
        .toString(), it)
        .subscribeOn(Schedulers.io())
  }

  /**
   * The same call as postEvents, but the observable is returned with onErrorDefault applied and is
   * subscribed on the IO scheduler, so the caller decides when it runs.
   */
  val postAdditionalEvents: Func3<String, String, AdditionalEvents,
      Observable<Result<ServiceSimple>>> = Func3 { patientId: String,
                                                   responseId: String,
                                                   eventsList: AdditionalEvents ->
    return@Func3 patientService.postAdditionalEvents(
        patientId,
        responseId,
        eventsList
    ).onErrorDefault().subscribeOn(Schedulers.io())
  }

  /**
   * Same mapping as pendingResponses but over completed_responses and without the debounce; the
   * query runs each time the lambda is invoked.
   */
  val finishedResponses = {
    Observable.from(database.responseQueries.completed_responses().executeAsList())
        .map {
          Response.create(
              it.localId,
              it.responseId,
              it.uuid,
              it.sessionId,
              it.patientId,
              it.userId,
              it.taskType,
              it.taskId,
              it.accuracy,
              it.latency,
              it.latitude,
              it.longitude,
              it.skipType,
              it.skipReason,
              it.startTime,
              it.timestamp,
              it.clientVersionNumber,
              it.clientHardwareType,
              it.clientOSVersion,
              it.taskJson,
              it.additionalDataJson,
              it.taskTypeId,
              it.taskLevel,
              it.screenshotUrl,
              it.sendAttempts,
              it.color
          )
        }.toList()
  }

  /**
   * Rows are deleted one at a time by uuid, with no transaction, so a failure partway leaves
   * earlier rows already removed.
   */
  val deleteResponse = Action1<List<Response>> {
    it.forEach {
      database.responseQueries.delete_response_by_uuid(it.uuid())
      logger().e("ApiOkHttp deleted response with local id ${it.localId()} and uuid ${it.uuid()}")
    }
  }

  /**
   * Subscribes at once and drops the result; no scheduler is set here, and onErrorDefault handles
   * any failure.
   */
  fun postEvents(patientId: String,
                 responseId: String,
                 eventsList: AdditionalEvents?
  ) {
    patientService.postAdditionalEvents(
        patientId, responseId, eventsList
    ).onErrorDefault().subscribe()
  }

  /**
   * Builds a multipart body with a task part holding taskFull as Jackson JSON and a recording part
   * holding the raw file. The request is only returned, so nothing is sent until the caller
   * subscribes.
   */
  fun postVoiceRecognitionFile(sampleRate: Int,
                               patientId: String,
                               taskTypeId: String,
                               synonyms: String?,
                               soundPaths: String,
                               voiceRecording: File,
                               taskFull: NamingPictureTaskData
  ): Observable<RecognitionServerResponse> {
    val audioRequest = RequestBody.create(
        MediaType.parse("audio/L16"),
        voiceRecording
    )
    // The boundary includes the current time in milliseconds, so each request gets its own
    // boundary string.
    val body = MultipartBody.Builder("Boundary+${System.currentTimeMillis()}")
        .addFormDataPart("task", JacksonConfig.MAPPER.writeValueAsString(taskFull))
        .addFormDataPart("recording", "filename", audioRequest)
        .build()
    // This content-type value must carry the same boundary as the body it is sent with, so it is
    // read back from the built body.
    val multipartBodyString = "multipart/form-data; boundary=${body.boundary()}"

    return patientService.postVoiceRecognition(
        patientId,
        sampleRate,
        taskTypeId,
        synonyms,
        soundPaths,
        multipartBodyString,
        body
    )
  }

  /**
   * count is the number of attempts already made. Each failed upload calls this again with count
   * plus one, and the call that arrives with 3 reports through errorListener without uploading.
   * Starting from 0, that means three uploads are tried before onError fires.
   */
  fun postScreenshot(patientId: String, responseId: String, pathToScreenShot: String, count: Int, errorListener: ResponseController.ErrorAnalyticsListener) {
    if (count == 3) {
      errorListener.onError()
      return
    }

    val file = File(pathToScreenShot)
    val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
    val body = MultipartBody.Part.createFormData("file", "FinalScreenshot.jpg", requestFile)
    val name = "screenshot"

    patientService.postResponseFile(
        patientId,
        responseId,
        name,
        body
    ).subscribeWith {
      // Success is only logged; errorListener is never called on success.
      onNext {
        logger().d("Screenshot posted")
      }
      onError {
        logger().e(it)
        if (count < 3) {
          postScreenshot(
              patientId,
              responseId,
              pathToScreenShot,
              count + 1, errorListener
          )
        }
      }
    }
  }

  /**
   * The file goes up as a PNG part, and the result is the key with the highest value, parsed as
   * BigDecimal. For example, {"a": "0.2", "b": "0.7"} gives "b".
   */
  fun recognizeLetter(patientId: String, pathToLetterImage: String): Observable<String> {
    val file = File(pathToLetterImage)
    val requestFile = RequestBody.create(MediaType.parse("image/png"), file)
    val body = MultipartBody.Part.createFormData("file", "file", requestFile)

    return patientService.recognizeLetter(
        patientId,
        body
    ).map { map ->
      val maxValue = map.maxByOrNull { BigDecimal(it.value) } ?: throw Throwable("Empty probability map")
      logger().d("Letter recognition result: ${maxValue.key}")
      return@map maxValue.key
    }
  }

  /**
   * Sends the file under the part name recording and returns nothing; failures are logged and not
   * retried.
   */
  fun postVoiceFile(patientId: String, responseId: String, voiceRecording: File) {
    val requestFile = RequestBody.create(MediaType.parse("audio/L16"), voiceRecording)
    val body = MultipartBody.Part.createFormData("file", "file", requestFile)
    val name = "recording"

    patientService.postResponseFile(
        patientId,
        responseId,
        name,
        body
    ).subscribeWith {
      onNext { logger().d("Voice recording posted") }
      onError { logger().e(it) }
    }
  }

  /**
   * Writes a single row and falls back to localId 1 when the response has none. Unlike
   * updateResponses, it posts no user bus messages.
   */
  fun updateResponse(response: Response) {
    database.responseQueries.insert_update(
        Responses(
            localId = response.localId() ?: 1L,
            responseId = response.responseId(),
            uuid = response.uuid(),
            sessionId = response.sessionId(),
            patientId = response.patientId(),
            userId = response.userId()!!,
            taskType = response.taskType(),
            taskId = response.taskId(),
            accuracy = response.accuracy(),
            latency = response.latency(),
            latitude = response.latitude(),
            longitude = response.longitude(),
            skipType = response.skipType(),
            skipReason = response.skipReason(),
            startTime = response.startTime(),
            timestamp = response.timestamp(),
            clientVersionNumber = response.clientVersionNumber(),
            clientHardwareType = response.clientHardwareType(),
            clientOSVersion = response.clientOSVersion(),
            taskJson = response.taskJson(),
            additionalDataJson = response.additionalDataJson(),
            taskTypeId = response.taskTypeId(),
            taskLevel = response.taskLevel(),
            screenshotUrl = response.screenshotUrl(),
            sendAttempts = response.sendAttempts(),
            color = response.color()
        )
    )
  }

  /**
   * All writes run in one database transaction, and the two bus messages are sent only after the
   * transaction block returns. A null userId throws inside the transaction.
   */
  fun updateResponses(responses: List<Response>) {
    database.responseQueries.transaction{
      responses.forEach {
        database.responseQueries.insert_update(
            Responses(
                localId = it.localId() ?: 1L,
                responseId = it.responseId(),
                uuid = it.uuid(),
                sessionId = it.sessionId(),
                patientId = it.patientId(),
                userId = it.userId()!!,
                taskType = it.taskType(),
                taskId = it.taskId(),
                accuracy = it.accuracy(),
                latency = it.latency(),
                latitude = it.latitude(),
                longitude = it.longitude(),
                skipType = it.skipType(),
                skipReason = it.skipReason(),
                startTime = it.startTime(),
                timestamp = it.timestamp(),
                clientVersionNumber = it.clientVersionNumber(),
                clientHardwareType = it.clientHardwareType(),
                clientOSVersion = it.clientOSVersion(),
                taskJson = it.taskJson(),
                additionalDataJson = it.additionalDataJson(),
                taskTypeId = it.taskTypeId(),
                taskLevel = it.taskLevel(),
                screenshotUrl = it.screenshotUrl(),
                sendAttempts = it.sendAttempts(),
                color = it.color()
            )
        )
        logger().e("ApiOkHttp updated response with id ${it.responseId()}")
      }
    }
    userBus.send(UserMessage.ResponseEntityToControllerFinished)
    userBus.send(UserMessage.ResponseEntityToControllerPending)
  }

  /**
   * Same per-row deletion as deleteResponse, offered as a plain method.
   */
  fun deleteResponses(responses: List<Response>) {
    responses.forEach {
      database.responseQueries.delete_response_by_uuid(it.uuid())
      logger().e("ApiOkHttp deleted response with local id ${it.localId()} and uuid ${it.uuid()}")
    }
  }

  /**
   * Removes every row that the pending_responses query would return, in one statement.
   */
  fun deletePendingResponses() {
    database.responseQueries.delete_pending_responses()

    logger().e("ApiOkHttp removed all pending transaction")
  }

  /**
   * Only Logout messages pass the ofType filter. The subscription is never unsubscribed, and each
   * logout deletes all stored responses, pending and completed.
   */
  private fun onLogOut(userBus: UserBus) {
    userBus.toObservable()
        .ofType(UserMessage.Logout::class.java)
        .subscribe {
          database.responseQueries.delete_all_responses()
          logger().e("ApiOkHttp user logged out, removed all responses")
        }
  }

  /**
   * responseEntity is created when the companion object is first initialised, and instance always
   * returns that same object.
   */
  companion object {
    private val responseEntity = ResponseEntity()
    val instance: ResponseEntity
      get() = responseEntity

    /**
     * Name of the subfolder under the app files directory that is created at construction.
     */
    const val UPLOAD_LOCATION = "uploads"
  }
}
