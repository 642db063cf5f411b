/*
 * Binds the clinician landing content layout: a toolbar, a text block and a buttons block, each an
 * included layout with its own binding, plus an optional guideline. bind finds each included root
 * under the content root and passes it to that nested binding's bind. A missing view inside an
 * included block is therefore reported by the nested bind, not here. The guideline is stored
 * without a check.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class ClinicianLandingScreenContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClinicianLandingScreenPageButtonsBlockBinding buttonsBlock;

  /**
   * Unlike the other fields, this is nullable. bind stores whatever the lookup returns, so callers
   * must null-check it before use.
   */
  @Nullable
  public final Guideline iconGuideline;

  @NonNull
  public final ClinicianLandingScreenPageTextBlockBinding textBlock;

  @NonNull
  public final SignupAppbarBinding toolbar;

  private ClinicianLandingScreenContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClinicianLandingScreenPageButtonsBlockBinding buttonsBlock,
      @Nullable Guideline iconGuideline, @NonNull ClinicianLandingScreenPageTextBlockBinding textBlock,
      @NonNull SignupAppbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonsBlock = buttonsBlock;
    this.iconGuideline = iconGuideline;
    this.textBlock = textBlock;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClinicianLandingScreenContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClinicianLandingScreenContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clinician_landing_screen_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClinicianLandingScreenContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttons_block;
      View buttonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBlock == null) {
        break missingId;
      }
      // The nested block is bound as soon as its root is found. A failure inside the buttons block
      // throws from the nested bind before text_block or toolbar are looked up.
      ClinicianLandingScreenPageButtonsBlockBinding binding_buttonsBlock = ClinicianLandingScreenPageButtonsBlockBinding.bind(buttonsBlock);

      // The guideline is optional and may be absent from this layout.
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, R.id.icon_guideline);

      id = R.id.text_block;
      View textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }
      ClinicianLandingScreenPageTextBlockBinding binding_textBlock = ClinicianLandingScreenPageTextBlockBinding.bind(textBlock);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The content binding stores the nested bindings rather than the raw included views, and
      // each nested binding keeps its own references into the shared view tree.
      SignupAppbarBinding binding_toolbar = SignupAppbarBinding.bind(toolbar);

      return new ClinicianLandingScreenContentBinding((ConstraintLayout) rootView,
          binding_buttonsBlock, iconGuideline, binding_textBlock, binding_toolbar);
    }
    // Only buttons_block, text_block or toolbar can reach here, because those are the only lookups
    // that break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
