/*
 * Binds the instruction_screen layout to typed fields: inflate turns the layout resource into
 * views, optionally attaches them to a parent, and passes the root to bind. bind finds the one
 * VideoView child and wraps it with the root in a holder of final fields. The root must be an
 * InstructionScreen, since bind casts it to that type. A missing video view ends in a
 * NullPointerException naming the missing resource.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.signup.instruction.InstructionScreen;

public final class InstructionScreenBinding implements ViewBinding {
  @NonNull
  private final InstructionScreen rootView;

  @NonNull
  public final VideoView instructionScreenVideoView;

  private InstructionScreenBinding(@NonNull InstructionScreen rootView,
      @NonNull VideoView instructionScreenVideoView) {
    this.rootView = rootView;
    this.instructionScreenVideoView = instructionScreenVideoView;
  }

  @Override
  @NonNull
  public InstructionScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params
    // while leaving the add to the next step; if attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.instruction_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.instruction_screen_video_view;
      VideoView instructionScreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (instructionScreenVideoView == null) {
        break missingId;
      }

      return new InstructionScreenBinding((InstructionScreen) rootView, instructionScreenVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
