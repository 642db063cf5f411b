/*
 * Builds the numbered drop slots of an ordering task. Each slot shows its position plus one and,
 * once filled, the expected word or image. bindView asks isViewFilled for each slot. An empty slot
 * hides its content and carries the expected value as its tag, while a filled slot shows the
 * content and carries "done". Word items are plain strings, and image items have the form
 * "tag^imagePath" and are split to get both parts. Every slot also gets the shared drag listener,
 * the tap-and-tap listener and an appear animation.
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
import com.zenvoria.android.util.Constants;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.util.OnViewAddListener;
import com.zenvoria.android.widget.CTTextView;
import com.squareup.picasso.RequestCreator;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class OrderDropAdapter extends BaseDropAdapter {

    int size;

    List<String> itemList;

    ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    boolean isWord;
    View.OnDragListener myDragEventListener;
    private final OnViewAddListener onViewAddListener;

    public OrderDropAdapter(final Context context,
                            final List<String> resources,
                            final boolean isWord,
                            final View.OnDragListener onDragListener,
                            final View.OnClickListener tapAndTapListener,
                            final OnViewAddListener viewAddListener) {
        this.mContext = context;
        this.isWord = isWord;
        // itemList is the caller's list itself, and the constructor sorts it in place, so the
        // caller also sees the new order. String::compareTo orders by UTF-16 code unit, so "Zebra"
        // sorts before "apple". In image mode the text before ^ decides the order.
        this.itemList = resources;
        this.myDragEventListener = onDragListener;
        this.tapAndTapListener = tapAndTapListener;
        this.onViewAddListener = viewAddListener;
        //Sort the drop items here so that we maintain the correct order while the view
        //is being bound.
        Collections.sort(resources, String::compareTo);
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(OrderDropAdapter.class);
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View convertView = inflater.inflate(R.layout.order_image_word_drop, parent, false);
        return convertView;
    }

    @SuppressLint("CheckResult")
    @Override
    public void bindView(final int position, final View convertView) {

        CTTextView taskWord = convertView.findViewById(R.id.taskWord);
        ImageView taskImage = convertView.findViewById(R.id.taskImage);

        TextView cellNumberText = convertView.findViewById(R.id.cellNumberText);
        cellNumberText.setText(String.valueOf(position + 1));

        taskWord.setTag("");
        taskImage.setTag("");

        if (isWord) {

            taskImage.setVisibility(View.INVISIBLE);
            // Visibility and tag both come from isViewFilled for the same position, so a filled
            // slot is visible and tagged "done", and an empty slot is hidden and tagged with its
            // word.
            taskWord.setVisibility(!isViewFilled(position) ? View.INVISIBLE : View.VISIBLE);
            // The text is set even while the slot is hidden.
            taskWord.setText(itemList.get(position));
            taskWord.setTag(!isViewFilled(position) ? itemList.get(position) : "done");
            convertView.setOnDragListener(myDragEventListener);

            addAnimatedView(taskWord);

        }
        else {

            taskImage.setVisibility(isViewFilled(position) ? View.VISIBLE :  View.INVISIBLE);
            taskWord.setVisibility(View.INVISIBLE);

            //Item is of the form "tag^imagePath"
            String imageUrl = itemList.get(position);
            // split takes a regex, so ^ is escaped. For "dog^animals/dog.png", arrOfStr[0] is
            // "dog" and arrOfStr[1] is "animals/dog.png". An item without ^ has no arrOfStr[1],
            // and reading it throws ArrayIndexOutOfBoundsException.
            final String[] arrOfStr = imageUrl.split("\\^");
            String imageUrl2 = Constants.RESOURCES_BASE_URL + arrOfStr[1];

            // The image is requested even for an empty slot, where taskImage stays invisible.
            resourceManager.loadImage(imageUrl2)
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
            // The tag is set at once, before the image arrives, and holds only the part before ^.
            taskImage.setTag(!isViewFilled(position) ? arrOfStr[0] : "done");
            convertView.setOnDragListener(myDragEventListener);

            addAnimatedView(taskImage);
        }
        applyTapAndTapListener(convertView, position);
        applyAppearAnimation(convertView, position);
        // The listener receives taskWord in both word mode and image mode.
        if (onViewAddListener != null) {
            onViewAddListener.add(taskWord);
        }
    }

}
