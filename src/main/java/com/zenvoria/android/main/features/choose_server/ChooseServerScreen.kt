/*
 * Lets the user pick the backend server from a radio list and saves the choice to shared
 * preferences. On inflation it builds one radio per entry in servers, checks the one whose URL
 * matches the stored base URL, and adds a text field for the blank-URL entry. Two Rx streams then
 * write changes: edits in the text field and radio selection changes. Both live in subscriptions,
 * which are cleared when the view leaves the window.
 */
package com.zenvoria.android.main.features.choose_server

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getString
import com.zenvoria.android.main.app.sharedChanges
import com.zenvoria.android.main.features.signup.createChooseServerInput
import com.zenvoria.android.main.features.signup.createRadio
import com.zenvoria.android.util.SharedPrefHelper
import com.jakewharton.rxbinding.widget.RxRadioGroup

import rx.Observable
import rx.lang.kotlin.subscribeWith
import rx.subscriptions.CompositeSubscription

import unnamed.ResourceZipWorkHelper

/**
 * A null context throws here.
 */
public class ChooseServerScreen(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {

    @BindView(R.id.radiogroup_servers)
    lateinit var radiogroupServers: RadioGroup

    val subscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Reassigned with the map createRadio returns for each server, so it maps every server to its
     * radio.
     */
    var radios = mapOf<CtServer, RadioButton>()
    /**
     * Order matters: the selection handler turns a radio's child index in the group into an index
     * in this list. The final entry has blank URLs and stands for a custom address typed by the
     * user.
     */
    val servers: List<CtServer> = listOf(
        CtServer(getString(R.string.an_server_name_prod_main), "https://api3.service.example", "https://app.service.example/android/"),
        CtServer(getString(R.string.an_server_name_prod_700), "https://api4.service.example", "https://app.service.example/android/"),
        CtServer(getString(R.string.dev_server), "https://dev.service.example:8443", "https://appqa1.service.example/android/"),
        CtServer(getString(R.string.an_server_name_dev_700), "https://dev2.service.example:8443", "https://appqa1.service.example/android/"),
        CtServer(getString(R.string.staging_server), "https://staging.service.example", "https://appstaging.service.example/android/"),
        CtServer(getString(R.string.an_server_name_staging_700), "https://staging.service.example:8443", "https://appstaging.service.example/android/"),
        CtServer(getString(R.string.server_name_hindi), "https://hindi.service.example", "https://app.service.example/android/"),
        CtServer(getString(R.string.other), "", "")
    )

    /**
     * True when the stored base URL equals no entry's url, e.g. a hand-typed address; a stored
     * value matching a listed server gives false.
     */
    fun otherSelected() = servers.filter { it.url == SharedPrefHelper.getCurrentServerBaseUrl(context) }.isEmpty()

    override fun onFinishInflate() {
        super.onFinishInflate()
        ButterKnife.bind(this)

        // Set only while the blank-URL entry is processed; the selection handler uses it through
        // safe calls.
        var additionalInput: EditText? = null
        servers.forEach {
            radios = createRadio(value = it,
                                              map = radios,
                                              container = radiogroupServers,
                                              text = CtServer::name)

            if (it.url == SharedPrefHelper.getCurrentServerBaseUrl(context)) {
                radiogroupServers.check(radios[it]!!.id)
            }

            if (it.url.isBlank()) {
                // Passes radios.size - 1 as the first argument, which is 7 for the eighth entry.
                additionalInput = createChooseServerInput(radios.size - 1,
                                                                       radiogroupServers,
                                                                       "")
                additionalInput!!.setRawInputType(InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS)
                var observable: Observable<String> = additionalInput!!.sharedChanges()
                // The field is shown only when the stored URL is custom.
                additionalInput!!.visibility = if (otherSelected()) View.VISIBLE else View.GONE
                // Checks the custom radio and pre-fills the field with the stored URL, so it
                // reflects the active address.
                if (otherSelected()) {
                    radiogroupServers.check(radios[it]!!.id)
                    additionalInput!!.setText(SharedPrefHelper.getCurrentServerBaseUrl(context))
                }

                // skip(1) drops the stream's first emission, so only later edits are saved.
                subscriptions.add(observable
                                          .skip(1)
                                          .subscribeWith {
                                              // Saves each edit as the server URL; the
                                              // subscription URL is left unchanged.
                                              onNext { SharedPrefHelper.setCurrentServerUrl(context, it.toString()) }
                                          })
            }
        }

        val checkedChanges = RxRadioGroup.checkedChanges(radiogroupServers)
        radiogroupServers.setOnCheckedChangeListener { _, _ -> }
        // RxRadioGroup emits the currently checked id on subscription; skip(1) ignores it, so
        // setting up the view writes nothing.
        subscriptions.add(checkedChanges
                                  .skip(1)
                                  .subscribeWith {
                                      onNext {
                                          // Maps the checked id to its child position, e.g. the
                                          // third radio gives index 2, the dev server.
                                          val index = radiogroupServers.indexOfChild(radiogroupServers.findViewById(it))
                                          if (!servers[index].url.isBlank()) {
                                              val oldUrl: String = SharedPrefHelper.getCurrentServerBaseUrl(context)
                                              val newUrl = servers[index].url
                                              // Switching to or from the dev2 server needs a fresh resource cache
                                              if (oldUrl == "https://dev2.service.example:8443" ||
                                                  newUrl == "https://dev2.service.example:8443") {
                                                  ResourceZipWorkHelper.clearAndReDownloadResourceCache(context)
                                              }
                                              // Saves both URLs together so the two stay on the
                                              // same server.
                                              SharedPrefHelper.setCurrentServerUrl(context, servers[index].url)
                                              SharedPrefHelper.setCurrentSubscriptionUrl(context,
                                                                                         servers[index].subscriptionUrl)
                                              additionalInput?.visibility = GONE
                                          } else {
                                              // Only fills the field when the stored URL is
                                              // custom; otherwise it keeps whatever it already
                                              // holds.
                                              if (otherSelected()) {
                                                  additionalInput?.setText(SharedPrefHelper.getCurrentServerBaseUrl(context))
                                              }
                                              additionalInput?.visibility = View.VISIBLE
                                          }
                                      }
                                  })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Unsubscribes both streams so they stop writing preferences once the view is detached.
        subscriptions.clear()
    }
}
