/*
 * Groups the view and presenter contracts for the progress note page in one holder class.
 */
package com.zenvoria.android.advancedmode.progressNote

class ProgressNotePage {

    interface IProgressNotePageView {
        fun showBeforeAndAfterReport(filePath: String)
    }

    interface IProgressNotePagePresenter {
        fun init(patientId: Long)
        fun clear()
    }
}
