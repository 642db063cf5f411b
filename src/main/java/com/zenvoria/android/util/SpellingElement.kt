/*
 * Pairs a letter with sounds keyed by integer index; getSound returns the sound with the lowest
 * key, or an empty string when there is none.
 */
package com.zenvoria.android.util

import android.util.SparseArray
import kotlin.sequences.firstOrNull

class SpellingElement(val letter: Char, var sounds: SparseArray<String>) {
    constructor(letter: Char, index: Int, sound: String) : this(letter, SparseArray()) {
        setSoundForIndex(index, sound)
    }

    constructor(letter: Char, sound: String) : this(letter, 0, sound)

    fun getSound(): String {
        return SparseArraySequence(sounds).firstOrNull() ?: ""
    }

    fun setSoundForIndex(index: Int, sound: String) {
        sounds.put(index, sound);
    }
    /**
     * Removal only happens when two or more sounds are stored, so it never empties the map;
     * removing an absent index changes nothing.
     */
    fun removeSoundForIndex(index: Int) {
        // Must contain at least two elements, because of one will be removed later
        if (sounds.size() > 1) {
            sounds.remove(index);
        }
    }
}
