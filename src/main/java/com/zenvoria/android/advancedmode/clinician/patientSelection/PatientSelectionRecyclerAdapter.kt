/*
 * Shows a clinician's client-selection panel in a RecyclerView: fixed action rows (create,
 * connect, start with homework, discharge), a header, a search field, and then either one row per
 * user or an empty-state row. onCreateViewHolder picks a nested holder class from the item's
 * itemType, and onBindViewHolder fills that holder and routes its clicks to the listener.
 * updateItems replaces dataSet through DiffUtil and copies it into searchDataSet, which the search
 * row's text watcher filters by nickname or username. filter rebuilds only the rows from position
 * six onward, so the first six positions stay in place. Each holder inflates its layout in a
 * companion getViewHolder and takes its texts from PostSignUpDataHolder in bind.
 */
package com.zenvoria.android.advancedmode.clinician.patientSelection

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hideKeyboard
import com.zenvoria.android.main.app.setHtml
import com.zenvoria.android.main.data.network.values.PostSignUpDataHolder
import com.zenvoria.android.main.features.user.User
import java.util.Locale

/**
 * clientList is used only to read the list's height, so the empty-state row can be stretched to
 * the bottom. showLocaleIcons is given to each patient holder at creation and to doTherapyNow on
 * click, and updateItems changes it.
 */
