/*
 * Binds the transfer_patient_yes_no_block layout, giving typed access to a LinearLayout block and
 * two Buttons under a LinearLayout root. The inflate overloads inflate the layout and pass it to
 * bind. bind finds the three children by id and throws if any is absent, so every field is set
 * once the object is built.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class TransferPatientYesNoBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transferBlock;

  @NonNull
  public final Button transferNegativeButton;

  @NonNull
  public final Button transferPositiveButton;

  private TransferPatientYesNoBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transferBlock, @NonNull Button transferNegativeButton,
      @NonNull Button transferPositiveButton) {
    this.rootView = rootView;
    this.transferBlock = transferBlock;
    this.transferNegativeButton = transferNegativeButton;
    this.transferPositiveButton = transferPositiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPatientYesNoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPatientYesNoBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; the parent,
    // when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.transfer_patient_yes_no_block, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order transferBlock, transferNegativeButton, transferPositiveButton; if
   * only the positive button is absent, the first two succeed and the exception names
   * R.id.transferPositiveButton.
   */
  @NonNull
  public static TransferPatientYesNoBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.transferBlock;
      LinearLayout transferBlock = ViewBindings.findChildViewById(rootView, id);
      if (transferBlock == null) {
        break missingId;
      }

      id = R.id.transferNegativeButton;
      Button transferNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (transferNegativeButton == null) {
        break missingId;
      }

      id = R.id.transferPositiveButton;
      Button transferPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (transferPositiveButton == null) {
        break missingId;
      }

      // The root cast requires the given view to be a LinearLayout; otherwise a ClassCastException
      // follows.
      return new TransferPatientYesNoBlockBinding((LinearLayout) rootView, transferBlock,
          transferNegativeButton, transferPositiveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
