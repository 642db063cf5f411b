/*
 * Packs a recognition result and a nullable answer-path list into a Pair, unchanged.
 */
package com.zenvoria.android.main.features.exercises.production.recording

import com.zenvoria.android.main.data.recog.RecognitionData

object ResultPairer : (RecognitionData, List<String>?) -> Pair<RecognitionData, List<String>?> {
  override fun invoke(data: RecognitionData, list: List<String>?) = Pair(data, list)
}
