/*
 * Builds an ORDER BY clause from a sort field, a direction and a list shape. Each private getter
 * returns a column list with %s placeholders, and orderFields picks one by orderField.
 * orderByStatement then fills every placeholder with ASC or DESC. toggleSort cycles a column
 * through ascending, then descending, then back to the default order.
 */
package com.zenvoria.android.advancedmode

import com.zenvoria.android.advancedmode.HierarchyFilter.ListType.FLAT
import com.zenvoria.android.advancedmode.HierarchyFilter.ListType.HIERARCHICAL
import com.zenvoria.android.advancedmode.HierarchyFilter.OrderField.BASELINE
import com.zenvoria.android.advancedmode.HierarchyFilter.OrderField.CURRENT
import com.zenvoria.android.advancedmode.HierarchyFilter.OrderField.DEFAULT
import com.zenvoria.android.advancedmode.HierarchyFilter.OrderField.TASK_NAME
import com.zenvoria.android.advancedmode.HierarchyFilter.SortOrder.ASC
import com.zenvoria.android.advancedmode.HierarchyFilter.SortOrder.DESC

class HierarchyFilter {
    enum class OrderField { TASK_NAME, BASELINE, CURRENT, DEFAULT }
    enum class ListType { HIERARCHICAL, FLAT }
    enum class SortOrder { ASC, DESC }

    companion object {
        const val GROUPS = "groups"
        const val CHILDREN = "children"
        const val DISPLAY_NAME = "displayName"
        const val ACCURACY_BASELINE = "accuracyBaseline"
        const val ACCURACY_AVERAGE = "accuracyAverage"
        const val ID = "id"
    }

    var sortOrder: SortOrder = ASC
        private set
    var orderField: OrderField = DEFAULT
        private set
    /**
     * The getters read listType on each call, so changing it changes the next clause built.
     */
    var listType: ListType = HIERARCHICAL
        get() = field
        set(value) { field = value }
    var searchKey: String = ""

    /**
     * Example: TASK_NAME, DESC and hierarchical give " ORDER BY groups.displayName DESC,
     * children.displayName DESC".
     */
    val orderByStatement: String
        get() = " ORDER BY $orderFields".replace("%s", sortOrder.name)
    val isFlat: Boolean
        get() = listType == FLAT
    val orderFields: String
        get() = when (orderField) {
            TASK_NAME -> orderByTaskName
            BASELINE -> orderByBaseline
            CURRENT -> orderByCurrent
            else -> orderByDefault
        }

    /**
     * Repeating the current field flips ASC to DESC, and a further repeat resets to DEFAULT
     * ascending; any other field starts ascending. Toggling DEFAULT itself alternates DEFAULT ASC
     * and DEFAULT DESC.
     */
    fun toggleSort(field: OrderField) {
        if (field == orderField) {
            when (sortOrder) {
                ASC -> sortOrder = DESC
                DESC -> {
                    sortOrder = ASC
                    orderField = DEFAULT
                }
            }
        } else {
            orderField = field
            sortOrder = ASC
        }
    }

    private val orderByTaskName: String
        get() =
            if (listType == HIERARCHICAL) "$GROUPS.$DISPLAY_NAME %s, $CHILDREN.$DISPLAY_NAME %s"
            else "$DISPLAY_NAME %s"

    /**
     * In hierarchical mode groups are ordered by id first, so children are sorted by value only
     * within their group; only task-name ordering sorts groups by name.
     */
    private val orderByBaseline: String
        get() =
            if (listType == HIERARCHICAL) "$GROUPS.$ID %s, $CHILDREN.$ACCURACY_BASELINE %s"
            else "$ACCURACY_BASELINE %s"

    private val orderByCurrent: String
        get() =
            if (listType == HIERARCHICAL) "$GROUPS.$ID %s, $CHILDREN.$ACCURACY_AVERAGE %s"
            else "$ACCURACY_AVERAGE %s"

    private val orderByDefault: String
        get() =
            if (listType == HIERARCHICAL) "$GROUPS.$ID %s, $CHILDREN.${ID} %s"
            else "$ID %s"
}
