/*
 * Extends TaskData with four mutable nullable fields, each null until assigned: an item and three
 * string lists.
 */
package com.zenvoria.android.share.taskdata

@Suppress("ArrayInDataClass")
class HandwritingTaskData : TaskData() {
    var item: ItemData? = null
    var itemLetterSoundPaths: List<String>? = null
    var distractorLetters: List<String>? = null
    var distractorLetterSoundPaths: List<String>? = null
}
