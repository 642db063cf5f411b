/*
 * Passes a response list only when it holds at least one element.
 */
package com.zenvoria.android.main.features.response

internal object NonEmptyListFilter : (List<Response>) -> Boolean {
    override fun invoke(responses: List<Response>): Boolean {
        return responses.isNotEmpty()
    }
}
