/*
 * Generic base for per-exercise state: a list of tasks, the current index, a pending index and the
 * current task's outcome, all written to and read back from a Parcel in one fixed order. Moving on
 * takes two calls: incrementIndex advances only the pending index, and arrangeTaskIndex copies it
 * into the current index, so getCurrentTask changes only after the second call. Subclasses name
 * their task class through getTaskDataClass, which is checked at construction and used to find the
 * class loader for reading the list back.
 */
package com.zenvoria.android.share.datastate;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.task.TaskState;
import com.zenvoria.android.util.LoggingUtils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class TaskDataState<T extends TaskData> implements Parcelable {
    protected int mTaskIndex = 0;
    protected int mPendingTaskIndex = 0;
    private List<T> mTasks = new ArrayList<>();
    private TaskState currentTaskState = TaskState.IN_PROGRESS;

    /**
     * This runs before subclass field initializers, so getTaskDataClass must not depend on
     * instance state; returning a class literal meets that.
     */
    public TaskDataState() {
        if (TextUtils.isEmpty(getTaskDataClassName())) {
            throw new IllegalArgumentException("getClassName() method should return TaskData's inheritor class name, not an empty value");
        }
    }

    /**
     * Reads in writeToParcel's order (list, index, pending index, state); the empty-name check of
     * the other constructor is not run on this path.
     */
    protected TaskDataState(Parcel in) {
        in.readList(mTasks, getClassLoader());
        mTaskIndex = in.readInt();
        mPendingTaskIndex = in.readInt();
        currentTaskState = (TaskState) in.readSerializable();
    }

    private static Timber.Tree logger()
    {
        return LoggingUtils.logger(TaskDataState.class);
    }

    public List<T> getTasks() {
        return mTasks;
    }

    public void setTasks(ArrayList<T> tasks) {
        mTasks = tasks;
    }

    // Concrete task data class, used to resolve the class loader when reading tasks from a Parcel.
    public abstract Class<T> getTaskDataClass();

    private String getTaskDataClassName() {
        return getTaskDataClass().getName();
    }

    /**
     * On ClassNotFoundException the error is logged and null is handed to readList.
     */
    private ClassLoader getClassLoader() {
        ClassLoader classLoader = null;
        try {
            classLoader = Class.forName(getTaskDataClassName()).getClassLoader();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            logger().e("Can't get ClassLoader for" + getTaskDataClassName());
        }

        return classLoader;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(mTasks);
        dest.writeInt(mTaskIndex);
        dest.writeInt(mPendingTaskIndex);
        dest.writeSerializable(currentTaskState);
    }

    public int getTasksCount() {
        return mTasks != null ? mTasks.size() : 0;
    }

    /**
     * Takes the session from the first task only, so an empty list makes get(0) throw.
     */
    public Integer getSessionId() {
        return mTasks.get(0).sessionId;
    }

    public boolean hasTasks() {
        return mTasks != null && !mTasks.isEmpty();
    }

    public T getCurrentTask() {
        // With three tasks and mTaskIndex 3, isAfterLast is true and null is returned instead of
        // an out-of-range get.
        return hasTasks() && !isAfterLast() ? mTasks.get(mTaskIndex) : null;
    }

    public boolean isTasksStarted() {
        return mTaskIndex > 0;
    }

    public boolean isAfterLast() {
        return mTaskIndex >= getTasksCount();
    }

    public int getCurrentIndex(){
        return mTaskIndex;
    }

    public int getPendingIndex(){
        return mPendingTaskIndex;
    }

    public void incrementIndex(){
        mPendingTaskIndex++;
    }

    public abstract boolean isAnswerCorrect(String answer);

    public abstract String getCorrectAnswer();

    public boolean isCurrentTaskFinished() {
        // SKIPPED and IN_PROGRESS are not finished states.
        return currentTaskState == TaskState.FINISHED_CORRECT || currentTaskState == TaskState.FINISHED_WRONG;
    }

    public boolean isCurrentTaskSkipped() {
        return currentTaskState == TaskState.SKIPPED;
    }

    public void markCurrentTaskState(TaskState state) {
        currentTaskState = state;
    }

    public boolean isCurrentTaskFinishedCorrect() {
        return currentTaskState == TaskState.FINISHED_CORRECT;
    }

    public void arrangeTaskIndex(){
        mTaskIndex = mPendingTaskIndex;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
