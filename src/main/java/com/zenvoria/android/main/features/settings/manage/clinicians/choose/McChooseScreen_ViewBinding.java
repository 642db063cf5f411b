/*
 * Wires the clinician selection screen: an animator, a list with its swipe-to-refresh wrapper, a
 * description text and four buttons are found in one view tree and stored in the screen's fields.
 * unbind nulls all eight fields and may be called only once, since the first call clears the
 * stored target and any later call throws.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.ui.BetterViewAnimator;

public final class McChooseScreen_ViewBinding implements Unbinder {
  private McChooseScreen target;

  public McChooseScreen_ViewBinding(McChooseScreen target) {
    this(target, target);
  }

  public McChooseScreen_ViewBinding(McChooseScreen target, View source) {
    this.target = target;

    target.chooseAnimator = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_animator, "field 'chooseAnimator'", BetterViewAnimator.class);
    target.chooseView = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_back, "field 'chooseView'", Button.class);
    target.chooseDescription = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_description, "field 'chooseDescription'", TextView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_list, "field 'chooseList'", RecyclerView.class);
    // The list and its refresh layout are both required lookups. If either id is missing from the
    // layout, construction throws before any later field is assigned.
    target.chooseSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_swipe_refresh, "field 'chooseSwipeRefresh'", SwipeRefreshLayout.class);
    target.chooseRemove = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_button_remove, "field 'chooseRemove'", Button.class);
    // The retry and add buttons come from the error and empty-state ids, so the layout must
    // contain both state views up front.
    target.chooseRetry = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_error_button, "field 'chooseRetry'", Button.class);
    target.chooseAdd = Utils.findRequiredViewAsType(source, R.id.manage_clinicians_choose_empty_button, "field 'chooseAdd'", Button.class);
  }

  @Override
  public void unbind() {
    McChooseScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAnimator = null;
    target.chooseView = null;
    target.chooseDescription = null;
    target.chooseList = null;
    target.chooseSwipeRefresh = null;
    target.chooseRemove = null;
    target.chooseRetry = null;
    target.chooseAdd = null;
  }
}
