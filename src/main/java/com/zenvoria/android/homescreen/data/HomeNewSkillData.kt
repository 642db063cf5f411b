/*
 * Bundles a resource URL, screen data, session data and alerts as a NextActivityResponse.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the four constructor properties.
 */
@Parcelize
data class HomeNewSkillData(
    override val resourceUrl: String,
    override val screenData: ScreenData,
    override val sessionData: SessionData,
    override val alerts: List<Type?>?
) : NextActivityResponse, Parcelable
