/*
 * ViewModelProvider factory that builds a ClinicianTaskSummaryViewModel when the requested class
 * is that class or one of its supertypes. Any other requested class makes create throw
 * IllegalArgumentException.
 */
package com.zenvoria.android.assessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.scoring.SessionSummaryEntity

class ClinicianTaskSummaryViewModelFactory(
    private val sessionSummaryEntity: SessionSummaryEntity,
    private val taskEntity: TaskEntity
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ClinicianTaskSummaryViewModel::class.java)) {
            // The cast to T is unchecked at runtime because of type erasure, so the
            // isAssignableFrom check above is what keeps the returned object valid for the caller.
            @Suppress("UNCHECKED_CAST")
            return ClinicianTaskSummaryViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
