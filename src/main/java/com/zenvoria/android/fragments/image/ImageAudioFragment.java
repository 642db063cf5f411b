/*
 * Shows a task image with an audio button laid over it, building on the image loading in
 * ImageFragmentBase. Clicks on the audio button and on the image are told apart by view identity
 * and passed to the host activity through OnStimulusClickListener, which onAttach requires the
 * host to implement. For a fixed set of task type ids, a layout listener squares the image against
 * its container. In left-handed mode it also aligns the image to the right.
 */
package com.zenvoria.android.fragments.image;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;

import timber.log.Timber;

public class ImageAudioFragment extends ImageFragmentBase {
    private static final String TASK_TYPE_ID_BUNDLE_KEY = "task_type_id";
    private static final String IS_RIGHT_HANDED_MODE = "is_right_handed_mode";
    protected ImageView mAudioButtonOverImage;
    /**
     * Set in onAttach; onClick calls it without a null check, so clicks must come after attach.
     */
    OnStimulusClickListener mCallback;

    /**
     * With no task type or hand mode stored, onActivityCreated falls back to 0 and true, so the
     * image is never squared.
     */
    public static ImageAudioFragment newInstance(String targetImageUrl) {
        ImageAudioFragment f = new ImageAudioFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_BUNDLE_KEY, targetImageUrl);

        f.setArguments(args);
        return f;
    }

    public static ImageAudioFragment newInstance(String targetImageUrl, int taskTypeId, boolean isRightHandedMode) {
        ImageAudioFragment f = new ImageAudioFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_BUNDLE_KEY, targetImageUrl);
        args.putInt(TASK_TYPE_ID_BUNDLE_KEY, taskTypeId);
        args.putBoolean(IS_RIGHT_HANDED_MODE, isRightHandedMode);

        f.setArguments(args);
        return f;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(ImageAudioFragment.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mAudioButtonOverImage = mRootView.findViewById(R.id.imgAudio);
        // The tag marks the audio view, but onClick itself compares the view reference instead.
        mAudioButtonOverImage.setTag("audio");
        mAudioButtonOverImage.setOnClickListener(this);
        mAudioButtonOverImage.setVisibility(ImageView.VISIBLE);

        Bundle args = getArguments();
        if (args != null) {
            int taskTypeId = args.getInt(TASK_TYPE_ID_BUNDLE_KEY, 0);
            // Missing key means right-handed, so no right alignment is added.
            final boolean isRighthanded = args.getBoolean(IS_RIGHT_HANDED_MODE, true);
            // Only these ids get the squared image; any other id leaves the layout as inflated.
            if (taskTypeId == 251 ||
                    taskTypeId == 239
                    || taskTypeId == 240 ||
                    taskTypeId == 249 ||
                    taskTypeId == 241
                    || taskTypeId == 100251 ||
                    taskTypeId == 100239
                    || taskTypeId == 100240
                    || taskTypeId == 100249 ||
                    taskTypeId == 100241) {
                //get the size of the frame after rendering
                mMyImageView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                    // Runs on every global layout pass, since the container size is only known
                    // after layout; for a 300x500 container w < h, so the image height becomes 300
                    // and its width is untouched.
                    FrameLayout fl = mRootView.findViewById(R.id.imageContainer);
                    int w = fl.getWidth();
                    int h = fl.getHeight();
                    if (w < h) {
                        mMyImageView.getLayoutParams().height = w;
                    } else {
                        mMyImageView.getLayoutParams().width = h;
                    }
                    if (!isRighthanded) {//left handed mode: align image to the right
                        // The rule is added again on each layout pass; the cast needs the image's
                        // parent to be a RelativeLayout.
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMyImageView.getLayoutParams();
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    }
                });
            }
        }
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // A host that does not implement the listener fails here with a message naming it,
            // instead of failing later on the first click.
            mCallback = (OnStimulusClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnStimulusClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        logger().d("got onClick");
        // Two separate checks are used; a view that matches neither triggers no callback.
        if (v == mAudioButtonOverImage)
            mCallback.onStimulusAudioClick(v);
        if (v == mMyImageView)
            mCallback.onStimulusImageZoom(v);
    }

    public interface OnStimulusClickListener {
        void onStimulusAudioClick(View v);

        void onStimulusImageZoom(View v);
    }

}
