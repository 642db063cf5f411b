/*
 * Signup step that shows the disorder details of one category, either as checkboxes or as one
 * radio group, with a free-text field for the Other entry. onFinishInflate builds the controls and
 * wires the click rules: Other shows or hides its field, and a don't-know choice clears every
 * other box. It then checks again the choices already saved in the key, and merges the box stream
 * with the typed-text stream through mergeData. Each merged list is written back into the key's
 * signup details under this category. next checks that saved list before moving forward, and
 * goBack moves to the previous key.
 */
package com.zenvoria.android.main.features.signup.disorder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.getOtherDisorderDetail
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.isDetailSingleChoice
import com.zenvoria.android.main.app.isDontKnowCategory
import com.zenvoria.android.main.app.isNullOrEmpty
import com.zenvoria.android.main.app.logger
import com.zenvoria.android.main.app.setHtmlText
import com.zenvoria.android.main.app.showKeyboard
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.signup.SignupScreen
import com.zenvoria.android.main.features.signup.boxSubject
import com.zenvoria.android.main.features.signup.createCheckBox
import com.zenvoria.android.main.features.signup.createInput
import com.zenvoria.android.main.features.signup.createRadio
import com.zenvoria.android.main.features.signup.createRadioGroup
import com.zenvoria.android.main.features.signup.inputSubject
import com.zenvoria.android.main.flow.activity
import com.zenvoria.android.main.flow.DialogScreen
import com.zenvoria.android.main.ui.CtTextView
import com.zenvoria.android.signup.v3.api.Disorder
import com.zenvoria.android.signup.v3.api.Other
import com.zenvoria.android.user.CTUser
import com.google.android.material.textfield.TextInputLayout

import rx.Observable
import rx.lang.kotlin.subscribeWith

class DisorderDetailScreen(context: Context, attrs: AttributeSet) : SignupScreen<DisorderDetailKey>(context, attrs) {

    @BindView(R.id.instructions) lateinit var instructions: TextView

    @BindView(R.id.signup_disorder_detail_title) lateinit var title: TextView
    @BindView(R.id.signup_disorder_detail_container) lateinit var container: LinearLayout
    @BindView(R.id.signup_disorder_detail_error) lateinit var error: CtTextView

    /**
     * Rebuilt once per detail, because each create helper takes the current map and returns it
     * with the new button added.
     */
    lateinit var boxes: Map<Disorder, CompoundButton>
    lateinit var viewModel: Observable<List<Disorder>>
    /**
     * Only Other details get an entry, so this is empty when the category has no Other.
     */
    var inputs: Map<Disorder, Pair<TextInputLayout, EditText>> = mapOf()
    var submenus: Map<Disorder, ViewGroup>      = mapOf()
    /**
     * Set only when the first detail of the category is single-choice.
     */
    var radioGroup: RadioGroup? = null
    val locale: String = CTUser.getInstance().locale

