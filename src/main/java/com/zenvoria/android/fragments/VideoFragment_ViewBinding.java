/*
 * Binds VideoFragment's ctVideoView field to the CTVideoView with id ct_video_view in a source
 * view when constructed, and sets it to null on unbind. unbind works only once, and a second call
 * throws IllegalStateException.
 */
package com.zenvoria.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvoria.android.main.R;
import com.zenvoria.android.widget.CTVideoView;

public final class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.ctVideoView = Utils.findRequiredViewAsType(source, R.id.ct_video_view, "field 'ctVideoView'", CTVideoView.class);
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctVideoView = null;
  }
}
