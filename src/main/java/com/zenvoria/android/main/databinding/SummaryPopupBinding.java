/*
 * Wraps the summary_popup layout in typed view references. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id and stops at the first one that is
 * absent. When every lookup succeeds, bind hands all the views to the private constructor, and
 * callers then read fields such as chart, btnYes or tvPercent directly. The root must be a
 * RelativeLayout; getRoot returns it and head exposes the same object.
 */
package com.zenvoria.android.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvoria.android.charts.PieChart;
import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is filled once an
 * instance exists.
 */
public final class SummaryPopupBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind stores the same RelativeLayout in head, so the two
   * always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayout glowRegion;

  /**
   * bind never looks this up by id; it is the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final ProgressBar loadingSpinningWheel;

  @NonNull
  public final ImageView progressBar1;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CTTextView textView7;

  @NonNull
  public final CTTextView tv;

  @NonNull
  public final CTTextView tvAvg;

  @NonNull
  public final CTTextView tvBase;

  @NonNull
  public final CTTextView tvBaseAvg;

  @NonNull
  public final CTTextView tvBaseMax;

  @NonNull
  public final CTTextView tvBaseMin;

  @NonNull
  public final CTTextView tvMax;

  @NonNull
  public final CTTextView tvMin;

  @NonNull
  public final CTTextView tvPercent;

  @NonNull
  public final CTTextView tvResponse;

  @NonNull
  public final CTTextView tvTaskname;

  @NonNull
  public final CTTextView txtCompletedItem;

  /**
   * Only bind calls this, after every lookup has produced a view; the constructor stores the
   * references without further checks.
   */
  private SummaryPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull PieChart chart, @NonNull LinearLayout glowRegion,
      @NonNull RelativeLayout head, @NonNull ProgressBar loadingSpinningWheel,
      @NonNull ImageView progressBar1, @NonNull RelativeLayout relativeLayout1,
      @NonNull CTTextView textView7, @NonNull CTTextView tv, @NonNull CTTextView tvAvg,
      @NonNull CTTextView tvBase, @NonNull CTTextView tvBaseAvg, @NonNull CTTextView tvBaseMax,
      @NonNull CTTextView tvBaseMin, @NonNull CTTextView tvMax, @NonNull CTTextView tvMin,
      @NonNull CTTextView tvPercent, @NonNull CTTextView tvResponse, @NonNull CTTextView tvTaskname,
      @NonNull CTTextView txtCompletedItem) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.chart = chart;
    this.glowRegion = glowRegion;
    this.head = head;
    this.loadingSpinningWheel = loadingSpinningWheel;
    this.progressBar1 = progressBar1;
    this.relativeLayout1 = relativeLayout1;
    this.textView7 = textView7;
    this.tv = tv;
    this.tvAvg = tvAvg;
    this.tvBase = tvBase;
    this.tvBaseAvg = tvBaseAvg;
    this.tvBaseMax = tvBaseMax;
    this.tvBaseMin = tvBaseMin;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPercent = tvPercent;
    this.tvResponse = tvResponse;
    this.tvTaskname = tvTaskname;
    this.txtCompletedItem = txtCompletedItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container until a caller adds
   * it somewhere.
   */
  @NonNull
  public static SummaryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and calls addView itself when attachToParent is true, so
   * parent can still supply layout params during inflation. attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static SummaryPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.summary_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryPopupBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labelled block with id still naming the view that was not
    // found, so only the first absent view in this order is reported. For example, if btnNo
    // through tv exist but tvAvg does not, id holds R.id.tvAvg when the break runs, and the
    // message names it in package:id/tvAvg form.
    missingId: {
      id = R.id.btnNo;
      // A view that exists under this id but has another type does not give null here; the
      // assignment throws ClassCastException instead.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.glowRegion;
      LinearLayout glowRegion = ViewBindings.findChildViewById(rootView, id);
      if (glowRegion == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, before any later view is checked.
      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.loading_spinning_wheel;
      ProgressBar loadingSpinningWheel = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinningWheel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ImageView progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CTTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv;
      CTTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      CTTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvBase;
      CTTextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvBaseAvg;
      CTTextView tvBaseAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseAvg == null) {
        break missingId;
      }

      id = R.id.tvBaseMax;
      CTTextView tvBaseMax = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMax == null) {
        break missingId;
      }

      id = R.id.tvBaseMin;
      CTTextView tvBaseMin = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseMin == null) {
        break missingId;
      }

      id = R.id.tvMax;
      CTTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvMin;
      CTTextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      CTTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      CTTextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvTaskname;
      CTTextView tvTaskname = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskname == null) {
        break missingId;
      }

      id = R.id.txtCompletedItem;
      CTTextView txtCompletedItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCompletedItem == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so head and getRoot() return the same
      // instance.
      return new SummaryPopupBinding((RelativeLayout) rootView, btnNo, btnYes, chart, glowRegion,
          head, loadingSpinningWheel, progressBar1, relativeLayout1, textView7, tv, tvAvg, tvBase,
          tvBaseAvg, tvBaseMax, tvBaseMin, tvMax, tvMin, tvPercent, tvResponse, tvTaskname,
          txtCompletedItem);
    }
    // Turns the numeric id left by the break into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
