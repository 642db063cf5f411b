/*
 * Base for single-image task fragments. onCreateView inflates image_frame and sets the localized
 * tap hint. onActivityCreated finds the image and progress views, registers the subclass as click
 * listener, and loads the argument URL. updateImage fetches a Picasso RequestCreator through
 * ResourceManager with delayed retries, showing a progress bar until a result or error arrives.
 * Subclasses supply onClick and extra layout tweaks after calling super.
 */
package com.zenvoria.android.fragments.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvoria.android.fragments.CTTaskFragment;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import timber.log.Timber;

public abstract class ImageFragmentBase extends CTTaskFragment implements View.OnClickListener {
    public static final String SHOW_IMAGE_BG = "showImageBg";
    public static final String IMAGE_URL_BUNDLE_KEY = "imageUrl";
    protected ViewGroup mRootView;
    protected ImageView mMyImageView;
    protected ProgressBar imageProgress;

    /**
     * Taken from the shared ResourceManager instance when the fragment is constructed.
     */
    ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    private static Timber.Tree logger() {
        return LoggingUtils.logger(ImageFragmentBase.class);
    }

    protected void inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery attaches the returned root.
        mRootView = (ViewGroup) inflater.inflate(R.layout.image_frame, container, false);

        TextView bigTextInfo = mRootView.findViewById(R.id.tapBiggerText);
        // The hint text comes from a string looked up by key, not from Android resources.
        bigTextInfo.setText(PostSignUpDataHolder.Companion.getString(requireContext(), "an_tap_image_to_see_bigger"));
    }

    protected interface ImageLoadingListener {
        void onImageLoadingFinished();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        inflate(inflater, container);
        return mRootView;
    }

    public void updateImage(String url) {
        updateImage(url, null);
    }

    protected void updateImage(String url, ImageLoadingListener listener) {
        // The image stays hidden and the spinner visible until the subscriber below finishes; both
        // views must already be found by onActivityCreated.
        mMyImageView.setVisibility(View.INVISIBLE);
        imageProgress.setVisibility(View.VISIBLE);

        resourceManager.loadImage(url).retryWhen(new Func1<Observable<? extends Throwable>, Observable<?>>() {
            // Slot 0 counts retries and slot 1 holds the next delay in ms; an array lets the
            // anonymous classes change them, and each updateImage call starts fresh.
            final int[] retries = {0, 200};

            @Override
            public Observable<?> call(Observable<? extends Throwable> observable) {
                return observable.flatMap(new Func1<Throwable, Observable<?>>() {
                    @Override
                    public Observable<?> call(Throwable throwable) {
                        // Up to five retries, with the delay doubling before each: 400, 800, 1600,
                        // 3200 and 6400 ms; the sixth failure passes the error on to onError.
                        if (retries[0] < 5) {
                            retries[0]++;
                            retries[1] *= 2;
                        } else {
                            logger().e("can't load " + url);
                            return Observable.error(throwable);
                        }

                        // When the timer emits, retryWhen subscribes to the load again.
                        return Observable.timer(retries[1], TimeUnit.MILLISECONDS);
                    }
                });
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        // Reached from onNext, onError or normal completion; unsubscribe stops
                        // later callbacks, so the UI switch happens once per load.
                        if (listener != null) {
                            listener.onImageLoadingFinished();
                        }
                        unsubscribe();
                        imageProgress.setVisibility(View.GONE);
                        mMyImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "Unable to load image");
                        // On a failed load the spinner still goes away and the image view is shown
                        // with whatever it held.
                        onCompleted();
                    }

                    @Override
                    public void onNext(RequestCreator requestCreator) {
                        // Picasso fills the view asynchronously, so the view is shown while the
                        // bitmap may still be loading.
                        requestCreator.into(mMyImageView);
                        onCompleted();
                    }
                });
        // The tag records the requested URL as soon as loading starts, not when it ends.
        mMyImageView.setTag(url);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These lookups need the root from onCreateView, so subclasses must call super before
        // using the views.
        mMyImageView = mRootView.findViewById(R.id.imgTask);
        mMyImageView.setOnClickListener(this);
        imageProgress = mRootView.findViewById(R.id.imgProgress);

        //If we have bundled args then we need to prepare our image
        Bundle args = getArguments();
        if (args != null) {
            String url = args.getString(IMAGE_URL_BUNDLE_KEY);
            updateImage(url);
        }
    }

}
