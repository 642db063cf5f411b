/*
 * Binds the home new-skill layout: a ConstraintLayout root with seven required children, among
 * them an ImageView, a Guideline, two text views of different types, two Buttons and a plain View.
 * Both inflate overloads end in bind, which resolves each child by id and passes them to the
 * private constructor in the same order. If any lookup fails, the binding is not built and a
 * NullPointerException names the missing id.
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

public final class FragmentHomeNewSkillBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cathyImage;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextView messageText1;

    @NonNull
    public final CTTextView messageText2;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * Held as a plain View, so callers get only View methods on it without a cast.
     */
    @NonNull
    public final View view4;

    private FragmentHomeNewSkillBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView cathyImage, @NonNull Guideline guideline2,
            @NonNull TextView messageText1, @NonNull CTTextView messageText2,
            @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull View view4) {
        this.rootView = rootView;
        this.cathyImage = cathyImage;
        this.guideline2 = guideline2;
        this.messageText1 = messageText1;
        this.messageText2 = messageText2;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeNewSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so parent only provides layout parameters, and attaches
     * the view by addView afterwards. If attachToParent is true with a null parent, that addView
     * call fails.
     */
    public static FragmentHomeNewSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_new_skill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeNewSkillBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup either yields its view or records its id and leaves the block. The order
        // cathyImage, guideline2, messageText1, messageText2, primaryButton, secondaryButton,
        // view4 decides which id is reported when several are missing. For example, with both
        // primaryButton and view4 absent, the message names primaryButton.
        missingId: {
            ImageView cathyImage = ViewBindings.findChildViewById(rootView, R.id.cathyImage);
            if (cathyImage == null) {
                id = R.id.cathyImage;
                break missingId;
            }
            // Guidelines take part in the lookup like any other child, so a layout without
            // guideline2 also fails binding.
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
            if (guideline2 == null) {
                id = R.id.guideline2;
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
            View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
            if (view4 == null) {
                id = R.id.view4;
                break missingId;
            }
            // Reached only when all seven lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new FragmentHomeNewSkillBinding((ConstraintLayout) rootView, cathyImage,
                    guideline2, messageText1, messageText2, primaryButton, secondaryButton, view4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
