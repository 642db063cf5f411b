/*
 * Shows a task image without audio. It hides the audio button, optionally removes the image
 * background, and forwards any click to the host's OnImageClickListener as a zoom request.
 * onCreateView sizes the root to fill across the parent LinearLayout's orientation and zero along
 * it. Task types 261 and 100261 get a square, centred image with the tap hint hidden. onAttach
 * requires the host activity to implement the listener.
 */
package com.zenvoria.android.fragments.image;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvoria.android.main.R;

public class ImageFragment extends ImageFragmentBase {

    public static final String TASK_TYPE_ID_BUNDLE_KEY = "taskTypeId";
    OnImageClickListener mImageClickCallback;
    /**
     * Stays 0 when there are no arguments or no task type key, which skips makeSquare.
     */
    int taskTypeId = 0;

    public static ImageFragment newInstance(String targetImageUrl, boolean showImageBg) {
        ImageFragment f = new ImageFragment();
        Bundle args = new Bundle();
        args.putString(IMAGE_URL_BUNDLE_KEY, targetImageUrl);
        args.putBoolean(SHOW_IMAGE_BG, showImageBg);

        f.setArguments(args);
        return f;
    }

    public static ImageFragment newInstance(String targetImageUrl, int taskTypeId, boolean showImageBg) {
        ImageFragment f = new ImageFragment();
        Bundle args = new Bundle();
        args.putInt(TASK_TYPE_ID_BUNDLE_KEY, taskTypeId);
        args.putString(IMAGE_URL_BUNDLE_KEY, targetImageUrl);
        args.putBoolean(SHOW_IMAGE_BG, showImageBg);

        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImageView imgAudio = mRootView.findViewById(R.id.imgAudio);
        // The shared image_frame layout contains an audio button that this fragment never uses.
        imgAudio.setVisibility(ImageView.GONE);

        Bundle args = getArguments();
        if (args != null) {
            // The background is shown unless the arguments turn it off.
            boolean showBg = args.getBoolean(SHOW_IMAGE_BG, true);
            taskTypeId = args.getInt(TASK_TYPE_ID_BUNDLE_KEY, 0);

            setImageBackgroundVisibility(showBg);
        }
        //tweak view positioning

        if (taskTypeId == 261 ||
                taskTypeId == 100261) {
            // mMyImageView must already be found by the base onActivityCreated, which is why super
            // runs first.
            makeSquare(); //image needs to be square
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call inflates mRootView; adjustLayout below needs it and its layout params.
        super.onCreateView(inflater, container, savedInstanceState);

        //without a container there is nothing to lay out against
        if (container == null) {
            // Without a container no view is returned, even though the base already inflated one.
            return null;
        }
        // The cast throws if the hosting container is not a LinearLayout.
        LinearLayout linearLayout = (LinearLayout) container;
        adjustLayout(linearLayout);
        return mRootView;
    }

    protected void adjustLayout(LinearLayout mLinearLayout) {
        // The params exist because the base inflates with the container as parent, which makes the
        // inflater build params for it.
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        if (mLinearLayout.getOrientation() == LinearLayout.HORIZONTAL) {
            // In a horizontal parent, width 0 with full height; a vertical parent gets the mirror
            // image below.
            params.width = 0;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        } else {
            params.height = 0;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            mRootView.setLayoutParams(params);
        }
    }

    private void makeSquare() {
        //remove tapToZoomText
        TextView t = mRootView.findViewById(R.id.tapBiggerText);
        // The hint invites a tap to zoom and is hidden for the squared layout.
        t.setVisibility(android.view.View.GONE);
        //get the size of the frame after rendering
        mMyImageView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Same sizing as the audio variant: the shorter side of the container sets the
            // opposite side of the image, e.g. 500x300 sets width 300.
            FrameLayout fl = mRootView.findViewById(R.id.imageContainer);
            int w = fl.getWidth();
            int h = fl.getHeight();
            if (w < h) {
                mMyImageView.getLayoutParams().height = w;
            } else {
                mMyImageView.getLayoutParams().width = h;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mMyImageView.getLayoutParams();
            // The cast needs a RelativeLayout parent; the rule re-centres the image on every
            // layout pass.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        });

    }

    // Interface to send notification of image zoom to hosting Activity
    public interface OnImageClickListener {
        void onImageZoom(View v);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mImageClickCallback = (OnImageClickListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnImageClickListener");
        }
    }

    @Override
    public void onClick(View v) {
        // The image view is always passed, whatever view was clicked.
        mImageClickCallback.onImageZoom(mMyImageView);
    }

    protected void setImageBackgroundVisibility(boolean showBg) {
        if (showBg) {
            mMyImageView.setBackgroundResource(R.drawable.background_image);
        } else {
            // A null background removes the frame drawable entirely.
            mMyImageView.setBackground(null);
        }
    }
}
