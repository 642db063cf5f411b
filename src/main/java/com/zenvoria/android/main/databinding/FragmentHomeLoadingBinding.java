/*
 * Binds the home loading layout, which exposes no child views, so the binding holds only the
 * ConstraintLayout root. inflate builds the tree from R.layout.fragment_home_loading and passes it
 * to bind.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvoria.android.main.R;

public final class FragmentHomeLoadingBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private FragmentHomeLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static FragmentHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHomeLoadingBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only guard against a null root. The
        // cast below then requires the root to be a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentHomeLoadingBinding((ConstraintLayout) rootView);
    }
}
