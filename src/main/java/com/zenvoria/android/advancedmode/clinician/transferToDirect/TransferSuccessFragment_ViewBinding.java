/*
 * Binds TransferSuccessFragment's two text views, its support email text and its close button from
 * the fragment's root view. Taps on the close button call closeClicked through a debouncing
 * listener. The button view is also kept in closeButtonView, so unbind can detach that listener
 * after it has nulled the fragment's fields and dropped the target.
 */
package com.zenvoria.android.advancedmode.clinician.transferToDirect;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class TransferSuccessFragment_ViewBinding implements Unbinder {
  private TransferSuccessFragment target;

  /**
   * This is held apart from target.closeButton because unbind clears the target and its fields
   * before it removes the click listener.
   */
  private View closeButtonView;

  @UiThread
  public TransferSuccessFragment_ViewBinding(final TransferSuccessFragment target, View source) {
    this.target = target;

    View view;
    target.graz1TextView = Utils.findRequiredViewAsType(source, R.id.transfer_success_1_text_view, "field 'graz1TextView'", TextView.class);
    target.graz2TextView = Utils.findRequiredViewAsType(source, R.id.transfer_success_2_text_view, "field 'graz2TextView'", TextView.class);
    // close_button serves twice: it is stored as target.closeButton and wired to closeClicked().
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'closeClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", Button.class);
    closeButtonView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a quick double
    // tap does not run closeClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This reads the final constructor parameter, not this.target, so the listener would still
        // reach the fragment after unbind nulls the field. Removing the listener in unbind
        // prevents that.
        target.closeClicked();
      }
    });
    target.supportEmail = Utils.findRequiredViewAsType(source, R.id.support_email, "field 'supportEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graz1TextView = null;
    target.graz2TextView = null;
    target.closeButton = null;
    target.supportEmail = null;

    // Without this, the button would keep the fragment reachable through the anonymous listener.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
