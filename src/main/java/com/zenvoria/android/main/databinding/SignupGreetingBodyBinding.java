/*
 * Binds the signup greeting body layout, a ConstraintLayout root whose background, image, body
 * text and title are each an included layout wrapped in its own nested binding. bind finds each
 * included root by ID, null-checks it and passes it to that section's bind before moving to the
 * next, so failures surface in that order. Two Space views are looked up last without any check
 * and may be null; only the four included sections are required.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class SignupGreetingBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these four fields is a nested binding whose views are reached through its own fields,
   * not directly from this class.
   */
  @NonNull
  public final GreetingScreenBgBinding greetingScreenBg;

  @NonNull
  public final GreetingScreenImageBinding greetingScreenImage;

  @NonNull
  public final GreetingTextBodyBinding greetingTextBody;

  @NonNull
  public final GreetingTextTitleBinding greetingTextTitle;

  /**
   * Nullable, unlike the other fields: null when the layout in use has no space2 view.
   */
  @Nullable
  public final Space space2;

  @Nullable
  public final Space space3;

  private SignupGreetingBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GreetingScreenBgBinding greetingScreenBg,
      @NonNull GreetingScreenImageBinding greetingScreenImage,
      @NonNull GreetingTextBodyBinding greetingTextBody,
      @NonNull GreetingTextTitleBinding greetingTextTitle, @Nullable Space space2,
      @Nullable Space space3) {
    this.rootView = rootView;
    this.greetingScreenBg = greetingScreenBg;
    this.greetingScreenImage = greetingScreenImage;
    this.greetingTextBody = greetingTextBody;
    this.greetingTextTitle = greetingTextTitle;
    this.space2 = space2;
    this.space3 = space3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupGreetingBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupGreetingBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.signup_greeting_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupGreetingBodyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last required lookup, so the failure path names the missing included root.
    missingId: {
      id = R.id.greeting_screen_bg;
      View greetingScreenBg = ViewBindings.findChildViewById(rootView, id);
      if (greetingScreenBg == null) {
        break missingId;
      }
      // Built right after the null check, so this section is bound before the next included root
      // is searched for.
      GreetingScreenBgBinding binding_greetingScreenBg = GreetingScreenBgBinding.bind(greetingScreenBg);

      id = R.id.greeting_screen_image;
      View greetingScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (greetingScreenImage == null) {
        break missingId;
      }
      GreetingScreenImageBinding binding_greetingScreenImage = GreetingScreenImageBinding.bind(greetingScreenImage);

      id = R.id.greeting_text_body;
      View greetingTextBody = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextBody == null) {
        break missingId;
      }
      GreetingTextBodyBinding binding_greetingTextBody = GreetingTextBodyBinding.bind(greetingTextBody);

      id = R.id.greeting_text_title;
      View greetingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (greetingTextTitle == null) {
        break missingId;
      }
      GreetingTextTitleBinding binding_greetingTextTitle = GreetingTextTitleBinding.bind(greetingTextTitle);

      // The spaces are optional and may be absent from the layout
      Space space2 = ViewBindings.findChildViewById(rootView, R.id.space2);

      // Like space2, not assigned to id and not null-checked, so an absent space3 never reaches
      // the failure path below.
      Space space3 = ViewBindings.findChildViewById(rootView, R.id.space3);

      // The cast requires the inflated root to be a ConstraintLayout; space2 and space3 are passed
      // through even when null.
      return new SignupGreetingBodyBinding((ConstraintLayout) rootView, binding_greetingScreenBg,
          binding_greetingScreenImage, binding_greetingTextBody, binding_greetingTextTitle, space2,
          space3);
    }
    // Only a missing included root gets here; a missing space never does.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
