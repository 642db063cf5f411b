/*
 * Extends NamingPictureTaskData with nested string-array options, an example response string and
 * its audio paths, all null until assigned.
 */
package com.zenvoria.android.share.taskdata.speaking

import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData

@Suppress("ArrayInDataClass")
class PictureDescriptionTaskData : NamingPictureTaskData() {
    var targetWordsOptions: Array<Array<String>>? = null
    var exampleResponse: String? = null
    var exampleAudioPaths: List<String>? = null
}
