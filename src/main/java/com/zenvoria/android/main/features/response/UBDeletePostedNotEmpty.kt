package com.zenvoria.android.main.features.response

/**
 * Only pass on non-empty response lists.
 *
 */
internal object UBDeletePostedNotEmpty: (List<Response>) -> Boolean {
  /**
   * Returns false only for an empty list, dropping it when filtering.
   */
  override fun invoke(p1: List<Response>) = p1.isNotEmpty()
}
