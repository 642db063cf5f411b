/*
 * A ServiceMessage subtype carrying one optional string value.
 */
package com.zenvoria.android.main.data.network.values

class ShowPaymentOptions(val value: String?) : ServiceMessage()
