package com.zenvoria.android.main.data.network.values

/**
 * Container for holding the onBot flag.
 *
 * @param onBot The onBot flag from the response.
 */
data class BotStatusResponse(val onBot: Boolean)
