/*
 * Helpers for the signup wizard that keep a SignupForm's page list updated by page class, build
 * checkbox, radio and text-input views inside a container, and turn those views into Rx streams of
 * the current selection. Builders such as createCheckBox and createInput return a new
 * value-to-view map on each call, so callers fold over their values and later call boxSubject or
 * inputSubject on the finished map. Disorders are grouped by localized category, pruned to the
 * chosen categories and flattened back to one list.
 */
@file:JvmName("SignupWizard")

package com.zenvoria.android.main.features.signup

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.showKeyboard
import com.zenvoria.android.main.ui.CtTextInputLayout
import com.zenvoria.android.signup.v3.api.Disorder
import com.zenvoria.android.signup.v3.api.Leadsource
import com.zenvoria.android.signup.v3.api.Page
import com.zenvoria.android.signup.v3.api.SignupForm
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.jakewharton.rxbinding.widget.RxTextView

import rx.Observable

/**
 * Returns a new form: the first existing page whose class is the new page's class or a subclass of
 * it is replaced, and if none matches the page is appended at the end.
 */
fun setPage(form: SignupForm, page: Page): SignupForm {
    val index = form.pages().indexOfFirst { page::class.java.isAssignableFrom(it::class.java) }
    val updatedPages = form.pages().toMutableList()
    // indexOfFirst gives -1 when no page matches.
    if (index == -1) {
        updatedPages.add(page)
    } else {
        updatedPages[index] = page
    }

    val updatedForm: SignupForm = form.toBuilder()
        .pages(updatedPages)
        .build()

    return updatedForm
}

/**
 * Returns the first page that is an instance of clazz or one of its subclasses.
 */
fun <T: Page> findPage(form: SignupForm, clazz: Class<T>): T {
    return form.pages().firstOrNull { clazz.isAssignableFrom(it::class.java) } as T
}

/**
 * Uses the same class test as findPage.
 */
fun <T: Page> hasPage(form: SignupForm, clazz: Class<T>): Boolean {
    return form.pages().any { clazz.isAssignableFrom(it::class.java) }
}

/**
 * Keep only the details whose category is still in categories
 */
fun resetDetails(
    categories: List<String>,
    details: Map<String, List<Disorder>> ): Map<String, List<Disorder>> {
    // The set gives constant-time lookups; for example, categories ["A"] with details {A, B} keeps
    // only A.
    val categorySet = categories.toSet()
return details.filterKeys { key ->
        categorySet.contains(key)
    }
}

/**
 * Inflates with attachToRoot false and then adds the view explicitly, and returns a new map with
 * value mapped to the checkbox; if value is already a key, its map entry now points to the new
 * box.
 */
fun <T> createCheckBox(value: T, map: Map<T, CheckBox>, container: ViewGroup, text: ((T) -> String)): Map<T, CheckBox>
{
    val checkbox = LayoutInflater.from(container.context)
        .inflate(R.layout.signup_checkbox, container, false) as CheckBox
    checkbox.text = text(value)
    container.addView(checkbox)
    return map + listOf(value to checkbox)
}

fun <T> createInput(value: T,
                    map: Map<T, Pair<TextInputLayout, EditText>>,
                    container: ViewGroup,
                    hint: (T) -> String,
                    visible: Boolean = true): Map<T, Pair<TextInputLayout, EditText>> {
    val layout = LayoutInflater.from(container.context)
        .inflate(R.layout.signup_input, container, false) as CtTextInputLayout
    val edit = layout.findViewById<EditText>(R.id.signup_input_edit)
    edit.hint = hint(value)
    // inputSubject reads this tag back as the first argument to its creator.
    edit.tag = hint(value)
    container.addView(layout)
    // A hidden input is GONE, so it takes no space in the container.
    layout.visibility = if (visible) View.VISIBLE else View.GONE
    return map + listOf(value to (layout to edit))
}

/**
 * Each box emits its key while checked and null otherwise; combineLatest emits the checked keys in
 * map order, e.g. A checked and B unchecked gives [A].
 */
fun <T> Map<T, CompoundButton>.boxSubject(): Observable<List<T>> {
    val list = this.map { RxCompoundButton.checkedChanges(it.value).map { checked: Boolean -> if (checked) it.key else null } }
    return Observable.combineLatest(list) {
        it.filterNotNull() as List<T>
    }
}

