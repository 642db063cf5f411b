/*
 * Runs a microphone-based task screen that hands each naming-picture task to a ProductionPresenter
 * once the RECORD_AUDIO permission is held. load asks ProductionParadePermissionsDispatcher to
 * check the permission, and loadData then passes the current task, task type id and handedness to
 * the presenter. A denial sets mLastPermissionStatus to DENIED and shows a blocking dialog that
 * offers the app settings page or a skip, and onResume checks the permission again when the user
 * comes back. The done flag makes onTaskDone count each task once. Lifecycle, skip, next and cue
 * events are forwarded to the presenter, which is torn down when the activity finishes.
 */
package com.zenvoria.android.parade;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.recog.SpeechRecognitionClient;
import com.zenvoria.android.main.features.exercises.production.ProductionPresenter;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.share.taskdata.InstructionsData;
import com.zenvoria.android.share.taskdata.naming.NamingPictureTaskData;
import com.zenvoria.android.share.taskdata.speaking.PictureDescriptionTaskData;
import com.zenvoria.android.util.Helper;

public class ProductionParade extends Parade<NamingPictureTaskData> {
    /**
     * Created with the activity and set to null by teardownIfNeeded; onPause, skip and nextClick
     * check for null because of that.
     */
    ProductionPresenter productionPresenter = new ProductionPresenter();
    /**
     * Starts UNKNOWN, becomes DENIED after either denial callback, and becomes GRANTED only when
     * onResume finds the permission granted after a denial. onResume acts only in the DENIED
     * state, so an ordinary resume does nothing here.
     */
    private PermissionStatus mLastPermissionStatus = PermissionStatus.UNKNOWN;
    private AlertDialog mDialogExplanation;
    public boolean isApiCalled = false;
    /**
     * Guards onTaskDone so completion counters update once per task; loadData and doNext reset it.
     */
    boolean done;

    private enum PermissionStatus {
        DENIED,
        GRANTED,
        UNKNOWN
    }

    public ProductionPresenter getProductionPresenter() {
        return productionPresenter;
    }

    @Override
    protected Class<NamingPictureTaskData> getTaskClass() {
        return NamingPictureTaskData.class;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            teardownIfNeeded();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, which covers a destroy that no finishing onStop
        // came before.
        teardownIfNeeded();
        super.onDestroy();
        ((ViewGroup) findViewById(R.id.fragment_container)).removeAllViews();
    }

    /**
     * Calling this twice, from onStop and then onDestroy, is harmless because the presenter is
     * torn down and the field cleared only once.
     */
    private void teardownIfNeeded() {
        if (productionPresenter != null) {
            productionPresenter.teardown();
            productionPresenter = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: the user denies, the dialog shows, and they open settings. If they return
        // without granting, both conditions hold and the dialog is rebuilt. If they return after
        // granting, the first check fails but the status is still DENIED, so the else branch
        // dismisses the dialog, records GRANTED and loads the task.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) && (mLastPermissionStatus == PermissionStatus.DENIED)) {
            showPermissionExplanation();
        } else if (mLastPermissionStatus == PermissionStatus.DENIED) {
            // mDialogExplanation is set here because both places that set DENIED also call
            // showPermissionExplanation.
            mDialogExplanation.dismiss();
            mLastPermissionStatus = PermissionStatus.GRANTED;
            loadData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (productionPresenter != null) {
            productionPresenter.onActivityPaused();
        }
    }

    @Override
    protected void load() {
        super.load();
        // loadData runs at once if RECORD_AUDIO is already held; otherwise it runs only after the
        // permission result reaches onRequestPermissionsResult.
        ProductionParadePermissionsDispatcher.loadDataWithPermissionCheck(this);
    }

    protected void loadData() {
        done = false;
        // An empty task list shows an error instead of indexing into the list.
        if (mTasks.isEmpty()) {
            showErrorAlert(getString(R.string.unable_to_load_task));
        } else {
            NamingPictureTaskData taskData = mTasks.get(mTaskIndex);

            if ((taskData instanceof PictureDescriptionTaskData)) {
                taskData.instruction.getInstructionAudioPaths();

                if ((taskData.instruction.getInstructionAudioPaths().isEmpty())) {
                    taskData.instruction = new InstructionsData(taskData.instruction.getText()
                            , taskData.instruction.getInstructionAudioPaths()
                            , taskData.instruction.getAutoplayInstructions()
                            , taskData.instruction.getChoiceCoverText());
                }
            }

            // Task type and handedness are set before shimStartTask, so the presenter already has
            // them when the task starts.
            productionPresenter.setTaskTypeId(mTaskTypeId);
            productionPresenter.setRightHandedMode(Helper.userHasRightHandedPreference(this));
            productionPresenter.shimStartTask(taskData, this);
        }
    }

    public void onPermissionDenied() {
        mLastPermissionStatus = PermissionStatus.DENIED;
        showPermissionExplanation();
    }

    public void onNeverAskAgain() {
        mLastPermissionStatus = PermissionStatus.DENIED;
        showPermissionExplanation();
    }

    private void showPermissionExplanation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Button and dialog texts are looked up by key through PostSignUpDataHolder, not from
        // Android string resources.
        String positiveMessage = PostSignUpDataHolder.Companion.getString(this, "settings");
        String cancelMessage = PostSignUpDataHolder.Companion.getString(this, "cancel");

        String dialogTitle = PostSignUpDataHolder.Companion.getString(this, "an_permission_explanation_title");
        String dialogMessage = PostSignUpDataHolder.Companion.getString(this, "an_microphone_permission_explanation");

        // The dialog is not cancelable, so back or outside taps cannot close it. The user must
        // pick settings, which onResume checks again, or cancel, which skips the task with
        // PERMISSION_DENIED.
        builder.setTitle(dialogTitle)
                .setMessage(dialogMessage)
                .setPositiveButton(positiveMessage, (dialog, whichButton) -> navigateToSettings())
                .setNegativeButton(cancelMessage, (dialog, whichButton) -> skipTask(SkipReason.PERMISSION_DENIED))
                .setCancelable(false);

        // Any earlier dialog is dismissed first so only one is on screen, because onResume can
        // call this again and again while the permission stays denied.
        if (mDialogExplanation != null) {
            mDialogExplanation.dismiss();
        }
        mDialogExplanation = builder.show();
    }

