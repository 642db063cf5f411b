/*
 * Renders matching tiles whose content is either a .jpg file name or something shown as a sound
 * icon. For an image, bindView asks ResourceManager for a Picasso request built from mResourceUrl
 * plus the file name. It receives that request on the main thread and loads it into the tile's
 * ImageView. revealAll first flips the tiles through the parent class, then disables them and
 * flattens their image and sound views.
 */
package com.zenvoria.android.adapter.matching.pairwise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class MatchImageAdapter extends MatchAdapter {

    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    public MatchImageAdapter(Parade context, List<String> tileContents, String resourceUrl) {
        mContext = new WeakReference<>(context);
        mTileContents = tileContents;
        mResourceUrl = resourceUrl;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext.get()).inflate(R.layout.match_image, parent, false);
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(MatchImageAdapter.class);
    }

    @Override
    public void bindView(int position, final View itemView) {
        final ImageView imageView = itemView.findViewById(R.id.taskImage);
        ImageView soundImageView = itemView.findViewById(R.id.taskSound);
        String fileUrl = mTileContents.get(position);
        // The suffix test is case-sensitive: "cat.jpg" is an image, while "cat.JPG" or any other
        // content shows the sound icon.
        if (fileUrl.endsWith(".jpg")) {
            imageView.setVisibility(View.VISIBLE);
            soundImageView.setVisibility(View.GONE);
            imageView.setTag(mTileContents.get(position));
            // The tag was just set to the tile content, so with mResourceUrl "images/" and content
            // "cat.jpg" the request is for "images/cat.jpg".
            String resourceUrl = mResourceUrl + imageView.getTag();
            resourceManager.loadImage(resourceUrl)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<RequestCreator>() {
                        @Override
                        public void onCompleted() {
                            // Every end path, including load errors from either RxJava or Picasso,
                            // leads here, so the subscription is released.
                            unsubscribe();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The failure is logged without the exception, and the tile keeps
                            // whatever the layout shows.
                            logger().e("Unable to load image");
                            onCompleted();
                        }

                        @Override
                        public void onNext(RequestCreator requestCreator) {
                            requestCreator.into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    // FIT_CENTER is applied only after a successful load; a failed
                                    // load leaves the scale type from the layout.
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    onCompleted();
                                }

                                @Override
                                public void onError() {
                                    onCompleted();
                                }
                            });
                        }
                    });
        } else {
            imageView.setVisibility(View.GONE);
            soundImageView.setVisibility(View.VISIBLE);
        }
        addAnimatedView(itemView);
    }

    @Override
    public void revealAll() {
        super.revealAll();
        // Runs after the parent's flip, disabling each tile and replacing the sound icon with its
        // disabled drawable.
        for (View view : mAnimatedViews) {
            view.setEnabled(false);
            View imageView = view.findViewById(R.id.taskImage);
            ImageView soundImageView = view.findViewById(R.id.taskSound);
            ViewCompat.setElevation(imageView, 0);
            ViewCompat.setElevation(soundImageView, 0);
            soundImageView.setImageDrawable(AppCompatResources.getDrawable(soundImageView.getContext(), R.drawable.ic_hear_word_disabled));
        }
    }
}
