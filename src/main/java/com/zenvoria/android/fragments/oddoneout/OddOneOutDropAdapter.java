/*
 * Provides the single drop slot of the odd-one-out task. It always reports one item, so the grid
 * shows exactly one cell. bindView labels the target with the localized "drag_here" text, shows
 * the oddball when the base class reports the slot as filled, and attaches the tap listener passed
 * in by the drop fragment.
 */
package com.zenvoria.android.fragments.oddoneout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvoria.android.adapter.BaseDropAdapter;
import com.zenvoria.android.main.R;
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder;

public class OddOneOutDropAdapter extends BaseDropAdapter {

	/**
	 * The oddball word this slot expects. It is shown once the slot is filled and used as the tag
	 * while the slot is empty.
	 */
	protected String mMatchMe;
	protected LayoutInflater mInflator;
	
	public OddOneOutDropAdapter(Context context, String matchMe, View.OnClickListener tapAndTapListener) {
		mMatchMe = matchMe;
		mContext = context;
        this.tapAndTapListener = tapAndTapListener;
		mInflator = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return 1;
	}

	@Override
	public Object getItem(int position) {
		// There is no backing list; the slot's content comes from mMatchMe instead.
		return null;
	}

	@Override
	public View createView(int position, ViewGroup parent) {
        View convertView = mInflator.inflate(R.layout.odd_one_out_drop_item, parent, false);

		return convertView;
	}

	@Override
	public void bindView(int position, View view) {
		TextView filledText = view.findViewById(R.id.filledText);
        TextView textDrop = view.findViewById(R.id.dropTarget);
        textDrop.setText(PostSignUpDataHolder.Companion.getString(mContext, "drag_here"));
		// The tag tells the states apart. A filled slot is tagged with the localized "done" string
		// and shows the oddball. An empty slot is hidden and its tag holds the oddball to be matched.
		if (isViewFilled(position)) {
			filledText.setVisibility(View.VISIBLE);
			filledText.setTag(PostSignUpDataHolder.Companion.getString(mContext, "done"));
			filledText.setText(mMatchMe);
		} else {
			filledText.setVisibility(View.GONE);
			filledText.setTag(mMatchMe);
		}

        // The tap listener is applied on every bind, so a rebound slot stays tappable in both
        // states.
        applyTapAndTapListener(view, position);
        applyAppearAnimation(filledText, position);
	}

}
