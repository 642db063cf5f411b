/*
 * Immutable cue record with nullable image path, audio paths, text, synonyms and three cue
 * strings; Jackson ignores unknown JSON properties.
 */
package com.zenvoria.android.share.tasks.plain

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PlainTaskCue(
    val imagePath: String?,
    val audioPaths: List<String>?,
    val text: String?,
    val synonyms: List<String>?,
    val semanticCue: String?,
    val phonemicCue: String?,
    val graphemicCue: String?
)
