/*
 * A sign-up step that lets the user pick a language from a dropdown list of locales and then
 * continues to the next sign-up step. The locale list is loaded from the activity's user entity.
 * Picking an entry stores the locale in the screen key's page and enables the Next button. Next
 * shows a loading dialog and prepares validation through nextScreen, but connects it only after a
 * user message arrives on UserBus. In parallel, when the key has a parent, it submits the parent
 * form and starts a resource zip download on success.
 */
package com.zenvoria.android.main.features.signup.language

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.showNoInternetDialog
import com.zenvoria.android.main.app.topMain
import com.zenvoria.android.main.data.network.values.Locale
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.databinding.SignupLanguageScreenBinding
import com.zenvoria.android.main.features.alert.AlertKey
import com.zenvoria.android.main.features.loading.LoadingKey
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.user.UserBus
import com.zenvoria.android.main.features.user.UserMessage
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.networkSnack
import com.zenvoria.android.main.ui.CtTextView
import com.zenvoria.android.main.ui.Errorable
import com.zenvoria.android.signup.v3.api.Language
import com.zenvoria.android.util.AppsFlyerSdkHelper
import com.zenvoria.android.util.FirebaseAnalyticsHelper
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.lang.kotlin.filterNotNull
import rx.lang.kotlin.subscribeWith
import unnamed.LocaleDropDownAdapter
import unnamed.ResourceZipWorkHelper

class LanguageScreen(context: Context, attrs: AttributeSet) : SignupScreen<LanguageKey>(context, attrs) {

    /**
     * Maps the field name "language" to the selector, so nextScreen can report errors against it.
     */
    lateinit var inputs: Map<String, Errorable>

    lateinit var nextButton: Button
    private lateinit var backButton: Button

    private lateinit var languageSelector: CtTextView
    private lateinit var languageList: RecyclerView
    private lateinit var dropDownLanguageWrapper: CardView

    private lateinit var binding: SignupLanguageScreenBinding

    private lateinit var adapter: LocaleDropDownAdapter
    private lateinit var localeList: List<Locale>
    /**
     * Set either from a saved page or by getSelectedLocale, and read by next(); Next stays
     * disabled until selector text exists, which is what normally guarantees it is set.
     */
    private lateinit var selectedLocale: Locale
    private var userSubscription: Subscription? = null

    lateinit var language: Observable<String>

    /**
     * Binds views before building inputs, because inputs refers to languageSelector, which
     * initViewBinding assigns.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")

        binding = SignupLanguageScreenBinding.bind(this)

        initViewBinding()

        ButterKnife.bind(this)

        inputs = mapOf(
                "language" to languageSelector)

        // A fresh key gets an empty Language page, so later toBuilder calls always have a page to
        // copy; a restored page refills the locale and its name.
        if (!initialKey.hasPage()) {
            val page = Language.builder().build()
            initialKey.setPage(page)
        } else {
            val language = initialKey.page()
            if (language.locale() != null)
                selectedLocale = language.locale()!!
            // set language
            val languageName = language.locale()?.name ?: ""
            languageSelector.text = languageName

        }

        getLocales()

    }

    private fun initViewBinding() {
        languageSelector = binding.signUpLanguageWrapper.
                signupLanguageBody.languageSelector
        languageList = binding.signUpLanguageWrapper.
                signupLanguageBody.languageList
        dropDownLanguageWrapper = binding.signUpLanguageWrapper.
                signupLanguageBody.dropwdownLanguageWrapper
        nextButton = binding.signUpLanguageWrapper.signupAccountCommonBackAndNextButtons.nextButton
        backButton = binding.signUpLanguageWrapper.signupAccountCommonBackAndNextButtons.backButton
        // Next starts disabled when no language is shown; the watcher below is the only thing that
        // enables it from text.
        if (languageSelector.text.toString().trim().isEmpty())
            nextButton.isEnabled = false
        // Tapping the selector toggles the dropdown between shown and gone.
        languageSelector.setOnClickListener {
            if (dropDownLanguageWrapper.visibility == View.VISIBLE)
                dropDownLanguageWrapper.visibility = View.GONE
            else
                dropDownLanguageWrapper.visibility = View.VISIBLE

        }
        // Only enables, never disables: once any non-blank name appears, Next stays enabled until
        // next() turns it off.
        languageSelector.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().length > 0) {
                    nextButton.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        backButton.text = context.getString(R.string.back)
        nextButton!!.text = context.getString(R.string.next)

        nextButton!!.setOnClickListener { next() }

        val parent = binding.signUpLanguageWrapper.signupLanguageBody
        // A tap anywhere on the body outside the list closes an open dropdown.
        parent.root.setOnClickListener { hideLanguageDropDownIfVisible() }
    }

    private fun getLocales() {
        // Results are observed on the main thread because onNext touches views; an error leaves
        // the step, and a null response leaves the list unpopulated.
        this.activity.userEntity.locale
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e("Error in API response $it"); goBack() }
                    onNext {
                        val listLocale = it.response
                        if (listLocale != null) {
                            localeList = listLocale
                            initLocaleList()
                        }
                    }
                }

    }

    private fun initLocaleList() {
        // The adapter calls getSelectedLocale when the user taps a locale row.
        adapter = LocaleDropDownAdapter(localeList, ::getSelectedLocale)
        languageList.adapter = adapter
        languageList.layoutManager = LinearLayoutManager(this.activity)

        addDivider()
    }

    /**
     * Copies the chosen locale into the initial key's page, then sets the name, which fires the
     * watcher that enables Next.
     */
    fun getSelectedLocale(locale: Locale) {
        selectedLocale = locale
        initialKey.setPage(initialKey.page().toBuilder().locale(selectedLocale).build())
        languageSelector.text = selectedLocale.name
        dropDownLanguageWrapper.visibility = View.GONE
        hideLanguageDropDownIfVisible()
    }