class PatientSelectionRecyclerAdapter(
    private val clientList: RecyclerView,
    val listener: PatientSelectionFragment.LeftDrawerListener,
    private var showLocaleIcons: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows currently shown. getItemCount, getItemViewType and every bind read it, and
     * updateItems and updateSearch change it.
     */
    private var dataSet: MutableList<LeftPanelItem> = mutableListOf()
    /**
     * The full list as of the last updateItems call. The search watcher always filters this copy
     * rather than dataSet, so narrowing then widening the query brings rows back. filter drops
     * items whose user is null.
     */
    internal var searchDataSet: MutableList<LeftPanelItem> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The view type is the item's own itemType, so the values handled in onCreateViewHolder
        // must match what the LeftPanelItems carry.
        return dataSet[position].itemType
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: RecyclerView.ViewHolder
        // Types 1 to 7 map to the action, header, search and patient holders. Any other value,
        // including 0, gets the empty-state holder.
        when (viewType) {
            1 ->
                viewHolder = CreateNewClientViewHolder.getViewHolder(viewGroup)

            2 ->
                viewHolder = ConnectToClientViewHolder.getViewHolder(viewGroup)

            3 ->
                viewHolder = StartClientWithHomeworkViewHolder.getViewHolder(viewGroup)

            4 ->
                viewHolder = DischargeClientViewHolder.getViewHolder(viewGroup)

            5 ->
                viewHolder = ClientsHeaderViewHolder.getViewHolder(viewGroup)

            6 ->
                viewHolder = SearchClientViewHolder.getViewHolder(viewGroup)

            // The patient holder stores the flag it was created with, and bind reads that stored
            // copy. A later change in updateItems therefore affects only holders created after it.
            7 ->
                viewHolder = PatientViewHolder.getViewHolder(viewGroup, showLocaleIcons)

            else ->
                viewHolder = EmptyPatientViewHolder.getViewHolder(viewGroup)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is CreateNewClientViewHolder) {
            CreateNewClientViewHolder.bind(viewHolder)
            viewHolder.itemView.setOnClickListener {
                listener.addNewPatientClicked()
            }
        } else if (viewHolder is ConnectToClientViewHolder) {
            ConnectToClientViewHolder.bind(viewHolder)
            viewHolder.itemView.setOnClickListener {
                listener.addExistingClientClicked()
            }
            // Holders are recycled, so the delimiter is set explicitly in both branches. With
            // exactly 3 items the connect row hides its delimiter, and with any other count it
            // shows it.
            if (dataSet.size == 3)
                ConnectToClientViewHolder.hideDelimiter(viewHolder)
            else
                viewHolder.textViewDelimiter.visibility = View.VISIBLE
        } else if (viewHolder is StartClientWithHomeworkViewHolder) {
            StartClientWithHomeworkViewHolder.bind(viewHolder)
            viewHolder.itemView.setOnClickListener {
                listener.startClientWithHomework()
            }
        } else if (viewHolder is DischargeClientViewHolder) {
            DischargeClientViewHolder.bind(viewHolder)
            viewHolder.itemView.setOnClickListener {
                listener.removeAClient()
            }
            // The discharge row hides its delimiter when there are more than 3 items. With 3 or
            // fewer it shows it.
            if (dataSet.size > 3)
                DischargeClientViewHolder.hideDelimiter(viewHolder)
            else
                viewHolder.textViewDelimiter.visibility = View.VISIBLE
        } else if (viewHolder is ClientsHeaderViewHolder) {
            ClientsHeaderViewHolder.bind(viewHolder)
        } else if (viewHolder is SearchClientViewHolder) {
            SearchClientViewHolder.bind(viewHolder)
            // Hides the soft keyboard once the search field loses focus.
            viewHolder.searchClients.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus && view != null) {
                    view.hideKeyboard()
                }
            }
            val textWatcher = object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Non-empty text filters the rows. An empty field hides the clear button and
                // restores every user row.
                override fun afterTextChanged(filterText: Editable?) {
                    if (filterText.toString().isNotEmpty()) {
                        viewHolder.clearSearch.visibility = View.VISIBLE
                        // The query is lowercased with Locale.ROOT because filter lowercases names
                        // the same way before contains. For example, "ANN" becomes "ann" and
                        // matches a nickname "Anna".
                        filter(filterText.toString().lowercase(Locale.ROOT), searchDataSet)
                    } else {
                        viewHolder.clearSearch.visibility = View.GONE
                        // An empty string is contained in every name, so each item that has a user
                        // passes filter again.
                        filter("", searchDataSet)
                    }
                }
            }
            viewHolder.searchClients.addTextChangedListener(textWatcher)
            viewHolder.clearSearch.setOnClickListener {
                // Clearing the text also fires afterTextChanged with an empty value, which hides
                // the clear button and filters with an empty query.
                viewHolder.searchClients.text.clear()
                filter("", searchDataSet)
            }
        } else if (viewHolder is PatientViewHolder) {
            PatientViewHolder.bind(viewHolder, dataSet[position])
            // Click listeners are attached only when the item has a user, and the captured user is
            // what the listener receives.
            val user = dataSet[position].user
            user?.let { selectedUser ->
                viewHolder.itemView.setOnClickListener {
                    // Passes the adapter's current flag, which updateItems may have changed since
                    // this holder was created.
                    listener.doTherapyNow(selectedUser, showLocaleIcons)
                }
                viewHolder.removePatient.setOnClickListener {
                    listener.removeAClient(selectedUser)
                }
            }
        } else if (viewHolder is EmptyPatientViewHolder) {
            initEmptyListText(viewHolder)
            // Stretch the empty-list row down to the bottom of the list.
            viewHolder.itemView.post {
                // post runs after layout, so bottom and height hold measured values. For example,
                // a 1200 px list with a row whose bottom is 900 and height is 300 gives a trim of
                // 300, so the height becomes 600 and the row ends at the list's bottom.
                val trim = clientList.height - viewHolder.itemView.bottom
                val layoutParams = viewHolder.itemView.layoutParams
                layoutParams.height = viewHolder.itemView.height + trim
                viewHolder.itemView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Callers pass text already lowercased, because only the names are lowercased here. Items are
     * kept in their order in leftPanelItems and then handed to updateSearch.
     */
    fun filter(text: String, leftPanelItems: List<LeftPanelItem>) {
        val newSearchList = mutableListOf<LeftPanelItem>()
        for (item in leftPanelItems) {
            if (item.user != null) {
                val user = item.user!!
                // A null or empty nickname falls back to the username. For example, with nickname
                // "", username "jdoe" and query "do", the item is kept. Otherwise only the
                // nickname is searched, and the username is ignored.
                if (user.nickname().isNullOrEmpty()) {
                    if (user.username().lowercase(Locale.ROOT).contains(text)) {
                        newSearchList.add(item)
                    }
                } else if (user.nickname().toString().lowercase(Locale.ROOT).contains(text)) {
                    newSearchList.add(item)
                }
            }
        }
        updateSearch(newSearchList)
    }

    // Replaces every row after the first six with the given items.
    private fun updateSearch(newDataSet: List<LeftPanelItem>) {
        // dataSet must hold at least six items, or subList(6, count) throws. For example, with 10
        // items, 4 are removed starting at position 6.
        val count = dataSet.size
        dataSet.subList(6, count).clear()
        // The removal is reported before the insertion so the RecyclerView's positions match
        // dataSet after each step.
        notifyItemRangeRemoved(6, count - 6)

        // The new items go in at position 6, right after the kept rows, and the insertion is
        // reported with their count.
        dataSet.addAll(6, newDataSet)
        notifyItemRangeInserted(6, newDataSet.size)
    }

    private fun initEmptyListText(viewHolder: EmptyPatientViewHolder) {
        val context = viewHolder.itemView.context
        // Both phrases must occur inside text, because indexOf returns -1 when a phrase is missing
        // and setSpan then rejects the range. Only the first occurrence of each phrase is made
        // bold.
        val text = PostSignUpDataHolder.getString(context, "an_left_drawer_empty_client_list_text")
        val textCreate = PostSignUpDataHolder.getString(context, "an_left_drawer_create")
        val textConnect = PostSignUpDataHolder.getString(context, "an_left_drawer_connect")
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(StyleSpan(Typeface.BOLD),
            text.indexOf(textCreate), text.indexOf(textCreate) + textCreate.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD),
            text.indexOf(textConnect), text.indexOf(textConnect) + textConnect.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewHolder.emptyClientListText.text = spannable
        viewHolder.emptyClientListText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun updateItems(newDataSet: List<LeftPanelItem>, showLocaleIcons: Boolean) {
        // Stores the flag for patient holders created from now on and for later doTherapyNow
        // calls.
        this.showLocaleIcons = showLocaleIcons
        // The diff must be computed before dataSet is cleared, because the callback compares the
        // old rows with the new ones. Dispatching after the copy means the RecyclerView rebinds
        // against the new contents.
        val result = DiffUtil.calculateDiff(LeftPanelItemDiffCallBack(dataSet, newDataSet))
        dataSet.clear()
        dataSet.addAll(newDataSet)
        searchDataSet.clear()
        // The search source is reset to the full new list. Any filter text already typed is not
        // reapplied until the field changes again.
        searchDataSet.addAll(dataSet)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    /**
     * The create, connect, homework and discharge holders all inflate left_panel_action_item and
     * differ only in icon, text key, and whether they have a delimiter.
     */
    class CreateNewClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textItem)
        val imageItem: ImageView = view.findViewById(R.id.imageItem)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): CreateNewClientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_action_item, viewGroup, false)
                return CreateNewClientViewHolder(view)
            }

            fun bind(viewHolder: CreateNewClientViewHolder) {
                viewHolder.imageItem.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, R.drawable.ic_create_new_client))
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "create_new_client_account")
                // setHtml is used so the localized string can carry markup.
                viewHolder.textView.setHtml(text)
            }
        }
    }


    class ConnectToClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textItem)
        val textViewDelimiter: View = view.findViewById(R.id.textDelimiter)
        val imageItem: ImageView = view.findViewById(R.id.imageItem)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): ConnectToClientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_action_item, viewGroup, false)
                return ConnectToClientViewHolder(view)
            }

            fun bind(viewHolder: ConnectToClientViewHolder) {
                viewHolder.imageItem.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, R.drawable.ic_connect_to_a_client))
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "connect_to_client_account")
                viewHolder.textView.setHtml(text)
            }

            // Called from onBindViewHolder only when the list has exactly 3 items. Otherwise that
            // method makes the delimiter visible.
            fun hideDelimiter(viewHolder: ConnectToClientViewHolder) {
                viewHolder.textViewDelimiter.visibility = View.GONE
            }
        }
    }

    class DischargeClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textItem)
        val textViewDelimiter: View = view.findViewById(R.id.textDelimiter)
        val imageItem: ImageView = view.findViewById(R.id.imageItem)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): DischargeClientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_action_item, viewGroup, false)
                return DischargeClientViewHolder(view)
            }

            fun bind(viewHolder: DischargeClientViewHolder) {
                viewHolder.imageItem.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, R.drawable.ic_remove_a_client))
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "discharge_client")
                viewHolder.textView.setHtml(text)
            }

            // Called from onBindViewHolder only when the list has more than 3 items.
            fun hideDelimiter(viewHolder: DischargeClientViewHolder) {
                viewHolder.textViewDelimiter.visibility = View.GONE
            }
        }
    }

    class ClientsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val workWithClient: TextView = view.findViewById(R.id.work_with_a_client_text)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): ClientsHeaderViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_client_header_item, viewGroup, false)
                return ClientsHeaderViewHolder(view)
            }

            fun bind(viewHolder: ClientsHeaderViewHolder) {
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "select_client_to_work_with")
                // Set as plain text, unlike the action rows, which go through setHtml.
                viewHolder.workWithClient.text = text
            }
        }
    }

    /**
     * The holder has no bind method, because the adapter's initEmptyListText builds its styled
     * text.
     */
    class EmptyPatientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val emptyClientListText: TextView = view.findViewById(R.id.emptyClientListText)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): EmptyPatientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_empty_client_layout, viewGroup, false)
                return EmptyPatientViewHolder(view)
            }
        }


    }

    /**
     * showLocaleIcons is fixed for this holder's lifetime, and bind decides from it whether the
     * language icon is visible.
     */
    class PatientViewHolder(view: View, val showLocaleIcons: Boolean) : RecyclerView.ViewHolder(view) {
        val patientName: TextView = view.findViewById(R.id.patientName)
        val removePatient: ImageView = view.findViewById(R.id.removePatient)
        val locale: ImageView = view.findViewById(R.id.languageIcon)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup, showLocaleIcons: Boolean): PatientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_patient_item, viewGroup, false)
                return PatientViewHolder(view, showLocaleIcons)
            }

            fun bind(viewHolder: PatientViewHolder, leftPanelItem: LeftPanelItem) {
                // If the item has no user, nothing is set, so a recycled holder keeps its previous
                // name and icon.
                leftPanelItem.user?.let { user: User ->
                    if (user.nickname().isNullOrEmpty()) {
                        viewHolder.patientName.text = user.username()
                    } else {
                        viewHolder.patientName.text = user.nickname()
                    }
                    if (viewHolder.showLocaleIcons) {
                        viewHolder.locale.visibility = View.VISIBLE
                        // Five locale tags have their own icons. Any other value, including null,
                        // falls back to the en-US icon.
                        val localeResource = when (user.locale()) {
                            "en-US" -> R.drawable.ic_eng_us
                            "es-US" -> R.drawable.ic_esp_us
                            "en-AU" -> R.drawable.ic_eng_au
                            "en-GB" -> R.drawable.ic_eng_uk
                            "en-IN" -> R.drawable.ic_eng_in
                            else -> R.drawable.ic_eng_us
                        }
                        viewHolder.locale.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, localeResource))
                    } else {
                        // Visibility is set in both branches because the holder may be rebound.
                        viewHolder.locale.visibility = View.GONE
                    }
                }
            }
        }
    }

    class SearchClientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val searchClients: EditText = view.findViewById(R.id.searchClients)
        val clearSearch: ImageView = view.findViewById(R.id.clearSearch)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): SearchClientViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_search_item, viewGroup, false)
                return SearchClientViewHolder(view)
            }

            fun bind(viewHolder: SearchClientViewHolder) {
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "search_client_list")
                // The localized string is used as the field's hint, so it disappears once the user
                // types.
                viewHolder.searchClients.hint = text
            }
        }
    }

    class StartClientWithHomeworkViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.textItem)
        val imageItem: ImageView = view.findViewById(R.id.imageItem)

        companion object {
            fun getViewHolder(viewGroup: ViewGroup): StartClientWithHomeworkViewHolder {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.left_panel_action_item, viewGroup, false)
                return StartClientWithHomeworkViewHolder(view)
            }

            fun bind(viewHolder: StartClientWithHomeworkViewHolder) {
                viewHolder.imageItem.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, R.drawable.ic_start_client_with_homework))
                val text = PostSignUpDataHolder.getString(viewHolder.itemView.context, "invite_client_to_do_homework")
                // Uses the same action layout and setHtml path as the other action rows, with its
                // own icon and text key.
                viewHolder.textView.setHtml(text)
            }
        }
    }
}
