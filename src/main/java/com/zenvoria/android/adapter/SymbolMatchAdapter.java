/*
 * Supplies image tiles to a ScalableGridLayout for symbol matching. Each string is appended to
 * resourceUrl and loaded with Glide into the tile. A keyed tag on the image view records which
 * item it is bound to, so binding the same view to the same item again does nothing. Once the
 * image is ready, the same item is set on the check view under the same key. Items whose name
 * contains "blank_square" make the whole tile invisible.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zenvoria.android.main.R;
import com.zenvoria.android.util.LoggingUtils;
import com.zenvoria.android.widget.ScalableGridLayout;

import java.util.List;

import timber.log.Timber;

public class SymbolMatchAdapter extends ScalableGridLayout.ItemProvider {
    private final Context mContext;
    private final List<String> resources;
    private final String resourceUrl;

    public SymbolMatchAdapter(Context context,
                              List<String> resources,
                              String resourceUrl) {
        this.mContext = context;
        this.resources = resources;
        this.resourceUrl = resourceUrl;
    }

    private static Timber.Tree logger() {
        return LoggingUtils.logger(SymbolMatchAdapter.class);
    }

    @Override
    public int getCount() {
        return resources.size();
    }

    @Override
    public View createView(int position, ViewGroup parent) {
        return LayoutInflater.from(mContext).inflate(R.layout.symbol_image, parent, false);
    }

    @Override
    public void bindView(final int position, final View v) {
        final ImageView imageView = v.findViewById(R.id.taskImage);
        final ImageView checkImageView = v.findViewById(R.id.checkImage);
        String item = resources.get(position);

        // Uses a keyed tag, separate from the view's plain tag.
        Object object = imageView.getTag(R.id.symbol_matching_image_view_tag);

        // Already bound to this item
        if (item.equals(object)) return;

        // The tag is set before the load starts, so a repeat bind for this item returns early even
        // while the image is still loading.
        imageView.setTag(R.id.symbol_matching_image_view_tag, item);

        String imageUrl = resourceUrl + item;
        Glide.with(imageView.getContext())
                .load(Uri.parse(imageUrl))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                            Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource,
                            final Object model,
                            final Target<Drawable> target,
                            final DataSource dataSource,
                            final boolean isFirstResource) {
                        // The scale type changes only once a drawable is ready.
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // The check view is tagged only on success, so a failed load leaves its
                        // tag as it was.
                        checkImageView.setTag(R.id.symbol_matching_image_view_tag, resources.get(position));
                        // Returning false lets Glide still place the drawable into imageView.
                        return false;
                    }
                }).into(imageView);


        // The check is case-insensitive, so "Blank_Square.png" also hides the tile. The image has
        // already been requested by this point.
        if (item.toLowerCase().contains("blank_square")) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }
}
