/*
 * Binds the second normal home layout: a ConstraintLayout root plus seven required children,
 * namely an ImageView, a Guideline, two text views, a background View and two Buttons. inflate
 * creates the views from R.layout.fragment_home_normal_02 and passes the root to bind. bind
 * resolves the children in field order and builds the binding only when all are found. A missing
 * child ends binding with a NullPointerException naming its resource id.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentHomeNormal02Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cathyImage;

    /**
     * The field name is camelCase while its resource id is guideline_vertical_in_center; bind maps
     * the one to the other.
     */
    @NonNull
    public final Guideline guidelineVerticalInCenter;

    @NonNull
    public final TextView messageText1;

    @NonNull
    public final CTTextView messageText2;

    /**
     * Plain View type, so the lookup accepts any view class carrying this id.
     */
    @NonNull
    public final View partialBackground;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    private FragmentHomeNormal02Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cathyImage, @NonNull Guideline guidelineVerticalInCenter,
            @NonNull TextView messageText1, @NonNull CTTextView messageText2,
            @NonNull View partialBackground, @NonNull Button primaryButton,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.cathyImage = cathyImage;
        this.guidelineVerticalInCenter = guidelineVerticalInCenter;
        this.messageText1 = messageText1;
        this.messageText2 = messageText2;
        this.partialBackground = partialBackground;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeNormal02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. Attaching happens through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static FragmentHomeNormal02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_normal_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeNormal02Binding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup sets id and breaks out of the labeled block. Only the first missing
        // child is reported, in the order cathyImage, guideline_vertical_in_center, messageText1,
        // messageText2, partialBackground, primaryButton, secondaryButton. For example, if
        // messageText2 and secondaryButton are both absent, the message names messageText2.
        missingId: {
            ImageView cathyImage = ViewBindings.findChildViewById(rootView, R.id.cathyImage);
            if (cathyImage == null) {
                id = R.id.cathyImage;
                break missingId;
            }
            Guideline guidelineVerticalInCenter = ViewBindings.findChildViewById(rootView, R.id.guideline_vertical_in_center);
            if (guidelineVerticalInCenter == null) {
                id = R.id.guideline_vertical_in_center;
                break missingId;
            }
            TextView messageText1 = ViewBindings.findChildViewById(rootView, R.id.messageText1);
            if (messageText1 == null) {
                id = R.id.messageText1;
                break missingId;
            }
            CTTextView messageText2 = ViewBindings.findChildViewById(rootView, R.id.messageText2);
            if (messageText2 == null) {
                id = R.id.messageText2;
                break missingId;
            }
            View partialBackground = ViewBindings.findChildViewById(rootView, R.id.partialBackground);
            if (partialBackground == null) {
                id = R.id.partialBackground;
                break missingId;
            }
            Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
            if (primaryButton == null) {
                id = R.id.primaryButton;
                break missingId;
            }
            Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
            if (secondaryButton == null) {
                id = R.id.secondaryButton;
                break missingId;
            }
            // Runs only after all seven lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new FragmentHomeNormal02Binding((ConstraintLayout) rootView, cathyImage,
                    guidelineVerticalInCenter, messageText1, messageText2, partialBackground,
                    primaryButton, secondaryButton);
        }
        // Converts the stored numeric id into its resource name so the exception message
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
