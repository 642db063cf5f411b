/*
 * Connects the two views of a patient-list row to its holder and releases them again. The
 * constructor finds item_name as a TextView and item_divider as a plain View under the given root
 * and assigns them to the holder's fields. unbind then nulls those fields and its own target
 * reference.
 */
package com.zenvoria.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class PatientSelectionRecyclerAdapter$SimpleTextHolder_ViewBinding implements Unbinder {
    private PatientSelectionRecyclerAdapter.SimpleTextHolder target;

    @UiThread
    public PatientSelectionRecyclerAdapter$SimpleTextHolder_ViewBinding(
            PatientSelectionRecyclerAdapter.SimpleTextHolder target, View source) {
        this.target = target;

        target.itemName = Utils.findRequiredViewAsType(
                source,
                R.id.item_name,
                "field 'itemName'",
                TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.item_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        PatientSelectionRecyclerAdapter.SimpleTextHolder target = this.target;
        // A second unbind finds target already null and throws, so unbinding works once per
        // binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.itemName = null;
        target.divider = null;
    }
}
