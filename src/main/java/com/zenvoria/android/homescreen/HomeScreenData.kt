/*
 * Wraps each next-activity response in a sealed type that pairs it with its screen variant, so an
 * exhaustive when can choose the layout. The two normal variants also keep the NavigationContext
 * that triggered the request, and the error variant records whether the server sent it.
 */
package com.zenvoria.android.homescreen

import com.zenvoria.android.homescreen.data.HomeErrorData
import com.zenvoria.android.homescreen.data.HomeNewSkillData
import com.zenvoria.android.homescreen.data.HomeNormal01Data
import com.zenvoria.android.homescreen.data.HomeNormal02Data
import com.zenvoria.android.homescreen.data.HomeSubscribe01Data
import com.zenvoria.android.homescreen.data.HomeSubscribe02Data
import com.zenvoria.android.homescreen.data.HomeSubscribe03Data
import com.zenvoria.android.homescreen.data.NextActivityResponse

/**
 * The base constructor keeps the payload while each subclass overrides data with a narrower type,
 * so code holding the base type still reads it as a NextActivityResponse.
 */
sealed class HomeScreenData(open val data: NextActivityResponse) {
    data class HomeNormal01(
        val navigationContext: NavigationContext,
        override val data: HomeNormal01Data
    ) : HomeScreenData(data)

    data class HomeNormal02(
        val navigationContext: NavigationContext,
        override val data: HomeNormal02Data
    ) : HomeScreenData(data)

    data class HomeNewSkill(override val data: HomeNewSkillData) : HomeScreenData(data)
    data class HomeSubscribe01(override val data: HomeSubscribe01Data) : HomeScreenData(data)
    data class HomeSubscribe02(override val data: HomeSubscribe02Data) : HomeScreenData(data)
    data class HomeSubscribe03(override val data: HomeSubscribe03Data) : HomeScreenData(data)
    /**
     * isServerDriven is true only when the server returned an error payload itself, and false when
     * the view model built the error locally.
     */
    data class HomeError(override val data: HomeErrorData, val isServerDriven: Boolean) : HomeScreenData(data)
}
