/*
 * Shows therapists in a RecyclerView, one row per TherapistData, with the username and a remove
 * icon. The caller replaces the whole list through update, and every row is then redrawn. A tap on
 * a row's remove icon passes that row's data to deleteItemClickListener. The listener is handed to
 * each row when it is bound, so setting it later only affects rows bound after that.
 */
package com.zenvoria.android.homescreen.patientsettings.dialog

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvoria.android.homescreen.patientsettings.model.TherapistData
import com.zenvoria.android.main.R
import com.zenvoria.android.util.extensions.inflate

import kotlinx.android.extensions.LayoutContainer
import com.zenvoria.android.main.databinding.ItemTherapistBinding

class TherapistsAdapter : RecyclerView.Adapter<TherapistsAdapter.ViewHolder>() {

    private val items = mutableListOf<TherapistData>()
    var deleteItemClickListener: ((TherapistData) -> Unit)? = null

    /**
     * Replaces the entries with the given ones; the passed list object itself is not kept, so
     * later changes to it do not show here.
     */
    fun update(therapists: List<TherapistData>) {
        items.clear()
        items.addAll(therapists)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(parent.inflate(R.layout.item_therapist))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position], deleteItemClickListener)

    class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(data: TherapistData, deleteItemClickListener: ((TherapistData) -> Unit)? = null) {
            val binding = ItemTherapistBinding.bind(containerView)
            binding.therapistName.text = data.username
            // With no listener set, the tap does nothing.
            binding.removeIcon.setOnClickListener { deleteItemClickListener?.invoke(data) }
        }
    }

}