fun createRadioGroup(container: ViewGroup): RadioGroup {
    val radiogroup = LayoutInflater.from(container.context)
        .inflate(R.layout.signup_radiogroup, container, false) as RadioGroup
    container.addView(radiogroup)
    return radiogroup
}

/**
 * Each field maps to creator(trimmed tag, trimmed text), or to null when blank; nulls are dropped,
 * so " Name" with " Bob " yields creator("Name", "Bob").
 */
fun <T> Map<T, Pair<TextInputLayout, EditText>>.inputSubject(
                     creator: (String, String) -> T): Observable<List<T>> {
    val list = this.map { entry ->
            val edit = entry.value.second
            RxTextView.textChanges(edit).map { charseq ->
                when {
                    charseq == null || charseq.isBlank() -> null
                    else -> creator((edit.tag as String).trim(), charseq.trim().toString())
                }
            }
        }
    return Observable.combineLatest(list) {
        it.filterNotNull() as List<T>
    }
}

/**
 * Flatten the grouped disorders into one list
 */
fun flattenDisorders(map: Map<String, List<Disorder>>): List<Disorder> {
    return map.values.flatten()
}

/**
 * Groups the disorders by their localized category name
 */
fun groupDisorders(locale: String, list: List<Disorder>): Map<String, List<Disorder>> {
    // groupBy keeps the order in which categories first appear in the list.
    return list.groupBy { it.category_display(locale) }
}

fun <T> createRadio(value: T, map: Map<T, RadioButton>, container: RadioGroup?, text: (T) -> String): Map<T, RadioButton> {
    val radio = LayoutInflater.from(container?.context)
        .inflate(R.layout.signup_radio, container, false) as RadioButton
    radio.text = text(value)
    container?.addView(radio)

    // Like createCheckBox, the result is a new map and the input map is left unchanged.
    return map + listOf(value to radio)
}

// Inserts a text input right after the child at position and shows the keyboard.
fun createAdditionalInput(position: Int, container: RadioGroup, hint: String): TextInputEditText {
    val inputLayout = LayoutInflater.from(container.context)
        .inflate(R.layout.signup_input, container, false) as CtTextInputLayout
    val edittext = inputLayout.findViewById<TextInputEditText>(R.id.signup_input_edit)
    // The keyboard shows a Done action, and typed text starts sentences with capitals.
    edittext.imeOptions = EditorInfo.IME_ACTION_DONE
    edittext.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
    inputLayout.setHint(hint)
    container.addView(inputLayout, position +1)
    edittext!!.showKeyboard()
    return edittext
}

// Inserts a URL input right after the child at position and shows the keyboard.
fun createChooseServerInput(position: Int, container: RadioGroup, hint: String): TextInputEditText {
    val inputLayout = LayoutInflater.from(container.context)
        .inflate(R.layout.choose_server_input, container, false) as CtTextInputLayout
    val edittext = inputLayout.findViewById<TextInputEditText>(R.id.signup_input_edit)
    edittext.imeOptions = EditorInfo.IME_ACTION_DONE
    // The URI variation asks the keyboard for a layout suited to typing an address.
    edittext.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
    inputLayout.setHint(hint)
    container.addView(inputLayout, position +1)
    edittext!!.showKeyboard()
    return edittext
}

/**
 * Removes every child that is not a RadioButton, such as the inputs added by createAdditionalInput
 * and createChooseServerInput.
 */
fun clearAdditonalInputs(container: RadioGroup) {
    // Walks backwards so that removing a child does not shift the indices still to be visited.
    for (index in container.childCount - 1 downTo 0) {
        val child = container.getChildAt(index)
        when (child) {
            is RadioButton -> {}
            else -> container.removeView(child)
        }
    }
}

/**
 * Whether the lead source needs a referrer.
 */
fun showReferrer(leadsource: Leadsource) : Boolean
{
    // Matches by code() rather than by object equality, so only the lead source's code decides the
    // result.
    return setOf(
        Leadsource.healthcare("").code(),
        Leadsource.case_manager().code()).contains(leadsource.code())
}
