/*
 * Gives typed access to six views of the screen_app_version layout, whose root is an
 * AppVersionScreen view. inflate always ends in bind. bind checks the close button, both install
 * buttons, two text views and the buttons container in that fixed order. It stops at the first
 * missing one with a NullPointerException carrying its resource name. getRoot returns the
 * AppVersionScreen itself, so callers reach it through the binding without a cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.app_version.AppVersionScreen;

public final class ScreenAppVersionBinding implements ViewBinding {
  /**
   * Typed as AppVersionScreen rather than a plain View, which is why getRoot can return that type.
   */
  @NonNull
  private final AppVersionScreen rootView;

  @NonNull
  public final Button alertCloseBtn;

  @NonNull
  public final Button alertInstallBtnRect;

  @NonNull
  public final Button alertInstallBtnRound;

  @NonNull
  public final TextView alertLinkTv;

  @NonNull
  public final TextView alertTitleTv;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  /**
   * Private; only bind creates instances, after each argument was found non-null.
   */
  private ScreenAppVersionBinding(@NonNull AppVersionScreen rootView,
      @NonNull Button alertCloseBtn, @NonNull Button alertInstallBtnRect,
      @NonNull Button alertInstallBtnRound, @NonNull TextView alertLinkTv,
      @NonNull TextView alertTitleTv, @NonNull ConstraintLayout buttonsContainer) {
    this.rootView = rootView;
    this.alertCloseBtn = alertCloseBtn;
    this.alertInstallBtnRect = alertInstallBtnRect;
    this.alertInstallBtnRound = alertInstallBtnRound;
    this.alertLinkTv = alertLinkTv;
    this.alertTitleTv = alertTitleTv;
    this.buttonsContainer = buttonsContainer;
  }

  @Override
  @NonNull
  public AppVersionScreen getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not resolved into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; the parent only supplies layout params,
    // and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.screen_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAppVersionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this order and the first break ends the search: with both install buttons
      // missing, only alert_install_btn_rect is named.
      id = R.id.alert_close_btn;
      Button alertCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertCloseBtn == null) {
        break missingId;
      }

      id = R.id.alert_install_btn_rect;
      Button alertInstallBtnRect = ViewBindings.findChildViewById(rootView, id);
      if (alertInstallBtnRect == null) {
        break missingId;
      }

      id = R.id.alert_install_btn_round;
      Button alertInstallBtnRound = ViewBindings.findChildViewById(rootView, id);
      if (alertInstallBtnRound == null) {
        break missingId;
      }

      id = R.id.alert_link_tv;
      TextView alertLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (alertLinkTv == null) {
        break missingId;
      }

      id = R.id.alert_title_tv;
      TextView alertTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTv == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AppVersionScreen; a different root throws
      // ClassCastException.
      return new ScreenAppVersionBinding((AppVersionScreen) rootView, alertCloseBtn,
          alertInstallBtnRect, alertInstallBtnRound, alertLinkTv, alertTitleTv, buttonsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
