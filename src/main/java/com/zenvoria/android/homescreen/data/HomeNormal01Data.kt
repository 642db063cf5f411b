package com.zenvoria.android.homescreen.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * accuracyIconUrl is null unless accuracy has an imagePath; otherwise the path is appended with no
 * separator, e.g. "base/" + "a.png" gives "base/a.png".
 */
@Parcelize
data class HomeNormal01Data(
    override val resourceUrl: String,
    override val screenData: ScreenData,
    override val sessionData: SessionData,
    override val alerts: List<Type?>?,
    val therapyData: TherapyData,
) : NextActivityResponse, Parcelable {

    // Derived from resourceUrl and therapyData, so it is rebuilt rather than parcelled
    @IgnoredOnParcel
    val accuracyIconUrl = therapyData.accuracy?.imagePath?.run { "$resourceUrl$this" }

}
