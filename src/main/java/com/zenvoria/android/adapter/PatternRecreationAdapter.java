/*
 * Supplies the tiles of a pattern grid: getCount reports count tiles, and each one is inflated
 * from custom_pattern. In each tile the text view is hidden and both views are set to the given
 * tile height. The image view is tagged with its position. The Context is held through a
 * WeakReference, so mContext.get() returns null once the Context has been collected.
 */
package com.zenvoria.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvoria.android.main.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class PatternRecreationAdapter extends BaseAdapter {

    /**
     * The tile count comes from the caller and is separate from the size of resources.
     */
    int count;
    ArrayList<Integer> resources = new ArrayList<>();
    int mTileHeight = 0;
    private final WeakReference<Context> mContext;

    public PatternRecreationAdapter(final Context context, final ArrayList<Integer> resources, final int count, int tileHeight) {
        mContext = new WeakReference<>(context);
        this.resources = resources;
        this.count = count;
        this.mTileHeight = tileHeight;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a fresh row and fills a new Holder.
        PatternRecreationAdapter.Holder holder = new PatternRecreationAdapter.Holder();

        View rowView;

        rowView = LayoutInflater.from(mContext.get()).inflate(R.layout.custom_pattern, parent, false);

        holder.taskWord = rowView.findViewById(R.id.taskWord);
        holder.glowingImage = rowView.findViewById(R.id.glowingImage);

        // Heights are written into the layout params before the view is returned, so each tile is
        // mTileHeight pixels tall whatever the layout file declares.
        holder.taskWord.getLayoutParams().height = mTileHeight;
        holder.glowingImage.getLayoutParams().height = mTileHeight;

        holder.taskWord.setVisibility(View.GONE);
        // The tag is a boxed Integer: the fourth tile gets 3.
        holder.glowingImage.setTag(position);

        return rowView;
    }

    public class Holder {
        TextView taskWord;
        ImageView glowingImage;
    }
}
