/*
 * Binds the email-setup screen's RelativeLayout root to nine directly held views and two nested
 * bindings built from sub-layouts. inflate inflates the layout and passes it to bind. bind finds
 * each view in turn, wrapping the bottomButtons and controls views with their own binding classes,
 * and throws a NullPointerException naming the first id that was missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentTransferEmailSetupBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Built in bind by passing the view found under R.id.bottomButtons to
     * CommonBackAndNextButtonsBinding.bind; that sub-layout's children are resolved there, not
     * here.
     */
    public final CommonBackAndNextButtonsBinding bottomButtons;
    public final Button closeButton;
    /**
     * Built the same way from the view under R.id.controls, through
     * EmailSetupButtonsBlockBinding.bind.
     */
    public final EmailSetupButtonsBlockBinding controls;
    public final TextInputEditText emailEdit;
    public final TextView emailLabel;
    public final CtTextInputLayout emailLayout;
    public final ImageView hipaaIcon;
    private final RelativeLayout rootView;
    public final TextView title;
    public final Guideline verticalGuideline;

    private FragmentTransferEmailSetupBinding(RelativeLayout rootView, AppBarLayout appBarLayout, CommonBackAndNextButtonsBinding bottomButtons, Button closeButton, EmailSetupButtonsBlockBinding controls, TextInputEditText emailEdit, TextView emailLabel, CtTextInputLayout emailLayout, ImageView hipaaIcon, TextView title, Guideline verticalGuideline) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomButtons = bottomButtons;
        this.closeButton = closeButton;
        this.controls = controls;
        this.emailEdit = emailEdit;
        this.emailLabel = emailLabel;
        this.emailLayout = emailLayout;
        this.hipaaIcon = hipaaIcon;
        this.title = title;
        this.verticalGuideline = verticalGuideline;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTransferEmailSetupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTransferEmailSetupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false; with attachToParent
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_transfer_email_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTransferEmailSetupBinding bind(View rootView) {
        // Declared ahead of the conditions because they are assigned inside the if tests below.
        View bottomButtonsView;
        View controlsView;
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
        // The assignment to id sits inside the condition, and the short-circuit && updates it only
        // when appBarLayout was found. If appBarLayout is null, id stays R.id.appBarLayout and the
        // exception names that view.
        if (appBarLayout != null && (bottomButtonsView = ViewBindings.findChildViewById(rootView, (id = R.id.bottomButtons))) != null) {
            // The nested bind runs before closeButton is looked up, so whatever it does with the
            // sub-layout happens even if a later lookup here fails.
            CommonBackAndNextButtonsBinding bottomButtons = CommonBackAndNextButtonsBinding.bind(bottomButtonsView);
            id = R.id.closeButton;
            Button closeButton = (Button) ViewBindings.findChildViewById(rootView, R.id.closeButton);
            // Same pattern as above: id becomes R.id.controls only after closeButton is non-null,
            // keeping the reported id in step with the lookup that failed.
            if (closeButton != null && (controlsView = ViewBindings.findChildViewById(rootView, (id = R.id.controls))) != null) {
                EmailSetupButtonsBlockBinding controls = EmailSetupButtonsBlockBinding.bind(controlsView);
                id = R.id.emailEdit;
                TextInputEditText emailEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.emailEdit);
                if (emailEdit != null) {
                    id = R.id.emailLabel;
                    TextView emailLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.emailLabel);
                    if (emailLabel != null) {
                        id = R.id.emailLayout;
                        // Cast to the app's own CtTextInputLayout class, so a plain text input
                        // layout under this id fails with ClassCastException.
                        CtTextInputLayout emailLayout = (CtTextInputLayout) ViewBindings.findChildViewById(rootView, R.id.emailLayout);
                        if (emailLayout != null) {
                            id = R.id.hipaaIcon;
                            ImageView hipaaIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hipaaIcon);
                            if (hipaaIcon != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (title != null) {
                                    id = R.id.verticalGuideline;
                                    Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);
                                    if (verticalGuideline != null) {
                                        // The root is cast to RelativeLayout only here, after all
                                        // eleven lookups succeed.
                                        return new FragmentTransferEmailSetupBinding((RelativeLayout) rootView, appBarLayout, bottomButtons, closeButton, controls, emailEdit, emailLabel, emailLayout, hipaaIcon, title, verticalGuideline);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the one whose lookup returned null, and its full
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
