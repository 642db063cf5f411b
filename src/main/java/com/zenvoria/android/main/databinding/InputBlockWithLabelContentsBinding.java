/*
 * Binds the input_block_with_label_contents layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds them to parent and
 * then binds against parent itself, so getRoot returns the parent. bind looks up the text field,
 * the label and the TextInputLayout by ID and throws naming the first one missing.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputBlockWithLabelContentsBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever view bind receives, which after inflate is
   * the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText inputBlockInputField;

  @NonNull
  public final TextView inputBlockLabel;

  @NonNull
  public final TextInputLayout inputBlockTextInputLayout;

  private InputBlockWithLabelContentsBinding(@NonNull View rootView,
      @NonNull TextInputEditText inputBlockInputField, @NonNull TextView inputBlockLabel,
      @NonNull TextInputLayout inputBlockTextInputLayout) {
    this.rootView = rootView;
    this.inputBlockInputField = inputBlockInputField;
    this.inputBlockLabel = inputBlockLabel;
    this.inputBlockTextInputLayout = inputBlockTextInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this two-argument form exists, because the layout's views are added directly to parent
   * and have nowhere to go without one.
   */
  @NonNull
  public static InputBlockWithLabelContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation enforces nothing at run time, so this check fails fast with a
    // message naming parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater adds the inflated views to parent.
    // Calling this twice on one parent adds a second set, and the lookups in bind then return the
    // first match found.
    inflater.inflate(R.layout.input_block_with_label_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static InputBlockWithLabelContentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_block_input_field;
      TextInputEditText inputBlockInputField = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockInputField == null) {
        break missingId;
      }

      id = R.id.input_block_label;
      TextView inputBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockLabel == null) {
        break missingId;
      }

      id = R.id.input_block_text_input_layout;
      TextInputLayout inputBlockTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBlockTextInputLayout == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as given, so any View containing these three
      // descendants can be bound.
      return new InputBlockWithLabelContentsBinding(rootView, inputBlockInputField, inputBlockLabel,
          inputBlockTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
