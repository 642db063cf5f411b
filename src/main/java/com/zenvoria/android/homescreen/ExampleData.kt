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
 * The asset paths below carry no leading slash, and baseHttpUrl ends with one. The graph has seven
 * entries with true twice, which matches the "2 days" text. Accuracy is a fraction, so 0.438 means
 * about 44%.
 */
fun createMockHomeNormal01Data(): HomeNormal01Data {
    return HomeNormal01Data(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf("en/prompts/subscribe_01.mp3"),
            characterImg = "en/cathy_images/cathy_neutral.png",
            screenTitle = "Hi!",
            screenMessage = "Make yourself comfortable and we’ll get started",
            screenBelowMessage = null,
            actionButtonPrimary = ActionButtonData(
                action = "START_THERAPY_SESSION",
                sessionId = 454315.toString(),
                buttonLabel = "Start"
            ),
            actionButtonSecondary = null,
            audioInstruction = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(
            emailLicenseId = "10", sessionId = 454315,
            action = "SCHEDULED"
        ),
        typeEnums = listOf(Type("AppRating")),
        therapyData = TherapyData(
            accuracy = Accuracy(
                accuracy = 0.438,
                imgAccuracy = "en/tasks/assessment_tasks/icons/range_1_5/icon1.png",
                textAccuracy = "a little low"
            ),
            suggestedTherapy = "I suggest therapy at least 4 days a week. Try to build it into your routines!.",
            graph = listOf(false, true, false, true, null, null, null),
            messageUnderGraph = "You have practiced <b>2 days</b> this week"
        )
    )
}

/**
 * Same screen shape as the first sample, but without therapyData. Its SessionData carries only the
 * license id.
 */
fun createMockHomeNormal02Data(): HomeNormal02Data {
    return HomeNormal02Data(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf("en/prompts/subscribe_01.mp3"),
            characterImg = "en/cathy_images/cathy_neutral.png",
            screenTitle = "It's okay to take a break.",
            screenMessage = "You can do more therapy later today.",
            screenBelowMessage = null,
            actionButtonPrimary = ActionButtonData(
                action = "START_THERAPY_SESSION",
                sessionId = 454315.toString(),
                buttonLabel = "Keep going"
            ),
            actionButtonSecondary = null,
            audioInstruction = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(emailLicenseId = "10"),
        typeEnums = listOf(Type("AppRating"))
    )
}

/**
 * The secondary button uses positional arguments, which bind in ActionButtonData's parameter
 * order. Reordering that constructor silently moves these values, including the two different ids.
 */
fun createMockHomeNewSkillData(): HomeNewSkillData {
    return HomeNewSkillData(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf(
                "en/prompts/greeting_try_new.mp3",
                "en/prompts/newskill_06.mp3"
            ),
            characterImg = "en/cathy_images/cathy_assessment.png",
            screenTitle = "Welcome back!",
            screenMessage = "I think it might help if we try a new skill today:<p><b>Reading</b></p>Is this OK?",
            screenBelowMessage = null,
            actionButtonPrimary = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                sessionId = 469403.toString(),
                buttonLabel = "Yes"
            ),
            actionButtonSecondary = ActionButtonData(
                "DEFER_ASSESSMENT",
                null,
                "No, do it later",
                469402.toString(),
                469403.toString()
            ),
            audioInstruction = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(
            emailLicenseId = "12346610",
            sessionId = 469361,
            categoryId = 469360,
            action = "START_ASSESSMENT_SESSION"
        ),
        typeEnums = listOf(Type("AppRating"))
    )
}

/**
 * Both buttons are set, and screenBelowMessage holds HTML-marked trial text. The secondary button
 * omits sessionId because subscribing needs no session.
 */
fun createMockHomeSubscribeData(): HomeSubscribe01Data {
    return HomeSubscribe01Data(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf("en/prompts/subscribe_01.mp3"),
            characterImg = "en/cathy_images/cathy_neutral.png",
            screenTitle = "Good morning!",
            screenMessage = "Ready to do some exercises?",
            screenBelowMessage = "You have <b>1 week</b> left in your free trial. " +
                    "Subscribe now and make Brightpath part of your daily routine!",
            actionButtonPrimary = ActionButtonData(
                action = "START_THERAPY_SESSION",
                sessionId = 454315.toString(),
                buttonLabel = "Start"
            ),
            actionButtonSecondary = ActionButtonData(
                action = "SUBSCRIBE",
                buttonLabel = "Subscribe now"
            ),
            audioInstruction = "en/prompts/start_when_ready.mp3"
        ),
        sessionData = SessionData(emailLicenseId = "10"),
        typeEnums = listOf(Type("AppRating"))
    )
}

