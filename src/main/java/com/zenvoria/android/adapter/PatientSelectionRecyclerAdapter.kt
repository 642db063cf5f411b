/*
 * Shows a mixed list for choosing a patient: buttons for adding or connecting a client, a header,
 * an empty-state row and one row per patient. getItemViewType maps each item to a view type, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder attaches click handlers that
 * forward to the constructor's callbacks.
 */
package com.zenvoria.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvoria.android.advancedmode.clinician.patientSelection.SelectPatientListItem
import com.zenvoria.android.main.R

class PatientSelectionRecyclerAdapter(
    private val ctx: Context,
    private val patientSelected: (String) -> Unit,
    private val addNewClientClicked: () -> Unit,
    private val connectClientClicked: () -> Unit,
    private val dischargeClientClicked: (String) -> Unit
) : RecyclerView.Adapter<PatientSelectionRecyclerAdapter.SimpleTextHolder>() {

    private var items: List<SelectPatientListItem> = emptyList()

    /**
     * Replaces the list reference and requests a full rebind. No per-row diff is computed, so even
     * a one-item change redraws every visible row.
     */
    fun updateItems(newItems: List<SelectPatientListItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * The when is an expression with no else branch, so a new SelectPatientListItem subtype will
     * not compile until it gets a view type here. The four singletons are matched by equality and
     * patient rows by type.
     */
    override fun getItemViewType(position: Int): Int = with(items[position]) {
        when (this) {
            SelectPatientListItem.NewClientButton -> NEW_CLIENT_BUTTON_VIEW_TYPE
            SelectPatientListItem.ConnectToClientButton -> CONNECT_TO_CLIENT_BUTTON_VIEW_TYPE
            SelectPatientListItem.PatientsHeaderItem -> PATIENTS_HEADER_VIEW_TYPE
            SelectPatientListItem.EmptyStateItem -> EMPTY_STATE_VIEW_TYPE
            is SelectPatientListItem.PatientsHolderItem -> PATIENT_ITEM_VIEW_TYPE
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextHolder {
        val inflater = LayoutInflater.from(ctx)
        // PATIENT_ITEM_VIEW_TYPE falls to the else branch, as would any unmatched code, and gets
        // the patient row layout.
        return when (viewType) {
            NEW_CLIENT_BUTTON_VIEW_TYPE -> SimpleTextHolder(inflater.inflate(R.layout.patient_selection_new_client_item, parent, false))
            CONNECT_TO_CLIENT_BUTTON_VIEW_TYPE -> SimpleTextHolder(inflater.inflate(R.layout.patient_selection_connect_client_item, parent, false))
            PATIENTS_HEADER_VIEW_TYPE -> SimpleTextHolder(inflater.inflate(R.layout.patient_selection_patients_header_item, parent, false))
            EMPTY_STATE_VIEW_TYPE -> SimpleTextHolder(inflater.inflate(R.layout.patient_selection_empty_state_item, parent, false))
            else -> SimpleTextHolder(inflater.inflate(R.layout.patient_selection_patient_holder_item, parent, false))
        }
    }

    /**
     * Header and empty-state rows get no binding. RecyclerView reuses a holder only for the same
     * view type, so listeners set here stay with their kind of row.
     */
    override fun onBindViewHolder(holder: SimpleTextHolder, position: Int) {
        val item = items[position]
        when {
            item == SelectPatientListItem.NewClientButton -> {
                holder.itemView.setOnClickListener {
                    addNewClientClicked()
                }
            }
            item == SelectPatientListItem.ConnectToClientButton -> {
                holder.itemView.setOnClickListener {
                    connectClientClicked()
                }
            }
            item is SelectPatientListItem.PatientsHolderItem -> {
                // A blank nickname, whether empty or only spaces, falls back to the username. For
                // example, nickname "" with username "jdoe" shows jdoe.
                holder.itemName.text = item.nickname.ifBlank { item.username }
                holder.itemView.setOnClickListener {
                    patientSelected(item.username)
                }
                holder.itemView.findViewById<View>(R.id.remove_button).setOnClickListener {
                    dischargeClientClicked(item.username)
                }
            }
        }
    }

    companion object {
        private const val NEW_CLIENT_BUTTON_VIEW_TYPE = 100
        private const val CONNECT_TO_CLIENT_BUTTON_VIEW_TYPE = 101
        private const val PATIENTS_HEADER_VIEW_TYPE = 102
        private const val PATIENT_ITEM_VIEW_TYPE = 103
        private const val EMPTY_STATE_VIEW_TYPE = 104
    }

    /**
     * One holder type serves every layout, and ButterKnife binds it in init. Each inflated layout
     * therefore needs item_name and item_divider, or construction fails.
     */
    class SimpleTextHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {

        @BindView(R.id.item_name)
        lateinit var itemName: TextView

        @BindView(R.id.item_divider)
        lateinit var divider: View

        init {
            ButterKnife.bind(this, rootView)
        }
    }
}
