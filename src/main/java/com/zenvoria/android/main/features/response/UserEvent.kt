/*
 * Three user actions, skipping an item, skipping a task type and using help, with no data
 * attached.
 */
package com.zenvoria.android.main.features.response

enum class UserEvent {
    SkipTaskItem,
    SkipTaskType,
    HelpUsed
}
