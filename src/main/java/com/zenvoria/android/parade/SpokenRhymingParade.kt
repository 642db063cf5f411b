/*
 * Plays answer feedback for the spoken rhyming task. Right and wrong answers get the same
 * treatment: it queues the first word's audio, then a rhymes or does-not-rhyme prompt chosen by
 * the correct choice's id, then the second word's audio.
 */
package com.zenvoria.android.parade

import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.share.tasks.plain.PlainTaskChoice
import rx.lang.kotlin.toObservable

class SpokenRhymingParade : MultiChoiceParade() {
    private fun onAnswer(correctChoice: PlainTaskChoice?) {
        // A null choice, or any id other than YES_ID, selects the does-not-rhyme prompt.
        val prompt = when (correctChoice?.id) {
            YES_ID -> PostSignUpDataHolder.getAudioPath("rhymes_with_path")
            else -> PostSignUpDataHolder.getAudioPath("does_not_rhyme_with_path")
        }
        val word1Sounds = currentTask!!.stimulus[0].audioPaths
        // The second word is the first .mp3 resource that is not among the first word's sounds. If
        // no resource matches, first emits an error, which the empty error handler swallows, so
        // nothing is queued.
        currentTask!!.resources.toObservable().first { mp3 -> mp3.endsWith(".mp3") && mp3 !in word1Sounds }
                .doOnNext { word2 ->
                    enqueue(ArrayList<String>().apply {
                        addAll(word1Sounds)
                        addAll(listOf(prompt, word2))
                    })
                }.subscribe({ }, { })
    }

    override fun onCorrectAnswer(correctChoice: PlainTaskChoice?) {
        onAnswer(correctChoice)
    }

    override fun onIncorrectAnswer(correctChoice: PlainTaskChoice?, chosenChoice: PlainTaskChoice) {
        onAnswer(correctChoice)
    }

    companion object {
        const val YES_ID = 0
    }
}
