package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.logger

/**
 * process responses from pair
 *
 */
internal class UBPostResponsesProcess(
  private val controller: ResponseController
): (Pair<List<Response>, List<Response>>) -> Unit {
  override fun invoke(pair: Pair<List<Response>, List<Response>>) {

    // pair.second holds the server summaries, so this counts the server's responses.
    controller.logger().d("ApiOkHttp Processed ${pair.second.size} responses from server")

    // Check if there is a pendingDataResponse and if so see if it matches the response in
    // the pair. If so copy the response into the pendingDataResponse object.
    val pendingDataResponsesToDelete = mutableListOf<Response>()
    pair.first.forEach { response ->
      if(controller.pendingDataResponse?.first != null && controller.pendingDataResponse?.first == response.uuid()) {
        pendingDataResponsesToDelete.add(response)
      }
    }
    // Each match overwrites second, so if several share the uuid the last wins.
    pendingDataResponsesToDelete.forEach { response ->
      controller.pendingDataResponse = controller.pendingDataResponse?.copy(second = response)
    }

    // These run on the merged list first; listeners are signalled only after all of them return.
    controller.sendSkipItemUserEvents(pair.first)
    controller.postScreenShots(pair.first)
    controller.postVoiceAudioFile(pair.first)
    controller.processResponses(pair)

    controller.logger().d("ApiOkHttp FINISHED PROCESSING RESPONSES")

    // Call subject to notify listeners that an update has happened
    controller.updateSubject.onNext(null)
  }
}//end UBPostResponsesProcess
