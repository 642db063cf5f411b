/*
 * Binds a ConstraintLayout-rooted instructions layout to its two required children, an ImageView
 * and a TextView, held as final public fields. Both inflate overloads end in bind, which finds the
 * image first and then the label. It builds the instance only when both exist.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentTaskInstructionsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView taskInstructionImage;
    public final TextView taskInstructionLabel;

    private FragmentTaskInstructionsBinding(ConstraintLayout rootView, ImageView taskInstructionImage, TextView taskInstructionLabel) {
        this.rootView = rootView;
        this.taskInstructionImage = taskInstructionImage;
        this.taskInstructionLabel = taskInstructionLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTaskInstructionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTaskInstructionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching happens afterwards and before binding,
        // so a missing child is reported after the root has already been added to parent.
        View root = inflater.inflate(R.layout.fragment_task_instructions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTaskInstructionsBinding bind(View rootView) {
        int id = R.id.taskInstructionImage;
        // ViewBindings.findChildViewById searches the root's children and their descendants, never
        // the root itself, and returns null on no match. Casting null is legal in Java, so the
        // null check can follow the cast.
        ImageView taskInstructionImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.taskInstructionImage);
        if (taskInstructionImage != null) {
            id = R.id.taskInstructionLabel;
            TextView taskInstructionLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.taskInstructionLabel);
            if (taskInstructionLabel != null) {
                // The root is cast only after both children are found. A root of another class
                // therefore fails with ClassCastException rather than the NullPointerException
                // below.
                return new FragmentTaskInstructionsBinding((ConstraintLayout) rootView, taskInstructionImage, taskInstructionLabel);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
