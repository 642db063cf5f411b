/*
 * Runs a sequence of tasks of type T and supplies the buttons, audio playback and session routing
 * that every concrete task screen shares. onCreate reads the intent extras, picks a left- or
 * right-handed layout, binds the views, labels the buttons with looked-up strings and decides
 * whether skip or too-hard and show-me are visible. A subclass turns server JSON into a session
 * with processSessionJson, fills mTasks and advances mTaskIndex; audio instructions and the home
 * and quit decisions read that index. A session ends either through nextDone or through the
 * END_SESSION listener. Both post endSessions and share one callback, which opens the next screen
 * or goes home. Pause, resume, skip, video and audio-repeat events all go to the shared
 * ResponseController.
 */
package com.zenvoria.android.parade;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvoria.android.advancedmode.AdvancedModeActivity;
import com.zenvoria.android.dialog.PauseDialog;
import com.zenvoria.android.dialog.VideoDialog;
import com.zenvoria.android.fragments.QuestionAudioFragment;
import com.zenvoria.android.homescreen.ExampleDataKt;
import com.zenvoria.android.homescreen.FlowsHelper;
import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.homescreen.data.ActionButtonData;
import com.zenvoria.android.homescreen.data.NextActivityResponse;
import com.zenvoria.android.homescreen.data.NoneData;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsEvent;
import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.media.audio.AudioInstructionType;
import com.zenvoria.android.main.data.network.NetworkRepo;
import com.zenvoria.android.main.data.network.api.MessageBus;
import com.zenvoria.android.main.data.network.services.HomeScreensService;
import com.zenvoria.android.main.data.network.services.SessionService;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.features.response.HelpUserEventSybtype;
import com.zenvoria.android.main.features.response.ResponseController;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Pause;
import com.zenvoria.android.main.features.response.strategies.Resume;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.strategies.Skip;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.main.features.response.values.ResponsesSessionData;
import com.zenvoria.android.main.features.subscribe.SubscriptionActivity;
import com.zenvoria.android.main.features.tasks.TaskEntity;
import com.zenvoria.android.main.features.user.UserEntity;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.flow.activity.NetworkReceiver;
import com.zenvoria.android.network.ConnectivityDetector;
import com.zenvoria.android.share.taskdata.SessionData;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.share.tasks.types.TaskTypeData;
import com.zenvoria.android.task.CTSession;
import com.zenvoria.android.task.SessionManager;
import com.zenvoria.android.task.TaskTypeCache;
import com.zenvoria.android.user.CTUser;
import com.zenvoria.android.util.CollectionUtils;
import com.zenvoria.android.util.DevConstants;
import com.zenvoria.android.util.DialogManager;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.Mappings;
import com.zenvoria.android.util.Prompt;
import com.zenvoria.android.util.ScreenshotCapturer;
import com.zenvoria.android.util.ServiceResultReceiver;
import com.zenvoria.android.util.SharedPrefHelper;
import com.zenvoria.android.webservice.WebServiceResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.trello.navi.component.support.NaviAppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * BaseParade.java
 * <br/>
 * Provides common actions and buttons and displays
 * their behavior.
 */
