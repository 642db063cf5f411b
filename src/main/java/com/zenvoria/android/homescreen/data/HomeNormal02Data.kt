/*
 * Holds the same four parcelable NextActivityResponse fields, with nothing added.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both the alerts list and any entry in it may be null.
 */
@Parcelize
data class HomeNormal02Data(
    override val resourceUrl: String,
    override val screenData: ScreenData,
    override val sessionData: SessionData,
    override val alerts: List<Type?>?
) : NextActivityResponse, Parcelable
