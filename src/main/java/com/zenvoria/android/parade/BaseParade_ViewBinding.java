/*
 * Binds the toolbar, help drawer, skip, too-hard, show-me, next-button, root and loading-overlay
 * views of a BaseParade into its fields, and wires debounced click listeners that forward to the
 * matching target methods. Every lookup uses ButterKnife's required-view helpers, which throw with
 * the given description when an id is missing from the source view. unbind reverses this by
 * clearing the target fields and removing each listener, and it works only once.
 */
package com.zenvoria.android.parade;

import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public class BaseParade_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private BaseParade target;

  /**
   * Kept only so that unbind can remove the listeners it attached.
   */
  private View homeButtonView;
  private View helpButtonView;
  private View skipButtonView;
  private View tooHardButtonView;
  private View showMeButtonView;

  /**
   * The help close button has a listener but no target field, so this reference is its only
   * handle.
   */
  private View helpCloseButtonView;


  public BaseParade_ViewBinding(BaseParade target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseParade_ViewBinding(final BaseParade target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbarHomeButton, "field 'mHomeButton' and method 'homeClick'");
    target.mHomeButton = Utils.castView(view, R.id.toolbarHomeButton, "field 'mHomeButton'", Button.class);
    homeButtonView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one is
    // handled, so homeClick is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.homeClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.ctIcon, "field 'mHelpButton' and method 'iconClick'");
    target.mHelpButton = Utils.castView(view, R.id.ctIcon, "field 'mHelpButton'", Button.class);
    helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.iconClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'mSkipButton' and method 'skipClick'");
    target.mSkipButton = Utils.castView(view, R.id.tvSkip, "field 'mSkipButton'", Button.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skipClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.tooHardButton, "field 'tooHardButton' and method 'tooHardButtonClick'");
    target.tooHardButton = Utils.castView(view, R.id.tooHardButton, "field 'tooHardButton'", Button.class);
    tooHardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tooHardButtonClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.showMeButton, "field 'showMeButton' and method 'showMeButtonClick'");
    target.showMeButton = Utils.castView(view, R.id.showMeButton, "field 'showMeButton'", Button.class);
    showMeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showMeButtonClick();
      }
    });

    // These views are bound to fields only and get no listeners.
    target.showMeDivider = Utils.findRequiredView(source, R.id.showMeDivider, "field 'showMeDivider'");
    target.helpDrawer = Utils.findRequiredViewAsType(source, R.id.helpDrawer, "field 'helpDrawer'", DrawerLayout.class);

    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'buttonNext'", Button.class);
    target.nextButtonShadowView = Utils.findRequiredView(source, R.id.nextButtonShadowView, "field 'nextButtonShadowView'");
    target.nextButtonLayout = Utils.findRequiredView(source, R.id.nextButtonLayout, "field 'nextButtonLayout'");
    // The root container id is taken from a library's R class, not the app's own.
    target.rootView = Utils.findRequiredViewAsType(source, com.appsflyer.R.id.container, "field 'rootView'", CoordinatorLayout.class);
    target.taskOverlay = Utils.findRequiredView(source, R.id.taskLoadingOverlay, "field 'taskOverlay'");

    // Help View (drawer)
    view = Utils.findRequiredView(source, R.id.helpCloseButton,
            "method 'onHelpCloseClicked'");
    helpCloseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseParade target = this.target;
    // A second call fails because the target was nulled by the first one; the target is nulled
    // before any fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeButton = null;
    target.mHelpButton = null;
    target.mSkipButton = null;
    target.tooHardButton = null;
    target.showMeButton = null;
    target.showMeDivider = null;
    target.helpDrawer = null;
    target.buttonNext = null;
    target.nextButtonShadowView = null;
    target.nextButtonLayout = null;
    target.rootView = null;
    target.taskOverlay = null;

    // Listeners are removed so that the views no longer refer back to the target, and then the
    // saved view references are dropped.
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
    helpButtonView.setOnClickListener(null);
    helpButtonView = null;
    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
    tooHardButtonView.setOnClickListener(null);
    tooHardButtonView = null;
    showMeButtonView.setOnClickListener(null);
    showMeButtonView = null;
    helpCloseButtonView.setOnClickListener(null);
    helpCloseButtonView = null;
  }
}