abstract class BaseParade<T extends TaskData> extends NaviAppCompatActivity
        implements PauseDialog.Listener, QuestionAudioFragment.OnQuestionAudioFrameClickListener {
    /**
     * Sentinel for a missing "typeId" extra, so mTaskTypeId is -1 when the launching intent did
     * not supply one.
     */
    protected static final int NO_VALUE = -1;

    /**
     * Shared instances come from companion accessors, so every parade works against the same
     * player pool, stores, buses and services rather than owning its own.
     */
    public MediaPlayerPool mediaPlayerPool = MediaPlayerPool.Companion.getInstance();
    public UserStore userStore = UserStore.Companion.getUserStore();
    public UserEntity userEntity = UserEntity.Companion.getInstance();
    public ResourceManager resourceManager = ResourceManager.Companion.getInstance();
    public MessageBus messageBus = MessageBus.Companion.getInstance();
    protected AnalyticsBus analyticsBus = AnalyticsBus.Companion.getInstance();
    protected SessionService sessionService = NetworkRepo.Companion.getSessionService();
    protected HomeScreensService homeScreensService = NetworkRepo.Companion.getHomeScreenService();
    protected TaskEntity taskEntity = TaskEntity.Companion.getInstance();
    /**
     * Receives every pause, resume, skip, video and help event; clear() is called on it before
     * each route away from the parade.
     */
    protected ResponseController responseActor = ResponseController.Companion.getInstance();
    protected ServiceResultReceiver mServiceResultReceiver;
    /**
     * Chooses which of the skip or too-hard buttons getSkipActionButton returns; only
     * showTooHardButtonInsteadOfSkip sets it to false.
     */
    protected boolean shouldSkipButtonBeVisible = true;
    protected String mDisplayName = null;
    /**
     * Read from "isScheduledSubsession"; it selects the scheduled branch of nextDoneAction and is
     * one of the three conditions under which quit marks the session presented.
     */
    protected boolean mIsScheduled = false;
    /**
     * Null until processSessionJson runs; nextDone, getSessionIdForBundle, nextDoneAction and quit
     * all read session.d.id and so need it set first.
     */
    protected CTSession session = null;
    /**
     * Created with this activity while the fields are initialized, so it is ready from onCreate on
     * for the progress HUD and the bail dialogs.
     */
    protected DialogManager mDialogManager = new DialogManager(this);
    /**
     * Position of the current task in mTasks. Zero means nothing has been advanced yet, which
     * homeClick and hadFinishedItemsInSession rely on, and shouldPlayAudioInstruction reads it as
     * the number of instructions already played.
     */
    protected int mTaskIndex = 0;
    protected int mTaskTypeId;
    // If the user has answered at least one question,
    // the right/wrong graphic toast may appear.
    // Must be canceled whenever the skip button is pressed.
    protected Toast mRightOrWrongGraphicToast;
    /**
     * Raised by finishWhenStopped() after each route away from the parade; this class only writes
     * it.
     */
    protected boolean finishWhenStopped;
    /**
     * Filled by the subclass; getNumberOfTasks dereferences it directly, while getCurrentTaskData
     * returns null when it is unset.
     */
    List<T> mTasks = null;
    @BindView(R.id.helpDrawer)
    protected DrawerLayout helpDrawer;
    @BindView(R.id.btnNext)
    protected Button buttonNext;
    @BindView(R.id.container)
    protected CoordinatorLayout rootView;
    @BindView(R.id.ctIcon)
    protected Button mHelpButton;
    @BindView(R.id.toolbarHomeButton)
    protected Button mHomeButton;
    @BindView(R.id.tvSkip)
    protected Button mSkipButton;
    @BindView(R.id.nextButtonLayout)
    protected View nextButtonLayout;
    @BindView(R.id.nextButtonShadowView)
    protected View nextButtonShadowView;
    @BindView(R.id.showMeButton)
    protected Button showMeButton;
    @BindView(R.id.tooHardButton)
    protected Button tooHardButton;
    @BindView(R.id.taskLoadingOverlay)
    protected View taskOverlay;
    @BindView(R.id.showMeDivider)
    protected View showMeDivider;
    /**
     * Confirm action for every bail dialog that processSessionJson shows: pressing OK behaves
     * exactly like tapping home.
     */
    protected DialogManager.ConfirmCallback mGenericBailDialogConfirmCallback = this::homeClick;
    private NetworkReceiver networkReceiver;
    /**
     * Target screen taken from the end-session reply; it is cleared for a NONE reply with
     * CONTINUE, so that nextDoneAction falls back to routing by scheduled tasks.
     */
    private Class<? extends Activity> nextCustomActivityClass;
    /**
     * Keeps the listener that was registered with the response controller; the END_SESSION branch
     * unregisters it by setting the controller's listener to null.
     */
    private ResponseController.OnNextResponseListener postedResponsesListener;
    /**
     * Identity marker: nextDoneAction compares the bundle by reference to this instance to learn
     * that the CONTINUE path wants the score summary skipped. Nothing in this class puts values
     * into it, so attaching it as extras adds nothing.
     */
    private static final Bundle SKIP_SCORE_SUMMARY = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that mTaskTypeId and mIsScheduled are already set when
        // initToolbarButtons runs below; subclass overrides also run before binding, so they must
        // not touch bound views.
        initExtras();

        Window window = getWindow();
        // Full-screen window with the soft keyboard kept hidden while the task runs.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        int layout = getContainerLayout();
        // The layout depends on the handedness preference (see getContainerLayout), and
        // ButterKnife.bind below needs every bound id to be present in it.
        setContentView(layout);

        ButterKnife.bind(this);

        // Labels are looked up by key from PostSignUpDataHolder instead of from string resources,
        // and they are applied only after bind because the buttons are null before that.
        String next = PostSignUpDataHolder.Companion.getString(this, "next");
        String home = PostSignUpDataHolder.Companion.getString(this, "home");
        String help = PostSignUpDataHolder.Companion.getString(this, "help");
        String skip = PostSignUpDataHolder.Companion.getString(this, "skip");
        String showMe = PostSignUpDataHolder.Companion.getString(this, "show_me");
        String tooHard = PostSignUpDataHolder.Companion.getString(this, "an_too_hard_with_arrow");
        mHomeButton.setText(home);
        mHelpButton.setText(help);
        buttonNext.setText(next);
        mSkipButton.setText(skip);
        showMeButton.setText(showMe);
        tooHardButton.setText(tooHard);

        // Uses the "SHOW_TOO_HARD_BUTTON" extra and the task type read in initExtras.
        initToolbarButtons();

        // Created once here but registered only between onResume and onPause, so it listens only
        // while the activity is in the foreground; both of its options are switched off before the
        // first registration.
        networkReceiver = new NetworkReceiver();
        networkReceiver.setUseSettings(false);
        networkReceiver.setUseDismissable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must stay paired with the unregister in onPause; the platform throws if a receiver that
        // is not registered is unregistered.
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.registerReceiver(networkReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The right-handed container is used when Helper reports that preference; any other answer
     * falls back to the left-handed container.
     */
    private int getContainerLayout() {
        int layout;

        if (Helper.userHasRightHandedPreference(this)) {
            layout = R.layout.task_container;
        } else {
            layout = R.layout.task_container_left;
        }
        return layout;
    }

    /**
     * initExtras()
     * <br/>
     * GetBundle the base initial extras for this Parade.
     * Subclasses should override this method
     * to perform additional initialization.
     */
    protected void initExtras() {
        // The defaults are false and NO_VALUE, so a plain launch without extras is treated as ad
        // hoc and without a task type.
        mIsScheduled = getIntent().getBooleanExtra("isScheduledSubsession", false);
        mTaskTypeId = getIntent().getIntExtra("typeId", NO_VALUE);
        Timber.tag("UserFlows").d(
                "[BaseParade] initExtras(), isScheduled = %s, taskTypeId = %s", mIsScheduled, mTaskTypeId);
    }

    protected Timber.Tree logger() {
        return Utils.logger(this);
    }

    /**
     * Plays the instruction video first, then sends a tap event that adds object type "button" and
     * object "Show me" to the task-screen data built from mTaskTypeId.
     */
    @OnClick(R.id.showMeButton)
    public void showMeButtonClick() {
        onWatchVideo();

        final Map<AnalyticsEvent.Data, String> eventProperties = AnalyticsEvent.createEventDataForTaskRelatedScreen(mTaskTypeId);
        eventProperties.put(AnalyticsEvent.Data.ObjectType.INSTANCE, "button");
        eventProperties.put(AnalyticsEvent.Data.Object.INSTANCE, "Show me");

        analyticsBus.send(new AnalyticsEvent(
                AnalyticsEvent.Types.UserTap.INSTANCE,
                AnalyticsEvent.Types.UserTap.Subtypes.TASK_SHOW_ME,
                eventProperties)
        );
    }

    /**
     * Opens the help drawer from the start edge; onHelpCloseClicked closes the same edge.
     */
    @OnClick(R.id.ctIcon)
    public void iconClick() {
        helpDrawer.openDrawer(Gravity.START);

        analyticsBus.send(new AnalyticsEvent(
                AnalyticsEvent.Types.UserTap.INSTANCE,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton())
        );
    }

    @OnClick(R.id.closeButton)
    public void onHelpCloseClicked() {
        helpDrawer.closeDrawer(Gravity.START);
    }

    /**
     * Stops any current audio so it does not play under the video. It then looks up the video and
     * icon paths for mTaskTypeId, shows the dialog under the tag "VideoDialog", and records both a
     * response event and a help event. The cache entry is dereferenced directly, so mTaskTypeId
     * must be a cached type.
     */
    @Override
    public void onWatchVideo() {
        stopAudio();

        TaskTypeData taskTypeData = TaskTypeCache.getInstance(this).getTaskTypeData(mTaskTypeId);
        VideoDialog.Companion
                .newInstance(taskTypeData.instructionalVideoPath, taskTypeData.iconPath)
                .show(getSupportFragmentManager(), "VideoDialog");
        responseActor.event(new Simple(Event.Type.showInstructionsVideo));
        responseActor.sendHelpUserEvent(HelpUserEventSybtype.TASK_VIDEO_CLICKED, taskTypeData.typeId);
    }

    /**
     * Sends Resume to balance the Pause(true) that showPauseMenu sends before showing this dialog.
     */
    @Override
    public void onPauseDialogDismiss() {
        responseActor.event(new Resume());
    }

    public void onVideoDialogDismiss() {
        responseActor.event(new Resume());
    }

    protected boolean isUiInitialized() {
        return true;
    }

    /**
     * Empty hook called right after the pause dialog is shown, so subclasses can react to it.
     */
    protected void onPauseDialogShown() {
    }

    /**
     * Records a single-item skip with the TOO_HARD reason first, then passes the same reason to
     * the subclass's skip so it can move past the item.
     */
    @OnClick(R.id.tooHardButton)
    public void tooHardButtonClick() {
        responseActor.event(new Skip(Event.Type.SINGLE_ITEM, SkipReason.TOO_HARD));
        skip(SkipReason.TOO_HARD);
    }

    /**
     * tvSkip
     * <br/> Handles Skip and Close icon buttons
     */
    @OnClick(R.id.tvSkip)
    public void skipClick() {
        // Cancels any pending right/wrong toast so it does not stay over the pause menu; the
        // cancel happens even when the menu does not open.
        if (mRightOrWrongGraphicToast != null) {
            mRightOrWrongGraphicToast.cancel();
        }
        // The pause menu opens only while the next button is hidden; when next is showing, the tap
        // does nothing more.
        if (buttonNext.getVisibility() == View.GONE) {
            showPauseMenu();
        }
    }

    private void showPauseMenu() {
        // The tag lookup prevents a second pause dialog from stacking on repeated taps. The Pause
        // event goes out before show, so the controller is paused before the dialog appears.
        if (getSupportFragmentManager().findFragmentByTag("PauseFragment") == null) {
            PauseDialog fragment = PauseDialog.newInstance(mIsScheduled);
            responseActor.event(new Pause(true));
            fragment.show(getSupportFragmentManager(), "PauseFragment");
            onPauseDialogShown();
        }
    }

    protected void finishWhenStopped() {
        finishWhenStopped = true;
    }

    /**
     * Returns whichever button fills the skip slot, so enableClick and disableClick toggle the one
     * that is actually visible.
     */
    protected Button getSkipActionButton() {
        return shouldSkipButtonBeVisible ? mSkipButton : tooHardButton;
    }

    /**
     * Swaps skip for too-hard; nothing in this class swaps them back.
     */
    protected void showTooHardButtonInsteadOfSkip() {
        shouldSkipButtonBeVisible = false;
        mSkipButton.setVisibility(View.GONE);
        tooHardButton.setVisibility(View.VISIBLE);
    }

    private void initSkipActionButton() {
        boolean showTooHardButton = getIntent().getBooleanExtra("SHOW_TOO_HARD_BUTTON", false);
        if (showTooHardButton) {
            showTooHardButtonInsteadOfSkip();
        }
    }

    private void initShowMeButton() {
        // Self-assessment task types hide both show-me and its divider; every other type shows
        // them.
        boolean isSA = Mappings.ByTaskTypeId.isSelfAssessment(mTaskTypeId);
        showMeButton.setVisibility(isSA ? View.GONE : View.VISIBLE);
        showMeDivider.setVisibility(isSA ? View.GONE : View.VISIBLE);
    }

    private void initToolbarButtons() {
        initSkipActionButton();
        initShowMeButton();
    }

    /**
     * The subclass moves past the current item for the given reason; tooHardButtonClick calls it
     * after posting the Skip event.
     */
    public abstract void skip(SkipReason skipReason);

    /**
     * Ends the current session on the server using the display patient id and session.d.id, then
     * blocks input and shows the loading HUD while the asynchronous call runs.
     * getEndSessionsCallbackHandler handles the reply, and session must already be set.
     */
    protected void nextDone() {
        Timber.tag("UserFlows").d("[BaseParade] endSessions: " + session.d.id);
        sessionService.endSessions(CTUser.getInstance().getPatientIdForDisplay(), String.valueOf(session.d.id))
                .enqueue(getEndSessionsCallbackHandler());
        disableClickAndShowLoadingHUD();
    }

    /**
     * Shared by nextDone and the END_SESSION listener. A null body goes home. A NoneData reply
     * whose primary button action is CONTINUE goes to nextDoneAction with the skip marker. Any
     * other NoneData reply goes to FlowsHelper.handleNoneData. Any other reply opens the activity
     * class that FlowsHelper maps it to. On network failure the user goes to advanced mode outside
     * the clinician app when self-guided mode is on, and home otherwise.
     */
    private Callback<NextActivityResponse> getEndSessionsCallbackHandler() {
        return new Callback<NextActivityResponse>() {
            @Override
            public void onResponse(Call<NextActivityResponse> call, Response<NextActivityResponse> response) {
                NextActivityResponse content = response.body();
                Timber.tag("UserFlows").d("[BaseParade] endSession response: " + content);
                // This development flag replaces the real reply with mock summary data before any
                // of the checks below run.
                if (DevConstants.USE_MOCK_FOR_TASK_SUMMARY) {
                    content = ExampleDataKt.createMockTaskSummaryFinalData();
                }
                // Retrofit returns a null body for unsuccessful HTTP responses, so server errors
                // also end up at home here.
                if (content == null) {
                    logger().e("Cannot end session");
                    homeClick();
                    return;
                }
                if (content instanceof NoneData) {
                    Timber.tag("UserFlows").d("[BaseParade] endSession response with screenType = NONE");
                    logger().d("screenType is NONE");
                    ActionButtonData primaryButton = ((NoneData) content).getScreenData().getPrimaryButton();
                    logger().d("primary button = " + primaryButton);
                    if (primaryButton != null) {
                        // The comparison ignores case, so an action of "continue" takes this
                        // branch too.
                        if ("CONTINUE".equalsIgnoreCase(primaryButton.getAction())) {
                            // Clearing the class makes nextDoneAction skip its explicit-activity
                            // branch and route by the remaining scheduled tasks.
                            nextCustomActivityClass = null;
                            responseActor.clear();
                            nextDoneAction(SKIP_SCORE_SUMMARY);
                        } else {
                            responseActor.clear();
                            FlowsHelper.handleNoneData(BaseParade.this, content, homeScreensService, taskEntity, analyticsBus);
                            finishWhenStopped();
                        }
                    } else {
                        responseActor.clear();
                        FlowsHelper.handleNoneData(BaseParade.this, content, homeScreensService, taskEntity, analyticsBus);
                        finishWhenStopped();
                    }
                } else {
                    // The bundle always carries MIXED_DATA and SUBSESSION_ID. When a current task
                    // exists it also carries taskSystemName, and the display name and type id are
                    // looked up from that system name. With no current task the lookup uses a null
                    // name.
                    nextCustomActivityClass = FlowsHelper.getActivityScreenClass(content);
                    responseActor.clear();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("MIXED_DATA", content);
                    bundle.putInt("SUBSESSION_ID", session.d.id);
                    String taskSystemName = null;
                    if (getCurrentTaskData() != null) {
                        taskSystemName = getCurrentTaskData().taskType;
                        bundle.putString("taskSystemName", taskSystemName);
                    }
                    TaskTypeCache taskTypeCache = TaskTypeCache.getInstance(BaseParade.this);
                    if (taskTypeCache != null) {
                        Integer taskTypeId = taskTypeCache.getTaskTypeIdFromSystemName(taskSystemName);
                        if (taskTypeId != null) {
                            bundle.putString("displayname", taskTypeCache.getDisplayName(taskTypeId));
                            bundle.putInt("taskTypeId", taskTypeId);
                        }
                    }
                    Intent intent = new Intent(BaseParade.this, nextCustomActivityClass);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finishWhenStopped();
                    // Input stays disabled while the next activity starts, so the user cannot tap
                    // through the closing parade.
                    disableClickAndShowLoadingHUD();
                }
            }

            @Override
            public void onFailure(Call<NextActivityResponse> call, Throwable tr) {
                logger().e(tr, "Cannot end session");
                // Outside the clinician app with self-guided mode on, the user lands in advanced
                // mode; otherwise homeClick chooses the destination.
                if (!Utils.isClinicianApp() && SharedPrefHelper.isUseSelfGuidedModeEnabled(BaseParade.this)) {
                    responseActor.clear();
                    startActivity(AdvancedModeActivity.getIntent(BaseParade.this));
                    finishWhenStopped();
                } else {
                    homeClick();
                }
            }
        };
    }

    /**
     * A scheduled session is marked presented first, before any routing. An explicit next class
     * launches with the bundle. Otherwise, when scheduled tasks remain and the bundle is the skip
     * marker, the next homework instructions open; every other case goes home. A session that is
     * not scheduled always goes home.
     */
    private void nextDoneAction(Bundle bundle) {
        if (mIsScheduled) {
            logger().d("nextDoneAction() scheduled");
            SessionManager.getInstance().markSessionAsPresented(session.d.id);
            logger().d("nextCustomActivityClass is %s", nextCustomActivityClass);
            if (nextCustomActivityClass != null) {
                Intent intentToNextActivity = new Intent(BaseParade.this, nextCustomActivityClass);
                if (bundle != null) {
                    intentToNextActivity.putExtras(bundle);
                }
                Timber.tag("UserFlows")
                        .d("[BaseParade] nextDoneAction() for scheduled session. Has nextCustomActivityClass. Run activity: "
                                + nextCustomActivityClass);
                startActivity(intentToNextActivity);
                finishWhenStopped();
            } else if (SessionManager.getInstance().hasScheduledTasks()) {
                logger().d("session manager has scheduled tasks");
                // Reference comparison: only the SKIP_SCORE_SUMMARY instance itself passes, not an
                // equal bundle.
                if (bundle == SKIP_SCORE_SUMMARY) {
                    logger().d("skip score summary");
                    // The extras are copied into a new Bundle, so the next instructions screen
                    // gets this parade's launch extras without sharing the same object.
                    Intent intentNext = ParadeFactory.getIntentForNextHomeworkInstructions(this,
                            new Bundle(getIntent().getExtras()));
                    startActivity(intentNext);
                    Timber.tag("UserFlows")
                            .d("[BaseParade] nextDoneAction() for scheduled session. Has scheduled tasks. Run next activity: "
                                    + intentNext.getComponent().getClassName());
                    finishWhenStopped();
                } else {
                    logger().d("do not skip score summary");
                    Timber.tag("UserFlows")
                            .d("[BaseParade] nextDoneAction() for scheduled session. No scheduled tasks! doing home click");
                    homeClick();
                }
            } else {
                Timber.tag("UserFlows").e(
                        "[BaseParade] nextDoneAction() for scheduled session. Seems server sent NONE task type and CONTINUE action! quit to home");
                // With this development flag on, the unexpected case throws instead of quietly
                // going home.
                if (DevConstants.CRASH_WHEN_WEIRD_THINGS_HAPPENING) {
                    throw new IllegalStateException(
                            "Server sent NONE task type and CONTINUE action, but no any scheduled tasks left!");
                }
                homeClick();
            }
        } else {
            logger().d("nextDoneAction() not scheduled");
            Timber.tag("UserFlows")
                    .d("[BaseParade] nextDoneAction(), no scheduled session (maybe adhoc or assisted)! doing home click");
            homeClick();
        }
    }

    /**
     * Boxes session.d.id for subclasses to place in bundles; it needs session to be set.
     */
    protected Integer getSessionIdForBundle() {
        Timber.tag("UserFlows")
                .d("[BaseParade] called getSessionIdForBundle(), returns " + session.d.id);
        return session.d.id;
    }

    /**
     * Destination after choosing to quit from the subscription dialog: advanced mode when
     * self-guided mode is on, otherwise the patient home tagged TAPPED_HOMESCREEN_BUTTON.
     */
    protected Intent nextActivityAfterQuit() {
        return SharedPrefHelper.isUseSelfGuidedModeEnabled(this)
                ? AdvancedModeActivity.getIntent(getApplicationContext())
                : PatientHomeActivity.createIntent(this, NavigationContext.TAPPED_HOMESCREEN_BUTTON);
    }

    @OnClick(R.id.toolbarHomeButton)
    public void homeClick() {
        // Clears the controller before any route is chosen. The clinician app always goes to
        // advanced mode. Self-guided mode goes there directly only when no task has been advanced
        // (mTaskIndex 0); otherwise nextDone first ends the session on the server. All other cases
        // open the patient home, and every branch then raises finishWhenStopped.
        responseActor.clear();
        if (Utils.isClinicianApp()) {
            startActivity(AdvancedModeActivity.getIntent(this));
        } else if (SharedPrefHelper.isUseSelfGuidedModeEnabled(this)) {
            if (mTaskIndex == 0) {
                startActivity(AdvancedModeActivity.getIntent(this));
            } else {
                nextDone();
            }
        } else {
            startActivity(PatientHomeActivity.createIntent(this, NavigationContext.TAPPED_HOME_IN_TASK));
        }
        finishWhenStopped();
    }

    /**
     * Back is routed through homeClick, so it clears the controller and follows the same
     * destination rules.
     */
    @Override
    public void onBackPressed() {
        homeClick();
    }

    protected void initResponseControllerAndSubscribe() {
        // Replies without session data are ignored. Replies missing an action or session ids are
        // logged and ignored. On END_SESSION in any case, the listener first unregisters itself so
        // a later reply cannot start a second end call, then ends every listed session id as one
        // joined string and shows the loading HUD.
        postedResponsesListener = responses -> {
            Timber.tag(ResponseController.TAG).d("[BaseParade] response on /response: %s", responses);
            ResponsesSessionData sessionData = responses.getSessionData();
            if (sessionData == null) {
                return;
            }
            if (sessionData.getResponseAction() == null || sessionData.getSessionIds() == null) {
                logger().e("Cannot handle session actions when required data is missing");
                logger().e("sessionData=%s", sessionData);
                logger().e("sessionData.getResponseAction()=%s", sessionData.getResponseAction());
                logger().e("sessionData.getSessionIds()=%s", sessionData.getSessionIds());
                return;
            }
            if ("END_SESSION".equalsIgnoreCase(sessionData.getResponseAction())) {
                responseActor.setPostedResponsesListener(null);
                List<Integer> sessionIds = sessionData.getSessionIds();
                sessionService.endSessions(CTUser.getInstance().getPatientIdForDisplay(),
                        CollectionUtils.joinToString(sessionIds)).enqueue(getEndSessionsCallbackHandler());
                disableClickAndShowLoadingHUD();
            }
        };
        responseActor.setPostedResponsesListener(postedResponsesListener);
    }

    /**
     * Releasing and then re-preparing the pool both stops playback and leaves the pool ready for
     * the next enqueue; the playAudio variants interrupt playback this way, while the enqueue
     * variants add to the queue without stopping.
     */
    protected void stopAudio() {
        mediaPlayerPool.release();
        mediaPlayerPool.prepare();
    }

    public void playAudio(List<String> paths) {
        stopAudio();
        mediaPlayerPool.enqueue(paths);
    }

    public void playAudio(String path) {
        stopAudio();
        mediaPlayerPool.enqueue(path);
    }

    public void playAudio(int resId) {
        // Sound resources follow the audio alert feedback setting; when it is off, nothing is
        // stopped and nothing plays.
        if (SharedPrefsHelperProvider.Companion.getInstance().getAudioAlertFeedback()) {
            stopAudio();
            mediaPlayerPool.enqueue(resId);
        }
    }

    public void enqueue(List<String> paths) {
        mediaPlayerPool.enqueue(paths);
    }

    public void enqueueList(List<Integer> resList) {
        mediaPlayerPool.enqueueList(resList);
    }

    /**
     * A parse failure is only logged, and the session manager keeps whatever data it already had.
     */
    protected void fillSessionManagerData(String sessionJson) {
        try {
            SessionData initialData = JacksonConfig.MAPPER.readValue(sessionJson, SessionData.class);
            SessionManager.getInstance().fillData(initialData);
        } catch (IOException e) {
            logger().e(e);
        }
    }

    protected void addUrlPrefixAndPlayAudio(List<String> relativeUrls) {
        // Past the last task nothing plays; otherwise each relative path gets the current task's
        // resourceUrl as a prefix.
        if (mTaskIndex >= this.getNumberOfTasks()) {
            return;
        }

        playAudio(addUrlPrefix(getCurrentTaskData().resourceUrl, relativeUrls));
    }

    /**
     * Dereferences mTasks directly, so the subclass must fill it before this is called.
     */
    protected int getNumberOfTasks() {
        return mTasks.size();
    }

    /**
     * @return the stored list of {@link TaskData} objects
     * after being initialized in the subclass.
     */
    protected List<? extends TaskData> getTaskDataList() {
        return mTasks;
    }

    /**
     * <p>
     * Get the {@link TaskData} object for the task over which we are currently
     * iterating.  If it has not been assigned, return null.
     *
     * @return {@link TaskData} based on the current mTaskIndex
     */
    protected T getCurrentTaskData() {
        // Unchecked cast to T. With three tasks, indexes 0 to 2 return a task and mTaskIndex 3
        // returns null.
        List<? extends TaskData> taskDataList = getTaskDataList();
        return taskDataList != null && mTaskIndex < taskDataList.size()
                ? (T) taskDataList.get(mTaskIndex)
                : null;
    }

    /**
     * onPlayedOut(boolean fromPlayAudioInstruction)
     * <br/>
     * When all of the Audio files for a stimulus set
     * have completed playing, this callback method is
     * invoked to perform additional setup for the stimulus.
     * <br/><br/>
     * By default, onPlayedOut will only hide the progress dialog.
     * <br/><br/>
     * OVERRIDE onPlayedOut(boolean fromPlayAudioInstruction) for additional
     * behavior required by a subclass.
     */
    public void onPlayedOut(boolean fromPlayAudioInstruction) {
        // Also called directly by the instruction path when there is nothing to play, so
        // subclasses continue as if audio had finished.
        mDialogManager.dismissProgressHUD();
    }

    protected boolean shouldPlayAudioInstruction() {
        // Example: with a repeat count of 2, tasks at index 0 and 1 get the full instruction, and
        // from index 2 on the reduced form in playAudioInstruction applies; a count of 0 turns
        // full playback off.
        final int repeatCount = SharedPrefsHelperProvider.Companion.getInstance().getRepeatVoiceInstructionsCount();
        if (repeatCount == 0) {
            return false;
        }
        // mTaskIndex is the how many times we played audio instruction
        return mTaskIndex < repeatCount;
    }

    protected void playAudioInstruction(boolean forceToPlay) {
        T currentTaskData = getCurrentTaskData();
        // With no current task, it completes at once through onPlayedOut(false), so the subclass
        // flow does not wait on audio that will never start.
        if (currentTaskData == null) {
            onPlayedOut(false);
            return;
        }

        List<String> audios = currentTaskData.instruction.getInstructionAudioPaths();
        playAudioInstruction(forceToPlay, addUrlPrefix(currentTaskData.resourceUrl, audios));
    }

    private void playAudioInstruction(boolean forceToPlay, List<String> instructionsAudio) {
        // Only when the instruction is neither due nor forced does the audio type reduce it.
        // SIMPLE plays nothing and reports played-out. WITH_UNIQUE_SUFFIX keeps only the last
        // clip. WITH_NON_UNIQUE_PREFIX drops the first clip. For example, [a, b, c] becomes [c] or
        // [b, c], and the two list cases expect at least one clip. Any other type plays the full
        // list.
        AudioInstructionType filterType = Helper.getAudioInstructionType(mTaskTypeId);
        if (!shouldPlayAudioInstruction() && !forceToPlay) {
            switch (filterType) {
                case SIMPLE:
                    onPlayedOut(false);
                    return;
                case WITH_UNIQUE_SUFFIX:
                    instructionsAudio = Collections.singletonList(instructionsAudio.get(instructionsAudio.size() - 1));
                    break;
                case WITH_NON_UNIQUE_PREFIX:
                    // Copied before removing, so the caller's list stays unchanged.
                    instructionsAudio = new LinkedList<>(instructionsAudio);
                    instructionsAudio.remove(0);
            }
        }

        playAudio(instructionsAudio);
    }

    /**
     * Plain concatenation with no separator added: prefix "base/" and "a.mp3" give "base/a.mp3",
     * so the prefix must carry its own trailing separator. The order of the input is kept.
     */
    private List<String> addUrlPrefix(String prefix, List<String> relativeUrls) {
        List<String> fullUrls = new ArrayList<String>();

        for (int i = 0; i < relativeUrls.size(); i++) {
            String fullUrl = prefix + relativeUrls.get(i);
            fullUrls.add(fullUrl);
        }

        return fullUrls;
    }

    @Override
    public void onClickQuestionAudioFragment(View v) {
        responseActor.event(new Simple(Event.Type.stimulusAudioRepeat));
        playAudioInstruction(true);
    }

    /**
     * Unparseable JSON throws IllegalStateException. A subscription error shows a dialog offering
     * to subscribe or quit and returns null. A missing or empty "tasks" array shows a bail dialog
     * and returns null. Otherwise the rest of the object becomes the new session and the tasks
     * array is returned for the subclass to parse. Callers must treat null as a stop, because a
     * dialog handles those cases.
     */
    public ArrayNode processSessionJson(String responseJson) {
        JsonNode response;

        try {
            response = JacksonConfig.MAPPER.readTree(responseJson);
        } catch (IOException e) {
            logger().e(e);
            throw new IllegalStateException();
        }

        if (response != null) {
            // The raw string is wrapped again here only to check for a simple message bundle
            // carrying "subscriptionError".
            WebServiceResponse res = new WebServiceResponse(responseJson);

            if (res.hasSimpleMessage()) {
                Bundle bundle = res.getSimpleMessage();

                if (bundle != null && bundle.getString("subscriptionError") != null) {
                    Prompt.showSubscriptionExpiredDialog(
                            this,
                            () -> {
                                SubscriptionActivity.Companion.newInstance(BaseParade.this, userEntity);
                                return null;
                            },
                            () -> {
                                // Quitting from the subscription dialog opens
                                // nextActivityAfterQuit and finishes this parade right away,
                                // instead of waiting for it to stop.
                                startActivity(nextActivityAfterQuit());

                                finish();
                                return null;
                            }
                    );
                    return null;
                }
            }
        }

        ArrayNode tasks;

        // The cast assumes that "tasks", when present, is a JSON array.
        tasks = (ArrayNode) response.get("tasks");

        if (tasks == null) {
            String errorText = PostSignUpDataHolder.Companion.getString(this, "error");
            String okText = PostSignUpDataHolder.Companion.getString(this, "an_ok");
            String messageText = PostSignUpDataHolder.Companion.getString(this, "an_no_task_data");
            mDialogManager.showGenericBailDialog(errorText, messageText, okText, mGenericBailDialogConfirmCallback);
            return null;
        }

        if (tasks.isEmpty()) {
            String errorText = PostSignUpDataHolder.Companion.getString(this, "error");
            String okText = PostSignUpDataHolder.Companion.getString(this, "an_ok");
            String messageText = PostSignUpDataHolder.Companion.getString(this, "an_no_task_data");
            mDialogManager.showGenericBailDialog(errorText, messageText, okText, mGenericBailDialogConfirmCallback);
            return null;
        }

        ((ObjectNode) response).remove("tasks");

        // The session is replaced before mapping, so after a mapping failure it holds a fresh
        // CTSession whose d was not set here.
        session = new CTSession();

        try {
            session.d = JacksonConfig.MAPPER.treeToValue(response, SessionData.class);
        } catch (JsonProcessingException e) {
            logger().e(e);
            String errorText = PostSignUpDataHolder.Companion.getString(this, "error");
            String okText = PostSignUpDataHolder.Companion.getString(this, "an_ok");
            String messageText = PostSignUpDataHolder.Companion.getString(this, "an_no_task_data");
            mDialogManager.showGenericBailDialog(errorText, messageText, okText, mGenericBailDialogConfirmCallback);
            return null;
        }

        session.d.tasks = new ArrayList<>();
        return tasks;
    }

    protected String createViewShot(View v) {
        // A random UUID file name gives each capture its own file; the method returns whatever
        // ScreenshotCapturer returns for it.
        String filename = UUID.randomUUID() + ".png";
        return ScreenshotCapturer.captureAndSaveScreenshot(v, filename);
    }

    protected String createScreenshot() {
        return createViewShot(getWindow().getDecorView().getRootView());
    }

    protected void enableClickAndHideLoadingHUD() {
        // Posted through runOnUiThread, so it can be called from network callbacks and other
        // background threads.
        runOnUiThread(() -> {
            logger().v("enabling click and showing the loading HUD");
            mDialogManager.dismissProgressHUD();
            enableClick();
        });
    }

    protected void enableClick() {
        runOnUiThread(() -> {
            // Null checks let this run even if the views were never bound.
            if (taskOverlay != null) {
                taskOverlay.setVisibility(View.GONE);
            }
            if (getSkipActionButton() != null) {
                getSkipActionButton().setClickable(true);
            }
            if (mHomeButton != null) {
                mHomeButton.setClickable(true);
            }
        });
    }

    protected void disableClickAndShowLoadingHUD() {
        // Input is blocked before the HUD is queued. The HUD is not shown when the activity is
        // already finishing, which happens after routes that start another screen.
        disableClick();

        runOnUiThread(() -> {
            if (!isFinishing()) {
                String translation = PostSignUpDataHolder.Companion.getString(rootView.getContext(), "loading");
                mDialogManager.showProgressHUD(translation, rootView);
                logger().v("disabled click and showed the loading HUD");
            }
        });
    }

    protected void disableClick() {
        // Shows the overlay and makes the skip slot and home button unclickable. Unlike
        // enableClick it has no null checks, so the views must already be bound.
        runOnUiThread(() -> {
            taskOverlay.setVisibility(View.VISIBLE);
            getSkipActionButton().setClickable(false);
            mHomeButton.setClickable(false);
        });
    }

    protected boolean hadFinishedItemsInSession() {
        // Example: with mTaskIndex 0 but the next button visible, the first item counts as
        // finished even though the index has not moved.
        return mTaskIndex > 0 || buttonNext.getVisibility() == View.VISIBLE;
    }

    protected void quit() {
        // Blocks input and clears the controller. It marks the scheduled session presented only
        // when items were finished and the device is online. It then leaves through homeClick,
        // which in self-guided mode may call nextDone.
        logger().d("quit");
        disableClick();
        responseActor.clear();

        logger().d("hadFinishedItemsInSession()=%s", hadFinishedItemsInSession());
        logger().d("hasInternetConnection()=%s", hasInternetConnection());
        logger().d("mIsScheduled=%s", mIsScheduled);
        logger().d("SessionManager.getInstance().hasPresentedHomeworkTasks()=%s",
                SessionManager.getInstance().hasPresentedHomeworkTasks());

        if (hadFinishedItemsInSession() && hasInternetConnection() && mIsScheduled) {
            SessionManager.getInstance().markSessionAsPresented(session.d.id);
        }

        homeClick();
    }

    private boolean hasInternetConnection() {
        // The connection is checked at the moment of the call, with no caching, so quit reads the
        // current state.
        return ConnectivityDetector.isInternetAvailable(this);
    }
}
