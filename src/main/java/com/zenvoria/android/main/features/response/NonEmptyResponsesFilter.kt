/*
 * Passes only non-empty response lists, logging each list through the controller's logger first,
 * so empty lists are logged too.
 */
package com.zenvoria.android.main.features.response

import com.zenvoria.android.main.app.logger

internal class NonEmptyResponsesFilter(private val controller: ResponseController) : (List<Response>) -> Boolean {
    override fun invoke(responses: List<Response>): Boolean {
        controller.logger().i("Post Responses is called $responses")
        return responses.isNotEmpty()
    }
}
