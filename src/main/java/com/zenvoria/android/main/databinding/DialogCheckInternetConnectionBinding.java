/*
 * Holds typed references to the views of the dialog_check_internet_connection layout so callers
 * need no id lookups of their own. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind on a root it already has. bind looks up each child by id
 * and either returns a fully populated instance or throws, naming the first view it could not
 * find. After construction the instance only hands out references: getRoot returns the layout root
 * and each public field points at one child.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DialogCheckInternetConnectionBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as the ConstraintLayout it was cast to; getRoot returns it so
   * the caller can show it or attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button checkSettingsButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView needsConnectionLabel;

  @NonNull
  public final TextView networkTestInternetTitle;

  @NonNull
  public final TextView networkTestServerTitle;

  @NonNull
  public final TextView networkTestTypeTitle;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view, so setting its visibility
   * applies to every view it references at once.
   */
  @NonNull
  public final Group noInternetMessages;

  @NonNull
  public final TextView notConnectedLabel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textInternetStatus;

  @NonNull
  public final TextView textNetworkType;

  @NonNull
  public final TextView textServerStatus;

  @NonNull
  public final Button tryAgainButton;

  private DialogCheckInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button checkSettingsButton,
      @NonNull Button closeButton, @NonNull TextView dateTimeText, @NonNull TextView helpText,
      @NonNull LinearLayout linearLayout, @NonNull TextView needsConnectionLabel,
      @NonNull TextView networkTestInternetTitle, @NonNull TextView networkTestServerTitle,
      @NonNull TextView networkTestTypeTitle, @NonNull Group noInternetMessages,
      @NonNull TextView notConnectedLabel, @NonNull View separator,
      @NonNull TextView textInternetStatus, @NonNull TextView textNetworkType,
      @NonNull TextView textServerStatus, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkSettingsButton = checkSettingsButton;
    this.closeButton = closeButton;
    this.dateTimeText = dateTimeText;
    this.helpText = helpText;
    this.linearLayout = linearLayout;
    this.needsConnectionLabel = needsConnectionLabel;
    this.networkTestInternetTitle = networkTestInternetTitle;
    this.networkTestServerTitle = networkTestServerTitle;
    this.networkTestTypeTitle = networkTestTypeTitle;
    this.noInternetMessages = noInternetMessages;
    this.notConnectedLabel = notConnectedLabel;
    this.separator = separator;
    this.textInternetStatus = textInternetStatus;
    this.textNetworkType = textNetworkType;
    this.textServerStatus = textServerStatus;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * Returns the layout's own top view, never the parent, even when inflate attached it to one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root comes back detached for the caller
   * to place, for example as a dialog's content.
   */
  @NonNull
  public static DialogCheckInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly; with false, parent may be null and only shapes the root's layout params.
   */
  @NonNull
  public static DialogCheckInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the layout
    // root, when it attaches the view itself; adding the view afterwards keeps root pointing at
    // the layout's top view for bind.
    View root = inflater.inflate(R.layout.dialog_check_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException after
   * every lookup has already passed.
   */
  @NonNull
  public static DialogCheckInternetConnectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the throw below,
    // and only a complete set of views reaches the return. Lookups run in field-name order, so if
    // both closeButton and helpText are absent the message names closeButton.
    missingId: {
      id = R.id.appBarLayout;
      // A view that has this id but a type other than AppBarLayout fails here with
      // ClassCastException instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkSettingsButton;
      Button checkSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (checkSettingsButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dateTimeText;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.needsConnectionLabel;
      TextView needsConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (needsConnectionLabel == null) {
        break missingId;
      }

      id = R.id.networkTestInternetTitle;
      TextView networkTestInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTestInternetTitle == null) {
        break missingId;
      }

      id = R.id.networkTestServerTitle;
      TextView networkTestServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTestServerTitle == null) {
        break missingId;
      }

      id = R.id.networkTestTypeTitle;
      TextView networkTestTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkTestTypeTitle == null) {
        break missingId;
      }

      id = R.id.noInternetMessages;
      Group noInternetMessages = ViewBindings.findChildViewById(rootView, id);
      if (noInternetMessages == null) {
        break missingId;
      }

      id = R.id.notConnectedLabel;
      TextView notConnectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedLabel == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textInternetStatus;
      TextView textInternetStatus = ViewBindings.findChildViewById(rootView, id);
      if (textInternetStatus == null) {
        break missingId;
      }

      id = R.id.textNetworkType;
      TextView textNetworkType = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkType == null) {
        break missingId;
      }

      id = R.id.textServerStatus;
      TextView textServerStatus = ViewBindings.findChildViewById(rootView, id);
      if (textServerStatus == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every constructor argument is
      // non-null.
      return new DialogCheckInternetConnectionBinding((ConstraintLayout) rootView, appBarLayout,
          checkSettingsButton, closeButton, dateTimeText, helpText, linearLayout,
          needsConnectionLabel, networkTestInternetTitle, networkTestServerTitle,
          networkTestTypeTitle, noInternetMessages, notConnectedLabel, separator,
          textInternetStatus, textNetworkType, textServerStatus, tryAgainButton);
    }
    // id still holds the last value assigned before the break, so getResourceName turns the one
    // failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
