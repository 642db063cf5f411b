package com.zenvoria.android.advancedmode.clinician.patientList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.R
import com.zenvoria.android.main.features.user.User

/**
 * selectedPatient receives the tapped user. showLocaleIcons is a var because updateItems replaces
 * it.
 */
class PatientListRecyclerAdapter(private val selectedPatient:(User) ->Unit, private var showLocaleIcons:Boolean = false) :
    RecyclerView.Adapter<PatientListRecyclerAdapter.ViewHolder>() {

    /**
     * Adapter position of the last tapped row, or -1 until a row has been tapped.
     */
    private var previouslyCLickedItem = -1
    private var dataSet:List<User> = ArrayList()
    // The list shown when the row was tapped; once the rows differ, that position holds another user.
    private var clickedDataSet:List<User>? = null

    /**
     * Each holder keeps the showLocaleIcons value it was created with. Binding uses the adapter's
     * current value instead.
     */
    class ViewHolder(view: View, val showLocaleIcons:Boolean) : RecyclerView.ViewHolder(view) {

        val parent: ConstraintLayout
        val clientView: TextView
        val locale: ImageView

        init {
            parent = view.findViewById(R.id.parent)
            clientView = view.findViewById(R.id.clientName)
            locale =  view.findViewById(R.id.languageIcon)
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.patient_text_item, viewGroup, false)
        return ViewHolder(view, showLocaleIcons)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        if (dataSet[viewHolder.adapterPosition].nickname().isNullOrEmpty()) {
            // Falls back to the username when the nickname is null or empty.
            viewHolder.clientView.text = dataSet[viewHolder.adapterPosition].username()
        } else {
            viewHolder.clientView.text = dataSet[viewHolder.adapterPosition].nickname()
        }

        if(showLocaleIcons){
            viewHolder.locale.visibility = View.VISIBLE

            val locale = dataSet[viewHolder.adapterPosition].locale()

            // Any other locale, including null, shows the en-US flag.
            val flag = when (locale){
                "en-AU" -> R.drawable.ic_eng_au
                "en-IN" -> R.drawable.ic_eng_in
                "en-GB" -> R.drawable.ic_eng_uk
                "en-US" -> R.drawable.ic_eng_us
                "es-US" -> R.drawable.ic_esp_us
                else -> R.drawable.ic_eng_us
            }

            viewHolder.locale.setImageDrawable(AppCompatResources.getDrawable(viewHolder.itemView.context, flag))
        }else{
            viewHolder.locale.visibility = View.GONE
        }




        // Once any row has been tapped, every bind highlights the selected row while the list is
        // the one it was tapped in, and resets the others to white.
        if (previouslyCLickedItem != -1){
            val background = if (viewHolder.adapterPosition == previouslyCLickedItem && dataSet == clickedDataSet) R.color.light_purple else R.color.white
            viewHolder.parent.setBackgroundColor(ContextCompat.getColor(viewHolder.parent.context, background))
        }

        viewHolder.parent.setOnClickListener {

            // Rebinding the old row resets it to white.
            if (previouslyCLickedItem != -1 && previouslyCLickedItem != viewHolder.adapterPosition) {

                //clear previously clicked
                notifyItemChanged(previouslyCLickedItem)
            }

            if (previouslyCLickedItem != viewHolder.adapterPosition)
                // Tapping the same row again keeps the stored position and calls selectedPatient
                // again.
                previouslyCLickedItem = viewHolder.adapterPosition
            clickedDataSet = dataSet

            selectedPatient.invoke(dataSet[viewHolder.adapterPosition])

            viewHolder.parent.setBackgroundColor(ContextCompat.getColor(viewHolder.parent.context, R.color.light_purple))

        }
    }

    /**
     * Replaces the whole list and rebinds every row. previouslyCLickedItem keeps its old position.
     */
    fun updateItems(newDataSet:List<User>, showLocaleIcons:Boolean){
        this.showLocaleIcons = showLocaleIcons
        dataSet = newDataSet
        notifyDataSetChanged()
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

}
