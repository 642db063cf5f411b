/*
 * Builds one TasksHierarchy from the first row of a by-type-id query result. It copies that row's
 * task type columns into a Tasktypes entity and its score columns into a Scores entity, then hands
 * both to TasksHierarchy.fromDbEntity. Rows after the first are never read.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.features.tasktypes.ByTaskTypeId
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypes

internal object TaskByTypeIdFromHierarchyMapper : (List<ByTaskTypeId>) -> TasksHierarchy {
    override fun invoke(list: List<ByTaskTypeId>): TasksHierarchy {
        // No matching row means there is nothing to map, so a plain Throwable is thrown instead of
        // a hierarchy being returned.
        if (list.isEmpty()) throw Throwable("No task with such type id")

        // With duplicate rows the first one wins. Its taxonomy must be non-null, or the !! below
        // throws a NullPointerException.
        return TasksHierarchy.fromDbEntity(
            Tasktypes(
                list[0].id,
                list[0].typeId,
                list[0].displayNamespace,
                list[0].description,
                list[0].systemName,
                list[0].displayName,
                list[0].level,
                list[0].parentId,
                list[0].sampleImagePath,
                list[0].iconPath,
                list[0].instructionalVideoPath,
                list[0].maxLevel,
                list[0].maxSet,
                list[0].tags
            ),
            Scores(
                list[0].patientId,
                list[0].taxonomy!!,
                list[0].clinicianName,
                list[0].baselineAutoSet,
                list[0].accuracyBaseline,
                list[0].accuracyAverage,
                list[0].accuracyPercentile,
                list[0].taskTypeId,
                list[0].latestBaselineTime,
                list[0].lastSessionId,
                list[0].accuracyMean,
                list[0].latencyMean
            )
        )
    }
}
