/*
 * Binds the patient QR layout: an ImageView named qr between the leftQRGuide and rightQRGuide
 * guidelines, several TextViews, a button and a ConstraintLayout, all under a FrameLayout root.
 * Both inflate paths end in bind. bind resolves each ID in order and constructs the binding only
 * when every required view exists. guideline is the one optional view and is stored as null when
 * absent. The left and right guides are required, so a missing one aborts binding with
 * NullPointerException.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.main.R;

public final class PatientQrContainerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the incoming view to FrameLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emailBlockLabel;

  @NonNull
  public final Button goToThePatientWebsite;

  /**
   * Optional: null whenever R.id.guideline is not found, so callers must check before use.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Required, unlike guideline. bind fails if R.id.leftQRGuide is missing, and the same holds for
   * rightQRGuide.
   */
  @NonNull
  public final Guideline leftQRGuide;

  @NonNull
  public final ConstraintLayout normalContainer;

  @NonNull
  public final TextView or;

  @NonNull
  public final TextView patientQRTitle;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final Guideline rightQRGuide;

  @NonNull
  public final TextView scanQrTitle;

  private PatientQrContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emailBlockLabel, @NonNull Button goToThePatientWebsite,
      @Nullable Guideline guideline, @NonNull Guideline leftQRGuide,
      @NonNull ConstraintLayout normalContainer, @NonNull TextView or,
      @NonNull TextView patientQRTitle, @NonNull ImageView qr, @NonNull Guideline rightQRGuide,
      @NonNull TextView scanQrTitle) {
    this.rootView = rootView;
    this.emailBlockLabel = emailBlockLabel;
    this.goToThePatientWebsite = goToThePatientWebsite;
    this.guideline = guideline;
    this.leftQRGuide = leftQRGuide;
    this.normalContainer = normalContainer;
    this.or = or;
    this.patientQRTitle = patientQRTitle;
    this.qr = qr;
    this.rightQRGuide = rightQRGuide;
    this.scanQrTitle = scanQrTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientQrContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller places getRoot() in a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientQrContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. Attaching is done below only when
    // requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.patient_qr_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientQrContainerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the first missing required view.
    int id;
    missingId: {
      // id is set before each required lookup so a break leaves it on the failed ID. If
      // email_block_label is missing, that ID is reported even when later views are missing too.
      id = R.id.email_block_label;
      TextView emailBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailBlockLabel == null) {
        break missingId;
      }

      id = R.id.go_to_the_patient_website;
      Button goToThePatientWebsite = ViewBindings.findChildViewById(rootView, id);
      if (goToThePatientWebsite == null) {
        break missingId;
      }

      // No id assignment and no null check: a missing guideline neither aborts binding nor appears
      // in the error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.leftQRGuide;
      Guideline leftQRGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftQRGuide == null) {
        break missingId;
      }

      id = R.id.normal_container;
      ConstraintLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.patientQRTitle;
      TextView patientQRTitle = ViewBindings.findChildViewById(rootView, id);
      if (patientQRTitle == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.rightQRGuide;
      Guideline rightQRGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightQRGuide == null) {
        break missingId;
      }

      id = R.id.scan_qr_title;
      TextView scanQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanQrTitle == null) {
        break missingId;
      }

      // Reached only when all nine required lookups succeeded.
      return new PatientQrContainerBinding((FrameLayout) rootView, emailBlockLabel,
          goToThePatientWebsite, guideline, leftQRGuide, normalContainer, or, patientQRTitle, qr,
          rightQRGuide, scanQrTitle);
    }
    // Only reached via a break. It converts id to its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
