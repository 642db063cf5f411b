/*
 * Switches the stimulus view between two layouts based on the task type string.
 */
package com.zenvoria.android.main.features.exercises.common.stimulus

class BackgroundVisibilityHandler(private val view: StimulusView) : (String) -> Unit {
  override operator fun invoke(taskType: String) {
    // Clock speaking tasks show the image without the stimulus background
    if (taskType.contains("clock_speaking_tasks") || taskType.contains("clock_speaking_tasks_es")) {
      view.hideStimulusBackground().call()
      view.showTapImageMessage().call()
    } else {
      view.showStimulusBackground().call()
      view.alignImageInTheCenter().call()
    }
  }
}