    private fun addDivider() {
        languageList.addItemDecoration(object : DividerItemDecoration(this.activity, DividerItemDecoration.VERTICAL) {
            private val paint = Paint().apply {
                // Fully opaque grey given as an ARGB literal converted to Int.
                color = 0xFF979797.toInt()
                // One density-independent pixel in screen pixels, e.g. density 2.0 gives a 2px
                // line.
                strokeWidth = this@LanguageScreen.activity.resources.displayMetrics.density * 1
            }

            override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Stops before the last visible child, so no line is drawn under it; with 5
                // children, 4 lines are drawn along each child's bottom edge.
                for (i in 0 until parent.childCount - 1) {
                    val view = parent.getChildAt(i)

                    canvas.drawLine(
                            view.left.toFloat(),
                            view.bottom.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            paint
                    )
                }
            }
        })
    }

    private fun hideLanguageDropDownIfVisible() {
        if (dropDownLanguageWrapper.visibility == View.VISIBLE)
            dropDownLanguageWrapper.visibility = View.GONE
    }

    /**
     * Disabled at once so repeated taps cannot start several submissions; each failure path below
     * turns it back on.
     */
    fun next() {
        nextButton.isEnabled = false
        // The locale is written to the current key's page before nextScreen reads the inputs and
        // key state.
        key().setPage(key().page().toBuilder().locale(selectedLocale).build())
        // The loading dialog sits on top of the flow; each error path calls goBack to remove it.
        flow.set(DialogScreen(flow.history.topMain(), LoadingKey.create(null, null)))
        // loadChild is connectable: both subscribers below attach first, and nothing runs until
        // connect() is called, so they cannot miss an emission.
        val loadChild = nextScreen(inputs, true)

        subscriptions.add(loadChild.map { it.apiException }
                .filterNotNull()
                .subscribeWith {
                    // An API error removes the loading dialog, shows a support message and ends
                    // this listener.
                    onNext {
                        flow.goBack()
                        networkSnack(this@LanguageScreen.activity,
                                PostSignUpDataHolder.getString(this@LanguageScreen.activity,
                                        "please_contact_support@constant-therapycom"))
                        subscriber.unsubscribe()
                        nextButton.isEnabled = true
                    }
                    onCompleted { subscriber.unsubscribe() }
                    onError { this.logger().e(it); subscriber.unsubscribe(); nextButton.isEnabled = true }
                })

        subscriptions.add(loadChild.map { it.netException }
                .filterNotNull()
                .subscribeWith {
                    // A network error removes the loading dialog and offers a retry that reruns
                    // next() from the start.
                    onNext { subscriber.unsubscribe(); flow.goBack(); showNoInternetDialog(context) { next() } }
                    onError { this.logger().e(it); subscriber.unsubscribe(); nextButton.isEnabled = true }
                })

        // Submits the parent's form only when the key has a parent. A response with no errors and
        // a resourceZipUrl starts a background zip download; any error shows an alert.
        val getResponse =
                key().parent?.let { parent ->
                    controller
                            .create(parent.form(), context)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith {
                                onError {
                                    nextButton.isEnabled = true
                                    showErrorAlert(it.message ?: it.toString())
                                }
                                onNext {
                                    if (it.apiException != null) {
                                        // Error messages are asserted non-null here.
                                        showErrorAlert(it.apiException.message!!)
                                    } else if (it.netException != null) {
                                        showErrorAlert(it.netException.message!!)
                                    } else if (it.response != null && (it.response.errors() == null || it.response.errors()!!.isEmpty())) {
                                        val response = it.response.data()
                                        val zipUrl = response!!.resourceZipUrl
                                        if (zipUrl != null) {
                                            ResourceZipWorkHelper.startNewZipDownload(context, zipUrl)
                                        }
                                    }
                                }
                            }
                }
        subscriptions.add(getResponse)

        // A user message left over from an earlier Next must not connect that Next's validation.
        userSubscription?.unsubscribe()
        // Only EntityToControllerToPresenter messages are taken, reduced to the nested user
        // response, which may be null.
        val getUser = UserBus.instance
                .toObservable()
                .ofType(UserMessage.EntityToControllerToPresenter::class.java)
                .map { it.user?.user?.response }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith {
                    onError { this.logger().e(it) }
                    onNext {

                        // Both analytics events fire once, for the first user message received on
                        // the bus, before validation starts.
                        subscriber.unsubscribe()
                        AppsFlyerSdkHelper.instance?.logEvent("ct_create_account", null)
                        FirebaseAnalyticsHelper.instance?.logEvent("ct_create_account", null)

                        // the validation request only runs once the user has arrived
                        loadChild.connect()

                    }
                }
        // Stored so the next call to next() can drop this listener before adding a new one.
        userSubscription = getUser
        subscriptions.add(getUser)
    }

    /**
     * Removes the loading dialog before showing the alert, so the alert is placed over the top
     * main screen and not stacked on the dialog.
     */
    private fun showErrorAlert(error: String) {
        flow.goBack()
        val dismissString = PostSignUpDataHolder.getString(this.activity, "an_action_dismiss")
        val signupErrorTitle = PostSignUpDataHolder.getString(this.activity, "an_signup_error_title")

        flow.set(DialogScreen(flow.history.topMain(),
                AlertKey.builder()
                        .title(signupErrorTitle)
                        .message(error)
                        .cancelString(dismissString)
                        .cancelable(true)
                        .build()))
        nextButton.isEnabled = true
    }
}
