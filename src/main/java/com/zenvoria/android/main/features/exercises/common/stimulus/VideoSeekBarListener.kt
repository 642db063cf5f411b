/*
 * Seek bar listener that turns the user's drags into video seeks; touch start and stop events are
 * ignored.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.widget.SeekBar

internal class VideoSeekBarListener(private val stimulusView: StimulusView) :
    SeekBar.OnSeekBarChangeListener {

  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    // Only user drags seek, so timer-driven progress updates don't seek the video; e.g. progress
    // 25 of 8000 ms seeks to 2000.
    if (fromUser) {
      // Progress is a percentage of the video duration.
      stimulusView.stimulusVideo.seekTo(progress * stimulusView.stimulusVideo.duration / 100)
    }
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {

  }

  override fun onStopTrackingTouch(seekBar: SeekBar?) {

  }
}
