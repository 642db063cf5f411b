/*
 * Supplies draggable image tiles for an auditory command task, one per pair in the given list,
 * where the pair's first string identifies the image. Images arrive asynchronously through
 * ResourceManager as Picasso request creators and are applied on the main thread. Selection and
 * the hiding of placed tiles come from BaseDragAdapter, and each bound view is registered so its
 * animation can be cleared with the rest.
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
import com.zenvoria.android.parade.AuditoryCommandParade;
import com.zenvoria.android.util.LoggingUtils;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class AuditoryDragAdapter extends BaseDragAdapter<Pair<String, String>> {

    private final AuditoryCommandParade mContext;
    ArrayList<Pair<String, String>> resources;
    private final ResourceManager resourceManager = ResourceManager.Companion.getInstance();

    /**
     * The context must be an AuditoryCommandParade; any other context makes the cast throw
     * ClassCastException.
     */
    public AuditoryDragAdapter(Context context, ArrayList<Pair<String, String>> resources) {
        mContext = (AuditoryCommandParade) context;
        this.resources = resources;
    }

    @Override
    protected List<Pair<String, String>> getItems() {
        return resources;
    }

    @Override
    public View createView(int position, ViewGroup container) {
        LayoutInflater inflater =
                (LayoutInflater) mContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflater.inflate(R.layout.auditory_command_drag_image, container, false);
    }

    @Override
    public void bindView(int position, View convertView) {
        final ImageView image = convertView.findViewById(R.id.taskImage);
        View wordIcon = convertView.findViewById(R.id.dragWordHandleIcon);

        // A view whose tag is still null has not had an image requested yet, so the load starts
        // only on its first binding; a view that already carries a tag skips the load.
        if (image.getTag() == null) {
            // first() takes only the first emitted creator, and each terminal callback
            // unsubscribes; a failed load is logged and not rethrown.
            resourceManager.loadImage(resources.get(position).first)
                    .observeOn(AndroidSchedulers.mainThread())
                    .first()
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
            image.setTag(resources.get(position).first);
        }

        image.setTag(resources.get(position).first);

        applySelectionAndVisibility(image, position);

        applySelectionAndVisibility(wordIcon, position);

        // track these for animations
        addAnimatedView(convertView);
    }

    /**
     * Logger tagged with this class, fetched again on each call.
     */
    private static Timber.Tree logger() { return LoggingUtils.logger(AuditoryDragAdapter.class); }

}
