/*
 * Picks the instructions audio list from screen state, ignoring the click; null when
 * instructions() is null.
 */
package com.zenvoria.android.main.features.exercises.production

internal object InstructionsOf : (Void?, ProductionScreenState) -> List<String>? {
    override fun invoke(click: Void?, screenState: ProductionScreenState): List<String>? {
        return screenState.instructions()?.audio
    }
}
