/*
 * Defines the Parcelable response that Jackson deserializes polymorphically, choosing the concrete
 * data class from the JSON "screenType" value. Its helpers build full asset URLs by prefixing
 * resourceUrl to relative paths in screenData, returning null when screenData or the path is
 * absent.
 */
package com.zenvoria.android.homescreen.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An unknown or missing screenType yields NoneData, and visible = true also passes the property on
 * to the chosen subtype's deserializer.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "screenType",defaultImpl = NoneData::class,visible = true)
@JsonSubTypes(
        JsonSubTypes.Type(name = "HomeNormal_01", value = HomeNormal01Data::class),
        JsonSubTypes.Type(name = "HomeNormal_02", value = HomeNormal02Data::class),
        JsonSubTypes.Type(name = "HomeNewSkill", value = HomeNewSkillData::class),
        JsonSubTypes.Type(name = "HomeSubscribe_01", value = HomeSubscribe01Data::class),
        JsonSubTypes.Type(name = "HomeSubscribe_02", value = HomeSubscribe02Data::class),
        JsonSubTypes.Type(name = "HomeSubscribe_03", value = HomeSubscribe03Data::class),
        JsonSubTypes.Type(name = "HomeError", value = HomeErrorData::class),
        JsonSubTypes.Type(name = "NONE", value = NoneData::class),
        JsonSubTypes.Type(name = "Baseline_02", value = Baseline02Data::class),
        JsonSubTypes.Type(name = "Baseline_04", value = Baseline04Data::class),
        JsonSubTypes.Type(name = "Baseline_07", value = Baseline07Data::class),
        JsonSubTypes.Type(name = "Baseline_07a", value = Baseline07aData::class),
        JsonSubTypes.Type(name = "TaskSummary", value = TaskSummaryData::class)
)
interface NextActivityResponse : Parcelable {
    val resourceUrl: String
    val screenData: ScreenData?
    val sessionData: SessionData
    val alerts: List<Type?>?

    // Screen asset paths are relative to resourceUrl

    fun promptAudioUrl(): String? = screenData?.promptAudio?.let {
        // Plain concatenation adds no separator, so "res/" + "a.mp3" gives "res/a.mp3", while
        // "res" + "a.mp3" gives "resa.mp3".
        resourceUrl + it
    }

    /**
     * Yields null, not an empty list, when screenData or audioPaths is null.
     */
    fun audioUrls(): List<String>? = screenData?.audioPaths?.map { resourceUrl + it }

    fun cathyImageUrl(): String? = screenData?.imagePath?.let {
        resourceUrl + it
    }
}
