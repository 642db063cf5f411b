/*
 * Binds a CTVideoView to its layout with Butter Knife. The constructor finds the container, the
 * video view, the resume button and the placeholder, stores the first three in the widget's
 * fields, and routes clicks to pauseResumeVideo or videoStartClick. The found views are also kept
 * here so that unbind can detach each listener and clear the fields. unbind may run only once.
 */
package com.zenvoria.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class CTVideoView_ViewBinding implements Unbinder {
  /**
   * Set at construction and cleared by unbind, which uses null to detect a second call.
   */
  private CTVideoView target;

  /**
   * The four view fields hold the clicked views themselves, so their listeners can still be
   * removed after the target's fields are nulled.
   */
  private View videoContainerView;

  private View videoViewView;

  private View resumeButtonView;

  private View videoPlaceholderView;

  @UiThread
  public CTVideoView_ViewBinding(CTVideoView target) {
    // Uses the widget itself as the source, so ids are looked up in the CTVideoView's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public CTVideoView_ViewBinding(final CTVideoView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message. The
    // container is assigned as a plain View, with no cast.
    view = Utils.findRequiredView(source, R.id.video_container, "field 'videoContainer' and method 'pauseResumeVideo'");
    target.videoContainer = view;
    videoContainerView = view;
    // The debouncing listener suppresses a rapid repeat click, so one tap does not run
    // pauseResumeVideo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseResumeVideo();
      }
    });
    // Tapping either the container or the video view pauses or resumes, so both get the same
    // handler.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'videoView' and method 'pauseResumeVideo'");
    target.videoView = Utils.castView(view, R.id.video_view, "field 'videoView'", VideoView.class);
    videoViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseResumeVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.resume_button, "field 'resumeButton' and method 'videoStartClick'");
    target.resumeButton = Utils.castView(view, R.id.resume_button, "field 'resumeButton'", ImageView.class);
    resumeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoStartClick();
      }
    });
    // The placeholder id comes from a different R class and only gets a listener; no field on the
    // target receives it.
    view = Utils.findRequiredView(source, com.zenvoria.android.main.clinician.R.id.videoPlaceholder, "method 'videoStartClick'");
    videoPlaceholderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoStartClick();
      }
    });
  }

  @Override
  public void unbind() {
    CTVideoView target = this.target;
    // A second unbind throws rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoContainer = null;
    target.videoView = null;
    target.resumeButton = null;

    // Each stored view drops its listener, so it no longer holds the anonymous class that
    // references the target.
    videoContainerView.setOnClickListener(null);
    videoContainerView = null;
    videoViewView.setOnClickListener(null);
    videoViewView = null;
    resumeButtonView.setOnClickListener(null);
    resumeButtonView = null;
    videoPlaceholderView.setOnClickListener(null);
    videoPlaceholderView = null;
  }
}
