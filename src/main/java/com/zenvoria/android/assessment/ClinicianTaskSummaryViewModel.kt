/*
 * Loads a session's task summary and the patient's baseline, and exposes them as preformatted
 * strings in LiveData for a screen to observe. The calls chain in this order: getTaskSummary, then
 * triggerTaskSummaryUI, then getBaselineData, then triggerBaselineUI, then setBaselineAndDate. The
 * baseline is therefore only fetched after the summary succeeds. setIsBaseline marks the current
 * parent session as baseline and reuses setBaselineAndDate for display. Failures become one-shot
 * flags: an apiException raises logout, and any other error raises finish. Each flag stays true
 * until the observer calls the matching complete method. Results are observed on the main thread,
 * which is what allows plain value assignments.
 */
package com.zenvoria.android.assessment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvoria.android.advancedmode.PatientScores
import com.zenvoria.android.dashboard.HomeworkPrompt
import com.zenvoria.android.dashboard.SetBaselineResponse
import com.zenvoria.android.dashboard.SummaryResponse
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.features.tasks.TaskEntity
import com.zenvoria.android.scoring.SessionSummaryEntity
import com.zenvoria.android.task.SessionManager
import com.zenvoria.android.user.CTUser
import com.zenvoria.android.util.Constants
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.subscribeWith

class ClinicianTaskSummaryViewModel : ViewModel() {

    private val sessionSummaryEntity = SessionSummaryEntity.instance
    private val taskEntity = TaskEntity.instance

    //Task Summary
    private val _totalTaskLevelAndCounts = MutableLiveData<String?>()
    private val _completedTaskCount = MutableLiveData<String?>()
    private val _avgLatency = MutableLiveData<String?>()
    private val _minLatency = MutableLiveData<String?>()
    private val _maxLatency = MutableLiveData<String?>()

    //Baseline
    private val _baseLine = MutableLiveData<String?>()
    private val _baselineDateSet = MutableLiveData<String?>()
    
    /**
     * Event flags start false. True means the screen should act, and they are reset through
     * completeEventLogout or completeEventFinish.
     */
    private val _eventLogOut = MutableLiveData<Boolean?>()
    private val _eventFinish = MutableLiveData<Boolean?>()

    // HomeWorkPromptPrompt
    private val _eventShowHomeWorkPrompt = MutableLiveData<Boolean?>()
    private val _eventHomeWorkPrompt = MutableLiveData<HomeworkPrompt?>()


    /**
     * Text fields start empty so views show blanks before data arrives. _baseLine and
     * _baselineDateSet are not set here and stay null until a baseline is formatted.
     */
    init {
        //Task Summary
        _totalTaskLevelAndCounts.value = ""
        _completedTaskCount.value = ""
        _avgLatency.value = ""
        _minLatency.value = ""
        _maxLatency.value = ""

        //events
        _eventLogOut.value = false
        _eventFinish.value = false

        //HomeWorkPromptPrompt
        _eventShowHomeWorkPrompt.value = false
        _eventHomeWorkPrompt.value = null
    }

    fun getTotalTaskLevelAndCounts(): LiveData<String?> {
        return _totalTaskLevelAndCounts
    }

    fun getCompletedTaskCount(): LiveData<String?> {
        return _completedTaskCount
    }

    fun getAvgLatency(): LiveData<String?> {
        return _avgLatency
    }

    fun getMinLatency(): LiveData<String?> {
        return _minLatency
    }

    fun getMaxLatency(): LiveData<String?> {
        return _maxLatency
    }

    fun getBaseLine(): LiveData<String?> {
        return _baseLine
    }
    fun getBaselineDateSet(): LiveData<String?> {
        return _baselineDateSet
    }

    fun getEventLogout(): LiveData<Boolean?> {
        return _eventLogOut
    }

    fun getEventFinish(): LiveData<Boolean?> {
        return _eventFinish
    }

    fun getEventShowHomeworkPrompt(): LiveData<Boolean?> {
        return _eventShowHomeWorkPrompt
    }

    fun getEventHomeworkPrompt(): LiveData<HomeworkPrompt?> {
        return _eventHomeWorkPrompt
    }

