/*
 * Builds fixed sample instances of each home screen, task summary and baseline data type. Each is
 * filled with relative audio and image paths under a shared resource base, display texts, action
 * buttons and session details. Each function takes no input, does not depend on the others and
 * builds a new object on every call. Several message texts embed inline bold and paragraph HTML
 * tags rather than plain text.
 */
package com.zenvoria.android.homescreen

import com.zenvoria.android.homescreen.data.Accuracy
import com.zenvoria.android.homescreen.data.ActionButtonData
import com.zenvoria.android.homescreen.data.Baseline04Data
import com.zenvoria.android.homescreen.data.Baseline07Data
import com.zenvoria.android.homescreen.data.HomeNewSkillData
import com.zenvoria.android.homescreen.data.HomeNormal01Data
import com.zenvoria.android.homescreen.data.HomeNormal02Data
import com.zenvoria.android.homescreen.data.HomeSubscribe01Data
import com.zenvoria.android.homescreen.data.ScreenData
import com.zenvoria.android.homescreen.data.SessionData
import com.zenvoria.android.homescreen.data.TaskSummaryData
import com.zenvoria.android.homescreen.data.TherapyData
import com.zenvoria.android.homescreen.data.Type

/**
 * This is a regular home screen with a scheduled session. The button's scheduleId is the session's
 * numeric 454315 turned into a string, because ActionButtonData takes it as text. The therapy
 * block holds seven day flags that mix false, true and null, and its two true entries agree with
 * the daysText claim of 2 days.
 */
fun createMockHomeNormal01Data(): HomeNormal01Data {
    return HomeNormal01Data(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf("en/prompts/subscribe_01.mp3"),
            imagePath = "en/cathy_images/cathy_neutral.png",
            messageText1 = "Hi!",
            messageText2 = "Make yourself comfortable and we’ll get started",
            messageText3 = null,
            primaryButton = ActionButtonData(
                action = "START_THERAPY_SESSION",
                scheduleId = 454315.toString(),
                text = "Start"
            ),
            secondaryButton = null,
            promptAudio = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(
            patientId = "10", scheduleId = 454315,
            homescreenAction = "SCHEDULED"
        ),
        alerts = listOf(Type("AppRating")),
        therapyData = TherapyData(
            accuracy = Accuracy(
                average = 0.438,
                imagePath = "en/tasks/assessment_tasks/icons/range_1_5/icon1.png",
                text = "a little low"
            ),
            assessmentText = "I suggest therapy at least 4 days a week. Try to build it into your routines!.",
            daysList = listOf(false, true, false, true, null, null, null),
            daysText = "You have practiced <b>2 days</b> this week"
        )
    )
}

/**
 * This has the same layout as the first sample but no therapy data. Its SessionData sets only
 * patientId, so the only schedule id on this screen is the one on the primary button.
 */
fun createMockHomeNormal02Data(): HomeNormal02Data {
    return HomeNormal02Data(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf("en/prompts/subscribe_01.mp3"),
            imagePath = "en/cathy_images/cathy_neutral.png",
            messageText1 = "It's okay to take a break.",
            messageText2 = "You can do more therapy later today.",
            messageText3 = null,
            primaryButton = ActionButtonData(
                action = "START_THERAPY_SESSION",
                scheduleId = 454315.toString(),
                text = "Keep going"
            ),
            secondaryButton = null,
            promptAudio = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(patientId = "10"),
        alerts = listOf(Type("AppRating"))
    )
}

/**
 * This sample offers a new skill with a yes or no choice. The secondary button is built with
 * positional arguments, so these five values depend on ActionButtonData's parameter order. Compare
 * the named form in createMockBaseline07Data before reordering that class's constructor.
 */
fun createMockHomeNewSkillData(): HomeNewSkillData {
    return HomeNewSkillData(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf(
                "en/prompts/greeting_try_new.mp3",
                "en/prompts/newskill_06.mp3"
            ),
            imagePath = "en/cathy_images/cathy_assessment.png",
            messageText1 = "Welcome back!",
            messageText2 = "I think it might help if we try a new skill today:<p><b>Reading</b></p>Is this OK?",
            messageText3 = null,
            primaryButton = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                scheduleId = 469403.toString(),
                text = "Yes"
            ),
            secondaryButton = ActionButtonData(
                "DEFER_ASSESSMENT",
                null,
                "No, do it later",
                469402.toString(),
                469403.toString()
            ),
            promptAudio = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(
            patientId = "12346610",
            scheduleId = 469361,
            activeTherapyScheduleId = 469360,
            homescreenAction = "START_ASSESSMENT_SESSION"
        ),
        alerts = listOf(Type("AppRating"))
    )
}

/**
 * This is a trial reminder screen. messageText3 carries the extra trial text joined from two
 * literals, and the SUBSCRIBE secondary button sets only action and text, with no schedule ids.
 */
