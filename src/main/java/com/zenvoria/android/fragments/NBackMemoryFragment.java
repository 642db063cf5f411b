/*
 * Shows an n-back memory task as a ViewFlipper holding one card per stimulus, built from task data
 * that newInstance stores as JSON in the arguments. onActivityCreated reads that data back and
 * picks audio, text or picture cards by content type; prepareItem gives every card the same touch
 * listener and makes only the first card clickable, with a visible start button and glowing
 * shadow. Taps arrive at onTouch and go to the host activity through OnPlayCardCallback while
 * isCurrentClickable is set. The displayed child index doubles as the index into the stimulus list
 * and the answers list; nothing in this class advances the flipper.
 */
package com.zenvoria.android.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.view.ViewCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.audio.AudioPlayer;
import com.zenvoria.android.main.data.audio.MediaPlayerPool;
import com.zenvoria.android.main.data.json.JacksonConfig;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.share.taskdata.cognitive.NBackMemoryTaskData;
import com.zenvoria.android.share.tasks.plain.PlainTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class NBackMemoryFragment extends CTTaskFragment implements View.OnTouchListener {

    /**
     * Both singletons are fetched when the fragment is constructed; the resource manager loads
     * card images and the player pool plays card audio.
     */
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();
    private final MediaPlayerPool mediaPlayerPool = MediaPlayerPool.Companion.getInstance();

    public Animation alphaAnimation;
    public ViewFlipper viewFlipper;
    /**
     * Set in onAttach from the host activity; receives card taps and audio-finished notices.
     */
    private OnPlayCardCallback mCallback;
    private NBackMemoryTaskData currentTaskData;
    /**
     * Gates onTouch; it starts true and changes only through setCurrentClickable.
     */
    private boolean isCurrentClickable = true;

    /**
     * The task data goes into the arguments as JSON under "firstTaskData", so onActivityCreated
     * can rebuild it from the arguments; if serialization fails the error is only logged and the
     * key is left out.
     */
    public static NBackMemoryFragment newInstance(final NBackMemoryTaskData taskData) {
        NBackMemoryFragment fragment = new NBackMemoryFragment();
        Bundle args = new Bundle();
        try {
            args.putString("firstTaskData", JacksonConfig.MAPPER.writeValueAsString(taskData));
        } catch (JsonProcessingException e) {
            logger().e(e);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /** Required empty constructor */
    @SuppressWarnings("unused")
    public NBackMemoryFragment() {
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(NBackMemoryFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.playcardmatching, container, false);
        viewFlipper = viewRoot.findViewById(R.id.playCardMatchingViewFlipper);
        return viewRoot;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears cards left from an earlier call, so the flipper ends up with exactly one child
        // per stimulus rather than a duplicate set.
        if (viewFlipper.getChildCount() > 0) {
            viewFlipper.removeAllViews();
        }

        Bundle currentArguments = getArguments();
        if (currentArguments != null) {
            try {
                // Reads back the JSON written by newInstance under the same key.
                currentTaskData = JacksonConfig.MAPPER.readValue(currentArguments.getString("firstTaskData"), NBackMemoryTaskData.class);
            } catch (IOException e) {
                logger().e(e);
            }
            // Any content type other than audio or text, including values not named here, gets
            // picture cards.
            if (currentTaskData.contentType == PlainTaskData.ContentType.audio) {
                populateWithAudio();
            } else if (currentTaskData.contentType == PlainTaskData.ContentType.text) {
                populateWithText();
            } else {
                populateWithPictures();
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnPlayCardCallback; otherwise attaching fails with
            // a ClassCastException naming the interface.
            mCallback = (OnPlayCardCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + "must implement " + OnPlayCardCallback.class.getSimpleName());
        }
    }

    /**
     * Audio cards show no stimulus content; the sound is fetched by index only when
     * playCurrentItemAudio runs.
     */
    private void populateWithAudio() {
        for (int i = 0; i < currentTaskData.stimulus.size(); i++) {
            setFlipperAudio(i);
        }
    }

    private void populateWithText() {
        // Cards are added in stimulus order, so child i of the flipper is stimulus i, which
        // getCurrentIndex and isCurrentItemCorrect rely on.
        for (int i = 0; i < currentTaskData.stimulus.size(); i++) {
            setFlipperText(currentTaskData.stimulus.get(i).getName(), i);
        }
    }

    private void populateWithPictures() {
        for (int i = 0; i < currentTaskData.stimulus.size(); i++) {
            setFlipperImage(currentTaskData.stimulus.get(i).getImagePath(), currentTaskData.resourceUrl, i);
        }
    }

    private void setFlipperText(String stimuusStringValue, int position) {
        View flipperItem = LayoutInflater.from(getContext()).inflate(R.layout.n_back_memory_text_item, viewFlipper, false);

        // The button label is looked up by the key "tap_to_start" rather than taken from a string
        // resource.
        String tapToStartText = PostSignUpDataHolder.Companion.getString(flipperItem.getContext(), "tap_to_start");
        Button startButton = flipperItem.findViewById(R.id.nBackMemoryStartButton);
        startButton.setText(tapToStartText);

        TextView textView = flipperItem.findViewById(R.id.nBackMemoryItemTextView);
        textView.setText(stimuusStringValue);

        // Touch wiring and start-button state are set before the card joins the flipper.
        prepareItem(position, flipperItem);

        viewFlipper.addView(flipperItem);
    }

    private void setFlipperAudio(int position) {
        View flipperItem = LayoutInflater.from(getContext()).inflate(R.layout.n_back_memory_audio_item, viewFlipper, false);

        String tapToStartText = PostSignUpDataHolder.Companion.getString(flipperItem.getContext(), "tap_to_start");
        Button startButton = flipperItem.findViewById(R.id.nBackMemoryStartButton);
        startButton.setText(tapToStartText);

        prepareItem(position, flipperItem);

        viewFlipper.addView(flipperItem);
    }

    /**
     * The image address is the two strings joined with no separator, e.g. resourceUrl "img/" and
     * path "cat.png" give "img/cat.png". The card is added at once and its picture arrives later.
     */
    private void setFlipperImage(String imageName, String imageURLPath, int position) {
        View flipperItem = LayoutInflater.from(getContext()).inflate(R.layout.n_back_memory_image_item, viewFlipper, false);

        String tapToStartText = PostSignUpDataHolder.Companion.getString(flipperItem.getContext(), "tap_to_start");
        Button startButton = flipperItem.findViewById(R.id.nBackMemoryStartButton);
        startButton.setText(tapToStartText);

        final ImageView imageView = flipperItem.findViewById(R.id.nBackMemoryItemImageView);

        prepareItem(position, flipperItem);

        // Results are moved to the main thread because Picasso's into must be called there to bind
        // the image view.
        resourceManager.loadImage(imageURLPath + imageName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted()
                    {
                        // A single image is expected, so the subscriber unsubscribes after the
                        // first result or an error.
                        unsubscribe();
                    }

                    @Override
                    public void onError(final Throwable e)
                    {
                        // On failure the card stays in the flipper with no picture.
                        logger().e(e, "Unable to load image");
                        onCompleted();
                    }

                    @Override
                    public void onNext(final RequestCreator requestCreator)
                    {
                        requestCreator.into(imageView);
                        onCompleted();
                    }
                });


        viewFlipper.addView(flipperItem);
    }

    /**
     * Looks for an image view first and then a text view; audio cards have neither, so for them
     * only the start button and its shadow are hidden. The glow animation is cleared before
     * hiding, so the shadow stops animating.
     */
    public void disable() {
        View itemView = viewFlipper.getCurrentView().findViewById(R.id.nBackMemoryItemImageView);
        if (itemView == null) {
            itemView = viewFlipper.getCurrentView().findViewById(R.id.nBackMemoryItemTextView);
        }
        if (itemView != null) {
            ViewCompat.setElevation(itemView, 0);
            itemView.setEnabled(false);
        }

        View startButtonShadowView = viewFlipper.getCurrentView().findViewById(R.id.nBackMemoryStartButtonShadowView);
        startButtonShadowView.clearAnimation();
        startButtonShadowView.setVisibility(View.INVISIBLE);

        Button startButton = viewFlipper.getCurrentView().findViewById(R.id.nBackMemoryStartButton);
        startButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Every card gets this fragment as touch listener, but only card 0 is marked clickable. Cards
     * after the first hide the start button and shadow; card 0 starts the infinite_glow animation
     * on the shadow.
     */
    private void prepareItem(int position, View flipperItem) {
        View tapAreaView = flipperItem.findViewById(R.id.nBackMemoryTapAreaView);
        tapAreaView.setOnTouchListener(this);
        tapAreaView.setClickable(position == 0);

        Button startButton = flipperItem.findViewById(R.id.nBackMemoryStartButton);
        View startButtonShadowView = flipperItem.findViewById(R.id.nBackMemoryStartButtonShadowView);
        if (position != 0) {
            startButton.setVisibility(View.INVISIBLE);
            startButtonShadowView.setVisibility(View.INVISIBLE);
        } else {
            Animation animationGlow = AnimationUtils.loadAnimation(startButtonShadowView.getContext(), R.anim.infinite_glow);
            startButtonShadowView.startAnimation(animationGlow);
        }
    }

    /**
     * Resets the pool, queues every audio path of the displayed stimulus and reports to the host
     * on the first FINISHED or INTERRUPTED event. take(1) ends the subscription after that one
     * event. The index sent to onAudioFinished is read when the event arrives, so if the flipper
     * has moved meanwhile the new index is reported.
     */
    public void playCurrentItemAudio() {
        List<String> itemAudioList = currentTaskData.stimulus.get(getCurrentIndex()).getAudioPaths();
        mediaPlayerPool.release();
        mediaPlayerPool.prepare();
        mediaPlayerPool.enqueue(itemAudioList);
        mediaPlayerPool.listen().filter((final AudioPlayer.Event event) -> {
            return event == AudioPlayer.Event.FINISHED || event == AudioPlayer.Event.INTERRUPTED;
        }).take(1).subscribe((event) -> mCallback.onAudioFinished(getCurrentIndex()));
    }

    public void setCurrentClickable(boolean clickable) {
        isCurrentClickable = clickable;
    }

    /**
     * The displayed child index is the position in the stimulus list, since cards were added in
     * stimulus order.
     */
    public int getCurrentIndex() {
        return viewFlipper.getDisplayedChild();
    }

    /**
     * answers holds the indices of target cards: with answers [2, 5] and child 5 displayed, this
     * returns true; with child 3, false.
     */
    public boolean isCurrentItemCorrect() {
        return currentTaskData.answers.contains(getCurrentIndex());
    }

    /**
     * The task counts as started once the flipper has moved past the first card.
     */
    public boolean isTaskStarted() {
        return getCurrentIndex() > 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the press, not the release, is forwarded, so each tap reports once. Returning false
        // leaves the event for the view's own handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN && isCurrentClickable) {
            mCallback.OnPlayCardClick(v);
        }
        return false;
    }

    /**
     * The host activity implements this to receive card taps and the end of card audio.
     */
    public interface OnPlayCardCallback {
        void OnPlayCardClick(View v);
        void onAudioFinished(int index);
    }
}
