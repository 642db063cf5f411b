/*
 * Shows an image rotated by a given number of degrees. When a maximum rotation is given, it also
 * scales the weights of two padding Space views by a factor from getSqunchFactor.
 * onActivityCreated first records the layout's padding weights as the base for scaling, then reads
 * the factory arguments and calls updateImage. When the image finishes loading,
 * onRotationImageFinished applies the rotation and the padding. getWorstRotationNew lets callers
 * pick, from a set of stimuli, the rotation with the largest factor to pass as maxRotate.
 */
package com.zenvoria.android.fragments.image;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.zenvoria.android.main.R;
import com.zenvoria.android.share.tasks.plain.PlainTaskStimulus;
import com.zenvoria.android.util.LoggingUtils;

import java.util.List;

import timber.log.Timber;

public class RotatableImageFragment extends ImageFragment {

	/**
	 * Without the max rotation key, getInt later yields 0, so no padding scaling happens.
	 */
	public static RotatableImageFragment newInstance(final int imageRotation, final String imageUrl){
		RotatableImageFragment frag = new RotatableImageFragment();

		Bundle args = new Bundle();
		args.putString("imageUrl", imageUrl);
		args.putInt(IMAGE_ROTATION_BUNDLE_KEY, imageRotation);
        frag.setArguments(args);

		return frag;
	}

	public static RotatableImageFragment newInstance(final int imageRotation, final String imageUrl, final int maxRotate){
		RotatableImageFragment frag = new RotatableImageFragment();

		Bundle args = new Bundle();
		args.putString("imageUrl", imageUrl);
		args.putInt(IMAGE_ROTATION_BUNDLE_KEY, imageRotation);
		args.putInt(MAX_IMAGE_ROTATION_BUNDLE_KEY, maxRotate);
		frag.setArguments(args);

		return frag;
	}

	public static final String IMAGE_ROTATION_BUNDLE_KEY = "imageRotation";

	// Bundle key for the maximum rotation angle of the image.
	public static final String MAX_IMAGE_ROTATION_BUNDLE_KEY = "maxImageRotation";

	// pass this the list and it will return the rotation with the worst shrinkage factor
	public static int getWorstRotationNew(List<PlainTaskStimulus> stims) {
		// Returns 0 for an empty list. Otherwise every factor is at least 0.4 and beats the
		// starting 0, and the strict comparison keeps the earliest rotation on ties. For rotations
		// 0, 30 and 45 the factors are 0.7, about 0.96 and 1.0, so 45 is returned.
		float maxSquanch = 0;
		int maxRotate = 0;

		for (int i = 0; i < stims.size(); i++) {
			logger().d("rotation %1s", stims.get(i).getImageRotation());

			float squanch = getSqunchFactor(stims.get(i).getImageRotation());
			if (squanch > maxSquanch) {
				maxRotate = stims.get(i).getImageRotation();
				maxSquanch = squanch;
			}
		}

		return maxRotate ;
	}

	/**
	 * Maps a rotation to a factor between 0.4 and 1.0 that repeats every 90 degrees: rot 0 or 90
	 * gives 0.7 and rot 45 gives 1.0. Java's % keeps the sign, so rot -45 gives -90 degrees and a
	 * factor of 0.4.
	 */
	protected static float getSqunchFactor(int rot){
		double rotateNormalized = (rot * 2) % 180;
		rotateNormalized *= Math.PI / 180.0;
		logger().d("rotateNormalized radians " + rotateNormalized );
		return 0.7f + 0.3f * (float)Math.sin(rotateNormalized);
	}

	private static final String LOG_TAG = "RotatableImageFragment";

	/**
	 * Padding weights read from the layout before any scaling; squnch always multiplies these base
	 * values, so repeated calls do not compound.
	 */
	protected float mLayoutWeightTop;
	protected float mLayoutWeightBottom;
    
    /**
     * Zero means the rotation is left alone after load; likewise, an mMaxRotate of zero skips
     * squnch.
     */
    protected float mRotationDegrees = 0;
    protected int mMaxRotate = 0;
    
