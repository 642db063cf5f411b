/*
 * Assigns the production screen's instructions view and stimulus view from the layout by id, and
 * nulls them again on unbind.
 */
package com.zenvoria.android.main.features.exercises.production;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.main.features.exercises.common.instructions.ExerciseInstructionsView;
import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusView;

public final class ProductionScreen_ViewBinding implements Unbinder {
  private ProductionScreen target;

  public ProductionScreen_ViewBinding(ProductionScreen target) {
    // Searches the screen itself, so its child views must be inflated before binding; a missing id
    // or a wrong type fails at once.
    this(target, target);
  }

  public ProductionScreen_ViewBinding(ProductionScreen target, View source) {
    this.target = target;

    target.productionInstructions = Utils.findRequiredViewAsType(source, R.id.production_instructions, "field 'productionInstructions'", ExerciseInstructionsView.class);
    target.productionStimulus = Utils.findRequiredViewAsType(source, R.id.production_stimulus, "field 'productionStimulus'", StimulusView.class);
  }

  @Override
  public void unbind() {
    ProductionScreen target = this.target;
    // Guards against a second unbind, which would throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productionInstructions = null;
    target.productionStimulus = null;
  }
}
