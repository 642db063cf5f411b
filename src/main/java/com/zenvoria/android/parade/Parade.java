/*
 * Base activity that runs one task type's session of items. On start it confirms the user is
 * logged in and calls getTasks, which resumes an existing list, copies scheduled tasks out of the
 * SessionManager cache, or requests ad-hoc tasks from the server under request code 211. For
 * server tasks, onServiceResult starts a CursorLoader, and onLoadFinished parses its JSON into
 * mTasks. Each item passes through loadNextItemInSession, which caches its resources, then
 * updateAfterResourcesCached and load or replace. The user advances with nextClick or skip, and
 * doNext moves mTaskIndex to mPendingTaskIndex; after the last item it waits for pending responses
 * before nextDone. Subclasses supply the task data class and the layout for their task type.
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
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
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
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsEvent;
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
import com.zenvoria.android.share.taskdata.SessionData;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.task.CTSession;
import com.zenvoria.android.task.SessionManager;
import com.zenvoria.android.task.TaskTypeCache;
import com.zenvoria.android.user.CTUser;
import com.zenvoria.android.util.CtAnimationUtils;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.ServiceResultReceiver;
import com.zenvoria.android.util.SharedPrefHelper;
import com.zenvoria.android.util.VolumeContentObserver;
import com.zenvoria.android.widget.BetterZoomImageView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.type.CollectionType;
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
 * Generic over the task data type T: getTaskClass lets Jackson build List<T> from JSON, and
 * getContainer picks the layout. The activity itself receives service results, dialog cancels,
 * loader callbacks, pause-dialog actions and video-dialog dismissals.
 */
