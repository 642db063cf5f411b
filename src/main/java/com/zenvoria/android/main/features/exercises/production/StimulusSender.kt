/*
 * A function object that forwards each stimulus model it receives to the presenter's stimulusBus
 * through send.
 */
package com.zenvoria.android.main.features.exercises.production

import com.zenvoria.android.main.features.exercises.common.stimulus.StimulusPresenter

internal class StimulusSender(private val presenter: ProductionPresenter)
    : (StimulusPresenter.Model) -> Unit by { presenter.stimulusBus.send(it) }
