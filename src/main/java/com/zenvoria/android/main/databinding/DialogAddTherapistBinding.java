/*
 * Wraps the inflated dialog_add_therapist view tree so callers reach its twenty child views
 * through typed final fields instead of repeated id lookups. Callers either inflate the layout
 * with one of the two inflate overloads or pass an already inflated tree to bind, and both paths
 * end in bind. bind resolves each required id below the root and calls the private constructor
 * once with all the results. If any id cannot be found, a NullPointerException names it, so a
 * binding object only exists when every field is non-null. The root view must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddTherapistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subSubtitle;

  @NonNull
  public final TextView subtitle;

  /**
   * Each of the three input rows is bound as three independent fields: the EditText, its caption
   * TextView and a TextInputLayout. Each is found by its own id, and bind does not check how they
   * nest inside one another.
   */
  @NonNull
  public final EditText therapistClientName;

  @NonNull
  public final TextView therapistClientNameCaption;

  @NonNull
  public final TextInputLayout therapistClientNameTextInputLayout;

  @NonNull
  public final EditText therapistPassword;

  @NonNull
  public final TextView therapistPasswordCaption;

  @NonNull
  public final TextInputLayout therapistPasswordTextInputLayout;

  @NonNull
  public final EditText therapistUserId;

  @NonNull
  public final TextView therapistUserIdCaption;

  @NonNull
  public final TextInputLayout therapistUserIdTextInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  private DialogAddTherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomBackground,
      @NonNull Button cancelButton, @NonNull Button closeButton, @NonNull Button doneButton,
      @NonNull Guideline guidelineCenter, @NonNull ProgressBar progressBar,
      @NonNull TextView subSubtitle, @NonNull TextView subtitle, @NonNull EditText therapistClientName,
      @NonNull TextView therapistClientNameCaption,
      @NonNull TextInputLayout therapistClientNameTextInputLayout,
      @NonNull EditText therapistPassword, @NonNull TextView therapistPasswordCaption,
      @NonNull TextInputLayout therapistPasswordTextInputLayout, @NonNull EditText therapistUserId,
      @NonNull TextView therapistUserIdCaption,
      @NonNull TextInputLayout therapistUserIdTextInputLayout, @NonNull TextView title,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBackground = bottomBackground;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.guidelineCenter = guidelineCenter;
    this.progressBar = progressBar;
    this.subSubtitle = subSubtitle;
    this.subtitle = subtitle;
    this.therapistClientName = therapistClientName;
    this.therapistClientNameCaption = therapistClientNameCaption;
    this.therapistClientNameTextInputLayout = therapistClientNameTextInputLayout;
    this.therapistPassword = therapistPassword;
    this.therapistPasswordCaption = therapistPasswordCaption;
    this.therapistPasswordTextInputLayout = therapistPasswordTextInputLayout;
    this.therapistUserId = therapistUserId;
    this.therapistUserIdCaption = therapistUserIdCaption;
    this.therapistUserIdTextInputLayout = therapistUserIdTextInputLayout;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the same root instance that bind received on every call. This is the view to attach or
   * display; the fields point to views inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build LayoutParams from, and the root's
   * own layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogAddTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogAddTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the right LayoutParams for the root.
    // Attaching is left to the next step because with attachToRoot true the inflater would return
    // the parent, and bind would then get the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.dialog_add_therapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, whether inflated here or elsewhere. rootView must be a
   * ConstraintLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogAddTherapistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out past the return with id still holding the id that failed, and
    // the code after the block turns that id into the error. Lookups run in the order written and
    // stop at the first miss: if both cancelButton and title are absent, only cancelButton is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // id. Its generic result is assigned to the local's declared type, so a view with the right
      // id but a different class fails with ClassCastException at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBackground;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.guidelineCenter;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subSubtitle;
      TextView subSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.therapistClientName;
      EditText therapistClientName = ViewBindings.findChildViewById(rootView, id);
      if (therapistClientName == null) {
        break missingId;
      }

      id = R.id.therapistClientNameCaption;
      TextView therapistClientNameCaption = ViewBindings.findChildViewById(rootView, id);
      if (therapistClientNameCaption == null) {
        break missingId;
      }

      id = R.id.therapistClientNameTextInputLayout;
      TextInputLayout therapistClientNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (therapistClientNameTextInputLayout == null) {
        break missingId;
      }

      id = R.id.therapistPassword;
      EditText therapistPassword = ViewBindings.findChildViewById(rootView, id);
      if (therapistPassword == null) {
        break missingId;
      }

      id = R.id.therapistPasswordCaption;
      TextView therapistPasswordCaption = ViewBindings.findChildViewById(rootView, id);
      if (therapistPasswordCaption == null) {
        break missingId;
      }

      id = R.id.therapistPasswordTextInputLayout;
      TextInputLayout therapistPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (therapistPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.therapistUserId;
      EditText therapistUserId = ViewBindings.findChildViewById(rootView, id);
      if (therapistUserId == null) {
        break missingId;
      }

      id = R.id.therapistUserIdCaption;
      TextView therapistUserIdCaption = ViewBindings.findChildViewById(rootView, id);
      if (therapistUserIdCaption == null) {
        break missingId;
      }

      id = R.id.therapistUserIdTextInputLayout;
      TextInputLayout therapistUserIdTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (therapistUserIdTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty locals are non-null. The arguments must stay in the
      // constructor's parameter order, because many neighbouring parameters share a type
      // (TextView, EditText, TextInputLayout) and a swap would still compile.
      return new DialogAddTherapistBinding((ConstraintLayout) rootView, appBarLayout,
          bottomBackground, cancelButton, closeButton, doneButton, guidelineCenter, progressBar,
          subSubtitle, subtitle, therapistClientName, therapistClientNameCaption,
          therapistClientNameTextInputLayout, therapistPassword, therapistPasswordCaption,
          therapistPasswordTextInputLayout, therapistUserId, therapistUserIdCaption,
          therapistUserIdTextInputLayout, title, toolbarTitle);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces. getResourceName returns the full package:type/entry
    // form, so a failed doneButton lookup yields a name ending in ":id/doneButton".
    String missingId = rootView.getResources().getResourceName(id);
    // For that doneButton case the message reads "Missing required view with ID: " followed by
    // that full name. The exception is unchecked, so it propagates out of both inflate overloads
    // and bind without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
