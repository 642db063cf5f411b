/*
 * Connects the fragment_numeric_keypad_dialog layout to four typed views: a done button, an input
 * text view, a RecyclerView and a title, all under a ConstraintLayout root. inflate turns the
 * layout into a view tree and sends the root to bind. bind finds the four children by id in field
 * order and either constructs the binding or throws, naming the first id that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class FragmentNumericKeypadDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the resource id done_button, while the other fields match their ids by name.
   */
  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView numericKeypadInput;

  @NonNull
  public final RecyclerView numericKeypadRecyclerView;

  @NonNull
  public final TextView numericTitle;

  private FragmentNumericKeypadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneButton, @NonNull TextView numericKeypadInput,
      @NonNull RecyclerView numericKeypadRecyclerView, @NonNull TextView numericTitle) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.numericKeypadInput = numericKeypadInput;
    this.numericKeypadRecyclerView = numericKeypadRecyclerView;
    this.numericTitle = numericTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNumericKeypadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNumericKeypadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching to parent is done separately below so that bind is handed the inflated root and
    // not parent.
    View root = inflater.inflate(R.layout.fragment_numeric_keypad_dialog, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNumericKeypadDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is done_button, numericKeypadInput, numericKeypadRecyclerView,
    // numericTitle. If the RecyclerView and the title are both missing, the error names
    // numericKeypadRecyclerView, because searching stops at the first miss.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.numericKeypadInput;
      TextView numericKeypadInput = ViewBindings.findChildViewById(rootView, id);
      if (numericKeypadInput == null) {
        break missingId;
      }

      id = R.id.numericKeypadRecyclerView;
      RecyclerView numericKeypadRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (numericKeypadRecyclerView == null) {
        break missingId;
      }

      id = R.id.numericTitle;
      TextView numericTitle = ViewBindings.findChildViewById(rootView, id);
      if (numericTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentNumericKeypadDialogBinding((ConstraintLayout) rootView, doneButton,
          numericKeypadInput, numericKeypadRecyclerView, numericTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into the entry name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