public abstract class Parade<T extends TaskData>
	extends BaseParade<T>
	implements ServiceResultReceiver.ServiceResultListener, DialogInterface.OnCancelListener,
	LoaderManager.LoaderCallbacks<Cursor>, PauseDialog.Listener, VideoDialog.OnDismissListener
{
	/**
	 * Fragment tags that subclasses can pass to purgeFragment to find and remove a task fragment.
	 */
	protected static final String CHOICE_FRAG_TAG = "choice";
	protected static final String QUESTION_FRAG_TAG = "question";
	protected static final String QUESTION_AUDIO_FRAG_TAG = "questionAudio";
	protected static final String DROP_FRAG_TAG = "drop";
	protected static final String DRAG_FRAG_TAG = "drag";
	protected static final String IMAGE_FRAG_TAG = "image";
	protected static final String TEXT_FRAG_TAG = "text";
	protected static final String MICROPHONE_FRAG_TAG = "microphone";
	protected static final String MICRO_AUDIO_FRAG_TAG = "microAudio";
	/**
	 * Created while the activity is constructed, so it posts to that thread's looper. It delivers
	 * ServiceResultReceiver callbacks, and onStop drops every callback and message still queued on
	 * it.
	 */
	protected final Handler mHandler = new Handler();
	/**
	 * Intent extra keys that startNextScheduledParade fills for the next activity.
	 */
	public static final String TASK_VIDEO_URL = "instructionVideoUrl";
	public static final String TASK_IMAGE_URL = "instructionImageUrl";
	
	/**
	 * Inflated from getContainer in onCreate with its pivot at the top-left corner, so the shrink
	 * in onTaskDone scales it toward that corner.
	 */
	protected View mTaskTypeSpecificLayout;
	protected ViewGroup mOuterTaskLayoutContainer;
	/**
	 * Set by updateTaskCompletedCounters once the current index is the last one. doNext then waits
	 * for responses and calls nextDone instead of loading another item.
	 */
	public boolean mFinished;

    /**
     * onActivityResult feeds every activity result into this delegate's results stream.
     */
    public ActivityResultDelegate activityResultDelegate = new ActivityResultDelegate();
    public List<String> charItem = new ArrayList<String>();
    /**
     * Set in onDestroy and never cleared.
     */
    public boolean isDestroyed;
	/**
	 * Index that the next doNext copies into mTaskIndex. updateTaskCompletedCounters advances it,
	 * but never past the last index.
	 */
	protected int mPendingTaskIndex = 0;

    /**
     * Created in onCreate and cleared in onPause, so anything added in onStart, onResume or doNext
     * lasts only until the next pause.
     */
    CompositeSubscription subscriptions;

	/**
	 * Saved and restored through the bundle. getTasks fetches tasks only while this is true;
	 * later, an empty list makes it quit.
	 */
	protected boolean mIsFirstLoadOfTasks = true;
    /**
     * True from onSaveInstanceState until the next onStart or onResume. While it is set,
     * loadNextItemInSession defers building the item UI and sets mMustLoadUponStart.
     */
    protected boolean mDoNotMessWithFragmentManager = false;
	/**
	 * Set when cached resources arrive while fragments must not be touched. getTasks then runs
	 * updateAfterResourcesCached once and clears the flag.
	 */
	protected boolean mMustLoadUponStart = false;
    /**
     * Reset by load for each item and set by onHelpCueUsed.
     */
    protected boolean mIsHelpCueUsed = false;

	@BindView(R.id.tasProgress)
	protected ProgressBar mProgressBar;

	@BindView(R.id.tvProgress)
	protected TextView tvProgress;

    @BindView(R.id.toolbarTitleText)
    protected TextView tvTaskTitle;

    @BindView(R.id.ctIcon)
    protected View icon;


	/**
	 * Scheduled runs read the system name from TaskTypeCache. Other runs read it and the level and
	 * count below from intent extras. Level and count go to the server in the task request.
	 */
	protected String mTaskSystemName;
	protected String mTaskLevel;
	protected String mTaskCount;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Hardware volume keys adjust the music stream, which is the same stream checkSoundLevel
		// reads.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
        subscriptions = new CompositeSubscription();

        // Localized progress label shown until getTasks or onLoadFinished replaces it with "1 of
        // N".
        String progressText = PostSignUpDataHolder.Companion.getString(Parade.this, "an_progress");
        tvProgress.setText(progressText);

        getWindow().setNavigationBarColor(Color.BLACK);
        getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        // initialize the homework shim to allow tasks access to global state
        if(HomeworkShim.INSTANCE.getLoggedInKey() == null) {
            LoggedInKey loggedInKey;
            // After process death the logged-in key comes back from the saved bundle, where
            // onSaveInstanceState put it.
            if(savedInstanceState != null && savedInstanceState.containsKey(getString(R.string.logged_in_bundle_key))) {
                loggedInKey = (LoggedInKey) BasicParceler.INSTANCE.toKey(savedInstanceState.getParcelable(getString(R.string.logged_in_bundle_key)));
            }
            else {
                // Blocks this thread until the user store subject emits, then builds a new key
                // from that user.
                User user = UserStore.Companion.getUserStore().getSubject().map(state -> state.getUser().getResponse()).toBlocking().first();
                loggedInKey = LoggedInKey.create(BaseKey.create(), user);
            }
            HomeworkShim.INSTANCE.setLoggedInKey(loggedInKey);
        }
        // The base service must exist before the logged-in service, because that service's setup
        // takes both the logged-in key and the base.
        if(HomeworkShim.INSTANCE.getBase() == null) {
            BaseService baseService = new BaseService();
            baseService.setup();
            HomeworkShim.INSTANCE.setBase(baseService);
        }
        if(HomeworkShim.INSTANCE.getLoggedIn() == null) {
            LoggedInService loggedInService = new LoggedInService();
            loggedInService.setup(HomeworkShim.INSTANCE.getLoggedInKey(), HomeworkShim.INSTANCE.getBase());
            HomeworkShim.INSTANCE.setLoggedIn(loggedInService);
        }

        initResponseControllerAndSubscribe();

        // Releasing and then preparing resets the media player pool; onStop releases it again.
        mediaPlayerPool.release();
        mediaPlayerPool.prepare();

		if (savedInstanceState != null) {
			// Restores the flag so a recreated activity with no tasks quits instead of fetching
			// again.
			mIsFirstLoadOfTasks = savedInstanceState.getBoolean("isFirstLoadOfTasksBundleKey");
		}
		// Scheduled runs look up names by task type id, while other runs take them from the
		// launching intent.
		if (mIsScheduled) {
			mTaskSystemName = TaskTypeCache.getInstance(getApplicationContext()).getSystemName(mTaskTypeId);
			mDisplayName = TaskTypeCache.getInstance(getApplicationContext()).getDisplayName(mTaskTypeId);
		} else {
			mDisplayName = getIntent().getStringExtra("displayname");
			mTaskSystemName = getIntent().getStringExtra("taskSystemName");
			mTaskLevel = getIntent().getStringExtra("taskLevel");
			mTaskCount = getIntent().getStringExtra("taskCount");
		}

		mOuterTaskLayoutContainer = findViewById(R.id.fragment_container);
		// The task-type layout is inflated without a parent and then added to the outer container.
		mTaskTypeSpecificLayout = inflateContainer(getContainer(mTaskTypeId));
		mTaskTypeSpecificLayout.setPivotX(0);
		mTaskTypeSpecificLayout.setPivotY(0);
		mOuterTaskLayoutContainer.addView(mTaskTypeSpecificLayout);

		tvTaskTitle.setText(mDisplayName);
		// Input stays disabled until the first item is ready.
		disableClick();
	}

	abstract protected Class<T> getTaskClass();

	protected void removeTaskContainerPadding() {
		mOuterTaskLayoutContainer.setPadding(0, 0, 0, 0);
	}

	/**
	 * Records nextPressed, sends additional events for the task types that Helper selects, then
	 * advances. handleResourceError also calls it to move past a failed item.
	 */
	@OnClick(R.id.btnNextItem)
	public void nextClick() {
        responseActor.event(new Simple(Event.Type.nextPressed));
		if (Helper.shouldPostAdditionalEvents(mTaskTypeId))
			responseActor.sendAdditionalEvents();
		doNext();
	}

	@Override
	public void onSkipItem(SkipReason reason) {
        // The skip is recorded in the response actor before the base class skip logic runs.
        responseActor.event(new Skip(Event.Type.SINGLE_ITEM, reason));
		skip(reason);
	}

	@Override
	public void onSkipTask(SkipReason reason) {
        responseActor.event(new Skip(Event.Type.SKIP_ALL, reason));
		skipTask(reason);
	}

	@Override
	public void onStopTask() {
		quit();
	}

	/**
	 * Marks every remaining item skipped, then advances to the end. Example with 5 tasks at index
	 * 2 and pending 2: the passes at 2, 3 and 4 raise pending to 4, set mFinished at 4 and leave
	 * mTaskIndex at 5. doNext then resets the index to 4 and, being finished, waits for responses.
	 */
	protected void skipTask(SkipReason reason) {
        responseActor.skipAll(reason).done();
		while (mTasks != null && mTaskIndex < mTasks.size()) {
			updateTaskCompletedCounters();
			mTaskIndex++;
			updateProgressBar();
		}
		doNext();
	}

	/**
	 * Counts the items after the current one, for example 3 with 5 tasks at index 1; it is 0 on
	 * the last item or with no list.
	 */
	protected int getNumberOfItemsLeftInSubSession() {
		return mTasks == null ? 0 : mTasks.size() - 1 - mTaskIndex;
	}

	/**
	 * Builds a JSON object with "level" and "taskCount", which may be null, for the task request.
	 * A serialization failure is logged and rethrown unchecked.
	 */
	private String getParameters() {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("level", mTaskLevel);
		parameters.put("taskCount", mTaskCount);
		parameters.put("taskCount", mTaskCount);
		try {
			return JacksonConfig.MAPPER.writeValueAsString(parameters);
		} catch (JsonProcessingException e) {
			logger().e(e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Cancelling a dialog only dismisses the progress HUD.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		mDialogManager.dismissProgressHUD();
	}
	
	/**
	 * A null context does nothing. When the factory has no intent the failure is only logged.
	 */
	public static void startHomework(Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = ParadeFactory.getIntentForNextHomeworkInstructions(context);
		if (intent != null) {
			context.startActivity(intent);
		}
		else {
			Timber.tag(Parade.class.toString()).e("failed to start homework - could not get intent for first subsession");
		}
	}

	/**
	 * Starts the activity for the next scheduled task of the given type with the instruction media
	 * URLs and any non-empty extras. A screen-view analytics event is sent first. Without an
	 * intent, only an error is logged and no event is sent.
	 */
	public static void startNextScheduledParade(Context context, Integer taskTypeId, String videoUrl, String imageUrl, Bundle extras, AnalyticsBus analyticsBus) {
		Timber.Tree logger = LoggingUtils.logger(Parade.class);
		Intent next = ParadeFactory.getIntentForNextScheduledParade(context, taskTypeId);
		if (next != null) {
			next.putExtra(TASK_VIDEO_URL, videoUrl);
			next.putExtra(TASK_IMAGE_URL, imageUrl);
			if(extras != null && !extras.isEmpty()) {
				logger.d("extras for next scheduled parade = " + extras);
				next.putExtras(extras);
			}

            Timber.tag("UserFlows").d("[Parade] start next task activity: " + next.getComponent().getClassName());
            analyticsBus.send(new AnalyticsEvent(
                    AnalyticsEvent.Types.UserViewScreen.INSTANCE,
                    AnalyticsEvent.Types.UserViewScreen.Subtypes.TASK_TASK,
                    AnalyticsEvent.createEventDataForTaskRelatedScreen(taskTypeId)

            ));
			context.startActivity(next);
		}
		else {
			LoggingUtils.logger(Parade.class).e("no intent for next scheduled parade; taskTypeId=" + taskTypeId);
		}
	}

	public static void createScheduledSessionFromProviderData(Context context) {
		if (context == null) {
			return;
		}
		// The cursor, possibly null, is handed to SessionManager and closed in the finally block
		// even if fillData throws.
		Cursor cursor = context.getContentResolver().query(TherapyContract.Session.CONTENT_URI, null, null, null, null);
		try {
			SessionManager.getInstance().fillData(context, cursor);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * With 3 tasks at index 2 this sets mFinished, and pending stays at 2 because it is capped at
	 * the last index.
	 */
	protected void updateTaskCompletedCounters() {
		if (mTaskIndex == getTaskDataList().size() - 1) {
			mFinished = true;
		}
        Timber.tag("UserFlows").d("[Parade] updateTaskCompletedCounters(). isTaskFinished: " + mFinished );

		if (mPendingTaskIndex < getTaskDataList().size() - 1) {
			mPendingTaskIndex++;
		}
	}

	protected void updateProgressBar() {
		logger().i("Updating progress bar");
		// A full bar returns early, so the session-wide presented count is not raised past the
		// maximum.
		if (mProgressBar.getProgress() == mProgressBar.getMax()) {
			return;
		}
		// Scheduled runs show the presented count shared across the whole homework session. Other
		// runs show index + 1, so index 0 of max 4 reads "1 of 4".
		if (mIsScheduled) {
			SessionManager.getInstance().incrementPresentedHomeworkTaskCount();
			mProgressBar.setProgress(SessionManager.getInstance().getPresentedHomeworkTaskCount());
		} else {
			mProgressBar.setProgress(mTaskIndex + 1);
		}

        String ofText = PostSignUpDataHolder.Companion.getString(Parade.this, "of");
		String progressText = mProgressBar.getProgress() + " " + ofText + " " + mProgressBar.getMax();
		tvProgress.setText(progressText);
	}

    /**
     * Works for any context whose getSystemService reaches this activity's override, which answers
     * the class's simple name with the activity itself.
     */
    public static Parade parade(Context context) {
        //noinspection ResourceType
        return (Parade) context.getSystemService(Parade.class.getSimpleName());
    }


	@Override
	public void registerServiceResultListener() {
		// Creates the receiver only once. onStop nulls it through
		// ignorePendingServiceResultCallbacks, so the next logged-in onStart builds a fresh one.
		if (mServiceResultReceiver == null) {
			mServiceResultReceiver = new ServiceResultReceiver(mHandler);
			mServiceResultReceiver.setReceiver(this);
		}
	}

	/**
	 * After a repetition task completes, a new item is shown
	 */
	protected void replace() {
		// Delegates to load, so a replaced item gets the same progress, skip-button, sound and
		// help-cue resets as a first item.
		load();
	}

	protected void doNext() {
		// The pending index is committed first, so every later step sees the item being moved to.
		mTaskIndex = mPendingTaskIndex;
		buttonNext.clearAnimation();
		buttonNext.setVisibility(View.GONE);
        nextButtonShadowView.setVisibility(View.GONE);
        nextButtonLayout.setVisibility(View.GONE);
        // The skip action, disabled while the next button was shown, is enabled again.
        getSkipActionButton().setEnabled(true);
		disableClickAndShowLoadingHUD();
		if (mRightOrWrongGraphicToast != null) {
			mRightOrWrongGraphicToast.cancel();
		}
		stopAudio();
		// After the last item, nextDone runs once the response actor reports no pending responses,
		// and an error from it is rethrown. The subscription lives in subscriptions, so onPause
		// drops it.
		if (mFinished) {
            subscriptions.add(responseActor.noPendingResponsesObservable().doOnNext(nothing -> nextDone()).doOnError(e -> {
                throw new RuntimeException("cannot proceed, problems with responses", e);
            }).subscribe());
		}
		else {
			loadNextItemInSession();
		}
	}

	protected View inflateContainer(int containerId) {
		// A null parent means the root's layout params from XML are not applied until onCreate
		// adds the view to the container.
		return getLayoutInflater().inflate(containerId, null);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		logger().v("onSaveInstanceState");
		// From here on, the resource callback must not touch fragments, so it defers through
		// mMustLoadUponStart.
		mDoNotMessWithFragmentManager = true;
		outState.putBoolean("isFirstLoadOfTasksBundleKey", mIsFirstLoadOfTasks);
        // Saves the logged-in key so onCreate can rebuild the shared shim after the process is
        // recreated.
        outState.putParcelable(getString(R.string.logged_in_bundle_key), BasicParceler.INSTANCE.toParcelable(HomeworkShim.INSTANCE.getLoggedInKey()));
		super.onSaveInstanceState(outState);
	}

	protected void ignorePendingServiceResultCallbacks() {
		if (mServiceResultReceiver != null) {
			// Detaching the listener and dropping the receiver keeps results that arrive after
			// onStop from reaching this activity.
			mServiceResultReceiver.clearListener();
			mServiceResultReceiver = null;
		}
	}

	@Override
	protected void onStart() {
		logger().d("onStart");
		super.onStart();

		mDoNotMessWithFragmentManager = false;
        // Runs for each user state emission. A logged-in user with internet gets the loading HUD
        // and getTasks, and without internet the activity finishes. A user who is not logged in is
        // sent to login.
        subscriptions.add(userStore.getSubject()
                .map(UserStore.State::getUser)
                .subscribe(new Subscriber<NetworkTry<User>>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "");
                        unsubscribe();
                    }

                    @Override
                    public void onNext(NetworkTry<User> user) {
                        if(user.getResponse() != null && user.getResponse().isLoggedIn()) {
                            registerServiceResultListener();
                            if(ConnectivityDetector.isInternetAvailable(Parade.this)) {
                                String loading = PostSignUpDataHolder.Companion.getString(Parade.this, "loading");
                                mDialogManager.showProgressHUD(loading, rootView);
                                getTasks();
                            }
                            else {
                                finish();
                            }
                        }
                        else {
                            logger().d("User not logged in so going to login activity");
                            goToLoginActivity(Boolean.FALSE);
                            finish();
                        }
                    }
                })
        );
        // Alerts on the message bus become dialogs on the main thread, with a localized dismiss
        // label when the alert has no button text.
        subscriptions.add(messageBus.toObservable().ofType(Alert.class).observeOn(AndroidSchedulers.mainThread()).subscribe(alert -> {
            String dismiss = PostSignUpDataHolder.Companion.getString(Parade.this, "an_action_dismiss");
            String buttonText = (alert.getButton() != null ? alert.getButton() : dismiss);
            Utils.showGenericDialog(Parade.this, alert.getTitle(), alert.getMessage(), buttonText);
        }));
	}

	@Override
	protected void onResume() {
		logger().v("onResume");
        mDoNotMessWithFragmentManager = false;

        // Media playback FINISHED events call onPlayedOut(true). This is re-subscribed on each
        // resume because onPause clears it.
        subscriptions.add(mediaPlayerPool.listen().filter(event -> event == AudioPlayer.Event.FINISHED).subscribe(event -> onPlayedOut(true)));
		super.onResume();
	}

	@Override
	protected void onPause() {
		logger().v("onPause");
        // Clears every subscription added so far, including those from onStart and doNext, before
        // re-enabling input and stopping audio and toasts.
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
        isDestroyed = true;
        logger().v("onDestroy");
        super.onDestroy();
    }

	@Override
	protected void onStop() {
		logger().v("onStop");
		// Stops audio, frees the player pool, drops queued handler work and service results, and
		// hides the HUD before the base onStop. finishWhenStopped then decides whether to finish.
		stopAudio();
		mediaPlayerPool.release();
		mHandler.removeCallbacksAndMessages(null);
        ignorePendingServiceResultCallbacks();
		mDialogManager.dismissProgressHUD();
		super.onStop();
        if(finishWhenStopped) {
            finish();
        }
	}

	/**
	 * Called when the current item is answered: the layout shrinks to 80% over 800 ms while the
	 * next button appears.
	 */
	public void onTaskDone() {
		showNextButtonWithTaskShrink();
	}

	private void showNextButtonWithTaskShrink() {
		mTaskTypeSpecificLayout.animate().scaleX(0.8f).scaleY(0.8f).setDuration(800);
		showNextButton();
	}

	/**
	 * Skip is disabled while next is visible, and isTaskInteractive uses that visibility to report
	 * the item as answered. doNext clears the button's animation and hides it again.
	 */
	protected void showNextButton() {
		buttonNext.setVisibility(View.VISIBLE);
        getSkipActionButton().setEnabled(false);
        nextButtonShadowView.setVisibility(View.VISIBLE);
        nextButtonLayout.setVisibility(View.VISIBLE);
        final Animation glow;
        glow = AnimationUtils.loadAnimation(nextButtonShadowView.getContext(), R.anim.infinite_glow);
        nextButtonShadowView.startAnimation(glow);
	}

	@Override
	public void onServiceResult(int resultCode, Bundle resultData) {
		logger().d("defaultServiceResultHandler(resultCode=" + resultCode + ",resultData=" + resultData.toString());
		switch (resultCode) {
			case SyncService.STATUS_FINISHED:
				// EXTRA_TEXT carries the request code. 211 (the task request) and 215 start
				// loaders with the same id, and onCreateLoader maps those ids to the session and
				// user settings tables.
				if (resultData.getInt(Intent.EXTRA_TEXT) == 211) {
					getLoaderManager().initLoader(211, null, this);
				} else if (resultData.getInt(Intent.EXTRA_TEXT) == 215) {
					getLoaderManager().initLoader(215, null, this);
				}
				logger().v("End of request " + resultData.getInt(Intent.EXTRA_TEXT));
				break;
			case SyncService.STATUS_RUNNING:
				// A running request shows a HUD built from its result data.
				mDialogManager.showServiceRequestRunningProgressHUD(resultData, rootView);
				break;
			case SyncService.STATUS_ERROR:
				handleServiceError(resultData);
				break;
			case SyncService.STATUS_NO_NETWORK:
				handleNoNetwork();
				break;
			default:
		}
	}

	protected void handleServiceError(Bundle resultData) {
		logger().v("STATUS_ERROR");
		mDialogManager.dismissProgressHUD();
		// An empty bundle counts as a connection failure: the dashboards table is cleared, a toast
		// is shown, and nextActivityAfterQuit replaces this activity.
		if (resultData.isEmpty()) {
			Intent intent = nextActivityAfterQuit();
			mDialogManager.dismissPopupMessageDialog();
			enableClickAndHideLoadingHUD();
			stopAudio();
			clearDbAndSession(false);
			Toast.makeText(this, R.string.error_connection, Toast.LENGTH_LONG).show();
			startActivity(intent);
			finish();
		} else {
			// Code 103 logs the user out, clears data and opens login with the auth error flag.
			// Other error codes only dismiss the HUD.
			if (resultData.getInt(Intent.EXTRA_TEXT) == 103) {
				logger().v("server response: invalid access token");
				mDialogManager.dismissPopupMessageDialog();
				enableClickAndHideLoadingHUD();
				stopAudio();
				clearDbAndSession(true);
				goToLoginScreenWithAnimation(true);
			}
		}
	}

    protected void handleResourceError(List<String> resourceUrls) {
        mDialogManager.dismissPopupMessageDialog();
        enableClickAndHideLoadingHUD();
        // Restarts the response actor on the current item so that the skip with MISSING_RESOURCES
        // and its URLs belongs to it. The failure is also reported under the session id before
        // skipping and advancing through nextClick.
        T taskData = getCurrentTaskData();
        responseActor.clear();
        responseActor.start(taskData, this);
        responseActor.event(new Skip(Event.Type.SINGLE_ITEM, SkipReason.MISSING_RESOURCES, resourceUrls));
        responseActor.sendMissingResourcesEvent(session.d.id, resourceUrls);
        skip(SkipReason.MISSING_RESOURCES);
        nextClick();
    }

	protected void handleNoNetwork() {
		logger().v("STATUS_NO_NETWORK");
		mDialogManager.dismissProgressHUD();
        // Without network the activity simply finishes.
        finish();
	}

    protected void goToLoginActivity(Boolean isSession) {
        logger().d("Returning to login screen from Parade, isSession = " + isSession);
        stopAudio();
        Intent intent = new Intent(getApplicationContext(), PatientSignUpActivity.class);
		LoginKey loginKey = LoginKey.create(null);
		PatientLoginKey patientLoginKey = PatientLoginKey.create(null);
        // Clinician builds mark the auth error on LoginKey, and other builds mark it on
        // PatientLoginKey. Only the chosen key becomes the single-entry Flow history that
        // PatientSignUpActivity opens with.
        if(Utils.isClinicianApp()) {
            loginKey.authError = true;
        }
        else {
            patientLoginKey.authError = true;
        }
        Flow.addHistory(intent, Utils.isClinicianApp() ? History.single(new DialogScreen(loginKey, null)) : History.single(new DialogScreen(patientLoginKey, null)), BasicParceler.INSTANCE);
        startActivity(intent);
        finish();
    }

	protected boolean isNextButtonVisible() {
		return buttonNext.getVisibility() == View.VISIBLE;
	}

	/**
	 * True only while the index is valid and the next button is hidden, that is, while the current
	 * item is still being answered.
	 */
	protected boolean isTaskInteractive() {
		return isTaskIndexSafe() && !isNextButtonVisible();
	}

	protected boolean isTaskIndexSafe() {
		// Bounds check of mTaskIndex against getNumberOfTasks, which is false while no list
		// exists.
		return getTaskDataList() != null && mTaskIndex >= 0 && mTaskIndex < getNumberOfTasks();
	}

	/**
	 * These overloads all route to the five-argument version, with defaults of no bitmap, rotation
	 * 0, the no-zoom flag false, and an empty instruction that means "use the current task's".
	 */
	protected void showZoomImage(final String imageUrl) {
		showZoomImage(null, imageUrl, 0, false);
	}

	protected void showZoomImage(final String imageUrl, final String instruction) {
		showZoomImage(null, imageUrl, 0, false, instruction);
	}

	protected void showZoomImage(final String imageUrl, final int rotation) {
		showZoomImage(null, imageUrl, rotation, false);
	}

	protected void showZoomImage(String imageUrl, final int rotation, boolean noZoomEnabled) {
		showZoomImage(null, imageUrl, rotation, noZoomEnabled);
	}

	protected void showZoomImage(Bitmap imageBitmap) {
		showZoomImage(imageBitmap, null, 0, false);
	}

	public void showZoomImage(Bitmap imageBitmap, String imageUrl, final int rotation, boolean noZoomEnabled) {
		showZoomImage(imageBitmap, imageUrl, rotation, noZoomEnabled, "");
	}

	public void showZoomImage(Bitmap imageBitmap, String imageUrl, final int rotation, boolean noZoomEnabled, String instruction) {
		try {
			// With neither a bitmap nor a URL, only an error is logged and no dialog opens.
			if (imageBitmap == null && imageUrl == null) {
				throw new IllegalArgumentException("Given all nulls.");
			}
		} catch (IllegalArgumentException e) {
			logger().e("showImageZoom");
			return;
		}
		logger().d("zoom img " + imageUrl + " rotation " + rotation);
		// A full-screen, cancelable dialog with a localized close button that dismisses it.
		final Dialog zoomImageDialog = new Dialog(Parade.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		zoomImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		zoomImageDialog.setContentView(R.layout.dialog_fullscreen_zoom_image);
		zoomImageDialog.setCancelable(true);
		Button closeButton = zoomImageDialog.findViewById(R.id.closeButton);
		final BetterZoomImageView imgZoom = zoomImageDialog.findViewById(R.id.imgZoom);
        final TextView tvInstructions = zoomImageDialog.findViewById(R.id.fullZoomImageInstructions);

		closeButton.setText(PostSignUpDataHolder.Companion.getString(Parade.this, "close"));

		// Set the instructions under the image
        if (!instruction.isEmpty()){
            tvInstructions.setText(instruction);
        } else {
            //Use the current task's instruction, if valid.
            T currentTask = getCurrentTaskData();
            if (currentTask != null) {
                tvInstructions.setText(currentTask.instruction.getText());
            }
        }

        // URL images get the rotation only after Picasso has loaded them successfully. Bitmap
        // images are never rotated.
        imgZoom.setRotation(0);

        if (imageBitmap != null) {
            imgZoom.setImageBitmap(imageBitmap);
        } else {
            // The resource manager yields a Picasso request that is loaded into the view on the
            // main thread. A failure at either stage is only logged and ends the subscription.
            resourceManager.loadImage(imageUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RequestCreator>() {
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
                        public void onNext(RequestCreator creator) {
                            creator.into(imgZoom, new Callback() {
                                @Override
                                public void onSuccess() {
                                    if (rotation != 0.0) {
                                        imgZoom.setRotation(rotation);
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

		closeButton.setOnClickListener(view -> zoomImageDialog.dismiss());
		zoomImageDialog.show();
        // The zoom is recorded as a stimulusImageZoom response event each time the dialog opens.
        responseActor.event(new Simple(Event.Type.stimulusImageZoom));
	}


	/**
	 * Maps a task type id to the layout resource inflated into the outer container.
	 */
	protected abstract int getContainer(int taskTypeId);

	protected void getTasks() {
		@SuppressWarnings("unchecked") final List<T> taskDataList = (List<T>) getTaskDataList();
		// reload into activity if it was disposed
		if (taskDataList != null && taskDataList.size() != 0) {
			if (mMustLoadUponStart) {
				logger().v("resuming load after stop start");
				mMustLoadUponStart = false;
				updateAfterResourcesCached();
			} else {
				enableClickAndHideLoadingHUD();
			}
			SessionManager sm = SessionManager.getInstance();
			logger().i("restarting already loaded session with " + taskDataList.size() + " tasks, task index " + mTaskIndex + ", scheduled task count " + sm.getScheduledSessionTotalTaskCount() + ", presented HW task count " + sm.getPresentedHomeworkTaskCount());
		} else if (mIsFirstLoadOfTasks) {
			mIsFirstLoadOfTasks = false;
			// The bar's max is the session-wide scheduled total, read before the tasks are copied.
			// For example, 12 gives "1 of 12".
			if (mIsScheduled) {
				int scheduledTaskCount = SessionManager.getInstance().getScheduledSessionTotalTaskCount();
				getScheduledTasks();
				mProgressBar.setMax(scheduledTaskCount);

                String progressText = "1 " + PostSignUpDataHolder.Companion.getString(Parade.this, "of") + " " + scheduledTaskCount;
				tvProgress.setText(progressText);
			} else {
				getNonScheduledTasksFromServer();
			}
		} else {
			// punt b/c not first load and no data exists
			logger().e("punting");
			// Not the first load and no data, so the activity quits.
			quit();
		}
	}

	protected void updateAfterResourcesCached() {
		// First items, or any item whose UI is not built yet, go through load, and others through
		// replace. Items after the first get the shrink-from-previous animation after input is
		// re-enabled.
		if (mTaskIndex < getNumberOfTasks()) {
			if (mTaskIndex == 0 || !isUiInitialized()) {
				load();
			} else {
				replace();
			}
			afterTaskFragmentsInitialized();
			enableClickAndHideLoadingHUD();
			logger().v("done enabling UI");
			if (mTaskIndex > 0) {
				CtAnimationUtils.shrunkTaskFromPreviousItem(mTaskTypeSpecificLayout);
			}
		}
	}

	/**
	 * Hook that runs after each load or replace and before input is re-enabled.
	 */
	protected void afterTaskFragmentsInitialized() {
	}

	protected void getScheduledTasks() {
		Integer taskTypeIdOfFirstTaskInSchedule = SessionManager.getInstance().getTaskTypeIdOfFirstTaskInSchedule(getApplicationContext());
		// A null result is replaced by Integer.MAX_VALUE so that equals runs on a non-null value.
		// Unless the ids match, the activity finishes.
		if (taskTypeIdOfFirstTaskInSchedule == null) {
			taskTypeIdOfFirstTaskInSchedule = Integer.MAX_VALUE;
		}
		if (!taskTypeIdOfFirstTaskInSchedule.equals(mTaskTypeId)) {
			logger().w("Cannot start - no tasks available of the relevant task type - " + mTaskTypeId);
			finish();
		} else {
			copyOverScheduledTasksFromCache();
			makeReadyToDoTasks();
		}
	}

	protected void copyOverScheduledTasksFromCache() {
		ArrayNode scheduledTasks = SessionManager.getInstance().getRelevantScheduledTasks();
		// The collection type uses getTaskClass, so Jackson builds the subclass's T for each array
		// element. A parse failure is rethrown unchecked.
		final CollectionType taskDataType = JacksonConfig.MAPPER.getTypeFactory().constructCollectionType(List.class, this.getTaskClass());

		try {
			mTasks = (List) JacksonConfig.MAPPER.reader().readValue(scheduledTasks.traverse(), taskDataType);
		} catch (IOException e) {
			logger().e(e);
			throw new RuntimeException(e);
		}
        // Builds a fresh session around the copied tasks. If mTasks is null its task list stays
        // empty and mTaskCount keeps its old value.
        session =  new CTSession();
        session.d = new SessionData();
        session.d.tasks = new ArrayList<>();
        try {
            session.d.tasks.addAll(mTasks);
        } catch (NullPointerException ex) {
            logger().w("mTasks null in Parade.copyOverScheduledTasksFromCache()!!");
        }

		try {
			mTaskCount = String.valueOf(mTasks.size());
		} catch (NullPointerException e) {
			logger().w("mTasks may be nullin Parade " + e.toString());
		}
		if (mTasks != null && !mTasks.isEmpty()) {
			// The session id comes from the first task, and handleResourceError later reports with
			// it.
			session.d.id = mTasks.get(0).sessionId;
		}
	}

	protected void load() {
		if (mTasks != null && mTaskIndex < mTasks.size()) {
			updateProgressBar();
		}

        // Every shown item re-enables skip, checks volume and clears the help-cue flag.
        getSkipActionButton().setEnabled(true);
        checkSoundLevel();
        mIsHelpCueUsed = false;

    }

	protected void makeReadyToDoTasks() {
		disableClickAndShowLoadingHUD();
		loadNextItemInSession();
	}

	protected void loadNextItemInSession() {
		final T currentTaskData = getCurrentTaskData();
		// Without data for the current index, a bail dialog is shown and nothing loads.
		if (currentTaskData == null) {
            String error = PostSignUpDataHolder.Companion.getString(Parade.this, "error");
            String okText = PostSignUpDataHolder.Companion.getString(Parade.this, "an_ok");
            String noTaskDataText = PostSignUpDataHolder.Companion.getString(Parade.this, "an_no_task_data");
			mDialogManager.showGenericBailDialog(error, noTaskDataText,
					okText, mGenericBailDialogConfirmCallback);
			return;
		}

        // Resources are cached on the main thread for observation, and the chain ends when the
        // activity is destroyed.
        resourceManager.legacyCacheResourcesForTask(currentTaskData)
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(RxNavi.observe(this, com.trello.navi.Event.DESTROY))
                .subscribe(new Subscriber<List<File>>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a ResourceLoadingErrorThrowable names the missing resource, so for
                        // other errors the list passed on is empty.
                        List<String> unavailableResources = new ArrayList<>();
                        if(e instanceof ResourceLoadingErrorThrowable) {
                            String unavailableResource = ((ResourceLoadingErrorThrowable) e).getResource();
                            unavailableResources.add(unavailableResource);
                            logger().e(e,"Failed to load resources: '" + unavailableResource + "' and start task");
                        }
                        else {
                            logger().e(e,"Failed to load resources and start task");
                        }

                        handleResourceError(unavailableResources);
                        onCompleted();
                    }

                    @Override
                    public void onNext(List<File> resources) {
                        if(resources != null) {
                            // Fragments must not be touched after state was saved, so the load
                            // waits for getTasks after the next start.
                            if(!mDoNotMessWithFragmentManager) {
                                updateAfterResourcesCached();
                            }
                            else {
                                // fragments must not be touched after state was saved; load once started again
                                mMustLoadUponStart = true;
                            }
                        }
                        // After the current item is handled, the resources for the following items
                        // are prefetched.
                        resourceManager.cacheResourcesForNextItems(getTaskDataList(), mTaskIndex + 1, mTaskIndex + 2);
                        onCompleted();
                    }
                });
    }

	protected void getNonScheduledTasksFromServer() {
		Long userId = null;
		String urlSuffix;

		// Patients are identified by the first user id from the store, or null, and use the ad-hoc
		// suffix. Other users use CTUser's id and the assisted suffix. A null id leaves an empty
		// path segment.
		if (CTUser.getInstance().isUserTypePatient()) {
            userId = userStore.getSubject()
                    .map(state -> state == null ? null : state.getUser())
                    .map(nt -> nt == null ? null : nt.getResponse())
                    .map(user -> user == null ? null : user.id())
                    .toBlocking().firstOrDefault(null);
            urlSuffix = getString(R.string.posturl_tasks_adhoc);
        } else {
            userId = CTUser.getInstance().getCurrentUserId();
			urlSuffix = getString(R.string.posturl_tasks_assisted);
		}

		String userIdString = "";
		if (userId != null) {
			userIdString = userId.toString();
		}

		String urlFirstPart = SharedPrefHelper.geUrlCtService(this);
		// With base B, path R, id 42 and suffix S this gives "BR/42S". Request code 211 ties the
		// result to onServiceResult and the loader.
		String url = urlFirstPart + getString(R.string.remote_patient) + "/" + userIdString + urlSuffix;
		ServiceHelper.execute(Parade.this, mServiceResultReceiver, 211, url, mTaskTypeId, mTaskCount, mTaskLevel, getParameters());
	}

	protected void showNetworkFailureWarningDialog() {
		mDialogManager.dismissPopupMessageDialog();
		mDialogManager.showPopupMessageDialog(getString(R.string.error_loading_task),
				getString(R.string.error_connection),
			() -> {
                // Dismissing the warning finishes the activity only on the first item; later items
                // stay open.
                if (mTaskIndex == 0) {
                    finish();
                }
            });
	}

	protected void showErrorAlert(String message) {
        mDialogManager.showErrorAlert(message, () -> finish());
    }

	/**
	 * Same routing as goToLoginActivity, but the auth error flag is passed in and audio is not
	 * stopped.
	 */
	protected void goToLoginScreenWithAnimation(Boolean authError) {
      LoginKey loginKey = LoginKey.create(null);
      PatientLoginKey patientLoginKey = PatientLoginKey.create(null);
        if(Utils.isClinicianApp()) {
            loginKey.authError = authError;
        }
        else {
            patientLoginKey.authError = authError;
        }
        Intent intent = new Intent(getApplicationContext(), PatientSignUpActivity.class);
        Flow.addHistory(intent, Utils.isClinicianApp() ? History.single(new DialogScreen(loginKey, null)) : History.single(new DialogScreen(patientLoginKey, null)), BasicParceler.INSTANCE);
        startActivity(intent);
		finish();
	}

	protected void clearDbAndSession(boolean returnToLoginScreen) {
		if (returnToLoginScreen) {
			// Logs out before clearing, only when the caller returns to login.
			CTUser.getInstance().logOut(false);
		}
		clearDbAndSession();
	}

	protected void clearDbAndSession() {
		logger().d("clearDbAndSession");
		// Deletes every dashboard row from the provider.
		getContentResolver().delete(TherapyContract.Dashboards.CONTENT_URI, null, null);
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// An empty cursor is ignored. Only loader 211 is handled here, so user settings results
		// from 215 are not processed.
		if (data.getCount() < 1) {
			return;
        }

		if (loader.getId() == 211) {
			data.moveToFirst();
			String jsonString = data.getString(data.getColumnIndex("json"));
			logger().d("Session JSON = " + jsonString);
			// A null json column or one exactly equal to "error" shows an alert that finishes the
			// activity.
			if (jsonString == null || jsonString.matches("error")) {
				showErrorAlert(getString(R.string.error_loading_tasks));
				return;
			}
            ArrayNode tasks = processSessionJson(jsonString);
            // When processSessionJson gives no tasks, input is re-enabled and nothing loads.
            if(tasks == null) {
                enableClickAndHideLoadingHUD();
                return;
            }

            final CollectionType taskDataType = JacksonConfig.MAPPER.getTypeFactory().constructCollectionType(List.class, this.getTaskClass());

            try {
                mTasks = (List) JacksonConfig.MAPPER.readValue(tasks.toString(), taskDataType);
            } catch (IOException e) {
                logger().e(e);
                showErrorAlert(getString(R.string.error_loading_tasks));
                return;
            }

            try {
                session.d.tasks.addAll(mTasks);
            } catch (NullPointerException ex) {
                logger().w("mTasks null in Parade.onLoadFinished()! " + ex.toString());
            }

			// create session manager and platform session objects
			fillSessionManagerData(jsonString);
			int taskCount = getTotalTasksCountNonScheduled();
			mProgressBar.setMax(taskCount);

            String progressText = "1 " + PostSignUpDataHolder.Companion.getString(Parade.this, "of") + " " + taskCount;
			tvProgress.setText(progressText);
			// The session rows are deleted once consumed, so a later load of that table does not
			// return this JSON again.
			getContentResolver().delete(TherapyContract.Session.CONTENT_URI, null, null);
			loadNextItemInSession();
		}
	}

	protected int getTotalTasksCountNonScheduled() {
		// Prefers the server's total. For example, a null total with 6 parsed tasks gives 6.
		Integer totalTaskCount = session.d.totalTaskCount;
		return totalTaskCount == null && mTasks != null ? mTasks.size() : totalTaskCount;
	}

	protected void purgeFragment(String tag) {
		FragmentManager fm = getSupportFragmentManager();
		Fragment fragment = fm.findFragmentByTag(tag);
		if(fragment != null) {
			logger().v("Removing frag with tag : " + fragment.getTag());
			// The removal is committed asynchronously.
			fm.beginTransaction().remove(fragment).commit();
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
		// Both loaders read the whole table sorted by _id ascending, and any other id gets no
		// loader.
		switch (id) {
			case 211:
				return new CursorLoader(this, TherapyContract.Session.CONTENT_URI, null, null, null, "_id ASC");
			case 215:
				return new CursorLoader(this, TherapyContract.UserSettings.CONTENT_URI, null, null, null, "_id ASC");
			default:
				return null;
		}
	}

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultDelegate.getResults().onNext(new ActivityResultDelegate.Result(requestCode, resultCode, data));
    }

    private String getTaskScopeName(){
        if(taskScopeName == null) {
            // A retained Pair from the instance before a configuration change keeps the same scope
            // names. Otherwise a new name is built from the class name and a random UUID.
            Object retained = getLastCustomNonConfigurationInstance();
            if (retained != null && retained instanceof Pair) {
                taskScopeName = (String) ((Pair) retained).getFirst();
            }
        }
        if(taskScopeName == null){
            taskScopeName = getClass().getName() + "-task-" + UUID.randomUUID().toString();
        }
        return taskScopeName;
    }

    String taskScopeName = null;

    private String getInstanceScopeName(){
        if(instanceScopeName == null) {
            // The instance name is the second element of the same retained Pair.
            Object retained = getLastCustomNonConfigurationInstance();
            if (retained != null && retained instanceof Pair) {
                instanceScopeName =(String) ((Pair) retained).getSecond();
            }
        }
        if(instanceScopeName == null){
            instanceScopeName = getClass().getName() + "-instance-" + UUID.randomUUID().toString();
        }
        return instanceScopeName;
    }

    String instanceScopeName = null;

    @Override public Object onRetainCustomNonConfigurationInstance() {

        // Hands both scope names to the next instance after a configuration change.
        return new Pair<>(getTaskScopeName(), getInstanceScopeName());
    }

    @Override public Object getSystemService(String systemServiceName) {

        // Answers the class's simple name with this activity, which is what the static parade
        // lookup relies on.
        if(systemServiceName.equals(Parade.class.getSimpleName())) {
            return this;
        }
        return super.getSystemService(systemServiceName);
    }

    private void checkSoundLevel() {
        boolean isTaskWithSound = Helper.taskRequiresSound(mTaskTypeId);
        // Only task types that need sound are checked, and the dialog opens only when the music
        // stream is exactly 0.
        if (isTaskWithSound) {
            final AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            final int curSoundLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final int maxSoundLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            if (curSoundLevel == 0) {
				showLowSoundDialog(audioManager, curSoundLevel, maxSoundLevel);
			}
        }
    }

	/**
	 * Its only caller passes a level of 0, so the "no sounds" title and text are the ones shown.
	 */
	private void showLowSoundDialog(final AudioManager audioManager, int curSoundLevel, int maxSoundLevel) {
		final View view = getLayoutInflater().inflate(R.layout.dialog_low_sound, null);
        String done = PostSignUpDataHolder.Companion.getString(Parade.this, "done");
        String noSoundsDetected = PostSignUpDataHolder.Companion.getString(Parade.this, "no_sounds_detected");
        String requiresSound = PostSignUpDataHolder.Companion.getString(Parade.this, "this_task_requires_sound_on_your_device_to_be_turned_on");
        String volumeLevelWarning = PostSignUpDataHolder.Companion.getString(Parade.this, "an_volume_level_warning");
        String clickToUnmute = PostSignUpDataHolder.Companion.getString(Parade.this, "an_click_to_unmute");
        String adjustVolume = PostSignUpDataHolder.Companion.getString(Parade.this, "an_volume_warning");
        String currentSoundLevel = PostSignUpDataHolder.Companion.getString(Parade.this, "an_current_sound_level");

        final AlertDialog dlg = new AlertDialog.Builder(Parade.this)
				.setView(view)
                .setTitle(curSoundLevel == 0 ? noSoundsDetected : volumeLevelWarning)
                .setPositiveButton(done, null)
				.setNeutralButton(clickToUnmute, null)
				.create();
        final TextView tvTitle = view.findViewById(R.id.text_volume_title);
		final TextView tvVolume = view.findViewById(R.id.text_volume);
		final SeekBar seek = view.findViewById(R.id.seek_volume);
        final TextView tvCurrentSoundLevel = view.findViewById(R.id.currentSoundLevel);

        tvTitle.setText(curSoundLevel == 0 ? requiresSound : adjustVolume);
		tvVolume.setText(String.valueOf(curSoundLevel));
        tvCurrentSoundLevel.setText(currentSoundLevel);

        seek.setMax(maxSoundLevel);
		seek.setProgress(curSoundLevel);
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
				tvVolume.setText(String.valueOf(volume));
                // Dragging the seek bar sets the music volume directly, with flags 0, so no system
                // volume UI appears.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
		});

		VolumeContentObserver.Listener volumeListener = () -> {
			int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			seek.setProgress(volume);
		};

		// Watching system settings keeps the seek bar in step with hardware volume changes. The
		// observer is unregistered when the dialog is dismissed.
		ContentObserver observer = new VolumeContentObserver(new Handler(), volumeListener);
		getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);

		dlg.setOnDismissListener(dialog -> getContentResolver().unregisterContentObserver(observer));

		// The neutral listener is set after show, so pressing it does not dismiss the dialog. It
		// sets half the maximum, for example 15 / 2 = 7.
		dlg.setOnShowListener(dialog -> ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
			int volume = (int) Math.floor(maxSoundLevel / 2);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }));

		dlg.show();
	}

	protected void setRootViewBackgroundColor(int colorId) {
		// The value passed is a resource id, applied through setBackgroundResource.
		rootView.setBackgroundResource(colorId);
	}

    /**
     * Called when the current item's help cue is used, and read through isHelpCueUsed until load
     * resets it.
     */
    public void onHelpCueUsed() {
        mIsHelpCueUsed = true;
    }

    public boolean isHelpCueUsed() {
        return mIsHelpCueUsed;
    }
}
