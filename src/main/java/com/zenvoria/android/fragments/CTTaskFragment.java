/*
 * Base for task fragments. It reads the current task's finished and skipped state from the hosting
 * activity, which must implement ICurrentTaskStateListener or the casts throw ClassCastException.
 */
package com.zenvoria.android.fragments;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvoria.android.parade.ICurrentTaskStateListener;

public abstract class CTTaskFragment extends Fragment {

    protected static final String KEY_TASK_DATA = "KEY_TASK_DATA";
    protected static final String FIRST_TASK_DATA = "firstTaskData";

    protected boolean mFirstLoad = true;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected boolean isTaskFinished() {
        return ((ICurrentTaskStateListener) getActivity()).isCurrentTaskFinished();
    }

    protected boolean isTaskSkipped() {
        return ((ICurrentTaskStateListener) getActivity()).isCurrentTaskSkipped();
    }

    protected boolean isTaskFinishedOrSkipped() {
        ICurrentTaskStateListener lis = (ICurrentTaskStateListener) getActivity();
        // Finished is checked first, and skipped is only queried when the task is not finished.
        return lis.isCurrentTaskFinished() || lis.isCurrentTaskSkipped();
    }

    protected ViewGroup getActivityRoot() {
        // Returns the first child of the window's content frame, which is the root view the
        // activity set as its content.
        return (ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);
    }
}
