/*
 * Turns one result row of the top_categories query into a Tasktypes value by passing all fourteen
 * column values, in their select order, straight to the Tasktypes constructor with no conversion
 * or defaulting, so nullable columns stay null.
 */
package com.zenvoria.android.main.features.tasktypes

import kotlin.jvm.functions.Function14

/** Default row mapper for the top_categories query: builds a [Tasktypes] from the selected columns. */
internal object TopCategoriesRowMapper : Function14<Long, Int?, String?, String?, String, String, Int, Long?, String?, String?, String?, Int, Int?, String?, Tasktypes> {
    /**
     * Arguments are passed by position, so their order must match the Tasktypes constructor
     * parameters exactly.
     */
    override fun invoke(
        id: Long,
        parent_id: Int?,
        code: String?,
        label: String?,
        systemName: String,
        displayName: String,
        sort_order: Int,
        group_id: Long?,
        icon_name: String?,
        color_name: String?,
        category: String?,
        priority: Int,
        max_count: Int?,
        note: String?,
    ): Tasktypes =
        Tasktypes(
            id,
            parent_id,
            code,
            label,
            systemName,
            displayName,
            sort_order,
            group_id,
            icon_name,
            color_name,
            category,
            priority,
            max_count,
            note
        )
}
