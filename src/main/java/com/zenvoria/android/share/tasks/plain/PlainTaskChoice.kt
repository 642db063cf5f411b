/*
 * Immutable choice record; Jackson ignores unknown JSON properties, and every field except the
 * integer id is nullable.
 */
package com.zenvoria.android.share.tasks.plain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlainTaskChoice(
    val id: Int,
    val audioPaths: List<String>?,
    val imagePath: String?,
    val text: String?,
    val cues: PlainTaskCue?,
    val choiceColor: String?
)
