/*
 * Rotating-image fragment that uses its own layout, hides the image background, and hands clicks
 * on the image to the host activity, which must implement OnRotatableImageClickListener.
 */
package com.zenvoria.android.fragments.image;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvoria.android.main.R;

public class MentalRotationImageFragment extends RotatableImageFragment {

    /**
     * Takes the same arguments as the parent's three-value factory; a maxRotate of 0 turns off the
     * padding adjustment.
     */
    public static MentalRotationImageFragment newInstance(final int imageRotation, final String imageUrl, final int maxRotate){
        MentalRotationImageFragment frag = new MentalRotationImageFragment();

        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putInt(IMAGE_ROTATION_BUNDLE_KEY, imageRotation);
        args.putInt(MAX_IMAGE_ROTATION_BUNDLE_KEY, maxRotate);
        frag.setArguments(args);

        return frag;
    }


    public interface OnRotatableImageClickListener {
        public void onRotatableImageZoom(View view);
    }

    private MentalRotationImageFragment.OnRotatableImageClickListener rotatableImageClickCallback;

    @Override
    protected void inflate(LayoutInflater inflater, ViewGroup container) {
        // The layout must still contain the rotate_pad_space1 and rotate_pad_space2 Space views,
        // which the parent's onActivityCreated looks up and casts to LinearLayout params.
        mRootView = (ViewGroup) inflater.inflate(R.layout.mental_rotation_frame, container, false);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setImageBackgroundVisibility(false);
        // the rest is done in parent
    }


    // Lifecycle methods:
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // Make sure that container activity implement the callback interface
        try {
            // The cast fails at attach time, so a host without the listener throws with a readable
            // message before any click can reach a null callback.
            rotatableImageClickCallback = (MentalRotationImageFragment.OnRotatableImageClickListener) activity;
        } catch (final ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnRotatableImageClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Passes the image view itself, not the clicked view v.
        rotatableImageClickCallback.onRotatableImageZoom(mMyImageView);
    }

}
