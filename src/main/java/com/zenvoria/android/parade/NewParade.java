/*
 * Runs a sequence of therapy task items inside one activity; each concrete subclass supplies the
 * task data state and the layout for its task type. onCreate makes sure HomeworkShim holds a
 * logged-in key and the base and logged-in services, restores or creates the task data state, and
 * attaches the task layout. onStart checks the user and the network, then getTasks either copies
 * scheduled tasks from SessionManager or sends request 211, whose result comes back through
 * onServiceResult, a CursorLoader and onLoadFinished. Each item's resources are cached before
 * updateAfterResourcesCached shows it. nextClick, skips and resource errors move the index through
 * updateTaskCompletedCounters and doNext, and doNext hands over to nextDone once mFinished is set
 * and no responses are pending. Between onSaveInstanceState and the next onStart,
 * mDoNotMessWithFragmentManager makes a finished load wait until start instead of touching the UI.
 */
package com.zenvoria.android.parade;

import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvoria.android.bridge.HomeworkShim;
import com.zenvoria.android.dialog.PauseDialog;
import com.zenvoria.android.dialog.VideoDialog;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.audio.AudioPlayer;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.api.NetworkTry;
import com.zenvoria.android.main.data.network.values.Alert;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.resource.ResourceLoadingErrorThrowable;
import com.zenvoria.android.main.features.BaseKey;
import com.zenvoria.android.main.features.BaseService;
import com.zenvoria.android.main.features.login.screen.LoginKey;
import com.zenvoria.android.main.features.login.screen.PatientLoginKey;
import com.zenvoria.android.main.features.response.SkipReason;
import com.zenvoria.android.main.features.response.strategies.Simple;
import com.zenvoria.android.main.features.response.strategies.Skip;
import com.zenvoria.android.main.features.response.values.Event;
import com.zenvoria.android.main.features.user.User;
import com.zenvoria.android.main.features.user.UserStore;
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey;
import com.zenvoria.android.main.features.user.loggedin.LoggedInService;
import com.zenvoria.android.main.flow.DialogScreen;
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity;
import com.zenvoria.android.main.flow.parceler.BasicParceler;
import com.zenvoria.android.main.ui.ActivityResultDelegate;
import com.zenvoria.android.network.ConnectivityDetector;
import com.zenvoria.android.provider.TherapyContract;
import com.zenvoria.android.service.ServiceHelper;
import com.zenvoria.android.service.SyncService;
import com.zenvoria.android.share.datastate.TaskDataState;
import com.zenvoria.android.share.taskdata.SessionData;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.task.CTSession;
import com.zenvoria.android.task.SessionManager;
import com.zenvoria.android.task.TaskState;
import com.zenvoria.android.task.TaskTypeCache;
import com.zenvoria.android.user.CTUser;
import com.zenvoria.android.util.AppsFlyerSdkHelper;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.FirebaseAnalyticsHelper;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.ServiceResultReceiver;
import com.zenvoria.android.util.SharedPrefHelper;
import com.zenvoria.android.util.VolumeContentObserver;
import com.zenvoria.android.widget.BetterZoomImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.trello.navi.rx.RxNavi;

import flow.Flow;
import flow.History;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * S is the concrete TaskDataState the subclass creates in initTaskDataState; it holds the task
 * list and the current index, and it is parcelled into the saved-instance bundle. The class itself
 * receives service results, dialog cancels, loader callbacks and pause-dialog events.
 */
