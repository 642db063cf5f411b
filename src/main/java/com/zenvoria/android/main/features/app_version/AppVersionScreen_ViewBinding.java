/*
 * Binds the view fields of an AppVersionScreen to child views found by resource id, and clears
 * them on unbind. The one-argument constructor uses the screen itself as the view to search. Every
 * lookup must succeed while the binding is constructed, and unbind may run only once per binding.
 */
package com.zenvoria.android.main.features.app_version;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class AppVersionScreen_ViewBinding implements Unbinder {
  private AppVersionScreen target;

  public AppVersionScreen_ViewBinding(AppVersionScreen target) {
    this(target, target);
  }

  public AppVersionScreen_ViewBinding(AppVersionScreen target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type,
    // naming the field in the message. A layout that lacks one of these ids therefore fails when
    // the screen binds rather than later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'titleTv'", TextView.class);
    target.messageTv = Utils.findRequiredViewAsType(source, R.id.alert_link_tv, "field 'messageTv'", TextView.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", ConstraintLayout.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.alert_close_btn, "field 'closeBtn'", Button.class);
    target.installBtnRect = Utils.findRequiredViewAsType(source, R.id.alert_install_btn_rect, "field 'installBtnRect'", Button.class);
    target.installBtnRound = Utils.findRequiredViewAsType(source, R.id.alert_install_btn_round, "field 'installBtnRound'", Button.class);
  }

  @Override
  public void unbind() {
    AppVersionScreen target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the screen's view references so they are not used after unbind.
    target.titleTv = null;
    target.messageTv = null;
    target.buttonsContainer = null;
    target.closeBtn = null;
    target.installBtnRect = null;
    target.installBtnRound = null;
  }
}
