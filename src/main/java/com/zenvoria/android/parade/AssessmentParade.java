/*
 * Shows assessment tasks as plain task data, handing each task to a shared presenter that drives
 * the exercise. onCreate sets up a dedicated next button that starts disabled. enableNextButton
 * later swaps the skip button for that next button once per task. nextClick reports a screenshot
 * and advances. A static service is created when the container is first inflated and torn down in
 * onStop, so each visible run gets a fresh one.
 */
package com.zenvoria.android.parade;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentPresenter;
import com.zenvoria.android.main.features.exercises.assessment.AssessmentService;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;

public class AssessmentParade extends Parade<PlainTaskData> {
    /**
     * Singleton instance shared by every instance of this screen.
     */
    AssessmentPresenter presenter = AssessmentPresenter.Companion.getInstance();
    /**
     * Static, so it outlives one activity instance; it is nulled in onStop so the next inflation
     * creates a new one.
     */
    static AssessmentService service;
    private Button assessmentNextButton;

    @Override
    protected Class<PlainTaskData> getTaskClass() {
        return PlainTaskData.class;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        removeTaskContainerPadding();
        String nextText = PostSignUpDataHolder.Companion.getString(this, "next");
        assessmentNextButton = findViewById(R.id.assessmentNextButton);
        assessmentNextButton.setText(nextText);
        assessmentNextButton.setOnClickListener(v -> nextClick());
        // Stays disabled until enableNextButton runs.
        assessmentNextButton.setEnabled(false);
    }

    @Override
    protected void onStop() {
        if (service != null) {
            service.teardown();
            service = null;
        }
        super.onStop();
    }

    @Override
    protected void load() {
        super.load();

        // With no tasks, an error shows and the presenter is never started.
        if (mTasks.isEmpty()) {
            showErrorAlert(getString(R.string.error_loading_tasks));
            return;
        }
        PlainTaskData task = getCurrentData();
        presenter.shimStartTask(task, this);
    }

    @Override
    public void skip(SkipReason skipReason) {
        responseActor
                .skip(skipReason)
                .done();
        // Guards against updating counters when the index is already past the last task.
        if (mTaskIndex < mTasks.size())
            updateTaskCompletedCounters();
        super.nextClick();
    }


    public void enableNextButton() {
        // The skip button's enabled state acts as a once-only guard: the first call disables it
        // and enables next, and later calls do nothing.
        if (getSkipActionButton().isEnabled()) {
            if (mTaskIndex < mTasks.size())
                updateTaskCompletedCounters();
            getSkipActionButton().setEnabled(false);
            assessmentNextButton.setEnabled(true);
        }
    }

    @Override
    public void skipClick() {
        // Skipping is routed to the too-hard action.
        tooHardButtonClick();
    }

    public PlainTaskData getCurrentData() {
        return this.mTasks.get(mTaskIndex);
    }

    @Override
    public void nextClick() {
        // Disabled before advancing so a second tap cannot report the same task again.
        assessmentNextButton.setEnabled(false);
        responseActor
                .addScreenshot(createScreenshot())
                .done();
        super.nextClick();
    }

    @Override
    public Object getSystemService(String name) {
        return super.getSystemService(name);
    }

    @Override
    protected int getTotalTasksCountNonScheduled() {
        return this.mTasks.size();
    }

    @Override
    protected View inflateContainer(int exerciseId) {
        if (service == null) {
            // The audio player is bound to this activity's lifecycle only when a new service is
            // created.
            presenter.initAudioPlayer(getLifecycle());
            service = new AssessmentService();
        }
        // The parent supplies layout parameters, while attachToRoot is false so the caller adds
        // the view.
        return getLayoutInflater().inflate(exerciseId, (ViewGroup) mTaskTypeSpecificLayout, false);
    }

    @Override
    protected int getContainer(int exerciseId) {
        // The exercise id is ignored.
        return R.layout.assessment_screen;
    }

    @Override
    protected boolean isUiInitialized() {
        // Reports the UI as ready unconditionally, so base-class checks on it always pass.
        return true;
    }
}
