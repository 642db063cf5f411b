package com.zenvoria.android.homescreen.data

import kotlinx.parcelize.Parcelize

/**
Home Subscribe 02
 */
@Parcelize
data class HomeSubscribe02Data(
        override val resourceUrl: String,
        override val screenData: ScreenData,
        override val sessionData: SessionData,
        override val alerts: List<Type?>?
) : NextActivityResponse
