/*
 * Binds one clinician list row's container, name label and radio button into the row view's
 * fields, and unbind releases them. Because the one-argument constructor searches the row itself,
 * it must run after the row's children exist.
 */
package com.zenvoria.android.main.features.settings.manage.clinicians.choose;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class ClinicianItemView_ViewBinding implements Unbinder {
  private ClinicianItemView target;

  public ClinicianItemView_ViewBinding(ClinicianItemView target) {
    this(target, target);
  }

  public ClinicianItemView_ViewBinding(ClinicianItemView target, View source) {
    this.target = target;

    // Bound as a plain ViewGroup, so any layout class used for the row container passes the type
    // check.
    target.container = Utils.findRequiredViewAsType(source, R.id.manage_clinician_list_item_view, "field 'container'", ViewGroup.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.manage_clinician_name, "field 'name'", TextView.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.manage_clinician_radio, "field 'radio'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ClinicianItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.name = null;
    target.radio = null;
  }
}
