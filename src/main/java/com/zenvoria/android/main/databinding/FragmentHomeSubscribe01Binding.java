/*
 * Binds the first subscribe home layout: a ConstraintLayout root with eight required children,
 * namely an ImageView, a Guideline, three text views, a background View and two Buttons. Both
 * inflate overloads build the tree from R.layout.fragment_home_subscribe_01 and end in bind. bind
 * looks up each child in field order and calls the private constructor only when every lookup
 * succeeds. The first missing child stops binding with a NullPointerException carrying its
 * resource name.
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

public final class FragmentHomeSubscribe01Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cathyImage;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final TextView messageText1;

    /**
     * Unlike messageText1 and messageText3, this field is a CTTextView, so bind requires that
     * class for the messageText2 id.
     */
    @NonNull
    public final CTTextView messageText2;

    @NonNull
    public final TextView messageText3;

    /**
     * Held as a plain View; any view class with the partialBackground id passes the lookup.
     */
    @NonNull
    public final View partialBackground;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    private FragmentHomeSubscribe01Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cathyImage, @NonNull Guideline guideline6,
            @NonNull TextView messageText1, @NonNull CTTextView messageText2,
            @NonNull TextView messageText3, @NonNull View partialBackground,
            @NonNull Button primaryButton, @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.cathyImage = cathyImage;
        this.guideline6 = guideline6;
        this.messageText1 = messageText1;
        this.messageText2 = messageText2;
        this.messageText3 = messageText3;
        this.partialBackground = partialBackground;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
     * unattached.
     */
    public static FragmentHomeSubscribe01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, inflation uses it for layout parameters but does not attach the view. addView
     * attaches it afterwards when attachToParent is true, and parent must then be non-null.
     */
    public static FragmentHomeSubscribe01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_subscribe_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeSubscribe01Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block records the id of the first absent child and breaks to the throw,
        // skipping later lookups. For example, if guideline6 is missing, id becomes
        // R.id.guideline6 and none of the six children after it are looked up.
        missingId: {
            ImageView cathyImage = ViewBindings.findChildViewById(rootView, R.id.cathyImage);
            if (cathyImage == null) {
                id = R.id.cathyImage;
                break missingId;
            }
            Guideline guideline6 = ViewBindings.findChildViewById(rootView, R.id.guideline6);
            if (guideline6 == null) {
                id = R.id.guideline6;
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
            TextView messageText3 = ViewBindings.findChildViewById(rootView, R.id.messageText3);
            if (messageText3 == null) {
                id = R.id.messageText3;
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
            // Reached only when all eight children exist; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentHomeSubscribe01Binding((ConstraintLayout) rootView, cathyImage,
                    guideline6, messageText1, messageText2, messageText3, partialBackground,
                    primaryButton, secondaryButton);
        }
        // The numeric id is turned into its resource name before throwing, so the message
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
