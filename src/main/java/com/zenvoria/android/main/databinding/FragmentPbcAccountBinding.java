/*
 * Holds typed references to the views of the fragment_pbc_account layout, so callers use final
 * fields instead of repeated lookups. Both inflate overloads end in bind. bind fetches each
 * required child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws for the first ID it cannot find. The layout root must be a ScrollView.
 * Once built, the binding only holds references, so the views stay reachable for as long as the
 * caller keeps the binding.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.CtTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * A view binding class for the layout fragment_pbc_account.
 */
@SuppressWarnings("unused")
public final class FragmentPbcAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextInputEditText passwordEdit;

  @NonNull
  public final CtTextInputLayout passwordLayout;

  @NonNull
  public final TextView passwordTitleLayout;

  @NonNull
  public final LinearLayout suggestedUserNamesContainer;

  @NonNull
  public final RecyclerView suggestedUserNamesRecyclerView;

  @NonNull
  public final TextInputEditText usernameEdit;

  @NonNull
  public final RelativeLayout usernameHolderLayout;

  @NonNull
  public final TextView usernameLabel;

  @NonNull
  public final CtTextInputLayout usernameLayout;

  @NonNull
  public final ProgressBar usernameProgress;

  @NonNull
  public final ImageView validUsernameIcon;

  /**
   * Only bind calls this constructor, and bind has already checked all fourteen child views for
   * null, so none of these final fields is ever null.
   */
  private FragmentPbcAccountBinding(@NonNull ScrollView rootView, @NonNull Guideline guideline,
      @NonNull TextView headline, @NonNull TextView helpText,
      @NonNull TextInputEditText passwordEdit, @NonNull CtTextInputLayout passwordLayout,
      @NonNull TextView passwordTitleLayout, @NonNull LinearLayout suggestedUserNamesContainer,
      @NonNull RecyclerView suggestedUserNamesRecyclerView,
      @NonNull TextInputEditText usernameEdit, @NonNull RelativeLayout usernameHolderLayout,
      @NonNull TextView usernameLabel, @NonNull CtTextInputLayout usernameLayout,
      @NonNull ProgressBar usernameProgress, @NonNull ImageView validUsernameIcon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headline = headline;
    this.helpText = helpText;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.passwordTitleLayout = passwordTitleLayout;
    this.suggestedUserNamesContainer = suggestedUserNamesContainer;
    this.suggestedUserNamesRecyclerView = suggestedUserNamesRecyclerView;
    this.usernameEdit = usernameEdit;
    this.usernameHolderLayout = usernameHolderLayout;
    this.usernameLabel = usernameLabel;
    this.usernameLayout = usernameLayout;
    this.usernameProgress = usernameProgress;
    this.validUsernameIcon = validUsernameIcon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPbcAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPbcAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested, so the parent only supplies
    // layout parameters. This keeps bind working on the layout's own root, because inflate would
    // return the parent instead if it did the attaching.
    View root = inflater.inflate(R.layout.fragment_pbc_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPbcAccountBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and can be turned into a name below.
    int id;
    missingId: {
      // Each step assigns id before searching, so the error always names the first missing view in
      // this order. For example, if guideline exists but headline does not, the break happens with
      // id equal to R.id.headline and the remaining twelve lookups are skipped.
      id = R.id.guideline;
      // findChildViewById searches the descendants of rootView and skips rootView itself, so a
      // root that carried this ID would not count.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.passwordEdit;
      TextInputEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      CtTextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordTitleLayout;
      TextView passwordTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleLayout == null) {
        break missingId;
      }

      id = R.id.suggestedUserNamesContainer;
      LinearLayout suggestedUserNamesContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUserNamesContainer == null) {
        break missingId;
      }

      id = R.id.suggestedUserNamesRecyclerView;
      RecyclerView suggestedUserNamesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedUserNamesRecyclerView == null) {
        break missingId;
      }

      id = R.id.usernameEdit;
      TextInputEditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.usernameHolderLayout;
      RelativeLayout usernameHolderLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameHolderLayout == null) {
        break missingId;
      }

      id = R.id.usernameLabel;
      TextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      CtTextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.usernameProgress;
      ProgressBar usernameProgress = ViewBindings.findChildViewById(rootView, id);
      if (usernameProgress == null) {
        break missingId;
      }

      id = R.id.validUsernameIcon;
      ImageView validUsernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (validUsernameIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed in is not a ScrollView, so bind must get the layout's root rather than an arbitrary
      // container.
      return new FragmentPbcAccountBinding((ScrollView) rootView, guideline, headline, helpText,
          passwordEdit, passwordLayout, passwordTitleLayout, suggestedUserNamesContainer,
          suggestedUserNamesRecyclerView, usernameEdit, usernameHolderLayout, usernameLabel,
          usernameLayout, usernameProgress, validUsernameIcon);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing headline
    // gives a message ending in ":id/headline". Throwing instead of returning null means callers
    // never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
