/*
 * Runs the login screen through one shared presenter instance. setup resets the media player pool,
 * and takeView attaches several Rx subscriptions to the screen's subscription group. Those
 * subscriptions watch the user store subject, the user bus and the message bus. An active,
 * logged-in clinician response becomes a call to the screen plus a new store state, and API or
 * network errors and service alerts become Flow dialog screens. login and checkUser only delegate
 * to the login controller and hand its observables back to the caller.
 */
package com.zenvoria.android.main.features.login.screen

import android.content.Context
import android.view.View
import com.zenvoria.android.bridge.HomeworkShim
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.SharedPrefsHelperProvider
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.audio.MediaPlayerPool
import com.zenvoria.android.main.data.network.api.MessageBus
import com.zenvoria.android.main.data.network.api.NetworkTry
import com.zenvoria.android.main.data.network.values.Alert
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.data.network.values.ServiceLogIn
import com.zenvoria.android.main.data.network.values.ServiceResponse
import com.zenvoria.android.main.data.network.values.UserTypeResponse
import com.zenvoria.android.main.features.BaseKey
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.login.LoginController
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserEntity
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.features.user.UserStore
import com.zenvoria.android.main.features.user.loggedin.LoggedInKey
import com.zenvoria.android.main.features.user.mergeWithFreshCopyOfUser
import com.zenvoria.android.main.flow.BasePresenter
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.signup.v3.api.Account
import flow.Flow
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith

/**
 * The private constructor plus the companion's eager instance means every caller shares one
 * presenter, so the singletons below are captured once.
 */
class LoginPresenter private constructor() : BasePresenter<LoginKey>() {
  private val userBus : UserBus = UserBus.instance
  private val messageBus : MessageBus = MessageBus.instance
  internal val userStore : UserStore = UserStore.instance
  private val userEntity : UserEntity = UserEntity.instance
  private val loginController : LoginController = LoginController.getInstance()
  private val mediaPlayerPool : MediaPlayerPool = MediaPlayerPool.instance

  override fun setup(key: LoginKey) {
    // Releasing before preparing means each setup starts from a freshly prepared pool, not one
    // left over from an earlier screen.
    mediaPlayerPool.release()
    mediaPlayerPool.prepare()
  }

  override fun takeView(view: View) {
    super.takeView(view)

    val screen = view as LoginScreen

    // super.takeView must run first, because each !! assumes it has already created the
    // subscription group for this screen.
    viewSubs.get(screen)!!.add(clinicianLogins())
    viewSubs.get(screen)!!.add(userErrors(screen))
    viewSubs.get(screen)!!.add(showServiceAlerts(screen))
    viewSubs.get(screen)!!.add(accountErrors())
    viewSubs.get(screen)!!.add(explicitClinicianLogin(screen))
  }

  fun login(user: String, password: String, ctx: Context): Observable<NetworkTry<ServiceResponse<ServiceLogIn>>> {
    return loginController.login(user, password, ctx)
  }

  fun checkUser(user: String): Observable<NetworkTry<UserTypeResponse>> {
    return loginController.checkStatus(user)
  }

  /**
   * first() lets only the earliest active, logged-in clinician state through and then completes,
   * so this reacts once per takeView.
   */
  private fun clinicianLogins(): Subscription {
    return userStore.subject
      .map { state -> state.user?.response }
      .filterNotNull()
      .filter { response -> response.isAccountActive }
      .filter { response -> response.isLoggedIn }
      .filter { response -> response.type() === Account.Type.clinician }
      .first()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith {
        onError { this.logger().e(it) }
        onNext {
          // The logout flag is consumed here: a set flag is cleared instead of logging, so it
          // affects a single pass only.
          if (!loginController.logoutFlag) {
            this.logger().d("Patient login")
          } else {
            loginController.logoutFlag = false
          }
        }
      }
  }

  /**
   * Same clinician filter as clinicianLogins, but fed by controller-to-presenter user messages
   * merged with the user entity. It also fires at most once.
   */
  private fun explicitClinicianLogin(screen: LoginScreen): Subscription {
    return userBus
      .toObservable()
      .ofType(UserMessage.EntityToControllerToPresenter::class.java)
      .map { it.user?.user?.response }
      .mergeWithFreshCopyOfUser(userEntity)
      .filterNotNull()
      .filter { response -> response.isAccountActive }
      .filter { response -> response.isLoggedIn }
      .filter { response -> response.type() === Account.Type.clinician }
      .first()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith {
        onError { this.logger().e(it) }
        onNext {
          // The order matters: the shim key and screen callback come first, then the new state is
          // pushed into the same subject that clinicianLogins and accountErrors observe.
          HomeworkShim.loggedInKey = LoggedInKey.create(BaseKey.create(), it)
          screen.clinicianLoggedIn()
          val _user = NetworkTry(it)
          // The new store state pairs the response's access token with the response wrapped as a
          // successful NetworkTry.
          val _state = UserStore.State(it.accessToken(), _user)
          userStore.subject.call(_state)
          // The password-change prompt flag is persisted only after the store has received the new
          // state.
          SharedPrefsHelperProvider.getInstance().promptChangePasswordFlag = it.promptChangePassword()!!
        }
      }
  }


  private fun userErrors(screen: LoginScreen): Subscription {
    return userStore.subject
      .map { state -> state.user?.apiException ?: state.user?.netException }
      .filterNotNull()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith {
        onError { this.logger().e(it) }
        onNext { exception ->
          val action = PostSignUpDataHolder.getString(screen.context, "an_action_dismiss")

          // Whichever exception arrives, the dialog shows the same fixed title and
          // connection-error strings over the top main history entry.
          Flow.get(screen.context).set(DialogScreen(
            Flow.get(screen.context).history.topMain(),
            AlertKey.builder()
              .title(screen.context.getString(R.string.login_error_title))
              .message(screen.context.getString(R.string.error_connection))
              .cancelString(action)
              .cancelable(true)
              .build()
          ))
        }
      }
  }


  private fun accountErrors(): Subscription {
    return userStore.subject
      .map { state -> state.user?.response }
      .filterNotNull()
      .filter { response -> response.isLoggedIn }
      .filter { response -> response.isAccountActive!!.not() }
      .subscribeWith {
        onError { this.logger().e(it) }
        onNext { }
      }
  }

  private fun showServiceAlerts(screen: LoginScreen): Subscription {
    return messageBus
      .toObservable()
      .ofType(Alert::class.java)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith {
        onError { this.logger().e(it) }
        // Every Alert posted on the message bus becomes a cancelable dialog. When the alert has no
        // button text, it falls back to the localized dismiss string.
        onNext { alert: Alert ->
          val action = PostSignUpDataHolder.getString(screen.context, "an_action_dismiss")

          Flow.get(screen.context).set(DialogScreen(
            Flow.get(screen.context).history.topMain(),
            AlertKey.create(
              alert.title!!,
              alert.message,
              alert.button ?: action,
              true
            )
          ))
        }
      }
  }

  companion object {
    /**
     * The token value is meant to follow the trailing '=' of this path prefix.
     */
    const val SSO_STUB = "login/sso?token="
    const val ACTION_PASSWORD = "password"
    const val ACTION_SSO = "sso"

    private val loginPresenter = LoginPresenter()
    fun getInstance()  = loginPresenter
  }
}
