/*
 * Binds the notepad layout, whose RelativeLayout root doubles as taskContainer, and exposes the
 * back button, the FreehandDrawView and the clear button. bind looks up those three children by id
 * and throws a NullPointerException naming the first one absent. Otherwise it builds the holder
 * from them and the root.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.FreehandDrawView;

public final class NotepadFrameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final FreehandDrawView notepadDrawView;

  @NonNull
  public final Button notepadFragmentClearButton;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout taskContainer;

  private NotepadFrameBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBack,
      @NonNull FreehandDrawView notepadDrawView, @NonNull Button notepadFragmentClearButton,
      @NonNull RelativeLayout taskContainer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.notepadDrawView = notepadDrawView;
    this.notepadFragmentClearButton = notepadFragmentClearButton;
    this.taskContainer = taskContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotepadFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotepadFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.notepad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotepadFrameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the right view. Example: if button_back and
    // notepadDrawView exist but notepad_fragment_clear_button does not, id holds
    // R.id.notepad_fragment_clear_button at the break.
    missingId: {
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.notepadDrawView;
      FreehandDrawView notepadDrawView = ViewBindings.findChildViewById(rootView, id);
      if (notepadDrawView == null) {
        break missingId;
      }

      id = R.id.notepad_fragment_clear_button;
      Button notepadFragmentClearButton = ViewBindings.findChildViewById(rootView, id);
      if (notepadFragmentClearButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException before
      // any holder is built.
      RelativeLayout taskContainer = (RelativeLayout) rootView;

      return new NotepadFrameBinding((RelativeLayout) rootView, buttonBack, notepadDrawView,
          notepadFragmentClearButton, taskContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
