/*
 * Groups receipt, item, purchase time, user identifiers and an integer test flag into one request
 * body.
 */
package com.zenvoria.android.main.features.subscribe

data class RVSRequestBody(val receiptId: String, val sku: String, val itemType: String, val purchaseDate: Long, val amazonUserId: String,
                          val ctUserToken: String, val test: Int)
