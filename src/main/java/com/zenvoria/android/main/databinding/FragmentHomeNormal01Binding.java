/*
 * Binds the first normal home layout: a ConstraintLayout root and twelve required children,
 * including accuracy widgets, several text views, a Guideline, a background View, a Button and a
 * WeekIndicatorView. inflate builds the tree from R.layout.fragment_home_normal_01 and defers to
 * bind. bind checks every child and only then calls the private constructor. The binding's fields
 * are final, so it reflects the one view tree it was bound to; binding a new tree needs a new bind
 * call.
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

import com.zenvoria.android.homescreen.widget.WeekIndicatorView;
import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentHomeNormal01Binding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView accuracyIcon;

    @NonNull
    public final TextView accuracyText;

    /**
     * Separate from accuracyText; both ids must be present for bind to succeed.
     */
    @NonNull
    public final TextView accuracyValueText;

    @NonNull
    public final CTTextView assessmentText;

    @NonNull
    public final ImageView cathyImage;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final TextView messageText1;

    @NonNull
    public final CTTextView messageText2;

    @NonNull
    public final TextView messageText3;

    /**
     * Typed as a plain View, so any view class with the partialBackground id satisfies the lookup.
     */
    @NonNull
    public final View partialBackground;

    @NonNull
    public final Button primaryButton;

    /**
     * Its type comes from the homescreen widget package rather than the platform. A view of
     * another class with this id would throw ClassCastException when assigned in bind.
     */
    @NonNull
    public final WeekIndicatorView weekIndicatorView;

    private FragmentHomeNormal01Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView accuracyIcon, @NonNull TextView accuracyText,
            @NonNull TextView accuracyValueText, @NonNull CTTextView assessmentText,
            @NonNull ImageView cathyImage, @NonNull Guideline guideline5,
            @NonNull TextView messageText1, @NonNull CTTextView messageText2,
            @NonNull TextView messageText3, @NonNull View partialBackground,
            @NonNull Button primaryButton, @NonNull WeekIndicatorView weekIndicatorView) {
        this.rootView = rootView;
        this.accuracyIcon = accuracyIcon;
        this.accuracyText = accuracyText;
        this.accuracyValueText = accuracyValueText;
        this.assessmentText = assessmentText;
        this.cathyImage = cathyImage;
        this.guideline5 = guideline5;
        this.messageText1 = messageText1;
        this.messageText2 = messageText2;
        this.messageText3 = messageText3;
        this.partialBackground = partialBackground;
        this.primaryButton = primaryButton;
        this.weekIndicatorView = weekIndicatorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    public static FragmentHomeNormal01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false for attachToRoot, using parent only for layout parameters. The
     * explicit addView then attaches the root, so parent must be non-null whenever attachToParent
     * is true.
     */
    public static FragmentHomeNormal01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_normal_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeNormal01Binding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups run in field order. The first null stores its id and breaks to the throw,
        // leaving later children unchecked. For example, a layout lacking both messageText3 and
        // weekIndicatorView reports only messageText3.
        missingId: {
            ImageView accuracyIcon = ViewBindings.findChildViewById(rootView, R.id.accuracyIcon);
            if (accuracyIcon == null) {
                id = R.id.accuracyIcon;
                break missingId;
            }
            TextView accuracyText = ViewBindings.findChildViewById(rootView, R.id.accuracyText);
            if (accuracyText == null) {
                id = R.id.accuracyText;
                break missingId;
            }
            TextView accuracyValueText = ViewBindings.findChildViewById(rootView, R.id.accuracyValueText);
            if (accuracyValueText == null) {
                id = R.id.accuracyValueText;
                break missingId;
            }
            CTTextView assessmentText = ViewBindings.findChildViewById(rootView, R.id.assessmentText);
            if (assessmentText == null) {
                id = R.id.assessmentText;
                break missingId;
            }
            ImageView cathyImage = ViewBindings.findChildViewById(rootView, R.id.cathyImage);
            if (cathyImage == null) {
                id = R.id.cathyImage;
                break missingId;
            }
            // The Guideline is required too, so removing guideline5 from the layout makes every
            // bind fail.
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline5);
            if (guideline5 == null) {
                id = R.id.guideline5;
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
            // This is the last check; passing it means all twelve children were found.
            WeekIndicatorView weekIndicatorView = ViewBindings.findChildViewById(rootView, R.id.weekIndicatorView);
            if (weekIndicatorView == null) {
                id = R.id.weekIndicatorView;
                break missingId;
            }
            // Assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new FragmentHomeNormal01Binding((ConstraintLayout) rootView, accuracyIcon,
                    accuracyText, accuracyValueText, assessmentText, cathyImage, guideline5,
                    messageText1, messageText2, messageText3, partialBackground, primaryButton,
                    weekIndicatorView);
        }
        // getResourceName turns the numeric id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
