/*
 * Fetches a patient's before-and-after report, writes its HTML to a file in app storage and hands
 * the view that file's URL. initView must be called before init. clear cancels any pending fetch
 * but leaves the presenter usable for a later init.
 */
package com.zenvoria.android.advancedmode.progressNote

import com.zenvoria.android.advancedmode.progressNote.ProgressNotePage.IProgressNotePagePresenter
import com.zenvoria.android.advancedmode.progressNote.ProgressNotePage.IProgressNotePageView
import com.zenvoria.android.main.app.AndroidResources
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.features.reports.ReportsController
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.addTo
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ProgressNotePagePresenter : IProgressNotePagePresenter {


    companion object {
        private const val REPORT_FILE_NAME = "before_after_report.html"
    }

    private lateinit var view: IProgressNotePageView
    private val reportsController = ReportsController.getInstance()
    /**
     * clear is called on this rather than unsubscribe, so requests added after a later init still
     * run.
     */
    private val subscriptions = CompositeSubscription()


    fun initView(view : IProgressNotePageView){
        this.view = view
    }

    override fun init(patientId: Long) {
        // The id is sent as a string, so 42 becomes "42".
        requestBeforeAndAfterReport(patientId.toString())
    }

    private fun requestBeforeAndAfterReport(patientId: String) {
        reportsController
                .fetchBeforeAndAfterReportForPatient(patientId)!!
                .subscribeOn(Schedulers.io())
                // Writes the report HTML to a local file and passes on its file URL
                .map {
                    val fos = AndroidResources.openFileOutput(REPORT_FILE_NAME)
                    // The soapnotes text is turned into UTF-8 bytes.
                    val isUser = it.soapnotes.byteInputStream()
                    // The copy runs in 1024-byte chunks until read returns -1, so a 2500-byte
                    // report is written as 1024, 1024 and 452 bytes.
                    val buffer = ByteArray(1024)
                    try {
                        var len = isUser.read(buffer)
                        while (len != -1) {
                            fos.write(buffer, 0, len)
                            len = isUser.read(buffer)
                        }
                    } finally {
                        fos.close()
                    }
                    isUser.close()
                    return@map "file:///" + AndroidResources.filesDir() + "/" + REPORT_FILE_NAME
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { result ->
                        view.showBeforeAndAfterReport(result!!)
                    }
                    // Errors are only logged, so the view gets no callback and its loading state
                    // stays as it was.
                    onError {
                        this.logger().e(it)
                    }
                }.addTo(subscriptions)
    }

    override fun clear() {
        subscriptions.clear()
    }
}
