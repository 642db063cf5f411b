/*
 * Classifies integer task ids by checking membership in fixed id sets, building a new array on
 * each call. The "Full" predicates OR together two narrower ones. Members live in a companion
 * object named ByTaskTypeId, so Kotlin calls them on Mappings directly. An id found in no set
 * makes every predicate return false.
 */
package com.zenvoria.android.util

/**
 * Task mappings that support task id variants
 */

class Mappings {
    companion object ByTaskTypeId {
        /**
         * For example, 28 returns true and 27 returns false.
         */
        fun isPictureSpellingCompletion(taskId: Int): Boolean {
            return taskId in intArrayOf(234, 173, 28, 100234)
        }

        fun isPictureSpelling(taskId: Int): Boolean {
            return taskId in intArrayOf(242, 188, 161, 6, 100242)
        }

        fun isPictureSpellingFull(taskId: Int): Boolean {
            // For example, 6 passes through isPictureSpelling and 28 through the completion check;
            // 7 fails both.
            return isPictureSpelling(taskId) || isPictureSpellingCompletion(taskId)
        }

        fun isWordSpellingCompletion(taskId: Int): Boolean {
            return taskId in intArrayOf(235, 174, 29, 100235)
        }

        fun isWordSpelling(taskId: Int): Boolean {
            return taskId in intArrayOf(231, 169, 7, 100231)
        }

        fun isWordOrdering(taskId: Int): Boolean {
            return taskId in intArrayOf(206, 20, 100206)
        }

        fun isNumberPattern(taskId: Int): Boolean {
            return taskId in intArrayOf(210, 45, 100210)
        }

        fun isPictureMatching(taskId: Int): Boolean {
            return taskId in intArrayOf(207, 24, 100207)
        }

        fun isSentenceCompletionTask(taskId: Int): Boolean {
            // One set holds two id groups, so 208 and 35 both return true.
            return taskId in intArrayOf(208, 34, 209, 35, 100208, 100209)
        }

        fun isSpokenSentenceCompletionTask(taskId: Int): Boolean {
            return taskId in intArrayOf(246, 193, 247, 194, 100246, 100247)
        }

        fun isWrittenCueMinimalPair(taskId: Int): Boolean {
            return taskId in intArrayOf(138, 62, 100138)
        }

        fun isWordSpellingFull(taskId: Int): Boolean {
            // Both word spelling and completion
            return isWordSpelling(taskId) || isWordSpellingCompletion(taskId)
        }

        fun isWordCopyCompletion(taskId: Int): Boolean {
            return taskId in intArrayOf(236, 175, 30, 100236)
        }

        /**
         * 238 matches the spoken check, 256 matches the written one, and both return true here.
         */
        fun isWordComprehensionFull(taskId: Int): Boolean {
            return isSpokenWordComprehension(taskId) || isWrittenWordComprehension(taskId)
        }

        fun isSpokenWordComprehension(taskId: Int): Boolean {
            return taskId in intArrayOf(238, 178, 42, 100238)
        }

        fun isWrittenWordComprehension(taskId: Int): Boolean {
            return taskId in intArrayOf(256, 177, 41, 100256)
        }

        fun isWordCopy(taskId: Int): Boolean {
            return taskId in intArrayOf(232, 170, 8, 100232)
        }

        fun isWordCopyFull(taskId: Int): Boolean {
            // 232 matches through isWordCopy and 236 through isWordCopyCompletion.
            return isWordCopy(taskId) || isWordCopyCompletion(taskId)
        }

        fun isPhoneme(taskId: Int): Boolean {
            return taskId in intArrayOf(239, 179, 120, 1, 100239)
        }

        fun isRhyming(taskId: Int): Boolean {
            return taskId in intArrayOf(240, 180, 121, 2, 100240)
        }

        fun isSpokenRhyming(taskId: Int): Boolean {
            // This set differs from isRhyming's, so 202 is spoken rhyming but not rhyming.
            return taskId in intArrayOf(202, 184, 126, 101, 39, 100202)
        }

        fun isSyllable(taskId: Int): Boolean {
            return taskId in intArrayOf(241, 181, 122, 3, 100241)
        }

        fun isSorting(taskId: Int): Boolean {
            return taskId in intArrayOf(249, 197, 182, 123, 4, 100249)
        }

        fun isFeature(taskId: Int): Boolean {
            return taskId in intArrayOf(251, 200, 190, 124, 5, 100251)
        }

        /**
         * Unlike the other Full checks, this is a single id set rather than an OR of two
         * predicates.
         */
        fun isVoiceMailFull(taskId: Int): Boolean {
            return taskId in intArrayOf(166, 105, 33, 167, 115, 100166, 100167)
        }

        fun isShortStory(taskId: Int): Boolean {
            return taskId in intArrayOf(165, 100165)
        }

        fun isSelfAssessment(taskId: Int): Boolean {
            // Two equality tests replace an array; only these two ids match.
            return taskId == 10010 || taskId == 110010
        }
    }
}
