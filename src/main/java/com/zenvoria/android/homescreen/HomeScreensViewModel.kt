/*
 * Fetches the next home screen for a patient and exposes it as observable state. Callers post a
 * patient id and navigation context through setHomeRequestData. The switchMap in currentHomeScreen
 * then turns each posted pair into a Retrofit getNextActivity call and a fresh LiveData.
 * Successful bodies are mapped by runtime subtype to the matching HomeScreenData variant. Every
 * other outcome becomes a HomeError, so each callback sets exactly one value.
 */
package com.zenvoria.android.homescreen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.zenvoria.android.homescreen.data.HomeErrorData
import com.zenvoria.android.homescreen.data.HomeNewSkillData
import com.zenvoria.android.homescreen.data.HomeNormal01Data
import com.zenvoria.android.homescreen.data.HomeNormal02Data
import com.zenvoria.android.homescreen.data.HomeSubscribe01Data
import com.zenvoria.android.homescreen.data.HomeSubscribe02Data
import com.zenvoria.android.homescreen.data.HomeSubscribe03Data
import com.zenvoria.android.homescreen.data.NextActivityResponse
import com.zenvoria.android.homescreen.data.ScreenData
import com.zenvoria.android.homescreen.data.SessionData

import com.zenvoria.android.main.data.network.NetworkRepo
import com.zenvoria.android.main.data.network.services.HomeScreensService

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class HomeScreensViewModel : ViewModel() {
    val homeScreenService: HomeScreensService = NetworkRepo.homeScreenService


    /**
     * Holds the latest request pair; it is the only input that starts a fetch.
     */
    private val currentRequestData = MutableLiveData<Pair<String, NavigationContext>>()


    // Each new request pair triggers a fetch of the next activity and maps the response to a screen
    val currentHomeScreen: LiveData<HomeScreenData> = Transformations.switchMap(currentRequestData) {
        // A new LiveData is made per request; switchMap stops observing the previous one, so a
        // late reply to an earlier request never reaches observers.
        val data = MutableLiveData<HomeScreenData>()
        val (patientId, previousActivity) = it
        homeScreenService.getNextActivity(patientId, previousActivity).enqueue(object : Callback<NextActivityResponse> {
            override fun onResponse(call: Call<NextActivityResponse>?, response: Response<NextActivityResponse>?) {
                // A null response or a non-2xx status gives a locally built error whose message is
                // the HTTP reason phrase, marked false as not server-driven.
                if (response == null || !response.isSuccessful) {
                    data.value = HomeScreenData.HomeError(
                        HomeErrorData("", ScreenData(messageText2 = response?.message()), SessionData(null), null),
                        false
                    )
                } else {
                    // A null body or an unrecognised subtype reaches else and is shown as the
                    // error screen.
                    data.value = when (val data = response.body()) {
                        is HomeNormal01Data -> HomeScreenData.HomeNormal01(previousActivity, data)
                        is HomeNormal02Data -> HomeScreenData.HomeNormal02(previousActivity, data)
                        is HomeNewSkillData -> HomeScreenData.HomeNewSkill(data)
                        is HomeSubscribe01Data -> HomeScreenData.HomeSubscribe01(data)
                        is HomeSubscribe02Data -> HomeScreenData.HomeSubscribe02(data)
                        is HomeSubscribe03Data -> HomeScreenData.HomeSubscribe03(data)
                        is HomeErrorData -> HomeScreenData.HomeError(data, true)
                        else -> {
                            // Logs the unrecognised body before falling back to a generic local
                            // error.
                            Timber.tag(HomeScreensViewModel::class.java.simpleName).w("Unexpected response: $data")
                            HomeScreenData.HomeError(
                                HomeErrorData("", ScreenData(messageText2 = "Something went wrong"), SessionData(null), null),
                                false
                            )
                        }
                    }
                }
            }

            // Network and conversion failures arrive here and are logged with their throwable
            // before the same generic local error is published.
            override fun onFailure(call: Call<NextActivityResponse>?, t: Throwable?) {
                Timber.tag(HomeScreensViewModel::class.java.simpleName).w(t)
                data.value = HomeScreenData.HomeError(
                    HomeErrorData("", ScreenData(messageText2 = "Something went wrong"), SessionData(null), null),
                    false
                )
            }
        })
        return@switchMap data
    }

    /**
     * Must run on the main thread, as setValue requires. Each call starts a new fetch while
     * currentHomeScreen is observed, even when the pair is unchanged, because every mapping
     * returns a new LiveData.
     */
    fun setHomeRequestData(patientId: String, previousActivity: NavigationContext) {
        currentRequestData.value = patientId to previousActivity
    }
}
