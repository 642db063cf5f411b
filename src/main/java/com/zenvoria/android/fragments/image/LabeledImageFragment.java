/*
 * Shows a task image with a label overlay drawn by a LabeledImageView that is built in code and
 * added to the image_outer_holder frame. The arguments supply the image URL, the image map and the
 * answer field; the overlay is set up first, then the image loads through ResourceManager into the
 * view as a Picasso Target. Taps on the holder, and pinch ends after changePinchToZoomListener
 * runs, ask the host to zoom through OnImageClickListener. update swaps the image and overlay for
 * a new question, and showAnswer reveals the labels.
 */
package com.zenvoria.android.fragments.image;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenvoria.android.fragments.CTTaskFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.share.util.ImageMapData;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.TapInterceptorFrameLayout;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class LabeledImageFragment extends CTTaskFragment implements View.OnClickListener {
    public static final String ANSWER_FIELD_BUNDLE_KEY = "answerField";
    public static final String IMAGE_MAP_DATA_KEY = "imageMap";
    public static final String IMAGE_URL_BUNDLE_KEY = "imageUrl";
    /**
     * Set in onAttach; click and pinch handlers call it without a null check.
     */
    OnImageClickListener mImageClickCallback;
    protected ViewGroup mRootView;
    /**
     * Created in onActivityCreated, not taken from the layout, so it is null before then.
     */
    protected LabeledImageView mLabeledImageView;
    /**
     * The same holder view that contains mLabeledImageView; it receives the taps.
     */
    protected TapInterceptorFrameLayout mSingleTapView;

    ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    /**
     * The image map goes into the arguments as a Parcelable and is read back in onActivityCreated.
     */
    public static LabeledImageFragment newInstance(String targetImageUrl, ImageMapData imageMap, String answerField) {
        LabeledImageFragment fragment = new LabeledImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_BUNDLE_KEY, targetImageUrl);
        args.putString(ANSWER_FIELD_BUNDLE_KEY, answerField);
        args.putParcelable(IMAGE_MAP_DATA_KEY, imageMap);

        fragment.setArguments(args);
        return fragment;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(LabeledImageFragment.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Unlike ImageFragmentBase, this makes one attempt with no retries and no progress bar.
     */
    public void updateImage(String url) {
        resourceManager.loadImage(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        // Unsubscribing after the first result or error stops further callbacks
                        // for this load.
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "Unable to load image");
                        onCompleted();
                    }

                    @Override
                    public void onNext(RequestCreator requestCreator) {
                        // The cast needs LabeledImageView to implement Picasso's Target, so the
                        // bitmap is delivered to the view rather than set through an ImageView.
                        requestCreator.into((Target) mLabeledImageView);
                        onCompleted();
                    }
                });
        // The tag records the requested URL as soon as loading starts.
        mLabeledImageView.setTag(url);
    }

    public void update(String url, ImageMapData imageMap, String questionId) {
        //clear and update the image and overlay
        mLabeledImageView.setImageResource(android.R.color.transparent); //clear old image for size purposes
        mLabeledImageView.hideAnswers();
        // Overlay data is replaced before the new image starts loading, and the answers stay
        // hidden until showAnswer.
        mLabeledImageView.update(imageMap, questionId);
        updateImage(url);
    }

    public void changePinchToZoomListener() {
        //open the zoom view when a pinch ends
        mLabeledImageView.mScaleDetector = new ScaleGestureDetector(getActivity(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return super.onScale(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
                // Each finished pinch opens the zoom view once.
                mImageClickCallback.onImageZoom(mLabeledImageView); //zoom now
            }
        });
    }

    public void showAnswer() {
        mLabeledImageView.showAnswers();
    }

    protected void inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the fragment machinery attaches the root.
        mRootView = (ViewGroup) inflater.inflate(R.layout.functional_image_frame, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //without a container there is nothing to inflate into
        if (container == null) {
            // Without a container no view is inflated or returned.
            return null;
        }

        inflate(inflater, container);
        // The cast throws if the container is not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) container;
        adjustLayout(linearLayout);

        return mRootView;
    }

    /**
     * Same sizing as ImageFragment: zero along the parent's orientation and full size across it.
     */
    protected void adjustLayout(LinearLayout mLinearLayout) {
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        if (mLinearLayout.getOrientation() == LinearLayout.HORIZONTAL) {
            params.width = 0;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        } else {
            params.height = 0;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Disable audio functionality on image
        ImageView imgAudio = mRootView.findViewById(R.id.imgAudio);
        // The shared frame layout has an audio button that this fragment hides.
        imgAudio.setVisibility(ImageView.GONE);

        mLabeledImageView = new LabeledImageView(getActivity());
        // Fills the holder frame both ways.
        mLabeledImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((TapInterceptorFrameLayout) mRootView.findViewById(R.id.image_outer_holder)).addView(mLabeledImageView);

        mSingleTapView = mRootView.findViewById(R.id.image_outer_holder);
        // Every tap on the holder reaches onClick, which asks for zoom.
        mSingleTapView.setOnClickListener(this);

        //If we have bundled args then we need to prepare our image and its labels
        Bundle args = getArguments();
        if (args != null) {
            String answerField = args.getString(ANSWER_FIELD_BUNDLE_KEY);
            ImageMapData imageMapData = args.getParcelable(IMAGE_MAP_DATA_KEY);
            // The overlay is set before the image load starts, matching the order used in update.
            mLabeledImageView.update(imageMapData, answerField);
            String url = args.getString(IMAGE_URL_BUNDLE_KEY);
            updateImage(url);
        }
    }

    // Interface to send notification of image zoom to hosting Activity
    public interface OnImageClickListener {
        void onImageZoom(LabeledImageView imageView);
    }

    @Override
    public void onClick(View view) {
        // The labeled view is always passed, whatever view was clicked.
        mImageClickCallback.onImageZoom(mLabeledImageView);
    }

    @Override
    public void onAttach(Activity activity) {
        // The Activity overload is used here; the host must implement OnImageClickListener or
        // attaching fails.
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mImageClickCallback = (OnImageClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnImageClickListener");
        }

    }

}
