/*
 * Extends NamingPictureTaskData with mutable target and distractor ItemData arrays plus a category
 * string, all null until assigned.
 */
package com.zenvoria.android.share.taskdata.speaking

import com.zenvoria.android.share.taskdata.ItemData
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData

class CategorySpeakingTaskData : NamingPictureTaskData() {
    var targetWords: Array<ItemData>? = null
    var distractorWords: Array<ItemData>? = null
    var targetCategory: String? = null
}
