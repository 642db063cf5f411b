/*
 * Builds one TasksHierarchy from the first row of a by-type-id query over the newer task type
 * shape. The row's columns are split into a Tasktypesnew entity, which carries redirectId but no
 * parentId or sampleImagePath, and a Scores entity. Both are passed to
 * TasksHierarchy.fromDbEntity.
 */
package com.zenvoria.android.main.features.tasks

import com.zenvoria.android.dashboard.TasksHierarchy
import com.zenvoria.android.main.features.tasktypes.ByTaskTypeNewId
import com.zenvoria.android.main.features.tasktypes.Scores
import com.zenvoria.android.main.features.tasktypes.Tasktypesnew

internal object TaskByTypeIdMapper : (List<ByTaskTypeNewId>) -> TasksHierarchy {
    override fun invoke(list: List<ByTaskTypeNewId>): TasksHierarchy {
        // An empty result has no row to map, so a plain Throwable reports the missing type id.
        if (list.isEmpty()) throw Throwable("No task with such type id")

        // Only list[0] is used. Its taxonomy must be non-null, or the !! throws a
        // NullPointerException.
        return TasksHierarchy.fromDbEntity(
            Tasktypesnew(
                list[0].id,
                list[0].typeId,
                list[0].displayNamespace,
                list[0].description,
                list[0].systemName,
                list[0].displayName,
                list[0].level,
                list[0].iconPath,
                list[0].instructionalVideoPath,
                list[0].maxLevel,
                list[0].redirectId,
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
