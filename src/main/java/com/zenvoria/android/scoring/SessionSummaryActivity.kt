/*
 * Shows a score summary for one or more sessions as a donut chart and lets the user email a
 * performance report. The lifecycle hooks drive a SessionSummaryPresenter: it is initialised and
 * given this view in onCreate, asked for the summary on every onResume, and told about pauses.
 * handleSummaryMessage is a View callback that stores the email subject and body, and
 * sendEmailReport later writes that body to a private file and opens an email intent with it. The
 * class is abstract, so subclasses must assign loadingSpinningWheel and percentInsideDonut before
 * displayDonutChart runs.
 */
package com.zenvoria.android.scoring

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenvoria.android.charts.PieChart
import com.zenvoria.android.charts.PieSlice
import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.values.GlobalAppData
import com.zenvoria.android.main.features.splash.SplashScreen
import com.zenvoria.android.main.flow.activity.PatientSignUpActivity
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Helper
import com.zenvoria.android.util.HtmlFile
import com.zenvoria.android.util.Prompt
import com.zenvoria.android.widget.CTTextView

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith
import rx.schedulers.Schedulers

@Deprecated("This class is legacy and isn't used anymore")
abstract class SessionSummaryActivity : AppCompatActivity(), SessionSummaryMVP.View {
  /**
   * Created with the activity; init and initView run in onCreate, before the first fetch in
   * onResume.
   */
  val presenter = SessionSummaryPresenter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    presenter.init()
    presenter.initView(this)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, so the summary is fetched again each time;
    // sessionIdsCSV and parentSessionId must be set before this point.
    presenter.fetchSummary(sessionIdsCSV, parentSessionId)
  }

  override fun onPause() {
    super.onPause()
    presenter.paused()
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    finish()
  }

  override fun logout() {
    // Send the user back to PatientSignUp with mode=login
    CTUser.getInstance().logOut(false)
    val intent = Intent(this, PatientSignUpActivity::class.java)
    intent.putExtra(SplashScreen.SHOW_LOGIN, true)
    // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the login
    // screen cannot return to this summary.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
  }

  override fun handleSummaryMessage(shouldShowSubscribePrompt: Boolean, emailReportSubject: String, emailReportBody: String) {
    if (shouldShowSubscribePrompt) {
      // Show Subscribe prompt on session summary
      Prompt.setCounter(Prompt.Type.SUBSCRIBE, Prompt.Type.SUBSCRIBE.sessionsBeforeShow)
    }
    // Until this callback runs, both fields are null; a null body makes the content!! step in
    // sendEmailReport throw, which ends in the error toast.
    this.emailReportSubject = emailReportSubject
    this.emailReportBody = emailReportBody
  }

  protected fun displayDonutChart(response: SummaryResponse) {
    loadingSpinningWheel.hide()
    val chart = findViewById<PieChart>(R.id.chart)!!
    chart.removeSlices()
    // One third of the chart height minus 5 px, e.g. a height of 300 gives 95f; before layout the
    // height is 0, which gives -5f.
    val thickness = (chart.height / 3 - 5).toFloat()
    this.logger().v("thickness = %s", thickness)

    // White circle behind the percentage text
    val background = ShapeDrawable(OvalShape())
    // The circle's diameter is the ring thickness plus 10, e.g. 95f gives 105 px.
    background.intrinsicHeight = Math.round(thickness + BACKGROUND_CIRCLE_OFFSET)
    background.intrinsicWidth = Math.round(thickness + BACKGROUND_CIRCLE_OFFSET)
    background.paint.color = Color.WHITE
    background.setBounds(1, 1, 1, 1)
    @Suppress("DEPRECATION")
    percentInsideDonut.setBackgroundDrawable(background)

    // If there are task results, show the correct / incorrect / skipped breakdown
    if (response.taskResults.size > 0) {
      var slice = PieSlice()
      slice.color = ContextCompat.getColor(applicationContext, R.color.green)
      // Fractions become whole percentages, e.g. 0.456 becomes 46f.
      slice.value = Math.round(response.percentCorrect * 100.0).toFloat()
      slice.thickness = thickness
      chart.addSlice(slice)
      slice = PieSlice()
      slice.color = ContextCompat.getColor(applicationContext, R.color.orange)
      slice.value = Math.round(response.percentIncorrect * 100.0).toFloat()
      slice.thickness = thickness
      chart.addSlice(slice)
      slice = PieSlice()
      slice.color = ContextCompat.getColor(applicationContext, R.color.yellow)
      slice.value = Math.round(response.percentSkipped * 100.0).toFloat()
      slice.thickness = thickness
      chart.addSlice(slice)
      // Rounded on its own, not summed from the slices, e.g. 0.873 shows "87%".
      val accuracy = Math.round(response.accuracy * 100.0)
      percentInsideDonut.text = accuracy.toString() + "%"
    } else {
      // No task results: fill the whole ring with one slice
      var slice = PieSlice()
      slice.color = ContextCompat.getColor(applicationContext, R.color.orange)
      slice.value = 100f
      // A fixed 120f width is used here instead of the height-derived thickness.
      slice.thickness = COLOR_SLICE_WIDTH
      chart.addSlice(slice)
      // Empty second slice
      slice = PieSlice()
      slice.color = ContextCompat.getColor(applicationContext, R.color.orange)
      slice.value = 0f
      slice.thickness = COLOR_SLICE_WIDTH
      chart.addSlice(slice)
      percentInsideDonut.text = "0%"
      // Background circle sized to the fixed slice width
      val newBackground = ShapeDrawable(OvalShape())
      // Sized from the fixed width: 120 + 10 gives 130 px.
      newBackground.intrinsicHeight = Math.round(COLOR_SLICE_WIDTH + BACKGROUND_CIRCLE_OFFSET)
      newBackground.intrinsicWidth = Math.round(COLOR_SLICE_WIDTH + BACKGROUND_CIRCLE_OFFSET)
      newBackground.paint.color = Color.WHITE
      newBackground.setBounds(1, 1, 1, 1)
      @Suppress("DEPRECATION")
      percentInsideDonut.setBackgroundDrawable(newBackground)
    }
    this.logger().v("SHOWED DONUT")
  }

  protected fun sendEmailReport() {
    // Observable.just reads emailReportBody when this runs. Because observeOn comes before the map
    // steps, writing the file and launching the intent both run on the main thread.
    Observable.just(emailReportBody)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { content -> createTemporaryFile(constructAttachmentFilename(), content!!) }
      .map { file -> HtmlFile(file) }
      .subscribeWith {
        onNext { htmlFile ->
          launchEmailIntent(htmlFile)
        }
        onError {
          // Reached when the file steps throw, including when the body is still null.
          Toast.makeText(this@SessionSummaryActivity, R.string.error_sending_report,
            Toast.LENGTH_SHORT).show()
        }
      }
  }

  private fun createTemporaryFile(filename: String, fileContent: String): File {
    // The app's private "ct-reports" directory; every earlier file in it is deleted first, so only
    // the latest report remains.
    val dir = getDir("ct-reports", MODE_PRIVATE)
    dir.listFiles()?.forEach { childFile -> childFile.delete() }
    val file = File(dir, filename)
    // The result of createNewFile is not checked; FileWriter then opens the file, truncating any
    // existing content.
    file.createNewFile()
    val writer = BufferedWriter(FileWriter(file))
    // use closes the writer even if append throws.
    writer.use { it.append(fileContent) }
    return file
  }

  private fun launchEmailIntent(attachment: HtmlFile) {
    // Check if we're on a Chromebook
    if (Helper.isProbablyAChromebook()) {
      // Use an implicit intent with a mailto Uri

      this.logger().d(
        "manufacturer = " + Build.MANUFACTURER +
          " brand = " + Build.BRAND +
          " device = " + Build.DEVICE
      )

      // A bare mailto with no recipient; this branch attaches no file and embeds the report text
      // in the body instead.
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:"))
      intent.putExtra(Intent.EXTRA_SUBJECT, emailReportSubject)
      @Suppress("DEPRECATION")
      intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(fixHtmlTextToLookFineUnformatted()))
      startActivity(intent)
    } else {
      // All other devices: send the report as an HTML attachment
      val intent = Intent(Intent.ACTION_SEND)
      intent.type = "text/html"
      intent.putExtra(Intent.EXTRA_SUBJECT, emailReportSubject)
      @Suppress("DEPRECATION")
      intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(constructReportEmailBody()))
      // Only this branch catches ActivityNotFoundException around the chooser.
      intent.putExtra(Intent.EXTRA_STREAM, attachment.filePath)
      try {
        startActivity(Intent.createChooser(intent, getString(R.string.email_chooser_header)))
      } catch (exception: ActivityNotFoundException) {
        // If for whatever reason there is no app with the ACTION_SEND-type intent
        // available, tell the user
        Toast.makeText(
          this@SessionSummaryActivity,
          getString(R.string.error_no_email_clients_installed), Toast.LENGTH_SHORT
        ).show()
      }
    }
  }

  /**
   * Turns table markup into pipe-separated lines. For example, "<tr a><td b>A</td><td
   * c>B</td></tr>" becomes "<p>|A |B  ". The patterns require a space after the tag name, so a
   * bare "<td>" is left unchanged.
   */
  private fun fixHtmlTextToLookFineUnformatted(): String {
    return constructReportEmailBody(emailReportBody)
      .replace("<th [^>]*>".toRegex(), "|")
      .replace("</th>".toRegex(), " ")
      .replace("<td [^>]*>".toRegex(), "|")
      .replace("</td>".toRegex(), " ")
      .replace("<tr [^>]*>".toRegex(), "<br>")
      .replace("</tr>".toRegex(), " ")
      .replace("<br>".toRegex(), "<p>")
  }

  /**
   * A null reportString selects the template used with the attachment; any other value selects the
   * Chromebook template with the report inline.
   */
  private fun constructReportEmailBody(reportString: String? = null): String {
    val user = CTUser.getInstance()
    val patientFullName = user.userHumanNameForDisplay
    var patientUsername = user.patientUsernameForDisplay
    // With a full name present, the username is wrapped as " (ab)" to follow it; without one, the
    // plain username is passed.
    if (!TextUtils.isEmpty(patientFullName)) {
      patientUsername = " ($patientUsername)"
    }
    // If appData is null, the three support values are passed as null to the format.
    val appData = GlobalAppData.instance.appData
    return if (reportString == null) {
      getString(R.string.performance_report_email_body,
        patientFullName,
        patientUsername,
        appData?.supportPhoneNumberHref,
        appData?.supportPhoneNumber,
        appData?.supportEmail
      )
    } else {
      // Chromebook variant that embeds the report text in the body
      getString(R.string.performance_report_email_body_chromebook,
        patientFullName,
        patientUsername,
        reportString,
        appData?.supportPhoneNumberHref,
        appData?.supportPhoneNumber,
        appData?.supportEmail
      )
    }
  }

  private fun constructAttachmentFilename(): String {
    // Includes the current date, so reports made on different days get different names; the
    // directory is cleared anyway before each write.
    return getString(R.string.performance_report_attachment_filename, Helper.getCurrentDate())
  }

  companion object {
    /**
     * String keys for session and user values carried in a Bundle.
     */
    const val SESSION_ID_BUNDLE_KEY = "sessionId"
    const val DISPLAY_NAME_BUNDLE_KEY = "displayName"
    const val TYPE_ID_BUNDLE_KEY = "typeId"
    const val USER_ID_BUNDLE_KEY = "userId"
    const val USER_NAME_BUNDLE_KEY = "userName"
    const val PARENT_SESSION_ID_BUNDLE_KEY = "parentSessionId"
    const val PARENT_SESSION_START_TIME_BUNDLE_KEY = "sessionStartTime"

    /**
     * The fixed ring width used when there are no task results.
     */
    private const val COLOR_SLICE_WIDTH = 120f
    private const val BACKGROUND_CIRCLE_OFFSET = 10f
  }

  /**
   * lateinit: reading either field before a subclass assigns it throws
   * UninitializedPropertyAccessException.
   */
  protected lateinit var loadingSpinningWheel: ProgressBar
  protected lateinit var percentInsideDonut: CTTextView
  private var emailReportSubject: String? = null
  private var emailReportBody: String? = null
  protected var parentSessionId = 0

  /** Field holding sessionIds as comma-separated value  */
  var sessionIdsCSV = ""
}
