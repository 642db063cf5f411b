/*
 * Adds no members to NamingPictureTaskData and is open for subclassing.
 */
package com.zenvoria.android.share.taskdata.speaking

import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData

@Suppress("ArrayInDataClass")
open class SpeakingTaskData : NamingPictureTaskData()