    /**
     * patientId and sessionId are passed straight to the summary request; nothing here checks
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTaskSummary(patientId: String, sessionId: String) {
        sessionSummaryEntity.getSessionSummary(patientId, sessionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { result: NetworkTry<SummaryResponse> ->
                    if (result.isError) {
                        // An error carrying an apiException ends the session with logout. Any
                        // other error result only closes the screen.
                        if (result.apiException != null) {
                            initiateEventLogout()
                        } else {
                            initiateEventFinish()
                        }
                    } else {
                        // Relies on response being non-null whenever isError is false; a null
                        // would throw here.
                        triggerTaskSummaryUI(result.response!!)
                    }
                }
                // A stream failure is treated like a non-API error: the screen is asked to finish
                // and the throwable is logged.
                onError { e: Throwable ->
                    initiateEventFinish()
                    this.logger().e(e)
                }
            }
    }

    /**
     * Scores are fetched for the current user's patientIdForDisplay, not the patientId given to
     * getTaskSummary. toInt throws NumberFormatException if that id is not numeric.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getBaselineData(task_type_id: Int)
    {
        taskEntity.taskScores(CTUser.getInstance().patientIdForDisplay.toInt())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith {
                onNext { result: NetworkTry<PatientScores> ->
                    if (result.isError) {
                        if (result.apiException != null) {
                            initiateEventLogout()
                        } else {
                            initiateEventFinish()
                        }
                    } else {

                        triggerBaselineUI(result.response!!, task_type_id)
                    }
                }
                onError { e: Throwable ->
                    initiateEventFinish()
                    this.logger().e(e)
                }
            }
    }

    private fun triggerTaskSummaryUI(summaryResponse: SummaryResponse) {

        _eventShowHomeWorkPrompt.value = summaryResponse.isShowHomeworkPrompt
        _eventHomeWorkPrompt.value = summaryResponse.homeWorkPrompt

        // Only the first taskResults entry is read; an empty list throws
        // IndexOutOfBoundsException. The suffix closes the parenthesis opened in the level text.
        // For example, level 3 with totalTaskCount 1 gives "(level 3, 1 item)", and 5 gives
        // "(level 3, 5 items)".
        val items = if (summaryResponse.taskResults[0].totalTaskCount == 1) " item)" else " items)"
        val completedItems = if (summaryResponse.taskResults[0].completedTaskCount == 1) " ITEM" else " ITEMS"
        _totalTaskLevelAndCounts.value = "(level ${summaryResponse.taskResults[0].taskLevel}, ${summaryResponse.taskResults[0].totalTaskCount}$items"
        _completedTaskCount.value = "${summaryResponse.taskResults[0].completedTaskCount}$completedItems COMPLETED"
        _avgLatency.value = "${summaryResponse.taskResults[0].avgLatency} sec"
        _minLatency.value = "${summaryResponse.taskResults[0].minLatency} sec"
        _maxLatency.value = "${summaryResponse.taskResults[0].maxLatency} sec"
        // Passes the task type so the baseline lookup can pick the matching score entry.
        getBaselineData(summaryResponse.taskResults[0].taskTypeId)

    }

    private fun triggerBaselineUI(patientScores: PatientScores,task_type_id: Int)
    {
        // Takes the first score entry with the same task type. With no match, or a missing
        // accuracy or time, nothing is published and the baseline fields keep their previous
        // value. latestBaselineTime is multiplied by 1000 because Date expects milliseconds, so
        // 1,000 becomes 1,000,000 ms.
        val scoresObj = patientScores.scoresList.firstOrNull{ it.taskTypeId == task_type_id }
        val latestBaseline: Date? = scoresObj?.latestBaselineTime?.times(1000)?.let { Date(it) }
        scoresObj?.accuracyBaseline?.let {
            latestBaseline?.let { it1 -> setBaselineAndDate(it1, it) }
        }
    }


    /**
     * Converts a fraction to a percentage string with at most two decimals. The Double's text goes
     * through BigDecimal: 0.125 becomes "12.5", and 0.5 becomes 50.0, then 50.00, then "50" after
     * stripping zeros. toPlainString avoids the 5E+1 form. HALF_EVEN rounds a product printing as
     * 12.345 to 12.34. The date uses the fixed pattern and Constants.DEFAULT_LOCALE, for example
     * "Mar 05, 2021" style output.
     */
    internal fun setBaselineAndDate(baseLineDate: Date, Baseline: Double) {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy",Constants.DEFAULT_LOCALE)
        _baselineDateSet.value = dateFormat.format(baseLineDate)
        val line = (Baseline * 100).toString()
        val bigDecimal = BigDecimal(line).setScale(2, RoundingMode.HALF_EVEN)
        _baseLine.value = bigDecimal.stripTrailingZeros().toPlainString()
    }

    /**
     * Sends "1" as the flag for the current parent session under the current user's display id. On
     * success the returned sessionAccuracy goes through the same percent formatting as a fetched
     * baseline, so both sources display alike.
     */
    @Suppress("UNCHECKED_CAST")
        fun setIsBaseline() {
            // The shown date is the device time when the reply arrives. A reply without screenData
            // changes nothing. An error result raises the logout or finish event; a thrown error is
            // only logged.
            sessionSummaryEntity.setIsBaseline(
                CTUser.getInstance().patientIdForDisplay,
                SessionManager.getInstance().parentSessionId.toString(),
                "1")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onNext { data: NetworkTry<SetBaselineResponse> ->
                        if (data.isError) {
                            if (data.apiException != null) {
                                initiateEventLogout()
                            } else {
                                initiateEventFinish()
                            }
                        } else {
                            val baseLineDate = Calendar.getInstance().time
                            this.logger().d("Baseline set")
                            data.response?.screenData?.let { setBaselineAndDate(baseLineDate, it.sessionAccuracy) }
                        }
                    }
                    onError { e: Throwable ->
                        this.logger().e(e)
                    }
                }

    }

    /**
     * Observers call this after handling the event. LiveData redelivers its last value to new
     * observers, so leaving it true would log out again after a configuration change.
     */
    fun completeEventLogout() {
        _eventLogOut.value = false
    }

    /**
     * Same reset role as completeEventLogout, for the finish event.
     */
    fun completeEventFinish() {
        _eventFinish.value = false
    }

    private fun initiateEventLogout() {
        _eventLogOut.value = true
    }

    private fun initiateEventFinish() {
        _eventFinish.value = true
    }

}
