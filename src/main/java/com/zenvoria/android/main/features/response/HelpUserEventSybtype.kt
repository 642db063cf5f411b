/*
 * Help-user event subtypes, each carrying a lowercase snake_case title string.
 */
package com.zenvoria.android.main.features.response

enum class HelpUserEventSybtype(val title:String) {
    TASK_VIDEO_CLICKED ("task_instruction_video_clicked") ,
    TUTORIAL_OVERLAY("tutorial_overlay"),
    HOMEWORK_VIDEO_CLICKED("homework_video")
}
