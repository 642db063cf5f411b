/*
 * Provides draggable picture tiles. The first value of each pair is appended to resourceUrl to
 * form the image address. The image is loaded asynchronously through ResourceManager and set on
 * the main thread. The picture and the drag handle both go through applySelectionAndVisibility.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SpokenWordDragAdapter extends BaseDragAdapter<Pair<String, String>> {

    ArrayList<Pair<String, String>> resources;
    int size;
    String resourceUrl;
    ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    public SpokenWordDragAdapter(Context context, ArrayList<Pair<String, String>> resources, String resourceUrl) {
        this.mContext = context;
        this.resources = resources;
        this.resourceUrl = resourceUrl;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SpokenWordDragAdapter.class);
    }

    @Override
    protected List<Pair<String, String>> getItems() {
        return resources;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.spoken_word_drag_image, parent, false);
    }

    @Override
    public void bindView(final int position, final View v) {
        ImageView ivItem = v.findViewById(R.id.taskImage);
        //Drag Handle icon
        ImageView dragHandleIcon = v.findViewById(R.id.dragWordHandleIcon);

        // Plain concatenation: resourceUrl "img/" and first value "bird.png" give "img/bird.png",
        // and a missing slash in resourceUrl is not added.
        String imageUrl = resourceUrl + resources.get(position).first;
        resourceManager
                .loadImage(imageUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged, and ivItem gets no new image from
                        // this request.
                        logger().e(e, "Unable to load image");

                    }

                    @Override
                    public void onNext(RequestCreator requestCreator) {
                        // onNext calls onCompleted, which unsubscribes after the first image is
                        // set.
                        requestCreator.into(ivItem);
                        onCompleted();
                    }
                });

        // Runs right away, before the image arrives.
        applySelectionAndVisibility(ivItem, position);
        applySelectionAndVisibility(dragHandleIcon, position);
    }
}