    private void navigateToSettings() {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page, where the microphone permission can
        // be granted; onResume picks up the outcome.
        i.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(i);
    }

    @Override
    public void skip(SkipReason reason) {
        // Disabled first so a repeated tap cannot record a second skip for the same task.
        getSkipActionButton().setEnabled(false);

        // The skip is recorded with a screenshot of the current screen before the task is marked
        // done and the presenter is told.
        responseActor.skip(reason)
                .addScreenshot(createScreenshot())
                .done();

        onTaskDone();
        if (productionPresenter != null) {
            productionPresenter.onTaskSkipped();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the dispatcher can route a RECORD_AUDIO result to loadData or to one of the
        // denial callbacks.
        ProductionParadePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void nextClick() {
        // The response is finished with a screenshot before the base class handles the click, so
        // it captures the screen as the user left it.
        responseActor.addScreenshot(createScreenshot())
                .done();

        super.nextClick();
        if (productionPresenter != null) {
            productionPresenter.onTaskFinished();
        }
    }

    @Override
    protected void quit() {
        super.quit();
        productionPresenter.onTaskFinished();
    }

    @Override
    protected void doNext() {
        super.doNext();
        // Cleared after advancing so the completion of the next task is counted again.
        done = false;
    }

    /**
     * Empty here, so the showNextButton call in onTaskDone has no visible effect in this class.
     */
    @Override
    protected void showNextButton() {
    }

    @Override
    public void onTaskDone() {
        // Example: a skip calls onTaskDone and sets done. A later call for the same task finds
        // done already true and returns, so the counters rise by one only.
        if (!done) {
            done = true;

            // The bound check skips the counter update when mTaskIndex is past the end of the
            // list.
            if (mTaskIndex < mTasks.size()) {
                updateTaskCompletedCounters();
            }

            showNextButton();
        }
    }

    @Override
    protected int getContainer(int layoutId) {
        // layoutId is ignored; only the right- or left-handed preference picks the layout.
        if (Helper.userHasRightHandedPreference(this)) {
            return R.layout.production_screen;
        } else {
            return R.layout.production_screen_left;
        }
    }

    @Override
    protected View inflateContainer(int layoutId) {
        // attachToRoot is false, so the container only supplies layout params and the caller has
        // to add the returned view.
        return getLayoutInflater().inflate(layoutId, (ViewGroup) mTaskTypeSpecificLayout, false);
    }

    @Override
    public Object getSystemService(String name) {
        return super.getSystemService(name);
    }

    @Override
    public void onWatchVideo() {
        super.onWatchVideo();
        productionPresenter.onInterrupted();
    }

    public void onInstructionReplayed() {
        // Each of the three replay callbacks reports a help cue only for task types that its
        // matching predicate accepts.
        if (doesInstructionReplayCountAsCue(getCurrentTaskData().taskType)) {
            this.onHelpCueUsed();
        }
    }

    public void onAudioStimulusReplayed() {
        if (doesAudioStimulusReplayCountAsCue(getCurrentTaskData().taskType)) {
            this.onHelpCueUsed();
        }
    }

    public void onTryAgainUsed() {
        if (doesTryAgainCountAsCue(getCurrentTaskData().taskType)) {
            this.onHelpCueUsed();
        }
    }

    /**
     * Matching is by substring, so any task type containing a listed name, including its _es
     * variants, is accepted.
     */
    private boolean doesInstructionReplayCountAsCue(String taskType) {
        return taskType.contains("category_list_repetition_tasks") ||
                taskType.contains("category_list_repetition_tasks_es");
    }

    private boolean doesAudioStimulusReplayCountAsCue(String taskType) {
        return taskType.contains("category_list_repetition_tasks") ||
                taskType.contains("category_list_repetition_tasks_es");
    }

    /**
     * Try-again counts as a cue for more task families than instruction or stimulus replays do.
     */
    private boolean doesTryAgainCountAsCue(String taskType) {
        return taskType.contains("category_list_repetition_tasks") ||
                taskType.contains("naming_verb_tasks") ||
                taskType.contains("naming_picture_tasks") ||
                taskType.contains("active_sentence_completion_speaking_tasks") ||
                taskType.contains("passive_sentence_completion_speaking_tasks") ||
                taskType.contains("category_list_repetition_tasks_es") ||
                taskType.contains("naming_verb_tasks_es") ||
                taskType.contains("naming_picture_tasks_es") ||
                taskType.contains("active_sentence_completion_speaking_tasks_es") ||
                taskType.contains("passive_sentence_completion_speaking_tasks_es");
    }

    /**
     * The parade argument reaches the presenter as given, not replaced by this.
     */
    public void markCorrect(ProductionParade parade, SpeechRecognitionClient.SpeechRecognitionData speechRecognitionData) {
        productionPresenter.onMarkCorrect(parade, speechRecognitionData);
    }
}
