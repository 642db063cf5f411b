/*
 * Supplies the drop grid for an auditory command task, sized columns times rows, so 3 columns by 2
 * rows gives positions 0 to 5. setTaskData builds a map from grid location to image entry, marking
 * each entry as an action or an autofill; cells without an entry bind as empty. Binding hides the
 * image, then reveals it only for autofill entries or for action entries whose slot in the filled
 * mask is true, while the image itself loads asynchronously either way.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.resource.ResourceManager;
import com.zenvoria.android.parade.Parade;
import com.zenvoria.android.share.taskdata.TaskData;
import com.zenvoria.android.share.taskdata.auditory.AuditoryCommandTaskData;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class AuditoryDropAdapter extends BaseDropAdapter {

    private final Parade mContext;
    private TaskData mTaskData;
    /**
     * Indexed by grid position and read only for action entries, so its length must cover every
     * action location.
     */
    private boolean[] mFilledMask;
    private final Map<Integer, ImageTuple> mResources;
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    public static AuditoryDropAdapter newInstance(
            Parade context,
            AuditoryCommandTaskData taskData,
            boolean[] mask,
            View.OnClickListener tapAndTapListener) {
        return new AuditoryDropAdapter(context, taskData, mask, tapAndTapListener);
    }

    private AuditoryDropAdapter(Parade context,
                                AuditoryCommandTaskData taskData,
                                boolean[] mask,
                                View.OnClickListener tapAndTapListener) {
        mContext = context;
        this.tapAndTapListener = tapAndTapListener;
        mResources = new HashMap<>();
        // Populates mResources and mTaskData; getCount casts mTaskData, so it relies on this call
        // having run.
        setTaskData(taskData, mask);
        mFilledMask = mask;
    }

    @Override
    public int getCount() {
        AuditoryCommandTaskData taskData = (AuditoryCommandTaskData) mTaskData;
        return taskData.columns * taskData.rows;
    }

    @Override
    public Object getItem(int position) {
        return mResources.get(position);
    }

    /**
     * Replaces the current task; the map is cleared first so locations from the previous task do
     * not survive.
     */
    public void setTaskData(TaskData taskData, boolean[] mask) {
        mTaskData = taskData;
        mResources.clear();
        mFilledMask = mask;
        AuditoryCommandTaskData castedTaskData = (AuditoryCommandTaskData) taskData;
        for(AuditoryCommandTaskData.BaseAction action : castedTaskData.actions) {
            mResources.put(action.location, ImageTuple.newInstance(
                    action.item.name, action.item.imagePath, ImageTuple.Type.action));
        }
        // Autofill entries are added after actions, so an autofill at the same location replaces
        // the action there.
        for(AuditoryCommandTaskData.BaseAction item : castedTaskData.autofill) {
            mResources.put(item.location, ImageTuple.newInstance(
                    item.item.name, item.item.imagePath, ImageTuple.Type.autofill));
        }
    }

    /**
     * After clear the map is empty, so bindView returns early for every cell and the null mask is
     * never read; getCount still uses the old task data.
     */
    public void clear() {
        mFilledMask = null;
        mResources.clear();
    }

    @Override
    public View createView(int position, ViewGroup container) {
        LayoutInflater inflater =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.auditory_command_drop_image, container, false);
    }

    @Override
    public void bindView(int position, View convertView) {
        final ImageView image = convertView.findViewById(R.id.taskImage);
        // Starting invisible matters because views can be rebound; visibility is turned back on at
        // the end only for entries that qualify.
        image.setVisibility(View.INVISIBLE);

        // The tap listener and appear animation are applied before the empty-cell check, so
        // unfilled cells without an image still receive taps.
        applyTapAndTapListener(convertView, position);

        applyAppearAnimation(image, position);

        if (!mResources.containsKey(position)) {
            image.setTag(null);
            return;
        }

        // The full path is the task's resourceUrl with the entry's image path appended and no
        // separator added; the same string becomes the view's tag.
        String resource = mTaskData.resourceUrl + mResources.get(position).mImageUrl;
        resourceManager.loadImage(resource)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RequestCreator>() {
                    @Override
                    public void onCompleted() {
                        unsubscribe();
                    }

                    @Override
                    public void onError(Throwable e) {
                        logger().e(e, "Failed to load image");
                        onCompleted();
                    }

                    @Override
                    public void onNext(RequestCreator creator) {
                        creator.into(image);
                        onCompleted();
                    }
                });

        ImageTuple imageTuple = mResources.get(position);
        image.setTag(mTaskData.resourceUrl + imageTuple.mImageUrl);

        // show the image if it's an autofilled tile or its position is marked filled
        if(imageTuple.mType.equals(ImageTuple.Type.autofill)
                || mFilledMask[position]) {
            image.setVisibility(View.VISIBLE);
        }
    }

    private static Timber.Tree logger() { return LoggingUtils.logger(AuditoryDropAdapter.class); }

    /**
     * Pairs an entry's image path with its kind, action or autofill, which decides visibility in
     * bindView.
     */
    private static class ImageTuple {
        enum Type {
            autofill, action
        }
        private String mImageUrl;
        private Type mType;

        public static ImageTuple newInstance(String name, String imageUrl, Type type) {
            ImageTuple imageTuple = new ImageTuple();
            imageTuple.mImageUrl = imageUrl;
            imageTuple.mType = type;
            return imageTuple;
        }
    }
}
