/*
 * Feeds the draggable items of an ordering task to BaseDragAdapter. Each ItemData becomes a tile
 * that shows either its name as text or its image, depending on isWord, which is fixed at
 * construction. createView inflates the tile and bindView fills it. In image mode the picture is
 * fetched asynchronously through ResourceManager and applied on the main thread, but the tile is
 * tagged with the item name at once. The visible content view and the drag handle then go through
 * applySelectionAndVisibility, and the whole tile is registered with addAnimatedView.
 */
package com.zenvoria.android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.share.taskdata.ItemData;
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class OrderDragAdapter extends BaseDragAdapter<ItemData> {
    /**
     * Instance obtained from ResourceManager.Companion; every image request in this adapter goes
     * through it.
     */
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();
    /**
     * The caller's list is kept by reference, and getItems hands this same list to the base class.
     */
    private final List<ItemData> resources;
    private final boolean isWord;

    public OrderDragAdapter(Context context, List<ItemData> resources, boolean isWord) {
        this.mContext = context;
        this.resources = resources;
        this.isWord = isWord;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(OrderDragAdapter.class);
    }

    @Override
    protected List<ItemData> getItems() {
        return resources;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.order_image_word_drag, parent, false);
    }

    /**
     * Layout comes from {@link R.layout#order_image_word_drag}; either
     * {@link R.id#taskWord} or {@link R.id#taskImage} is shown for the item.
     *
     * @param position              position in the data
     * @param view                  the view to bind.
     */
    @SuppressLint("CheckResult")
    @Override
    public void bindView(final int position, final View view) {

        TextView taskWord = view.findViewById(R.id.taskWord);
        //The view to be animated
        View animatableView = taskWord;

        ImageView taskImage = view.findViewById(R.id.taskImage);

        //Drag Handle icon
        ImageView dragHandleIcon = view.findViewById(R.id.dragWordHandleIcon);

        // Both tags are cleared first, so the view that stays hidden carries an empty tag and only
        // the shown view carries the name.
        taskWord.setTag("");
        taskImage.setTag("");

        //Get the resource word associated with the position.
        String resourceWord = resources.get(position).name;

        if (isWord) {
            //Associate the word or image with the position
            taskWord.setText(resourceWord);
            taskWord.setTag(resourceWord);

            taskWord.setVisibility(View.VISIBLE);
            taskImage.setVisibility(View.INVISIBLE);
        }
        else {

            String resourceImage = resources.get(position).imagePath;

            // imagePath is appended as it stands: "cat.png" becomes RESOURCES_BASE_URL followed
            // directly by "cat.png", with no separator added.
            String resourceImageUrl = Constants.RESOURCES_BASE_URL + resourceImage;

            // The image view is tagged with the item name, not the path, so its tag holds the same
            // kind of value as taskWord's tag in word mode.
            taskImage.setTag(resourceWord);
            taskImage.setVisibility(View.VISIBLE);
            taskWord.setVisibility(View.INVISIBLE);

            // Selection styling below is applied to whichever view is visible in this mode.
            animatableView = taskImage;

            // The image arrives later. onNext hands the Picasso request to taskImage on the main
            // thread, and both onNext and onError end by calling onCompleted, which unsubscribes.
            resourceManager
                    .loadImage(resourceImageUrl)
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
                        public void onNext(RequestCreator requestCreator) {
                            requestCreator.into(taskImage);
                            onCompleted();
                        }
                    });
        }
        //Selection
        applySelectionAndVisibility(animatableView, position);
        applySelectionAndVisibility(dragHandleIcon, position);
        // Registers the whole tile, not just the inner word or image view.
        addAnimatedView(view);
    }
}