public abstract class NewParade<S extends TaskDataState> extends BaseParade
        implements
    ServiceResultReceiver.ServiceResultListener,
    DialogInterface.OnCancelListener,
    LoaderManager.LoaderCallbacks<Cursor>,
    ICurrentTaskStateListener,
    PauseDialog.Listener, VideoDialog.OnDismissListener
    {
    /**
     * Extra keys that initExtras reads from the launching intent for non-scheduled runs;
     * IS_FIRST_LOAD_OF_TASKS_BUNDLE_KEY is used instead as a key in the saved-instance bundle.
     */
    public static final String DISPLAY_NAME_BUNDLE_KEY = "displayname";
    public static final String PATIENT_ID_BUNDLE_KEY = "patientId";
    public static final String TASK_LEVEL_BUNDLE_KEY = "taskLevel";
    public static final String TASK_COUNT_BUNDLE_KEY = "taskCount";
    public static final String TASK_SYSTEM_NAME_BUNDLE_KEY = "taskSystemName";
    public static final String IS_FIRST_LOAD_OF_TASKS_BUNDLE_KEY = "isFirstLoadOfTasksBundleKey";
    public static final String IS_SCHEDULED_SUBSESSION_BUNDLE_KEY = "isScheduledSubsession";

    //Bundle key for the images url received from the task list
    public static final String TASK_IMAGE_URL = "instructionImageUrl";
    public static final String TASK_VIDEO_URL = "instructionVideoUrl";

    /**
     * Tags for the fragments that subclasses add; purgeFragment removes a fragment by one of these
     * tags.
     */
    protected static final String QUESTION_FRAG_TAG = "question";
    protected static final String IMAGE_FRAG_TAG = "image";
    protected static final String QUESTION_AUDIO_FRAG_TAG = "questionAudio";
    protected static final String DRAG_FRAG_TAG = "drag";
    protected static final String DROP_FRAG_TAG = "drop";
    protected static final String CHOICE_FRAG_TAG = "choice";
    protected static final String MICRO_AUDIO_FRAG_TAG = "microAudio";
    protected static final String TEXT_FRAG_TAG = "text";
    protected static final String MICROPHONE_FRAG_TAG = "microphone";

    /**
     * Created while the activity is constructed, so it posts to the main looper; it delivers
     * ServiceResultReceiver callbacks, and onStop drops every message still queued on it.
     */
    protected final Handler mHandler = new Handler();

    /**
     * Keys for the saved-instance bundle that onCreate reads back after recreation.
     */
    private static final String KEY_TASK_DATA_STATE = "KEY_TASK_DATA_STATE";
    private static final String KEY_IS_FINISHED = "KEY_IS_FINISHED";
    protected String mTaskSystemName;
    protected String mTaskLevel;
    protected String mTaskCount;
    /**
     * Guards getTasks so that tasks are fetched only once per activity; if a later start still
     * finds no tasks, the activity quits instead of fetching again.
     */
    protected boolean mIsFirstLoadOfTasks = true;
    /**
     * True from onSaveInstanceState until the next onStart or onResume; while it is set, a
     * finished resource load only records mMustLoadUponStart and leaves the fragments untouched.
     */
    protected boolean mDoNotMessWithFragmentManager = false;
    @BindView(R.id.ctIcon)
    protected View icon;
    @BindView(R.id.tasProgress)
    protected ProgressBar mProgressBar;
    @BindView(R.id.toolbarTitleText)
    protected TextView tvTaskTitle;
    @BindView(R.id.tvProgress)
    protected TextView tvProgress;
    /**
     * Set when a load completes while the UI may not change; the next getTasks with tasks present
     * clears it and runs updateAfterResourcesCached.
     */
    protected boolean mMustLoadUponStart = false;

    protected S mTaskDataState;
    /**
     * Set by updateTaskCompletedCounters when the last item's counters are updated; doNext then
     * ends the session instead of loading another item.
     */
    public boolean mFinished;
    /**
     * Created lazily by registerServiceResultListener and detached and nulled in onStop, so each
     * start after a stop gets a fresh receiver.
     */
    protected ServiceResultReceiver mServiceResultReceiver;

    /**
     * The outer container from the activity layout, and the subclass's inflated task layout inside
     * it; showNextButtonWithTaskShrink scales the inner view.
     */
    protected ViewGroup mOuterTaskLayoutContainer;
    protected View mTaskTypeSpecificLayout;
    public boolean isDestroyed;

    /**
     * Looks up the "Parade" service name, which getSystemService below answers with this activity
     * itself, so the lookup works when the context is this activity or delegates service lookups
     * to it.
     */
    public static Parade parade(final Context context) {
        return (Parade) context.getSystemService("Parade");
    }
    /**
     * onActivityResult pushes every result into this delegate's results stream for whoever
     * subscribes to it.
     */
    public ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate();
    /**
     * Created in onCreate and cleared in onPause; clear unsubscribes everything but keeps the
     * composite usable, so onStart and onResume can add to it again.
     */
    CompositeSubscription subscriptions;

	/**
	 * Scope names created lazily and handed across configuration changes by
	 * onRetainCustomNonConfigurationInstance, so a recreated activity keeps the same names.
	 */
	String taskScopeName = null;
	String instanceScopeName = null;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hardware volume keys then control the music stream, the same stream that
        // checkSoundLevel tests and the low-sound dialog changes.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        subscriptions = new CompositeSubscription();
        //Changing the navigation bar color as per the color palette
        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);

        // The shim keeps the logged-in key beyond this activity; if it is empty, for example after
        // the process was recreated, the key comes from the saved bundle, or else from the user
        // store's current user.
        if (HomeworkShim.INSTANCE.getLoggedInKey() == null) {
            LoggedInKey loggedInKey = null;
            if (savedInstanceState != null && savedInstanceState.containsKey(getString(R.string.logged_in_bundle_key))) {
                loggedInKey = (LoggedInKey) BasicParceler.INSTANCE.toKey(savedInstanceState.getParcelable(getString(R.string.logged_in_bundle_key)));
            } else {
                // Blocks the main thread until the user store emits its first state.
                final User user = UserStore.Companion.getInstance().getSubject()
                        .map(UserStore.State::getUser)
                        .map(NetworkTry::getResponse)
                        .toBlocking()
                        .first();
                loggedInKey = LoggedInKey.create(BaseKey.create(), user);
            }
            HomeworkShim.INSTANCE.setLoggedInKey(loggedInKey);
        }

        // The base service has to exist before the logged-in service, because
        // LoggedInService.setup takes both the key and the base service.
        if (HomeworkShim.INSTANCE.getBase() == null) {
            final BaseService service = new BaseService();
            service.setup();
            HomeworkShim.INSTANCE.setBase(service);
        }
        if (HomeworkShim.INSTANCE.getLoggedIn() == null) {
            final LoggedInService service = new LoggedInService();
            service.setup(HomeworkShim.INSTANCE.getLoggedInKey(), HomeworkShim.INSTANCE.getBase());
            HomeworkShim.INSTANCE.setLoggedIn(service);
        }

        initResponseControllerAndSubscribe();

        // Releasing and then preparing gives the media player pool a fresh start for this
        // activity; onStop releases it again.
        mediaPlayerPool.release();
        mediaPlayerPool.prepare();

        // After recreation the parcelled state replaces initTaskDataState, so the index and the
        // task list survive, along with the first-load and finished flags.
        if (savedInstanceState != null) {
            mIsFirstLoadOfTasks = savedInstanceState.getBoolean(IS_FIRST_LOAD_OF_TASKS_BUNDLE_KEY);
            mFinished = savedInstanceState.getBoolean(KEY_IS_FINISHED);
            mTaskDataState = (S) savedInstanceState.getParcelable(KEY_TASK_DATA_STATE);
        }

        else {
            initTaskDataState();
        }

        mOuterTaskLayoutContainer = findViewById(R.id.fragment_container);
        // The layout resource comes from the subclass for this task type; its pivot is set to the
        // top-left corner before it is attached, and scale animations on the view use that pivot.
        mTaskTypeSpecificLayout = inflateContainer(getContainer(mTaskTypeId));
        mTaskTypeSpecificLayout.setPivotX(0);
        mTaskTypeSpecificLayout.setPivotY(0);
        mOuterTaskLayoutContainer.addView(mTaskTypeSpecificLayout);
        tvTaskTitle.setText(mDisplayName);
        // Clicks stay disabled until an item has loaded and enableClickAndHideLoadingHUD runs.
        disableClick();
    }

    private boolean hasInternetConnection() {
        return ConnectivityDetector.isInternetAvailable(this);
    }

    @OnClick(R.id.buttonNext)
    public void nextClick() {
        // The state's index bookkeeping runs before doNext, which then reads mFinished and the
        // current task; handleResourceError also goes through here after skipping an item.
        mTaskDataState.arrangeTaskIndex();
        doNext();
    }

    @Override
    public void onSkipItem(SkipReason reason) {
        // Records a single-item skip event with its reason before the base-class skip handles the
        // item.
        responseActor.event(new Skip(Event.Type.SINGLE_ITEM, reason));
        skip(reason);
    }

    @Override
    public void onSkipTask(SkipReason reason) {
        skipTask(reason);
    }

    @Override
    public void onStopTask() {
        quit();
    }

    /**
     * Marks every remaining response as skipped, then runs the counter update for each remaining
     * item. The loop count is fixed on entry: with 5 tasks and a current index of 2 it runs 3
     * times (i = 2, 3, 4), whatever happens to the state's index. mFinished is set only in a round
     * where the current index equals the last index.
     */
    private void skipTask(SkipReason reason) {
        int currentIndex = mTaskDataState.getCurrentIndex();
        responseActor.skipAll(reason).done();
        for (int i = currentIndex; i < mTaskDataState.getTasksCount(); i++) {
            updateTaskCompletedCounters();
            mTaskDataState.arrangeTaskIndex();
        }
        doNext();
    }


    @Override
    protected void initExtras() {
        super.initExtras();
        if (mIsScheduled) {
            mTaskSystemName = TaskTypeCache.getInstance(getApplicationContext()).getSystemName(mTaskTypeId);
            mDisplayName = TaskTypeCache.getInstance(getApplicationContext()).getDisplayName(mTaskTypeId);
        }

        else {
            mDisplayName = getIntent().getStringExtra(DISPLAY_NAME_BUNDLE_KEY);
            mTaskSystemName = getIntent().getStringExtra(TASK_SYSTEM_NAME_BUNDLE_KEY);
            mTaskLevel = getIntent().getStringExtra(TASK_LEVEL_BUNDLE_KEY);
            mTaskCount = getIntent().getStringExtra(TASK_COUNT_BUNDLE_KEY);
        }
    }

    /**
     * Serialises level, taskCount and scheduleId into a JSON object string for the task request;
     * scheduleId is always null here, and the key order follows HashMap iteration. A serialisation
     * failure is logged and thrown again as a RuntimeException.
     */
    private String getParameters() {
        String scheduleId = null;
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("level", mTaskLevel);
        parameters.put("taskCount", mTaskCount);
        parameters.put("scheduleId", scheduleId);
        try {
            return JacksonConfig.MAPPER.writeValueAsString(parameters);
        } catch (JsonProcessingException e) {
            logger().e(e);
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling a dialog that uses this listener also takes down the progress HUD.
        mDialogManager.dismissProgressHUD();
    }

    /** Update counters and check if task is finished */
    protected void updateTaskCompletedCounters() {
        // Example with 3 tasks: at index 2 the current index equals lastItemIndex, so the session
        // is marked finished. The pending index only advances while it is below the last index, so
        // it never moves past 2.
        int currentIndex = mTaskDataState.getCurrentIndex();

        int lastItemIndex = mTaskDataState.getTasksCount() - 1;
        if (currentIndex == lastItemIndex) {
            mFinished = true;
        }

        Timber.tag("UserFlows").d("[NewParade] updateTaskCompletedCounters(). isTaskFinished: " + mFinished);

        if (mTaskDataState.getPendingIndex() < lastItemIndex) {
            mTaskDataState.incrementIndex();
        }

        // Scheduled runs also count every presented item in SessionManager, across all task types
        // of the session; updateProgressBar shows that count.
        if (mIsScheduled) {
            SessionManager.getInstance().incrementPresentedHomeworkTaskCount();
        }
    }

    /**
     * Once the bar is full, both progress and text stay as they are. Otherwise progress is the
     * session-wide presented count + 1 for scheduled runs, or the current index + 1; with max 10
     * and index 3 the text becomes "4 of 10", using the localized "of".
     */
    protected void updateProgressBar() {
        logger().i("Updating progress bar");
        if (mProgressBar.getProgress() == mProgressBar.getMax()) {
            return;
        }
        if (mIsScheduled) {
            mProgressBar.setProgress(SessionManager.getInstance().getPresentedHomeworkTaskCount() + 1);
        } else {
            mProgressBar.setProgress(mTaskDataState.getCurrentIndex() + 1);
        }
        String ofText = PostSignUpDataHolder.Companion.getString(this, "of");
        String progress = mProgressBar.getProgress() + " " + ofText + " " + mProgressBar.getMax();

        tvProgress.setText(progress);
    }

    @Override
    public void registerServiceResultListener() {
        // Calling this more than once does nothing; the receiver delivers results on mHandler to
        // onServiceResult.
        if (mServiceResultReceiver == null) {
            mServiceResultReceiver = new ServiceResultReceiver(mHandler);
            mServiceResultReceiver.setReceiver(this);
        }
    }

    /**
     * initTaskDataState runs only when there is no saved state and has to set mTaskDataState;
     * getContainer returns the layout resource id for a task type id.
     */
    abstract protected void initTaskDataState();
    abstract protected int getContainer(int taskTypeId);
    /**
     * updateAfterResourcesCached calls this for every item after the first; by default it does the
     * same as load, and subclasses can override it.
     */
    protected void replace() {
        load();
    }


    @Override
    protected boolean shouldPlayAudioInstruction() {
        int repeatVoiceInstructionsCount = SharedPrefsHelperProvider.Companion.getInstance().getRepeatVoiceInstructionsCount();
        if (repeatVoiceInstructionsCount == 0) return false;
        return mTaskDataState.getCurrentIndex() < repeatVoiceInstructionsCount;
    }

    protected void doNext() {
        // Hides the next button, its glow and its layout, enables skip again and shows the loading
        // HUD while the next item is prepared.
        buttonNext.clearAnimation();
        buttonNext.setVisibility(View.GONE);
        nextButtonShadowView.setVisibility(View.GONE);
        nextButtonLayout.setVisibility(View.GONE);
        getSkipActionButton().setEnabled(true);
        disableClickAndShowLoadingHUD();
        mTaskDataState.markCurrentTaskState(TaskState.IN_PROGRESS);
        if (mRightOrWrongGraphicToast != null) {
            mRightOrWrongGraphicToast.cancel();
        }
        stopAudio();

        // At the end of the session, nextDone waits until the response actor reports no pending
        // responses; the subscription lives in subscriptions, so a pause before it emits drops it.
        if (mFinished) {
            subscriptions.add(responseActor.noPendingResponsesObservable()
                               .doOnNext(nothing -> nextDone())
                               .doOnError(e -> { throw new RuntimeException("cannot proceed, problems with responses", e); })
                               .subscribe());
        } else {
            loadNextItemInSession();
        }
    }

    protected View inflateContainer(int id) {
        // With a null root, the layout_* attributes on the inflated root are not applied until the
        // view is added to mOuterTaskLayoutContainer.
        return getLayoutInflater().inflate(id, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        logger().v("onSaveInstanceState");
        // Set before saving because fragment transactions committed after state is saved throw;
        // loadNextItemInSession checks this flag and defers the UI update.
        mDoNotMessWithFragmentManager = true;

        outState.putBoolean(IS_FIRST_LOAD_OF_TASKS_BUNDLE_KEY, mIsFirstLoadOfTasks);
        outState.putBoolean(KEY_IS_FINISHED, mFinished);
        outState.putParcelable(KEY_TASK_DATA_STATE, mTaskDataState);

        // Save logged in
        outState.putParcelable(getString(R.string.logged_in_bundle_key), BasicParceler.INSTANCE.toParcelable(HomeworkShim.INSTANCE.getLoggedInKey()));

        super.onSaveInstanceState(outState);
    }

    /**
     * Detaches the activity so that late service results are not delivered to it, and drops the
     * receiver so the next registerServiceResultListener builds a new one.
     */
    protected void ignorePendingServiceResultCallbacks() {
        if(mServiceResultReceiver!=null) {
            mServiceResultReceiver.clearListener();
            mServiceResultReceiver = null;
        }
    }

    @Override
    protected void onStart() {
        logger().d("onStart");
        super.onStart();

        mDoNotMessWithFragmentManager = false;

        // Reacts to every user-store emission. If the user is logged in and online, it registers
        // the receiver, shows the loading HUD and gets tasks. If logged in but offline, it
        // finishes. If not logged in, it opens the login screen and finishes.
        subscriptions.add(userStore.getSubject()
        .map(UserStore.State::getUser)
        .subscribe(new Subscriber<NetworkTry<User>>() {
        @Override public void onCompleted() { unsubscribe(); }

		@Override public void onError(final Throwable e) {
			logger().e(e, "");
			unsubscribe();
		}

		@Override public void onNext(final NetworkTry<User> user) {
			if(user.getResponse() != null && user.getResponse().isLoggedIn()) {
				registerServiceResultListener();
				if(hasInternetConnection()) {
					String loading = PostSignUpDataHolder.Companion.getString(NewParade.this,"loading");
					mDialogManager.showProgressHUD(loading, rootView);
					getTasks();
				} else {
					finish();
				}
			} else {
				logger().d("User not logged in so going to login activity");
				goToLoginActivity(false);
				finish();
			}
		}
		}));
		// Server alerts on the message bus are shown as generic dialogs on the main thread; when
		// the alert names no button, the localized "dismiss" text is used.
		subscriptions.add(messageBus.toObservable().ofType(Alert.class)
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(alert -> {
			String dismiss = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_action_dismiss");
			String buttonText = (alert.getButton() != null) ? alert.getButton() : dismiss;
			Utils.showGenericDialog(this, alert.getTitle(), alert.getMessage(), buttonText);
		}));
	}

    @Override
    protected void onResume() {
        logger().v("onResume");
        mDoNotMessWithFragmentManager = false;
        // Whenever a pooled audio player finishes, onPlayedOut takes down the progress HUD; this
        // subscription is dropped again in onPause.
        subscriptions.add(mediaPlayerPool.listen()
    			   .filter(e -> e == AudioPlayer.Event.FINISHED)
    			   .subscribe(event -> onPlayedOut()));
        super.onResume();
    }

    @Override
    protected void onPause() {
        logger().v("onActivityPaused");
        // Drops every subscription, including the ones onStart and doNext added, so they do not
        // return until the next onStart or onResume; clicks are also enabled again and the HUD is
        // hidden.
        subscriptions.clear();
        enableClickAndHideLoadingHUD();
        stopAudio();
        if (mRightOrWrongGraphicToast != null) {
            mRightOrWrongGraphicToast.cancel();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
    	// Public flag set at destruction for other code to check; nothing in this class reads it.
    	isDestroyed = true;
        logger().v("onDestroy");
    	super.onDestroy();
    }

    @Override
    protected void onStop() {
        logger().v("onStop");
        // Stops audio and frees the players, drops all queued handler messages and detaches the
        // service receiver; onStart sets these up again.
        stopAudio();
        mediaPlayerPool.release();
        mHandler.removeCallbacksAndMessages(null);
        ignorePendingServiceResultCallbacks();
        mDialogManager.dismissProgressHUD();
        super.onStop();
    }

    /**
     * The argument is only logged: whichever key matches the app type always gets authError =
     * true. The clinician app gets LoginKey and the patient app gets PatientLoginKey, placed as
     * the only DialogScreen in a Flow history for PatientSignUpActivity.
     */
    protected void goToLoginActivity(Boolean authError) {
        logger().d("Returning to login screen from Parade, isSession = " + authError);
        stopAudio();
        final Intent intent = new Intent(getApplicationContext(), PatientSignUpActivity.class);

        PatientLoginKey patientLoginKey = PatientLoginKey.create(null);
        LoginKey clinicianLoginKey = LoginKey.create(null);

        if (Utils.isClinicianApp())
            clinicianLoginKey.authError = true;
        else
            patientLoginKey.authError = true;

        Flow.addHistory(intent, Utils.isClinicianApp() ? History.single(new DialogScreen(clinicianLoginKey, null)) : History.single(new DialogScreen(patientLoginKey, null)), BasicParceler.INSTANCE);
        startActivity(intent);
        finish();
    }


    @Override
    protected TaskData getCurrentTaskData() {
        return mTaskDataState.getCurrentTask();
    }

    protected boolean isNextButtonVisible() {
        return buttonNext.getVisibility() == View.VISIBLE;
    }

    /**
     * True only while the index points at a real item and the next button is hidden, meaning the
     * current item has not been completed yet.
     */
    protected boolean isTaskInteractive() {
        return isTaskIndexSafe() && !isNextButtonVisible();
    }

    /**
     * The index counts as safe when there is at least one task, the index is not negative and the
     * state is not past the last item.
     */
    protected boolean isTaskIndexSafe() {
        return mTaskDataState.hasTasks() && mTaskDataState.getCurrentIndex() >= 0 && !mTaskDataState.isAfterLast();
    }


    /**
     * Convenience overloads that load from a URL with no rotation, from a URL with a rotation, or
     * show a bitmap.
     */
    protected void showZoomImage(String imgUrl) {
        showZoomImage(null, imgUrl,0);
    }

    protected void showZoomImage(String imgUrl, int imgRotation) {
        showZoomImage(null, imgUrl,imgRotation);
    }

    protected void showZoomImage(Bitmap bitmap) {
        showZoomImage(bitmap,null,0);
    }



    /**
     * shows a full-screen popup of given image with optional rotation.
     * @param bitmap may specify a bitmap directly for the image.
     *               if specified this overrides imgUrl
     * @param imgUrl the source of the image which will be
     *        loaded within the full-screen popup.
     * @param imgRotation will be forwarded to Image view.
     */
    public void showZoomImage(Bitmap bitmap, String imgUrl, int imgRotation) {


        // If both sources are null, the exception is caught at once, logged, and the method
        // returns without showing a dialog.
        if( (bitmap==null) && (imgUrl==null) ) {
            try {
                throw new IllegalArgumentException("Given all nulls.");
            } catch (IllegalArgumentException e) {
                logger().e("showImageZoom");
                return;
            }
        }

        logger().d( "zoom img " + imgUrl + " rotation " + imgRotation);
        final Dialog dialogImage = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialogImage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogImage.setContentView(R.layout.dialog_fullscreen_zoom_image);
        Button closeButtonImage = dialogImage.findViewById(R.id.closeButton);
        dialogImage.setCancelable(true);
        String closeText = PostSignUpDataHolder.Companion.getString(NewParade.this,"close");
        closeButtonImage.setText(closeText);
        final BetterZoomImageView imgZoom = dialogImage.findViewById(R.id.imgZoom);
        // Rotation is reset to 0 and applied only after Picasso has loaded the URL image; the
        // bitmap path never uses imgRotation.
        imgZoom.setRotation(0);
        if (bitmap!=null) {
            imgZoom.setImageBitmap(bitmap);

        }
        else {
            // The image loads asynchronously while the dialog is already showing, so it appears
            // once it arrives; a load error is logged and the dialog stays open without an image.
            resourceManager.loadImage(imgUrl).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RequestCreator>() {

                @Override
                public void onCompleted() {
                    unsubscribe();
                }

                @Override
                public void onError(Throwable e) {
                    logger().e(e, "Unable to load image");
                    onCompleted();
                }

                @Override
                public void onNext(RequestCreator requestCreator) {
                    requestCreator.into(imgZoom, new Callback() {
                        @Override
                        public void onSuccess() {
                            if( imgRotation!=0){
                                imgZoom.setRotation(imgRotation);
                            }
                            onCompleted();
                        }

                        @Override
                        public void onError() {
                            onCompleted();
                        }
                    });
                }
            });
        }

        // The dialog opens, and a zoom event is recorded, on every call that gets this far,
        // whether or not the image later loads.
        dialogImage.show();
        // Log an event for image zoom
        responseActor.event(new Simple(Event.Type.stimulusImageZoom));
    }

    public void onPlayedOut() {
        mDialogManager.dismissProgressHUD();
    }

    protected void getTasks() {
        // This runs on every onStart. With no tasks on the first load it fetches them: scheduled
        // runs copy them from the schedule and set the bar to "1 of total session tasks", and
        // other runs ask the server. With no tasks on a later start it quits.
        if (!mTaskDataState.hasTasks()) {
            if (mIsFirstLoadOfTasks) {
                mIsFirstLoadOfTasks = false;
                if (!mIsScheduled) {
                    getNonScheduledTasksFromServer();
                } else {
                    int totalTasksInSession = SessionManager.getInstance().getScheduledSessionTotalTaskCount();
                    getScheduledTasks();
                    mProgressBar.setMax(totalTasksInSession);
                    String ofText = PostSignUpDataHolder.Companion.getString(NewParade.this,"of");
                    String progress = "1" + " " + ofText + " " + totalTasksInSession;
                    tvProgress.setText(progress);
                }
            } else {
                logger().e("punting");
                // Calling quit to exit Parade
                quit();
            }
        } else { // We have tasks. Doesn't matter if scheduled
            // The tasks are already loaded, for example after a stop and start: a load that was
            // deferred during saved state finishes now, otherwise the UI is just enabled again.
            if (mMustLoadUponStart){
                logger().v("resuming load after stop start");
                mMustLoadUponStart = false; // Reset
                updateAfterResourcesCached();
            }
            else
                enableClickAndHideLoadingHUD();
            SessionManager sessionManager = SessionManager.getInstance();
            logger().i("restarting already loaded session with " + mTaskDataState.getTasksCount() + " tasks, task index " + mTaskDataState.getCurrentIndex() + ", scheduled task count " + sessionManager.getScheduledSessionTotalTaskCount() + ", presented HW task count " +
                    sessionManager.getPresentedHomeworkTaskCount());
        }
    }

    protected void updateAfterResourcesCached() {
        // Does nothing once past the last item. At index 0 it uses load, later items use replace,
        // then come the subclass hook and the UI re-enable; the shrink animation runs only once
        // tasks have started.
        if (!mTaskDataState.isAfterLast()) {
            if (mTaskDataState.getCurrentIndex() == 0) {
                load();
            } else {
                replace();
            }
            afterTaskFragmentsInitialized();

            enableClickAndHideLoadingHUD();
            logger().v("done enabling UI");

            if (mTaskDataState.isTasksStarted())
                CtAnimationUtils.shrunkTaskFromPreviousItem(mTaskTypeSpecificLayout);
        }
    }

    /**
     * Hook for subclasses, called after an item's fragments have loaded and before clicks are
     * enabled again.
     */
    protected void afterTaskFragmentsInitialized() {}

    protected void getScheduledTasks() {
        // A missing schedule is mapped to Integer.MAX_VALUE so that the comparison below fails;
        // the activity continues only when the first scheduled task has this activity's task type.
        Integer relevantTaskTypeId = SessionManager.getInstance().getTaskTypeIdOfFirstTaskInSchedule(getApplicationContext());
        if (relevantTaskTypeId == null) {
            relevantTaskTypeId = Integer.MAX_VALUE;
        }
        if (!relevantTaskTypeId.equals(mTaskTypeId)) {
            logger().w("Cannot start - no tasks available of the relevant task type - " + mTaskTypeId);
            finish();
        }
        else {
            // take tasks of this type from the schedule
            copyOverScheduledTasksFromCache();
            // start the first task
            makeReadyToDoTasks();
        }
    }

    protected void copyOverScheduledTasksFromCache() {
        // Reads the cached JSON array into a list of the subclass's task data class, then builds a
        // new CTSession whose task list is a copy of those tasks. The session id is taken only
        // when the list is not empty, and a read failure is logged and thrown again.
        ArrayNode relevantScheduledTasksJson = SessionManager.getInstance().getRelevantScheduledTasks();
        CollectionType tasksCollection = JacksonConfig.MAPPER.getTypeFactory().constructCollectionType(List.class,
                mTaskDataState.getTaskDataClass());
        try {
            mTaskDataState.setTasks(JacksonConfig.MAPPER.reader().<ArrayList<TaskData>>readValue(
                    relevantScheduledTasksJson.traverse(), tasksCollection));
        } catch (IOException e) {
            logger().e(e);
            throw new RuntimeException(e);
        }
        session = new CTSession();
        session.d = new SessionData();
        session.d.tasks = new ArrayList<>();
        session.d.tasks.addAll(mTaskDataState.getTasks());
        // For scheduled runs mTaskCount becomes the number of tasks copied, as a string, for
        // example "4".
        mTaskCount = String.valueOf(mTaskDataState.getTasksCount());
        if (mTaskDataState.hasTasks()) {
            session.d.id = mTaskDataState.getSessionId();
        }
    }

    protected void load() {
        // The progress bar is not updated once past the last item; skip is enabled again, and the
        // volume is checked for task types that need sound.
        if (!mTaskDataState.isAfterLast()) {
            updateProgressBar();
        }
        getSkipActionButton().setEnabled(true);
        checkSoundLevel();
    }

    protected void makeReadyToDoTasks() {
        // Shows the HUD and disables clicks first; the resource callback in loadNextItemInSession
        // enables them again.
        disableClickAndShowLoadingHUD();
        loadNextItemInSession();
    }

    protected void loadNextItemInSession() {
        TaskData taskData = mTaskDataState.getCurrentTask();
        // With no current task, a bail dialog is shown with localized error texts, and its confirm
        // callback decides what happens next.
        if (taskData == null) {
            String error = PostSignUpDataHolder.Companion.getString(NewParade.this,"error");
            String okText = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_ok");
            String noTaskDataText = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_no_task_data");
            mDialogManager.showGenericBailDialog(error, noTaskDataText,okText,
                            mGenericBailDialogConfirmCallback);
        } else {
            // else load this task
            resourceManager.legacyCacheResourcesForTask(taskData).observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(RxNavi.observe(this, com.trello.navi.Event.DESTROY))
                    .subscribe(new Subscriber<List<File>>() {
                        @Override public void onCompleted() { unsubscribe(); }

                        // Only a ResourceLoadingErrorThrowable names the failing resource; any
                        // other error sends an empty list. Either way the item is skipped through
                        // handleResourceError.
                        @Override public void onError(final Throwable e) {
                            List<String> failedResources = new ArrayList<>();
                            if (e instanceof ResourceLoadingErrorThrowable) {
                                failedResources.add(((ResourceLoadingErrorThrowable)e).getResource());
                            }
                            handleResourceError(failedResources);
                            logger().e(e, "Failed to load resources and start task");
                            onCompleted();
                        }

                        @Override public void onNext(final List<File> fileList) {
                            if(fileList != null) {
                                // After saved state the fragments must not change, so only
                                // mMustLoadUponStart is set, and getTasks on the next start
                                // finishes the load.
                                if (!mDoNotMessWithFragmentManager) {
                                    updateAfterResourcesCached();
                                } else {
                                    mMustLoadUponStart = true;
                                }
                            }
                            // Prefetches the items that follow, passing current index + 1 and + 2
                            // as bounds; at index 3 that is (4, 5).
                            resourceManager
                                .cacheResourcesForNextItems(mTaskDataState.getTasks(),
                                                            mTaskDataState.getCurrentIndex() + 1,
                                                            mTaskDataState.getCurrentIndex() + 2);
                            onCompleted();
                        }
                    });
        }
    }

    protected void getNonScheduledTasksFromServer() {
        final Long userId;
        final String tasksPost;
        AppsFlyerSdkHelper mAppsFlyerSdkHelper = AppsFlyerSdkHelper.Companion.getInstance();
        FirebaseAnalytics mFirebaseAnalyticsHelper = FirebaseAnalyticsHelper.Companion.getInstance();
        // Patients start an ad hoc run for their own user id; clinicians start an assisted run for
        // the selected patient id. Each branch logs a start event to both analytics helpers when
        // they exist, with the customer status appended when one is set.
        if (CTUser.getInstance().isUserTypePatient()) { // Patient is starting an ad hoc task
            // Blocking read of the first user-store state; a null state, user or response at any
            // step gives a null id.
            userId = userStore.getSubject()
                .map(state -> state == null ? null : state.getUser())
                .map(nt -> nt == null ? null : nt.getResponse())
                .map(user -> user == null ? null : user.id())
                .toBlocking().firstOrDefault(null);
            tasksPost = getString(R.string.posturl_tasks_adhoc);

            String mCustomerStatus = CTUser.getInstance().getCustomerStatus();
            if(mCustomerStatus==null){
                if(mAppsFlyerSdkHelper!=null){
                    mAppsFlyerSdkHelper.logEvent("ct_start_adhoc_sess", null);
                }
                if(mFirebaseAnalyticsHelper!=null){
                    mFirebaseAnalyticsHelper.logEvent("ct_start_adhoc_sess", null);
                }
            }
            else{
                if(mAppsFlyerSdkHelper!=null){
                    mAppsFlyerSdkHelper.logEvent("ct_start_adhoc_sess_" + mCustomerStatus, null);
                }
                if(mFirebaseAnalyticsHelper!=null){
                    mFirebaseAnalyticsHelper.logEvent("ct_start_adhoc_sess_" + mCustomerStatus, null);
                }
            }


        } else { // Clinician is starting a task for a patient
            userId = CTUser.getInstance().getCurrentUserId();
            tasksPost = getString(R.string.posturl_tasks_assisted);

            String mCustomerStatus = CTUser.getInstance().getCustomerStatus();
            if(mCustomerStatus ==null){
                if(mAppsFlyerSdkHelper!=null){
                    mAppsFlyerSdkHelper.logEvent("ct_start_assisted_session", null);}
                if(mFirebaseAnalyticsHelper!=null) {
                    mFirebaseAnalyticsHelper.logEvent("ct_start_assisted_session", null);
                }
            }
            else{
                if(mAppsFlyerSdkHelper!=null){mAppsFlyerSdkHelper.logEvent("ct_start_assisted_session_" + mCustomerStatus, null);}
                if(mFirebaseAnalyticsHelper!=null) {
                    mFirebaseAnalyticsHelper.logEvent("ct_start_assisted_session", null);
                }
            }

        }
        // URL = service base URL + remote-patient path + "/" + patient id + task post path; a null
        // user id leaves the id segment empty.
        final String patientId = userId != null ? userId.toString() : "";
        final String tasksUrl = (SharedPrefHelper.geUrlCtService(this)) +
                getString(R.string.remote_patient) +
                "/" + patientId + tasksPost;
        // Request id 211 is echoed back in the result bundle, and onServiceResult turns it into
        // loader 211 on the Session table.
        ServiceHelper.execute(this, mServiceResultReceiver,
                                 211,
                                 tasksUrl, this.mTaskTypeId, mTaskCount,
                                 mTaskLevel, getParameters());
    }

    protected void showNetworkFailureWarningDialog() {
        // Closes any open popup before showing this one; when it is dismissed the activity
        // finishes only if it is still on the first item.
        mDialogManager.dismissPopupMessageDialog();
        mDialogManager.showPopupMessageDialog(getString(R.string.error_loading_task),
                                              getString(R.string.error_connection),
                                              () -> {
                                                  if (mTaskDataState.getCurrentIndex() == 0) {
                                                      finish();
                                                  }
                                              });
    }

    protected void showErrorAlert(final String errorMessage) {
        // The activity finishes when the error alert is dismissed.
        mDialogManager.showErrorAlert(errorMessage,
                                      () -> {
                                          finish();
                                      });
    }

    /**
     * Like goToLoginActivity, except that authError is passed through as given and audio is not
     * stopped here.
     */
    protected void goToLoginScreenWithAnimation(Boolean authError) {
        PatientLoginKey patientLoginKey = PatientLoginKey.create(null);
        LoginKey clinicianLoginKey = LoginKey.create(null);

        if (Utils.isClinicianApp())
            clinicianLoginKey.authError = authError;
        else
            patientLoginKey.authError = authError;

        final Intent intent = new Intent(getApplicationContext(), PatientSignUpActivity.class);
        Flow.addHistory(intent, Utils.isClinicianApp() ? History.single(new DialogScreen(clinicianLoginKey, null)) : History.single(new DialogScreen(patientLoginKey, null)), BasicParceler.INSTANCE);
        startActivity(intent);
        finish();
    }

    /**
     * When loggedOut is true the user is logged out before the dashboard rows are deleted.
     */
    protected void clearDbAndSession(boolean loggedOut) {
        if (loggedOut) {
            CTUser.getInstance().logOut(false);
        }
        // Clear DB and session
        clearDbAndSession();
    }

    protected void clearDbAndSession() {
        logger().d("clearDbAndSession");
        // Deletes every row in the Dashboards table of the content provider.
        getContentResolver().delete(TherapyContract.Dashboards.CONTENT_URI, null, null);
    }

    /**
     * No cursor is kept outside onLoadFinished, so there is nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // An empty cursor is ignored. Only loader 211 is handled here, so a result from loader 215
        // (user settings) reaches this method and is then dropped.
        if (data.getCount() < 1) {
            return;
        }
        int id = loader.getId();
        if (id == 211) {
            data.moveToFirst();
            String tasksResponseString = data.getString(data.getColumnIndex("json"));
            logger().d("Session JSON = " + tasksResponseString);
            boolean errorFlag = false;
            if (tasksResponseString != null) {
                // matches needs the whole string to match, so only a body that is exactly "error",
                // or a null body, counts as a failure and leads to an alert that finishes the
                // activity.
                if (tasksResponseString.matches("error")) {
                    errorFlag = true;
                }
            } else {
                errorFlag = true;
            }
            if (errorFlag) {
                showErrorAlert(getString(R.string.error_loading_tasks));
            } else {
                ArrayNode tasks = processSessionJson(tasksResponseString);
                // processSessionJson returning null means there is nothing to run, so clicks are
                // enabled again and the method stops without loading an item.
                if (tasks == null) {
                    enableClickAndHideLoadingHUD();
                    return;
                }
                // Clear old tasks from previous session
                final CollectionType tasksCollection =
                    JacksonConfig.MAPPER.getTypeFactory()
                    .constructCollectionType(List.class, mTaskDataState.getTaskDataClass());
                try {
                    mTaskDataState.setTasks(JacksonConfig.MAPPER.<ArrayList<TaskData>>readValue(
                            tasks.toString(), tasksCollection));
                } catch (IOException e) {
                    logger().e(e);
                    showErrorAlert(getString(R.string.error_loading_tasks));
                    return;
                }

                // Appends to the existing session's task list; session and session.d must already
                // be set here, because this method does not create them.
                session.d.tasks.addAll(mTaskDataState.getTasks());
                fillSessionManagerData(tasksResponseString);
                mProgressBar.setMax(mTaskDataState.getTasksCount());
                String ofText = PostSignUpDataHolder.Companion.getString(NewParade.this,"of");
                String progress = "1" + " " + ofText + " " + mTaskDataState.getTasksCount();
                tvProgress.setText(progress);
                // Clear old session from previous session
                getContentResolver().delete(TherapyContract.Session.CONTENT_URI, null, null);
                loadNextItemInSession();
            }
        }
    }

    /**
     * commit is asynchronous, so the fragment can still be found until the transaction runs;
     * committing after onSaveInstanceState throws.
     */
    protected void purgeFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment oldFragment = fragmentManager.findFragmentByTag(tag);
        if (oldFragment != null) {
            logger().v("Removing frag with tag : " + oldFragment.getTag());
            fragmentManager.beginTransaction().remove(oldFragment).commit();
        }
    }

    public void onTaskDone() {
        // Task completion takes the animated 800 ms path.
        showNextButtonWithTaskShrink(true);
    }

    public void showNextButtonWithTaskShrink(boolean isAnimationEnable) {
        // scale down but keep center
        mTaskTypeSpecificLayout.animate().scaleX(0.8f).scaleY(0.8f).setDuration(isAnimationEnable ? 800 : 1);
        // A visible next button makes isTaskInteractive false, and skip stays disabled until
        // doNext enables it again; the shadow glows on an infinite animation until doNext hides
        // it.
        buttonNext.setVisibility(View.VISIBLE);   //make next btn visible when list and drags become immobile
        getSkipActionButton().setEnabled(false);   //Immobile >> disable skip button
        nextButtonShadowView.setVisibility(View.VISIBLE);
        nextButtonLayout.setVisibility(View.VISIBLE);
        nextButtonShadowView.startAnimation(AnimationUtils.loadAnimation(nextButtonShadowView.getContext(), R.anim.infinite_glow));
    }

    @Override
    public void onServiceResult(int resultCode, Bundle resultData) {
        logger().d("defaultServiceResultHandler(resultCode=" + resultCode + ",resultData=" + resultData.toString());
        switch (resultCode) {
            case SyncService.STATUS_RUNNING:
                mDialogManager.showServiceRequestRunningProgressHUD(resultData, rootView);
                break;
            case SyncService.STATUS_FINISHED:
                if (resultData.getInt(Intent.EXTRA_TEXT) == 211) {
                    getLoaderManager().initLoader(211, null, this);
                } else if (resultData.getInt(Intent.EXTRA_TEXT) == 215) {
                    getLoaderManager().initLoader(215, null, this);
                }
                logger().v("End of request " + resultData.getInt(Intent.EXTRA_TEXT));
                break;
            case SyncService.STATUS_ERROR:
                handleServiceError(resultData);
                break;
            case SyncService.STATUS_NO_NETWORK:
                handleNoNetwork();
                break;
        }
    }

    protected void handleServiceError(Bundle resultData) {
        logger().v("STATUS_ERROR");
        mDialogManager.dismissProgressHUD();
        // An empty bundle is treated as a connection failure: everything is cleaned up without
        // logging out, a toast is shown, and the activity moves on to the screen from
        // nextActivityAfterQuit.
        if (resultData.isEmpty()) {
            Intent homeScreen = nextActivityAfterQuit();
            mDialogManager.dismissPopupMessageDialog();
            enableClickAndHideLoadingHUD();
            stopAudio();
            clearDbAndSession(false); // user has not logged out

            Toast.makeText(NewParade.this, R.string.error_connection, Toast.LENGTH_LONG).show();
            startActivity(homeScreen);
            finish();
        }
        else if (resultData.getInt(Intent.EXTRA_TEXT) == 103) { // invalid access token
            logger().v("server response: invalid access token");
            mDialogManager.dismissPopupMessageDialog();
            enableClickAndHideLoadingHUD();

            stopAudio();
            clearDbAndSession(true); // User is logged out too
            goToLoginScreenWithAnimation(true);
        }
    }

    /**
     * Clean up after failed resources, (try to) log error on server, and
     * skip currently loading item.
     */
    private void handleResourceError(List<String> failedResources) {
        mDialogManager.dismissPopupMessageDialog();
        enableClickAndHideLoadingHUD();

        TaskData currentTaskData = mTaskDataState.getCurrentTask();
        // Restarts the response actor on the current item so that the skip event and the
        // missing-resources report belong to it. The item is then skipped, and nextClick moves on
        // as if the user had pressed next.
        responseActor.clear();
        responseActor.start(currentTaskData, NewParade.this);

        responseActor.event(new Skip(Event.Type.SINGLE_ITEM, SkipReason.MISSING_RESOURCES, failedResources));
        responseActor.sendMissingResourcesEvent(session.d.id, failedResources);
        skip(SkipReason.MISSING_RESOURCES);
        nextClick();
    }

    protected void handleNoNetwork() {
        // Without a network the activity finishes right after the HUD is taken down.
        logger().v("STATUS_NO_NETWORK");
        mDialogManager.dismissProgressHUD();
        finish();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri baseUri;
        String select;
        // Both ids query every column of their table, oldest row first by _id; any other id gets
        // no loader.
        switch (id) {
            case 211:
                baseUri = TherapyContract.Session.CONTENT_URI;
                select = null;
                return new CursorLoader(this, baseUri, null,
                        select, null, "_id ASC");
            case 215:
                baseUri = TherapyContract.UserSettings.CONTENT_URI;
                select = null;
                return new CursorLoader(this, baseUri, null,
                        select, null, "_id ASC");
        }
        return null;
    }
    
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the delegate's stream after the superclass has handled them.
		activityResultDelegate.getResults().onNext(new ActivityResultDelegate.Result(requestCode, resultCode, data));
	}
    
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// The pair of scope names survives a configuration change and is read back by the two
		// getters below.
		return new Pair<>(getTaskScopeName(), getInstanceScopeName());
	}
	
	private String getTaskScopeName() {
		// A retained Pair is reused if present; otherwise a new name is built, such as the class
		// name + "-task-" + a random UUID, and cached in the field.
		if(taskScopeName == null) {
			Object retained = getLastCustomNonConfigurationInstance();
			if(retained != null) {
				// instanceof checks only the raw Pair type, so its first element is assumed to be
				// a String.
				if(retained instanceof Pair) {
					taskScopeName = ((Pair<String, String>)retained).getFirst();
				}
			}
		}
		if(taskScopeName == null) {
			taskScopeName = getClass().getName() + "-task-" + UUID.randomUUID().toString();
		}
		return taskScopeName;
	}

	private String getInstanceScopeName() {
		if(instanceScopeName == null) {
			Object retained = getLastCustomNonConfigurationInstance();
			if(retained != null) {
				if(retained instanceof Pair) {
					// Same as getTaskScopeName, but takes the second element and uses "-instance-"
					// in the generated name.
					instanceScopeName = ((Pair<String, String>)retained).getSecond();
				}
			}
		}
		if(instanceScopeName == null) {
			instanceScopeName = getClass().getName() + "-instance-" + UUID.randomUUID().toString();
		}
		return instanceScopeName;
	}

	@Override
	public Object getSystemService(String name) {
		// Answering "Parade" with this activity is what lets the static parade(context) lookup
		// find it.
		if(name.equals("Parade")) {
			return this;
		} else {
			return super.getSystemService(name);
		}
	}

    @Override
    public boolean isCurrentTaskFinished() {
        // These listener queries are all answered by the current task data state.
        return mTaskDataState.isCurrentTaskFinished();
    }

    @Override
    public boolean isCurrentTaskFinishedCorrect() {
        return mTaskDataState.isCurrentTaskFinishedCorrect();
    }

    @Override
    public boolean isCurrentTaskSkipped() {
        return mTaskDataState.isCurrentTaskSkipped();
    }

    @Override
    public boolean isCurrentAnswerCorrect(String answer) {
        return mTaskDataState.isAnswerCorrect(answer);
    }

    @Override
    public String getCorrectAnswer() {
        return mTaskDataState.getCorrectAnswer();
    }

    private void checkSoundLevel() {
        // Only task types that need sound are checked, and the dialog appears only when the music
        // stream is at volume 0, so this path always passes 0.
        boolean requiresVolume = Helper.taskRequiresSound(mTaskTypeId);
        if (requiresVolume) {
            final AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            final int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            final int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            if (currentVolume == 0)
                showLowSoundDialog(am, currentVolume, maxVolume);
        }
    }

    private void showLowSoundDialog(final AudioManager am, final int currentVolume, final int maxVolume) {
        final View dialogV = getLayoutInflater().inflate(R.layout.dialog_low_sound, null);
        String done = PostSignUpDataHolder.Companion.getString(NewParade.this,"done");
        String noSoundsDetected = PostSignUpDataHolder.Companion.getString(NewParade.this,"no_sounds_detected");
        String requiresSound = PostSignUpDataHolder.Companion.getString(NewParade.this,"this_task_requires_sound_on_your_device_to_be_turned_on");
        String volumeLevelWarning = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_volume_level_warning");
        String clickToUnmute = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_click_to_unmute");
        String adjustVolume = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_volume_warning");
        String currentSoundLevel = PostSignUpDataHolder.Companion.getString(NewParade.this,"an_current_sound_level");
        // The title and message switch on currentVolume == 0. The positive button has no listener,
        // so it only closes the dialog.
        final AlertDialog ad = new AlertDialog.Builder(this)
                .setView(dialogV)
                .setTitle(currentVolume == 0 ? noSoundsDetected : volumeLevelWarning)
                .setPositiveButton(done, null)
                .setNeutralButton(clickToUnmute, null)
                .create();
        final TextView textTitle = dialogV.findViewById(R.id.text_volume_title);
        final TextView textVolume = dialogV.findViewById(R.id.text_volume);
        final SeekBar volumeSeek = dialogV.findViewById(R.id.seek_volume);
        final TextView textCurrentLevel = dialogV.findViewById(R.id.currentSoundLevel);

        textTitle.setText(currentVolume == 0 ? requiresSound : adjustVolume);
        textVolume.setText(String.valueOf(currentVolume));
        textCurrentLevel.setText(currentSoundLevel);
        // The slider spans 0 to the stream's maximum and starts at the current level; each change
        // sets the music volume directly, with flags 0 so no system volume panel appears.
        volumeSeek.setMax(maxVolume);
        volumeSeek.setProgress(currentVolume);
        volumeSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                textVolume.setText(String.valueOf(progress));
                am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        // register listener for volume change (possibly initiated outside this dialog)
        VolumeContentObserver.Listener volumeObserverListener = () -> {
            int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeSeek.setProgress(volume);
        };
        final ContentObserver volumeObserver = new VolumeContentObserver(new Handler(), volumeObserverListener);
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        ad.setOnDismissListener(dialog -> { getContentResolver().unregisterContentObserver(volumeObserver); });

        // The click listener is set on the Button itself after showing, so pressing unmute leaves
        // the dialog open.
        ad.setOnShowListener(dialog -> {
                final Button button = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL);
                button.setOnClickListener(view -> {
                        // Unmutes to half of the maximum, using integer division: a maximum of 15
                        // gives 7. The observer then moves the slider to match.
                        final int unmutedLevel = (int) Math.floor(maxVolume / 2);
                        am.setStreamVolume(AudioManager.STREAM_MUSIC, unmutedLevel, 0);
                    });
            });
        ad.show();
    }
}
