/*
 * Timer task that, on each run, posts to the view's UI thread to mirror video position onto the
 * seek bar and show replay.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

import android.view.View
import java.util.TimerTask

internal class StartVideoTimerTask(private val stimulusView: StimulusView) : TimerTask() {

  override fun run() {
    stimulusView.post {
      // Multiplying before dividing keeps the integer percentage: 4500 ms of 9000 ms gives 50, not
      // 0.
      val duration = stimulusView.stimulusVideo.currentPosition * 100 / stimulusView.stimulusVideo.duration
      stimulusView.stimulusVideoSeekBar.progress = duration
      stimulusView.stimulusVideoReplay.visibility = View.VISIBLE
    }
  }
}
