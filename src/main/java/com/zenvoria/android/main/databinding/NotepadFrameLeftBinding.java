/*
 * Wraps the notepad_frame_left layout with typed, non-null handles to its back button, drawing
 * view, clear button and RelativeLayout root. Both inflate overloads create the view tree and end
 * in bind, and a caller can also pass an already inflated view straight to bind. bind looks up
 * each required child in a fixed order. It fails fast with the resource name of the first id it
 * cannot find, so an instance exists only when every field is filled.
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

public final class NotepadFrameLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final FreehandDrawView notepadDrawView;

  @NonNull
  public final Button notepadFragmentClearButton;

  /**
   * Not a child found by id: bind fills this field from the same cast root as rootView, so
   * taskContainer and getRoot() return one instance.
   */
  @NonNull
  public final RelativeLayout taskContainer;

  private NotepadFrameLeftBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBack,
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
  public static NotepadFrameLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotepadFrameLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The check below then attaches it only on request, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.notepad_frame_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotepadFrameLeftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names it.
    int id;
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

      RelativeLayout taskContainer = (RelativeLayout) rootView;

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NotepadFrameLeftBinding((RelativeLayout) rootView, buttonBack, notepadDrawView,
          notepadFragmentClearButton, taskContainer);
    }
    // For example, if button_back is found but notepadDrawView is not, the break leaves id at
    // R.id.notepadDrawView. The message names that entry and never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
