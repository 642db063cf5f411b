/*
 * Connects a ChooseServerScreen to its RadioGroup of servers via ButterKnife and clears that link
 * on unbind. The one-argument constructor treats the screen itself as the view to search, so the
 * radio group must be a descendant of it.
 */
package com.zenvoria.android.main.features.choose_server;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ChooseServerScreen_ViewBinding implements Unbinder {
  private ChooseServerScreen target;

  public ChooseServerScreen_ViewBinding(ChooseServerScreen target) {
    this(target, target);
  }

  public ChooseServerScreen_ViewBinding(ChooseServerScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if radiogroup_servers is absent or is not a RadioGroup, so the
    // layout and this id must stay in step.
    target.radiogroupServers = Utils.findRequiredViewAsType(source, R.id.radiogroup_servers, "field 'radiogroupServers'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ChooseServerScreen target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiogroupServers = null;
  }
}
