/*
 * Binds the full-screen dialog layout. inflate builds the view tree from
 * R.layout.fragment_full_screen_dialog and hands it to bind. bind looks up the one required
 * CustomTextureView and wraps it together with the root ConstraintLayout. Callers get a binding
 * only when that child exists; otherwise bind throws.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CustomTextureView;

public final class FragmentFullScreenDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextureView customVideoView;

    private FragmentFullScreenDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextureView customVideoView) {
        this.rootView = rootView;
        this.customVideoView = customVideoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters. The view is
     * then added to the parent by addView when asked, so parent must be non-null whenever
     * attachToParent is true.
     */
    public static FragmentFullScreenDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_full_screen_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFullScreenDialogBinding bind(@NonNull View rootView) {
        CustomTextureView customVideoView = ViewBindings.findChildViewById(rootView, R.id.customVideoView);
        if (customVideoView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(R.id.customVideoView)));
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
        // with ClassCastException.
        return new FragmentFullScreenDialogBinding((ConstraintLayout) rootView, customVideoView);
    }
}