    @Override
	protected void inflate(LayoutInflater inflater, ViewGroup container){
		mRootView = (ViewGroup) inflater.inflate(R.layout.rotatable_image_frame, container, false);
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // The super result is discarded; the view returned is mRootView, which this class's
        // inflate assigns.
        super.onCreateView(inflater, container, savedInstanceState);

        return mRootView;
    }

	private static Timber.Tree logger() {
		return LoggingUtils.logger(RotatableImageFragment.class);
	}

    protected void squnch(int maxRotate) {
        // The drawable is read here only for the log line; a load still in progress has none yet.
        Drawable dr = mMyImageView.getDrawable();
        if (dr != null) logger().d("bitmap w " + dr.getIntrinsicWidth() + " h " + dr.getIntrinsicHeight());
        float factor = getSqunchFactor(maxRotate);

        Space space1 = mRootView.findViewById(R.id.rotate_pad_space1);
        Space space2 = mRootView.findViewById(R.id.rotate_pad_space2);

        // The casts require both spaces to sit directly in a LinearLayout.
        LinearLayout.LayoutParams pad1Params = (LinearLayout.LayoutParams) space1.getLayoutParams();
        LinearLayout.LayoutParams pad2Params = (LinearLayout.LayoutParams) space2.getLayoutParams();

        // Example: base weights of 1 and 1 stay 1 for maxRotate 45 and become about 0.96 for
        // maxRotate 30.
        pad1Params.weight = mLayoutWeightTop * factor;
        pad2Params.weight = mLayoutWeightBottom * factor;
        logger().d("maxrotate " + maxRotate + " squnch " + factor +
            " weight1 " + pad1Params.weight + " weight2 " + pad2Params.weight);
        // Setting the params again makes the layout pick up the changed weights.
        space1.setLayoutParams(pad1Params);
        space2.setLayoutParams(pad2Params);
    }

    protected void onRotationImageFinished() {
        if (0.0f != mRotationDegrees) {
            mMyImageView.setRotation(mRotationDegrees);
        }
        if (0 != mMaxRotate) {
            squnch(mMaxRotate);
        }
    }

    public void updateImage(String imageUrl, int rotation) {

        // The rotation is cleared before the new load, so the old angle is not shown on the new
        // image; the new angle is applied only once loading finishes.
        mMyImageView.setRotation(0);
        mRotationDegrees = rotation;

        // This way the parameters to onRotationImageFinished
        // have been set by the time it gets called:
        updateImage(imageUrl, new ImageFragmentBase.ImageLoadingListener() {
            @Override
            public void onImageLoadingFinished() {
                onRotationImageFinished();
            }
        });
    }
    public void updateImage(String imageUrl, int rotation, int maxRotate) {

        // Stored before the load starts, so the completion listener sees it.
        mMaxRotate = maxRotate;
        updateImage(imageUrl, rotation);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

        // Captured here, before updateImage runs, so the base weights are the layout's own and not
        // scaled ones.
        Space space1 = mRootView.findViewById(R.id.rotate_pad_space1);
        Space space2 = mRootView.findViewById(R.id.rotate_pad_space2);

        LinearLayout.LayoutParams pad1Params = (LinearLayout.LayoutParams) space1.getLayoutParams();
        LinearLayout.LayoutParams pad2Params = (LinearLayout.LayoutParams) space2.getLayoutParams();

        mLayoutWeightTop = pad1Params.weight;
        mLayoutWeightBottom = pad2Params.weight;

		Bundle args = getArguments();

		if(args!=null){
			String imageUrl = args.getString("imageUrl");
			// Missing keys read as 0, which onRotationImageFinished treats as no rotation and no
			// padding change.
			int degrees = args.getInt(IMAGE_ROTATION_BUNDLE_KEY);

			int maxRotate = args.getInt(MAX_IMAGE_ROTATION_BUNDLE_KEY);

			updateImage(imageUrl, degrees, maxRotate );
		}

	}
}
