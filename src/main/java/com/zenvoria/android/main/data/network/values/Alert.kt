package com.zenvoria.android.main.data.network.values

/**
 * Container for just an alert.
 */
class Alert(
    val title: String?,
    val message: String?,
    val button: String?,
    val button2: String?
) : ServiceMessage()
