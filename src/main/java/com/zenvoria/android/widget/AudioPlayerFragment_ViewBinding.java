/*
 * Connects an AudioPlayerFragment to its layout through ButterKnife. The constructor finds the
 * three image views, the seek bar and the parent layout in source and stores them in the
 * fragment's fields, then routes clicks on three container views to the fragment's click methods.
 * unbind reverses all of this and may be called only once per binding.
 */
package com.zenvoria.android.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;

public final class AudioPlayerFragment_ViewBinding implements Unbinder {
  private AudioPlayerFragment target;

  /**
   * The containers are held here only so that unbind can detach their listeners.
   */
  private View playPauseContainerView;

  private View skipPreviousContainerView;

  private View skipNextContainerView;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here; the quoted text
   * names the field or method in that failure's message.
   */
  public AudioPlayerFragment_ViewBinding(final AudioPlayerFragment target, View source) {
    this.target = target;

    View view;
    target.playPauseImageView = Utils.findRequiredViewAsType(source, R.id.play_pause_image_view, "field 'playPauseImageView'", ImageView.class);
    target.skipPreviousImageView = Utils.findRequiredViewAsType(source, R.id.skip_previous_image_view, "field 'skipPreviousImageView'", ImageView.class);
    target.skipNextImageView = Utils.findRequiredViewAsType(source, R.id.skip_next_image_view, "field 'skipNextImageView'", ImageView.class);
    target.audioSeekBar = Utils.findRequiredViewAsType(source, R.id.audio_seek_bar, "field 'audioSeekBar'", SeekBar.class);
    target.parent = Utils.findRequiredViewAsType(source, com.appsflyer.R.id.parent, "field 'parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.play_pause_container, "method 'playPauseClick'");
    playPauseContainerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset runs
    // on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playPauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_previous_container, "method 'skipPreviousClick'");
    skipPreviousContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_next_container, "method 'skipNextClick'");
    skipNextContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioPlayerFragment target = this.target;
    // A second call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPauseImageView = null;
    target.skipPreviousImageView = null;
    target.skipNextImageView = null;
    target.audioSeekBar = null;
    target.parent = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views stop
    // referencing the fragment.
    playPauseContainerView.setOnClickListener(null);
    playPauseContainerView = null;
    skipPreviousContainerView.setOnClickListener(null);
    skipPreviousContainerView = null;
    skipNextContainerView.setOnClickListener(null);
    skipNextContainerView = null;
  }
}
