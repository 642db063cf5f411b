package com.zenvoria.android.main.data.network.values

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Only the id is kept, and other JSON fields are dropped on parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HomeworkSchedule(val id: Int)
