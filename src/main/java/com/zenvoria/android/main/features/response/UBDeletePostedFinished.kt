package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.features.user.UserMessage
import rx.Observable

/**
 * Once the entity reports it is finished, read the finished responses.
 *
 */
internal class UBDeletePostedFinished(
  private val controller: ResponseController
): (UserMessage.ResponseEntityToControllerFinished) -> Observable<out List<Response>> {
  /**
   * The message content is unused; each finished message triggers a fresh read of finished
   * responses.
   */
  override fun invoke(p1: UserMessage.ResponseEntityToControllerFinished) =
    controller.entity.finishedResponses()
}
