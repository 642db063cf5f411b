/*
 * Shows the introduction screen for one homework task type and hands off to the next scheduled
 * parade when the user taps Start. onCreate reads the task type id and resource URL from the
 * intent, fills the title and instructions from TaskTypeCache, and loads the task icon as the
 * video placeholder. Each onResume calls setup, which plays the transitional audio once per screen
 * and reloads the instructional video. Both loads are Rx subscriptions kept in one
 * CompositeSubscription that onPause clears. The static startNextParade overloads check
 * connectivity before launching the next parade, and quit uses them.
 */
package com.zenvoria.android.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvoria.android.homescreen.NavigationContext;
import com.zenvoria.android.homescreen.PatientHomeActivity;
import com.zenvoria.android.main.app.SharedPrefsHelperProvider;
import com.zenvoria.android.main.app.Utils;
import com.zenvoria.android.main.data.analytics.AnalyticsBus;
import com.zenvoria.android.main.data.analytics.AnalyticsEvent;
import com.zenvoria.android.main.data.audio.LifecycleAwareSimpleMediaPlayer;
import com.zenvoria.android.main.data.audio.SimpleAudioPlayer;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.main.databinding.ActivityTaskIntroBinding;
import com.zenvoria.android.main.features.response.HelpUserEventSybtype;
import com.zenvoria.android.main.features.response.ResponseController;
import com.zenvoria.android.main.ui.ActivityResultDelegate;
import com.zenvoria.android.network.ConnectivityDetector;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.parade.ParadeFactory;
import com.zenvoria.android.task.SessionManager;
import com.zenvoria.android.task.TaskTypeCache;
import com.zenvoria.android.util.Helper;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.CustomTextureView;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class HomeworkInstructionsActivity extends BaseActivity {
    /**
     * Bundle key that carries mPlayWelcomeAudioOnResume across recreation, so the welcome audio is
     * not replayed after a rotation.
     */
    private static final String PLAY_WELCOME_AUDIO_BUNDLE_KEY = "playWelcomeAudioBundleKey";
    /**
     * Sentinel default for the "typeId" extra; an intent without that extra leaves mTaskTypeId at
     * -1.
     */
    private static final int NO_VALUE = -1;
    /**
     * onPause removes all pending callbacks and messages from this handler.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    protected String mVideoFullURI = null;
    Context activityContext;
    CustomTextureView ctVideoView;
    ResourceManager resourceManager = ResourceManager.Companion.getInstance();
    ResponseController responseController = ResponseController.Companion.getInstance();
    AnalyticsBus analyticsBus = AnalyticsBus.Companion.getInstance();
    /**
     * Holds the icon and video loads. clear() in onPause unsubscribes them but leaves the
     * composite usable, so setup can add a new video load on the next resume.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * onActivityResult forwards every result into this delegate's results stream.
     */
    ActivityResultDelegate delegate = new ActivityResultDelegate();
    protected ConstraintLayout advancedViewContainer;
    protected TextView toolbarTitle = null;
    protected Button toolbarHomeButton = null;
    protected TextView instructionsBody = null;
    protected DrawerLayout helpDrawer = null;
    protected Integer mTaskTypeId = null;
    protected String mIconPath = null;
    protected String mDisplayName = null;
    protected String mWrittenInstructions = null;
    protected String mResourceURL = null;
    /**
     * Starts true so the first setup plays the audio; setup sets it to false, and the saved
     * instance state keeps that value.
     */
    protected boolean mPlayWelcomeAudioOnResume = true;
    /**
     * Set in onCreate and reset on the first window focus change.
     */
    private boolean firstFocus;
    private SimpleAudioPlayer simpleAudioPlayer = null;

    /**
     * Resolves the system name to a task type id through the cache, then delegates to the Integer
     * overload.
     */
    public static void startNextParade(
            Context context,
            String taskTypeSystemName,
            Runnable onNextClicked,
            Runnable onNotClicked,
            Bundle extras,
            AnalyticsBus analyticsBus
    ) {
        TaskTypeCache cache = TaskTypeCache.getInstance(context.getApplicationContext());
        startNextParade(context, cache.getTaskTypeIdFromSystemName(taskTypeSystemName), onNextClicked,
                onNotClicked, extras, analyticsBus);
    }

    /**
     * Looks up the task's video and icon paths for the parade. With internet it starts the next
     * scheduled parade and then runs onNextClicked. Without internet it shows the no-internet
     * dialog, whose callback runs onNotClicked. quit passes quit(true) as onNotClicked, so closing
     * the dialog checks connectivity again.
     */
    public static void startNextParade(
            Context context,
            Integer taskTypeId,
            Runnable onNextClicked,
            Runnable onNotClicked,
            Bundle extras,
            AnalyticsBus analyticsBus
    ) {
        TaskTypeCache taskTypeCache = TaskTypeCache.getInstance(context);
        String videoUrl = taskTypeCache.getInstructionalVideoPath(taskTypeId);
        String iconUrl = taskTypeCache.getIconPath(taskTypeId);
        if (ConnectivityDetector.isInternetAvailable(context)) {
            Parade.startNextScheduledParade(context, taskTypeId, videoUrl, iconUrl, extras, analyticsBus);
            onNextClicked.run();
        } else {
            Utils.showNoInternetDialog(context, null, false, () -> {
                onNotClicked.run();
                // The dialog callback must return a value, so the lambda returns null after
                // running onNotClicked.
                return null;
            });
        }
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(HomeworkInstructionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activityContext = this;
        // Binding comes before everything else because initViewBinding assigns toolbarTitle,
        // ctVideoView and the other view fields used below.
        ActivityTaskIntroBinding activityTaskIntroBinding = ActivityTaskIntroBinding.bind(viewStub);
        // The player follows the activity lifecycle. The video-start listener also releases it,
        // which stops the welcome audio when the video plays.
        simpleAudioPlayer = new LifecycleAwareSimpleMediaPlayer(getLifecycle(), resourceManager);
        initViewBinding(activityTaskIntroBinding);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mTaskTypeId = getIntent().getIntExtra("typeId", NO_VALUE);
        mResourceURL = getIntent().getStringExtra("resourceUrl");
        // A missing resource URL or task type id is only logged, and onCreate continues. The cache
        // lookups then run with a null base URL or with -1.
        if (mResourceURL == null) {
            logger().e("Did not get a sample image path");
        }
        if (mTaskTypeId == NO_VALUE) {
            logger().e("Did not get a task type ID");
        }
        // quit if we can't get the task type cache instance
        if (!TaskTypeCache.hasInstance()) {
            // quitToHome opens the home screen and finishes this activity. The return skips every
            // cache lookup and listener setup below.
            quitToHome();
            return;
        }
        // setup screen
        mDisplayName = TaskTypeCache.getInstance(getApplicationContext()).getDisplayName(mTaskTypeId);
        toolbarTitle.setText(mDisplayName);

        mWrittenInstructions = TaskTypeCache.getInstance(getApplicationContext()).getWrittenInstructions(mTaskTypeId);
        instructionsBody.setText(Helper.buildTaskDescription(mTaskTypeId, mWrittenInstructions));

        //initialize the sample picasso request
        mIconPath = TaskTypeCache.getInstance(getApplicationContext()).getIconPath(mTaskTypeId);

        // just emits the icon path once, and filter drops a null path so nothing loads. switchMap
        // turns the path into an image request, which onNext applies on the main thread as the
        // video placeholder. The subscriber unsubscribes after the first item or an error.
        subscriptions.add(Observable.just(mIconPath)
                .filter(path -> path != null)
                .switchMap(path -> resourceManager.loadImage(mIconPath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override public void onCompleted() {

                    }
                    @Override public void onError(Throwable e) {
                        logger().e(e, "Unable to load exercise sample image");
                        unsubscribe();
                    }
                    @Override public void onNext(RequestCreator requestCreator) {
                        ctVideoView.setPlaceholderImage(requestCreator, true);
                        unsubscribe();
                    }
                }));

        // A tap on the video start releases the audio player, reports a help-user event, and sends
        // a tap analytics event with object type "video".
        ctVideoView.setOnVideoStartClickListener(() -> {
            simpleAudioPlayer.release();
            responseController.sendHelpUserEvent(HelpUserEventSybtype.HOMEWORK_VIDEO_CLICKED, mTaskTypeId);

            Map<AnalyticsEvent.Data, String> eventData = AnalyticsEvent.createEventDataForTaskRelatedScreen(mTaskTypeId);
            eventData.put(AnalyticsEvent.Data.ObjectType.INSTANCE, "video");

            analyticsBus.send(new AnalyticsEvent(
                    AnalyticsEvent.Types.UserTap.INSTANCE,
                    AnalyticsEvent.Types.UserTap.Subtypes.TASK_INTRO_VIDEO,
                    eventData
            ));
        });

        firstFocus = true;

        toolbarHomeButton.setOnClickListener(v -> quitToHome());
        // INVISIBLE hides the advanced-level container but keeps its space in the layout.
        advancedViewContainer.setVisibility(View.INVISIBLE);

        analyticsBus.send(new AnalyticsEvent(
                AnalyticsEvent.Types.UserViewScreen.INSTANCE,
                AnalyticsEvent.Types.UserViewScreen.Subtypes.TASK_INTRO,
                AnalyticsEvent.createEventDataForTaskRelatedScreen(mTaskTypeId)
        ));
    }

    private void initViewBinding(ActivityTaskIntroBinding activityTaskIntroBinding) {
        toolbarTitle = activityTaskIntroBinding.homeworkInstructionsToolbar.toolbarTitleText;
        toolbarHomeButton = activityTaskIntroBinding.homeworkInstructionsToolbar.toolbarHomeButton;
        instructionsBody = activityTaskIntroBinding.tvInstructions;
        advancedViewContainer = activityTaskIntroBinding.advancedLevelInfoContainer;
        helpDrawer = activityTaskIntroBinding.helpDrawer;
        ctVideoView = activityTaskIntroBinding.ctVideoView;

        activityTaskIntroBinding.startButton.setOnClickListener(v -> onStartClicked());
        activityTaskIntroBinding.homeworkInstructionsToolbar.toolbarHelpButton.setOnClickListener(v -> showHelp());
        activityTaskIntroBinding.helpScreen.helpCloseButton.setOnClickListener(v -> onCloseHelpClicked());


        // Button and label texts are read by key from PostSignUpDataHolder instead of string
        // resources.
        String level = PostSignUpDataHolder.Companion.getString(this, "level");
        String times = PostSignUpDataHolder.Companion.getString(this, "times");
        String done = PostSignUpDataHolder.Companion.getString(this, "done");
        String start = PostSignUpDataHolder.Companion.getString(this, "start");
        String home = PostSignUpDataHolder.Companion.getString(this, "home");
        String help = PostSignUpDataHolder.Companion.getString(this, "help");

        activityTaskIntroBinding.tvRepeatTimes.setText(level);
        activityTaskIntroBinding.tvRepeatTimes.setText(times);
        activityTaskIntroBinding.homeworkInstructionsToolbar.toolbarHomeButton.setText(home);
        activityTaskIntroBinding.homeworkInstructionsToolbar.toolbarHelpButton.setText(help);
        activityTaskIntroBinding.doneTvButton.setText(done);
        activityTaskIntroBinding.startButton.setText(start);
    }

    /**
     * Opens the patient home screen, marked as reached through the home button, and then finishes
     * this activity.
     */
    private void quitToHome() {
        startActivity(PatientHomeActivity.createIntent(this, NavigationContext.TAPPED_HOMESCREEN_BUTTON));
        finish();
    }

    /**
     * Stores the instance state so that the welcome audio does not play when you rotate away from this
     * activity.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The flag is written before super so it is part of the saved state.
        savedInstanceState.putBoolean(PLAY_WELCOME_AUDIO_BUNDLE_KEY, mPlayWelcomeAudioOnResume);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs before onResume, so setup sees the restored flag. If the key
        // is absent, getBoolean returns false.
        mPlayWelcomeAudioOnResume = savedInstanceState.getBoolean(PLAY_WELCOME_AUDIO_BUNDLE_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // If the schedule has no first task, the screen finishes instead of loading media.
        if (SessionManager.getInstance().getTaskTypeIdOfFirstTaskInSchedule(getApplicationContext()) != null) {
            setup();
        } else {
            finish();
        }
    }

    protected void setup() {
        logger().d("Loading sample image = %s", mIconPath);

        // The flag is cleared before playback, so later resumes of the same screen skip the audio.
        if (mPlayWelcomeAudioOnResume) {
            mPlayWelcomeAudioOnResume = false;

            List<String> audios = TaskTypeCache.getInstance(getApplicationContext()).getTransitionalAudioPath(mTaskTypeId);
            // Prefixes each relative audio path with the resource URL in place, e.g. base "res/"
            // and "intro.mp3" become "res/intro.mp3".
            for (int i = 0; i < audios.size(); i++) {
                audios.set(i, mResourceURL + audios.get(i));
            }

            // The audio speed is stored as a string and parsed on every call; a non-numeric value
            // makes parseFloat throw.
            float currentSpeed = Float.parseFloat(SharedPrefsHelperProvider.Companion.getInstance().getAudioSpeed());
            // The audio plays only when greeting and feedback audio is enabled in the shared
            // preferences.
            if (SharedPrefsHelperProvider.Companion.getInstance().getAudioGreetingAndFeedbackEnabled()) {
                simpleAudioPlayer.play(audios, currentSpeed);
            }
        }

        if (mTaskTypeId != null) {
            String video = TaskTypeCache.getInstance(getApplicationContext()).getInstructionalVideoPath(mTaskTypeId);
            // Falls back to a fixed default video when the task type has none.
            if (video == null) {
                video = "en/instructions/videos/speaking_self_assessment.mp4";
            }
            // mVideoFullURI holds the full URL, but the load below uses the relative path.
            mVideoFullURI = mResourceURL + video;
            // Reloaded on every resume because onPause cleared the previous subscription.
            subscriptions.add(
                    resourceManager
                            .loadFile(video, ResourceManager.MimeType.video)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<File>() {
                                @Override public void onCompleted() {
                                    // onError and onNext both end here, so each subscription
                                    // handles at most one file before it unsubscribes.
                                    unsubscribe();
                                }

                                @Override public void onError(Throwable e) {
                                    logger().e(e, "Unable to load instruction video");
                                    onCompleted();
                                }

                                @Override public void onNext(File file) {
                                    // A null file leaves the video view showing only its
                                    // placeholder.
                                    if (file != null) {
                                        ctVideoView.setVideoUri(activityContext, Uri.parse(file.getPath()), null, null, null, null, false);
                                    }
                                    onCompleted();
                                }
                            })
            );
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only clears the first-focus flag; no other work depends on focus here.
        if (firstFocus) {
            firstFocus = false;
        }
    }

    /**
     * Sends a Start-button tap event and then quits toward the next parade.
     */
    void onStartClicked() {
        Map<AnalyticsEvent.Data, String> eventData = AnalyticsEvent.createEventDataForTaskRelatedScreen(mTaskTypeId);
        eventData.put(AnalyticsEvent.Data.ObjectType.INSTANCE, "button");
        eventData.put(AnalyticsEvent.Data.Object.INSTANCE, "Start");
        analyticsBus.send(new AnalyticsEvent(
                AnalyticsEvent.Types.UserTap.INSTANCE,
                AnalyticsEvent.Types.UserTap.Subtypes.TASK_START_TASK,
                eventData
        ));
        quit(true);
    }

    /**
     * Opens the help drawer from the start edge and logs a help tap.
     */
    void showHelp() {
        helpDrawer.openDrawer(Gravity.START);
        analyticsBus.send(new AnalyticsEvent(
                AnalyticsEvent.Types.UserTap.INSTANCE,
                AnalyticsEvent.Types.UserTap.Subtypes.GLOBAL_NAV_HELP,
                AnalyticsEvent.createEventDataForHelpButton()
        ));
    }

    public void onCloseHelpClicked() {
        helpDrawer.closeDrawer(Gravity.START);
    }

    @Override
    protected void onPause() {
        // Stops playback, drops pending handler work, and unsubscribes the loads before the
        // superclass pause runs.
        ctVideoView.stop();
        mUiHandler.removeCallbacksAndMessages(null);
        subscriptions.clear();
        super.onPause();
    }

    /**
     * Has three paths. With startNext it launches the next parade, forwarding this intent's
     * extras. Otherwise, if homework tasks were presented, it goes to the score screen. If not, it
     * just finishes.
     */
    protected void quit(boolean startNext) {
        logger().d("quit() called with: " + "startNextParade = [" + startNext + "]");

        ctVideoView.stop();
        if (startNext) {
            Bundle extrasToForward = getIntent().getExtras();
            logger().d("starting next parade for taskTypeId=" + mTaskTypeId + ", extras=" + extrasToForward);
            // On success the activity finishes. Without internet, closing the dialog calls
            // quit(true) again.
            startNextParade(this, mTaskTypeId, this::finish, () -> quit(true), extrasToForward, analyticsBus);
        } else if (SessionManager.getInstance().hasPresentedHomeworkTasks()) {
            logger().d("quitting to score");
            quitToScore();
        } else {
            logger().d("finishing");
            finish();
        }
    }

    private void quitToScore() {
        // Opens the homework session screen from ParadeFactory and then finishes this activity.
        startActivity(ParadeFactory.getHomeworkSessionIntent(getApplicationContext()));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. quit(false) then decides whether the score screen
        // opens.
        super.onBackPressed();
        quit(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Wraps the request code, result code and data into one Result for the delegate's
        // subscribers.
        delegate.getResults().onNext(new ActivityResultDelegate.Result(requestCode, resultCode, data));
    }

    @Override
    public int getLayoutResId() {
        // Layout resource this activity uses, activity_task_intro.
        return R.layout.activity_task_intro;
    }
}
