/*
 * Binds the home error layout, wrapping its ConstraintLayout root and three required children: a
 * CTTextView message, a TextView title and the tryAgainButton Button. inflate creates the views
 * from R.layout.fragment_home_error and delegates to bind, which resolves the children and fails
 * at once if any is missing. Once built, the binding's fields never change.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

public final class FragmentHomeErrorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CTTextView errorMessage;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final Button tryAgainButton;

    private FragmentHomeErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull CTTextView errorMessage, @NonNull TextView errorTitle,
            @NonNull Button tryAgainButton) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.errorTitle = errorTitle;
        this.tryAgainButton = tryAgainButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches the view directly. When attachToParent is true, the root is added
     * to parent afterwards, so parent must not be null in that case.
     */
    public static FragmentHomeErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeErrorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order errorMessage, errorTitle, tryAgainButton. The first one that
        // returns null stores its id and breaks out, skipping the rest. The return inside the
        // block runs only when all three are found.
        missingId: {
            CTTextView errorMessage = ViewBindings.findChildViewById(rootView, R.id.errorMessage);
            if (errorMessage == null) {
                id = R.id.errorMessage;
                break missingId;
            }
            TextView errorTitle = ViewBindings.findChildViewById(rootView, R.id.errorTitle);
            if (errorTitle == null) {
                id = R.id.errorTitle;
                break missingId;
            }
            Button tryAgainButton = ViewBindings.findChildViewById(rootView, R.id.tryAgainButton);
            if (tryAgainButton == null) {
                id = R.id.tryAgainButton;
                break missingId;
            }
            return new FragmentHomeErrorBinding((ConstraintLayout) rootView, errorMessage,
                    errorTitle, tryAgainButton);
        }
        // Turns the id into its full resource name for the message. For example, an absent
        // errorTitle gives a message ending in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
