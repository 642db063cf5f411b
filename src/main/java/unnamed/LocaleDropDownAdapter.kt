/*
 * Builds each row in code as a full-width TextView with 12dp padding on every side. It shows the
 * locale's name and, on tap, passes that row's Locale to action. The listener is set again at each
 * bind, so a recycled row reports the locale it now shows.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvoria.android.main.data.network.values.Locale

/**
 * The rows of a language drop-down: one locale name a row; tapping a row hands its locale to
 * action.
 */
class LocaleDropDownAdapter(
    private val list: List<Locale>,
    private val action: (Locale) -> Unit
) : RecyclerView.Adapter<LocaleDropDownAdapter.LocaleViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Converts 12 dp to pixels for the screen density; at a density of 3 this gives 36 px.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
            setPadding(padding, padding, padding, padding)
        }
        return LocaleViewHolder(row)
    }

    override fun onBindViewHolder(holder: LocaleViewHolder, position: Int) {
        val locale = list[position]
        holder.name.text = locale.name
        holder.name.setOnClickListener { action(locale) }
    }

    override fun getItemCount() = list.size

    class LocaleViewHolder(val name: TextView) : RecyclerView.ViewHolder(name)
}
