/*
 * Shows a list of username strings in a RecyclerView, one inflated row per entry, and reports a
 * tapped name through the callback given at construction. setItems swaps in a whole new list and
 * triggers a full redraw. onBindViewHolder then hands each holder its string, a divider flag and
 * that same callback.
 */
package com.zenvoria.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvoria.android.main.R
import com.zenvoria.android.main.app.hide
import com.zenvoria.android.main.app.show

class SuggestedUsernameAdapter(private val onUsernameSelected: (String) -> Unit) : RecyclerView.Adapter<SuggestedUsernameAdapter.SuggestedUsernameViewHolder>() {

    private var usernameList: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestedUsernameViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.suggested_username_row, parent, false)
        return SuggestedUsernameViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: SuggestedUsernameViewHolder, position: Int) {
        // Every row except the last gets a divider: with three names, positions 0 and 1 show one
        // and position 2 does not. An empty list makes getItemCount return 0, so no row is ever
        // bound.
        val showDivider = position < usernameList.size - 1
        holder.bind(usernameList[position], showDivider, onUsernameSelected)
    }

    override fun getItemCount() = usernameList.size

    fun setItems(usernameList: List<String>) {
        this.usernameList = usernameList
        // Every visible row is rebound, since notifyDataSetChanged reports no per-item changes.
        notifyDataSetChanged()
    }

    class SuggestedUsernameViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {

        private val usernameTextView: TextView = rootView.findViewById(R.id.username)
        private val dividerView: View = rootView.findViewById(R.id.divider)

        fun bind(username: String, showDivider: Boolean, onUsernameSelected: (String) -> Unit) {
            usernameTextView.text = username
            // The listener is set again on every bind, so a recycled row reports the username it
            // now shows, not the one it held before.
            usernameTextView.setOnClickListener { onUsernameSelected(username) }

            if (showDivider) dividerView.show() else dividerView.hide()
        }
    }
}