/**
 * customCharSubstitute is a string fraction, and it agrees with score 0.7f and the "70%" title:
 * 0.70 × 100 = 70. Changing one of the three without the others makes the sample inconsistent.
 */
fun createMockTaskSummaryIntermediateData(): TaskSummaryData {
    return TaskSummaryData(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf(
                "en/task_feedback_screen/feedback_05.mp3",
                "en/task_feedback_screen/shall_we.mp3"
            ),
            characterImg = "en/cathy_images/cathy_neutral.png",
            screenTitle = "You got 70% right.",
            screenMessage = "I think we are working at the right level...",
            actionButtonPrimary = ActionButtonData(
                action = "CONTINUE",
                buttonLabel = "Keep Going"
            ),
            actionButtonSecondary = ActionButtonData(
                action = "GO_TO_HOMESCREEN",
                buttonLabel = "Take a break"
            ),
            audioInstruction = "en/prompts/start_when_ready.mp3",
            // Example: If you want to render "70% right", the number you pass should be 0.70.
            customCharSubstitute = "0.70"
        ),
        sessionData = SessionData(emailLicenseId = "13000742", score = 0.7f),
        typeEnums = listOf(Type("AppRating"))
    )
}

/**
 * Identical to the intermediate summary except for the buttons. Finish goes home, and the second
 * button requests an emailed report instead of continuing.
 */
fun createMockTaskSummaryFinalData(): TaskSummaryData {
    return TaskSummaryData(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf(
                "en/task_feedback_screen/feedback_05.mp3",
                "en/task_feedback_screen/shall_we.mp3"
            ),
            characterImg = "en/cathy_images/cathy_neutral.png",
            screenTitle = "You got 70% right.",
            screenMessage = "I think we are working at the right level...",
            actionButtonPrimary = ActionButtonData(
                action = "GO_TO_HOMESCREEN",
                buttonLabel = "Finish"
            ),
            actionButtonSecondary = ActionButtonData(
                action = "EMAIL_REPORT",
                buttonLabel = "Email report"
            ),
            audioInstruction = "en/prompts/start_when_ready.mp3",
            // Example: If you want to render "70% right", the number you pass should be 0.70.
            customCharSubstitute = "0.70"
        ),
        sessionData = SessionData(emailLicenseId = "13000742", score = 0.7f),
        typeEnums = listOf(Type("AppRating"))
    )
}

/**
 * The trailing null is positional. Kotlin accepts it after named arguments only while each named
 * argument sits in its declared position, so reordering them breaks compilation.
 */
fun createMockBaseline04Data(): Baseline04Data {
    return Baseline04Data(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf("en/assessments/assess_objective.mp3"),
            characterImg = "en/cathy_images/cathy_assessment.png",
            screenTitle = "Ok, now let's try some exercises to see how you do.",
            screenMessage = "This tells me how hard to make your therapy.",
            screenBelowMessage = null,
            actionButtonPrimary = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                sessionId = 459945.toString(),
                buttonLabel = "Yes"
            ),
            actionButtonSecondary = null
        ),
        sessionData = SessionData(
            emailLicenseId = "13000352",
            sessionId = 459945,
            action = "START_ASSESSMENT_SESSION"
        ),
        typeEnums = listOf(Type("AppRating")),
        null
    )
}

/**
 * Like Baseline04, this ends with a positional null. The secondary button is named here, so its
 * values do not depend on parameter order.
 */
fun createMockBaseline07Data(): Baseline07Data {
    return Baseline07Data(
        baseHttpUrl = "https://cdn.example/res/",
        screenData = ScreenData(
            promptAudios = listOf("en/assessments/assess_objective.mp3"),
            characterImg = "en/cathy_images/cathy_assessment.png",
            screenTitle = "OK, I know where to start.",
            screenMessage = "I think it might help you if we try a new skill next: " +
                    "<b>write</b>.",
            screenBelowMessage = null,
            actionButtonPrimary = ActionButtonData(
                action = "START_ASSESSMENT_SESSION",
                sessionId = 469361.toString(),
                buttonLabel = "Yes"
            ),
            actionButtonSecondary = ActionButtonData(
                action = "DEFER_ASSESSMENT",
                sessionId = 469360.toString(),
                buttonLabel = "No, do it later",
                categoryId = 469361.toString()
            )
        ),
        sessionData = SessionData(
            emailLicenseId = "12346610",
            sessionId = 469361,
            categoryId = 469360,
            action = "START_ASSESSMENT_SESSION"
        ),
        typeEnums = listOf(Type("AppRating")),
        null
    )
}