fun createMockHomeSubscribeData(): HomeSubscribe01Data {
    return HomeSubscribe01Data(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf("en/prompts/subscribe_01.mp3"),
            imagePath = "en/cathy_images/cathy_neutral.png",
            messageText1 = "Good morning!",
            messageText2 = "Ready to do some exercises?",
            messageText3 = "You have <b>1 week</b> left in your free trial. " +
                    "Subscribe now and make Brightpath part of your daily routine!",
            primaryButton = ActionButtonData(
                action = "START_THERAPY_SESSION",
                scheduleId = 454315.toString(),
                text = "Start"
            ),
            secondaryButton = ActionButtonData(
                action = "SUBSCRIBE",
                text = "Subscribe now"
            ),
            promptAudio = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(patientId = "10"),
        alerts = listOf(Type("AppRating"))
    )
}

/**
 * This summary is shown between tasks, and its buttons offer CONTINUE or GO_TO_HOMESCREEN. The 70%
 * figure appears three times: in the message text, as the string sessionAccuracy and as the Float
 * 0.7f in SessionData. All three must be changed together to keep the sample consistent.
 */
fun createMockTaskSummaryIntermediateData(): TaskSummaryData {
    return TaskSummaryData(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf(
                "en/task_feedback_screen/feedback_05.mp3",
                "en/task_feedback_screen/shall_we.mp3"
            ),
            imagePath = "en/cathy_images/cathy_neutral.png",
            messageText1 = "You got 70% right.",
            messageText2 = "I think we are working at the right level...",
            primaryButton = ActionButtonData(
                action = "CONTINUE",
                text = "Keep Going"
            ),
            secondaryButton = ActionButtonData(
                action = "GO_TO_HOMESCREEN",
                text = "Take a break"
            ),
            promptAudio = "en/prompts/start_when_ready.mp3",
            // Example: If you want to render "70% right", the number you pass should be 0.70.
            sessionAccuracy = "0.70"
        ),
        sessionData = SessionData(patientId = "13000742", accuracy = 0.7f),
        alerts = listOf(Type("AppRating"))
    )
}

/**
 * This is identical to the intermediate summary except for the buttons. They end the flow with
 * GO_TO_HOMESCREEN or offer EMAIL_REPORT instead of continuing.
 */
fun createMockTaskSummaryFinalData(): TaskSummaryData {
    return TaskSummaryData(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf(
                "en/task_feedback_screen/feedback_05.mp3",
                "en/task_feedback_screen/shall_we.mp3"
            ),
            imagePath = "en/cathy_images/cathy_neutral.png",
            messageText1 = "You got 70% right.",
            messageText2 = "I think we are working at the right level...",
            primaryButton = ActionButtonData(
                action = "GO_TO_HOMESCREEN",
                text = "Finish"
            ),
            secondaryButton = ActionButtonData(
                action = "EMAIL_REPORT",
                text = "Email report"
            ),
            promptAudio = "en/prompts/start_when_ready.mp3",
            // Example: If you want to render "70% right", the number you pass should be 0.70.
            sessionAccuracy = "0.70"
        ),
        sessionData = SessionData(patientId = "13000742", accuracy = 0.7f),
        alerts = listOf(Type("AppRating"))
    )
}

/**
 * This assessment intro has one button whose scheduleId string equals the session's 459945. No
 * promptAudio is passed, so ScreenData's default for that parameter applies. The trailing unnamed
 * null is allowed only because every named argument before it sits in its declared position, which
 * makes it the fifth constructor parameter.
 */
fun createMockBaseline04Data(): Baseline04Data {
    return Baseline04Data(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf("en/assessments/assess_objective.mp3"),
            imagePath = "en/cathy_images/cathy_assessment.png",
            messageText1 = "Ok, now let's try some exercises to see how you do.",
            messageText2 = "This tells me how hard to make your therapy.",
            messageText3 = null,
            primaryButton = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                scheduleId = 459945.toString(),
                text = "Yes"
            ),
            secondaryButton = null
        ),
        sessionData = SessionData(
            patientId = "13000352",
            scheduleId = 459945,
            homescreenAction = "START_ASSESSMENT_SESSION"
        ),
        alerts = listOf(Type("AppRating")),
        null
    )
}

/**
 * This assessment result offers a new skill. Unlike createMockHomeNewSkillData, its deferral
 * button uses named arguments. Its deferScheduleId 469360 matches activeTherapyScheduleId, and its
 * startScheduleId 469361 matches both the primary button's scheduleId and the session's
 * scheduleId. The last null again fills the fifth parameter by position.
 */
fun createMockBaseline07Data(): Baseline07Data {
    return Baseline07Data(
        resourceUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            audioPaths = listOf("en/assessments/assess_objective.mp3"),
            imagePath = "en/cathy_images/cathy_assessment.png",
            messageText1 = "OK, I know where to start.",
            messageText2 = "I think it might help you if we try a new skill next: " +
                    "<b>write</b>.",
            messageText3 = null,
            primaryButton = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                scheduleId = 469361.toString(),
                text = "Yes"
            ),
            secondaryButton = ActionButtonData(
                action = "DEFER_ASSESSMENT",
                deferScheduleId = 469360.toString(),
                text = "No, do it later",
                startScheduleId = 469361.toString()
            )
        ),
        sessionData = SessionData(
            patientId = "12346610",
            scheduleId = 469361,
            activeTherapyScheduleId = 469360,
            homescreenAction = "START_ASSESSMENT_SESSION"
        ),
        alerts = listOf(Type("AppRating")),
        null
    )
}
