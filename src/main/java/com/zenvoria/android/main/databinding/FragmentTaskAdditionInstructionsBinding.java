/*
 * Gives typed access to a small layout whose root is a LinearLayout holding two required children,
 * an ImageView and a TextView. inflate creates the view tree and passes it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up both children, stores them in a new
 * instance, and throws a NullPointerException naming the first child it cannot find.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentTaskAdditionInstructionsBinding implements ViewBinding {
    public final ImageView imgAudio;
    private final LinearLayout rootView;
    public final TextView replayInstructionsLabel;

    private FragmentTaskAdditionInstructionsBinding(LinearLayout rootView, ImageView imgAudio, TextView replayInstructionsLabel) {
        this.rootView = rootView;
        this.imgAudio = imgAudio;
        this.replayInstructionsLabel = replayInstructionsLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTaskAdditionInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaskAdditionInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, a non-null parent only supplies layout params here. When
        // attachToParent is true the root is added by hand, so parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_task_addition_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaskAdditionInstructionsBinding bind(View rootView) {
        // id is updated before each lookup. So if imgAudio is found but replayInstructionsLabel is
        // not, the exception names replayInstructionsLabel.
        int id = R.id.imgAudio;
        ImageView imgAudio = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAudio);
        if (imgAudio != null) {
            id = R.id.replayInstructionsLabel;
            TextView replayInstructionsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.replayInstructionsLabel);
            if (replayInstructionsLabel != null) {
                return new FragmentTaskAdditionInstructionsBinding((LinearLayout) rootView, imgAudio, replayInstructionsLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
