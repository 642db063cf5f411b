/*
 * Fetches a session summary from the server, pulls an email subject and HTML body out of the JSON,
 * writes the body to a private file and opens an email app with the report. ReportSender registers
 * itself as a lifecycle observer when it is built, so its shared CompositeSubscription is cleared
 * when the activity is destroyed. sendReport drives one Rx chain: it is subscribed on an io
 * scheduler and delivers the resulting HtmlFile on the main thread to launchEmailIntent. The chain
 * stores the subject and body in fields, and the intent builders read them from there, so those
 * fields must be set before launchEmailIntent runs.
 */
package com.zenvoria.android.homescreen.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.scoring.SessionSummaryEntity
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.HtmlFile
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ObjectNode

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException

import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class ReportSender(
    private val activity: FragmentActivity,
    private val sessionSummaryEntity: SessionSummaryEntity
) : LifecycleObserver {

    /**
     * Holds every pending sendReport chain; clear() in onDestroy unsubscribes them but leaves the
     * container usable for later calls.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * Null until a response parses; each successful sendReport overwrites both fields.
     */
    private var emailReportSubject: String? = null
    private var emailReportBody: String? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * take(1) means only the first emission of the summary call is used; later emissions are
     * ignored.
     */
    fun sendReport(userId: String, sessionId: String) {
        subscriptions.add(
            sessionSummaryEntity.getSessionSummaryMessageAndEmailReport(userId, sessionId)
                .take(1)
                .map { networkTry: NetworkTry<JsonNode>? ->
                    if (networkTry?.isError == false && networkTry.response != null) {
                        getSubjectAndBody(networkTry.response)
                    } else {
                        // An error result or a missing response becomes null, which doOnNext turns
                        // into a toast and filterNotNull then drops, so no email is started.
                        null
                    }
                }
                .doOnNext { subjectAndBody: Pair<String, String>? ->
                    if (subjectAndBody == null) {
                        // The chain is not yet on the main thread here because observeOn comes
                        // later, so the toast is posted explicitly.
                        activity.runOnUiThread {
                            Toast.makeText(activity, R.string.error_sending_report, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Stored before filterNotNull so that launchEmailIntent, which only
                        // receives the file, can still read the subject and body.
                        emailReportSubject = subjectAndBody.first
                        emailReportBody = subjectAndBody.second
                    }
                }
                .filterNotNull()
                .map { subjectAndBody: Pair<String, String> ->
                    val attachmentFilename = constructAttachmentFilename()
                    // The attachment holds the same raw HTML that is kept in emailReportBody.
                    val attachmentContents = subjectAndBody.second
                    createTemporaryFile(attachmentFilename, attachmentContents)
                }
                .map { tempFile: File ->
                    HtmlFile(tempFile)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext {
                        launchEmailIntent(it!!)
                    }
                    // An exception thrown in any map step, such as an IOException from
                    // createTemporaryFile, ends up here instead of in onNext.
                    onError {
                        this.logger().e(it, "Error in service call for summary message and email report")
                        Toast.makeText(activity, R.string.error_sending_report, Toast.LENGTH_SHORT).show()
                    }
                }
        )
    }

    /**
     * Accepts the email object either under "mData" or at the top level, for example
     * {"mData":{"email":{"subject":"S","body":"B"}}} gives ("S","B"). Any cast failure or missing
     * key throws, is caught, and yields null.
     */
    private fun getSubjectAndBody(serverResponseJson: JsonNode?): Pair<String, String>? {
        try {
            this.logger().d("Summary message server response JSON = %s", serverResponseJson)
            val responseObject = serverResponseJson as ObjectNode
            val parent = responseObject.get("mData")
            val targetObject = if (parent != null && !parent.isNull && parent.isObject) {
                parent as ObjectNode
            } else {
                responseObject
            }
            // A missing "email" key makes get return null, and the cast then throws, so control
            // goes to the catch.
            val emailObject = targetObject.get("email") as ObjectNode
            val emailSubject = emailObject.get("subject").asText()
            val emailBody = emailObject.get("body").asText()
            this.logger().d(
                "SOAP email sub = %s, body = %s",
                emailSubject,
                emailBody.take(15)
            )
            return emailSubject to emailBody
        } catch (e: Exception) {
            this.logger().e("Unreadable server response for session summary message request")
        }
        return null
    }

    @Throws(IOException::class)
    private fun createTemporaryFile(filename: String, fileContent: String): File {
        // Clearing the directory first means that at most this one report file is left in it after
        // each call.
        val tempDir = activity.getDir("ct-reports", Context.MODE_PRIVATE)

        // remove existing files from temp directory
        tempDir.listFiles()?.forEach { it.delete() }

        val tempFile = File(tempDir, filename)
        tempFile.createNewFile()

        val writer = BufferedWriter(FileWriter(tempFile))
        // use closes the writer even if append throws; the IOException then propagates to the
        // chain's onError.
        writer.use { it.append(fileContent) }
        return tempFile
    }

    private fun launchEmailIntent(attachment: HtmlFile) {
        // On Chromebooks, include the formatted email body text in the intent
        // instead of in an html attachment.
        if (Helper.isProbablyAChromebook()) {
            this.logger().d(
                "manufacturer = ${Build.MANUFACTURER} brand = ${Build.BRAND} device = ${Build.DEVICE}"
            )

            //  The "mailto:" part ensures that only apps that handle mailto: URIs will be launched
            //  (which are presumably email clients).
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))

            intent.putExtra(
                Intent.EXTRA_SUBJECT, emailReportSubject
            )
            intent.putExtra(
                Intent.EXTRA_TEXT, Html.fromHtml(fixHtmlTextToLookFineUnformatted())
            )

            activity.startActivity(intent)
        }
        else {
            // Other devices: a text/html send intent offered through a chooser, with the short
            // template as the body and the report file as the stream extra.
            val intent =
                Intent(Intent.ACTION_SEND)
            intent.type = "text/html"
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                emailReportSubject
            )
            intent.putExtra(
                Intent.EXTRA_TEXT, Html.fromHtml(
                    constructReportEmailBody()
                )
            )
            intent.putExtra(Intent.EXTRA_STREAM, attachment.filePath)

            try {
                activity.startActivity(
                    Intent.createChooser(
                        intent,
                        activity.getString(R.string.email_chooser_header)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.error_no_email_clients_installed),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Example: "<tr class=x><td a=1>Score</td></tr>" becomes "<br>|Score  " and then "<p>|Score
     * ". The patterns need a space after the tag name, so a bare "<td>" is left unchanged.
     */
    private fun fixHtmlTextToLookFineUnformatted(): String {
        // Flatten table markup into plain separators and paragraphs
        return constructReportEmailBody(emailReportBody)
            .replace(Regex("<th [^>]*>"), "|")
            .replace(Regex("</th>"), " ")
            .replace(Regex("<td [^>]*>"), "|")
            .replace(Regex("</td>"), " ")
            .replace(Regex("<tr [^>]*>"), "<br>")
            .replace(Regex("</tr>"), " ")
            .replace(Regex("<br>"), "<p>")
    }

    /**
     * With no reportString, the short template is used; otherwise the Chromebook template embeds
     * the report. The id is wrapped in parentheses only when a display name exists: name "N" and
     * id "u1" pass " (u1)". A null appData passes null for the three support arguments.
     */
    private fun constructReportEmailBody(reportString: String? = null): String {
        val user = CTUser.getInstance()
        val userName = user.userHumanNameForDisplay
        var userId = user.patientUsernameForDisplay
        if (!TextUtils.isEmpty(userName)) {
            userId = " ($userId)"
        }

        val appData = GlobalAppData.instance.appData

        return if (reportString == null) {
            activity.getString(
                R.string.performance_report_email_body,
                userName,
                userId,
                appData?.supportPhoneNumberHref,
                appData?.supportPhoneNumber,
                appData?.supportEmail
            )
        } else {
            activity.getString(
                R.string.performance_report_email_body_chromebook,
                userName,
                userId,
                reportString,
                appData?.supportPhoneNumberHref,
                appData?.supportPhoneNumber,
                appData?.supportEmail
            )
        }
    }

    private fun constructAttachmentFilename(): String {
        // The string resource takes the current date as a format argument.
        return activity.getString(
            R.string.performance_report_attachment_filename,
            Helper.getCurrentDate()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Unsubscribes any pending call, so no toast or email intent fires after the activity is
        // gone.
        subscriptions.clear()
    }
}
