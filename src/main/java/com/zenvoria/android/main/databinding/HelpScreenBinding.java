/*
 * Binds the views of the help_screen layout, whose root is the custom HelpScreen view, so callers
 * can reach them through typed fields. inflate creates the layout and passes its root to bind.
 * bind finds twenty-three required descendants by ID in a fixed order and throws on the first one
 * that is missing. Otherwise it casts the root to HelpScreen and builds the binding, and getRoot
 * hands back that HelpScreen with its own type.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.help.HelpScreen;
import com.google.android.material.appbar.AppBarLayout;

public final class HelpScreenBinding implements ViewBinding {
  /**
   * This is the same view bind received, typed as HelpScreen so getRoot can return it without a
   * cast at the call site.
   */
  @NonNull
  private final HelpScreen rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonClearCache;

  @NonNull
  public final TextView callUsText;

  /**
   * The divider fields are typed as plain View, so only View methods are available on them unless
   * the caller casts.
   */
  @NonNull
  public final View emailDivider;

  /**
   * The three Guideline fields are required like every other view here; removing any one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline emailGuide;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final TextView emailUsText;

  @NonNull
  public final Button helpCloseButton;

  @NonNull
  public final TextView helpInstructions;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View internetDivider;

  @NonNull
  public final Guideline internetGuide;

  @NonNull
  public final ConstraintLayout internetLayout;

  @NonNull
  public final TextView internetText;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final Guideline phoneGuide;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDontTry;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleDivider;

  /**
   * Private, and called only from bind after all twenty-three lookups have succeeded, so no field
   * of a built binding is null.
   */
  private HelpScreenBinding(@NonNull HelpScreen rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Button buttonClearCache, @NonNull TextView callUsText,
      @NonNull View emailDivider, @NonNull Guideline emailGuide,
      @NonNull ConstraintLayout emailLayout, @NonNull TextView emailUsText,
      @NonNull Button helpCloseButton, @NonNull TextView helpInstructions,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull View internetDivider, @NonNull Guideline internetGuide,
      @NonNull ConstraintLayout internetLayout, @NonNull TextView internetText,
      @NonNull View phoneDivider, @NonNull Guideline phoneGuide,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView textDate,
      @NonNull TextView textDontTry, @NonNull TextView title, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonClearCache = buttonClearCache;
    this.callUsText = callUsText;
    this.emailDivider = emailDivider;
    this.emailGuide = emailGuide;
    this.emailLayout = emailLayout;
    this.emailUsText = emailUsText;
    this.helpCloseButton = helpCloseButton;
    this.helpInstructions = helpInstructions;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.internetDivider = internetDivider;
    this.internetGuide = internetGuide;
    this.internetLayout = internetLayout;
    this.internetText = internetText;
    this.phoneDivider = phoneDivider;
    this.phoneGuide = phoneGuide;
    this.phoneLayout = phoneLayout;
    this.textDate = textDate;
    this.textDontTry = textDontTry;
    this.title = title;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public HelpScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params from its XML layout attributes and is not
    // attached to anything; placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the HelpScreen root itself; with true it would
    // return parent, and bind's cast would then fail. Attaching happens by hand below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.help_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id naming the first view
    // not found. If appBarLayout and button_clear_cache are found but call_us_text is not, id
    // equals R.id.call_us_text at the break, the exception names it, and the twenty later lookups
    // are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_clear_cache;
      Button buttonClearCache = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearCache == null) {
        break missingId;
      }

      id = R.id.call_us_text;
      TextView callUsText = ViewBindings.findChildViewById(rootView, id);
      if (callUsText == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.email_guide;
      Guideline emailGuide = ViewBindings.findChildViewById(rootView, id);
      if (emailGuide == null) {
        break missingId;
      }

      id = R.id.email_layout;
      ConstraintLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_us_text;
      TextView emailUsText = ViewBindings.findChildViewById(rootView, id);
      if (emailUsText == null) {
        break missingId;
      }

      id = R.id.helpCloseButton;
      Button helpCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (helpCloseButton == null) {
        break missingId;
      }

      id = R.id.help_instructions;
      TextView helpInstructions = ViewBindings.findChildViewById(rootView, id);
      if (helpInstructions == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.internet_divider;
      View internetDivider = ViewBindings.findChildViewById(rootView, id);
      if (internetDivider == null) {
        break missingId;
      }

      id = R.id.internet_guide;
      Guideline internetGuide = ViewBindings.findChildViewById(rootView, id);
      if (internetGuide == null) {
        break missingId;
      }

      id = R.id.internet_layout;
      ConstraintLayout internetLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetLayout == null) {
        break missingId;
      }

      id = R.id.internet_text;
      TextView internetText = ViewBindings.findChildViewById(rootView, id);
      if (internetText == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_guide;
      Guideline phoneGuide = ViewBindings.findChildViewById(rootView, id);
      if (phoneGuide == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_dont_try;
      TextView textDontTry = ViewBindings.findChildViewById(rootView, id);
      if (textDontTry == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a HelpScreen; a root of any other type raises
      // ClassCastException even though every child was found.
      return new HelpScreenBinding((HelpScreen) rootView, appBarLayout, buttonClearCache,
          callUsText, emailDivider, emailGuide, emailLayout, emailUsText, helpCloseButton,
          helpInstructions, imageView3, imageView4, imageView5, internetDivider, internetGuide,
          internetLayout, internetText, phoneDivider, phoneGuide, phoneLayout, textDate,
          textDontTry, title, titleDivider);
    }
    // getResourceName yields the full package:id/name form of the ID that failed, which the
    // message below carries.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the @NonNull promise on every
    // field, instead of returning a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
