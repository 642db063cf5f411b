/*
 * Four task states; declaration order fixes each constant's ordinal().
 */
package com.zenvoria.android.task;

public enum TaskState {
	IN_PROGRESS,
	FINISHED_CORRECT,
	FINISHED_WRONG,
	SKIPPED
}