    override fun onFinishInflate() {
        super.onFinishInflate()
        this.logger().i("onFinishInflate")
        ButterKnife.bind(this)

        /*********************************************************************************/
        // UI
        /*********************************************************************************/
        val detailsIndexedByCategory = Disorder.all.groupBy { it.category_display(locale) }
        // The lookup key is category_display(locale), so the `!!` throws if the key's category
        // text matches no grouped value for this locale.
        val disorders = detailsIndexedByCategory[initialKey.category()]!!                                                // grab all detail disorders for the category being displayed in this screen

        title.setHtmlText(disorders.first().category_title())                              // set title
        // Only the first detail decides whether a radio group is created and the instructions are
        // hidden.
        if (disorders.first().isDetailSingleChoice(locale)) {
            boxes = mapOf()
            radioGroup = createRadioGroup(container)                           // single choice uses a radio group
            instructions.visibility = View.GONE
        } else {
            boxes = mapOf()
        }

        disorders.forEach { detail ->
            // checkbox
            boxes = if (detail.isDetailSingleChoice(locale))
                createRadio(detail, boxes as Map<Disorder, RadioButton>, radioGroup, Disorder::display)
            else
                createCheckBox(detail, boxes as Map<Disorder, CheckBox>, container, Disorder::display)

            // input
            if(detail is Other) {                                                                                                                 // input field for other
                // The last argument is passed as false for every Other field.
                inputs = createInput(detail, inputs, container, Disorder::display, false)
            }

            // view click detail
            val button = boxes[detail]
            // Each click runs the whole rule set again, so the Other field's visibility follows
            // the Other box even when another box was the one clicked.
            button?.setOnClickListener(                                                                                // box clicked
                    View.OnClickListener {
                        // The Other box and its field are looked up again on every click instead
                        // of being captured once.
                        val otherBox = boxes[getOtherDisorderDetail(locale, initialKey.category())]                                       // grab other box
                        val otherInput = inputs[getOtherDisorderDetail(locale, initialKey.category())]                                   // grab other edit text

                        // input logic
                        val hint = PostSignUpDataHolder.getString(
                            activity,
                            "an_hint_can_you_be_more_specific"
                        )
                        // The hint text goes on the TextInputLayout, and the inner EditText's own
                        // hint is blanked.
                        otherInput?.second?.hint = ""
                        otherInput?.first?.hint = hint

                        // show/hide other input box when other pressed
                        otherBox?.let {
                            otherInput?.first?.visibility = if (otherBox.isChecked) View.VISIBLE else View.GONE      // show/hide detail text input for other
                            if (otherBox.isChecked) {
                                // The keyboard opens only when the Other box itself was clicked,
                                // not when it was already checked and another box changed.
                                if(button == otherBox) otherInput?.second?.let{ it.showKeyboard() }
                            } else {
                                // Unchecking Other wipes the typed text, so an old detail can't
                                // come back when Other is checked again.
                                otherInput?.second?.setText("")
                                this.hideKeyboard()                                                                      // hide keyboard
                            }
                        }

                        // Single-choice categories skip these rules, because the radio group
                        // already allows only one choice.
                        if (!detail.isDetailSingleChoice(locale)) {                                                                                 // if click on detail allow multi choice
                            // if don't know checked clear other selections
                            if (isDontKnowCategory(detail)) {
                                // Other is cleared too, so its field is hidden and emptied below
                                // to match.
                                boxes.filterKeys { it != detail }.forEach { box -> box.value.isChecked = false }        // clear other checked boxes
                                otherInput?.first?.visibility = View.GONE                                                                    // hide detail text input for other
                                otherInput?.second?.setText("")
                                this.hideKeyboard()                                                                      // hide keyboard
                            } else {
                                // if other option is checked, clear don't know
                                boxes.filterKeys { isDontKnowCategory(it) }.forEach { box -> box.value.isChecked = false }
                            }
                        }
                    })
        }

        /*********************************************************************************/
        // DATA
        /*********************************************************************************/
        val boxObservable = boxes.boxSubject()
        val inputObservable = inputs.inputSubject { title, detail ->
            // build the matching disorder subclass from the typed text
            val disorderCtors = disorders.filter { it.display() == title }.first().javaClass.constructors
            // Builds a new object of the same class as the matched detail by calling its first
            // constructor with the typed text. Typing "x" in the Other field yields a fresh
            // Other-class value carrying "x". first() throws if no detail's display equals the
            // title.
            disorderCtors[0].newInstance(detail) as Disorder
        }
        // Emits an empty list first so combineLatest can fire before anything is typed. The just
        // source completes at once, and concat then switches to the typed-text stream.
        val inputSubject = Observable
                            .just(listOf<Disorder>())
                            .publish { Observable.concat(it, inputObservable) }

        /*********************************************************************************/
        // REINSTATE
        /*********************************************************************************/
        /* update with items selected to handle when view is restored and reinstated and model is bound to onEach event*/
        initialKey.signup.details[initialKey.category()]?.forEach { details ->
            boxes[details]?.isChecked = true
            // Puts a saved detail's text back into its field, for example an Other saved with "x".
            inputs[details]?.second?.setText(details.detail())      // populate edit text
            // A saved Other checks the Other box and shows its field, which the click listener
            // would otherwise do.
            if (details is Other) {
                boxes[getOtherDisorderDetail(locale, initialKey.category())]?.isChecked = true
                inputs[getOtherDisorderDetail(locale, initialKey.category())]?.first?.visibility = View.VISIBLE
            }
        }

        // data merge
        viewModel = Observable.combineLatest(boxObservable, inputSubject) { box, input -> mergeData(box, input) }

        // subscriber
        subscriptions.add(viewModel.subscribeWith {
                onError  { this.logger().e(it) }
                onNext   {
                    // Adding the pair replaces this category's entry and leaves the other
                    // categories as they are.
                    initialKey.signup.details = initialKey.signup.details + listOf(Pair(initialKey.category(), it))
                }
        })
    }

    /**
     * Swaps every checked Other for the typed value. For example, checked [A, Other] with inputs
     * [Other("x")] gives [A, Other("x")]. With no input the checked list comes back unchanged, and
     * only the first input is used.
     */
    fun mergeData(checkedBoxes: List<Disorder>, inputs: List<Disorder>): List<Disorder> {
        if (inputs.isEmpty()) return checkedBoxes
        val input = inputs.first()
        val otherBox = this.boxes.map { if (it.key is Other) input to it.value }
        return checkedBoxes.map {
            when (it) {
                is Other -> input
                else -> it
            }
        }
    }

    /**
     * Shows the error and vibrates when nothing is stored for the category, whether null or empty.
     */
    private fun hasFieldsSelected(details: List<Disorder>?): Boolean {
        if (details.isNullOrEmpty()) {
            error.setError("You must select an option")
            error.visibility = View.VISIBLE
            vibrator.error()
            return false
        }
        return true
    }

    /**
     * Null or empty lists pass here, because hasFieldsSelected already rejects them. A list fails
     * only when its first Other has an empty detail.
     */
    private fun checkForEmptyOtherField(details: List<Disorder>?): Boolean {
        details
                ?.takeIf { it.isNotEmpty() }
                ?.let { list ->
                    if (list.none { it is Other }) return true
                    val otherDetail = list.first { it is Other }
                    if (!otherDetail.detail().isNullOrEmpty()) return true
                    error.setError("You can't leave this empty")
                    error.visibility = View.VISIBLE
                    vibrator.error()
                    return false
                } ?: return true
    }

    @OnClick(R.id.next)
    fun next() {
        // Reads the details that the subscriber in onFinishInflate last stored for this category.
        val details = key().signup.details[key().category()]
        // Checking for any selection first means the empty-Other error only shows once something
        // is selected.
        if (!hasFieldsSelected(details)) return
        if (!checkForEmptyOtherField(details)) return
        this.hideKeyboard()
        // The `!!` throws if the key has no next step.
        flow.set(DialogScreen(key().next()!!, null))
    }

    override fun goBack(): Boolean {
        // Returning true marks the back press as handled after moving to the previous key, and the
        // `!!` throws if there is none.
        flow.set(DialogScreen(key().previous()!!, null))
        return true
    }
}
