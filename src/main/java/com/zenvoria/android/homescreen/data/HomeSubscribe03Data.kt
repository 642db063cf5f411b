package com.zenvoria.android.homescreen.data

import kotlinx.parcelize.Parcelize

/**
Home Subscribe 03
 */
@Parcelize
data class HomeSubscribe03Data(
        override val resourceUrl: String,
        override val screenData: ScreenData,
        override val sessionData: SessionData,
        override val alerts: List<Type?>?
) : NextActivityResponse
