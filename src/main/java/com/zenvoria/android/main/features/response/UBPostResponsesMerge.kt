/*
 * Combines stored responses with server summaries through the controller's mergeResults, returning
 * the merged list first and the original summaries second in a Pair.
 */
package com.zenvoria.android.main.features.response

/**
 * merge results with summaries and return Pair
 *
 */
internal class UBPostResponsesMerge(
  private val controller: ResponseController
): (List<Response>, List<Response>) -> Pair<List<Response>, List<Response>> {
  override fun invoke(stored: List<Response>, summaries: List<Response>): Pair<List<Response>, List<Response>> {

    val processed = controller.mergeResults(stored, summaries)
    return Pair(processed, summaries)
  }
}//end UBPostResponsesMerge
